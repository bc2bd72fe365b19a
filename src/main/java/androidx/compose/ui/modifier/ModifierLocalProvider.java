/*
 * Declares a modifier element that supplies a value of type T under a ProvidableModifierLocal<T>
 * key. A DefaultImpls holder adds deprecated static forwarders for all, any, foldIn, foldOut and
 * then.
 */
package androidx.compose.ui.modifier;

import ab.ActivityContextArgs;
import ab.FilterSelectionListener;

import androidx.compose.runtime.Stable;
import androidx.compose.ui.Modifier;

/**
 * getKey and getValue share T, so a provider can only supply values of its key's own type.
 */
@Stable
public interface ModifierLocalProvider<T> extends Modifier.Element {
   ProvidableModifierLocal<T> getKey();

   T getValue();

   /**
    * Forwarders with no state that pass the provider on to helpers in androidx.compose.ui. foldIn
    * and foldOut cast the result to R without a check.
    */
   public static final class DefaultImpls {
      @Deprecated
      public static <T> boolean all(ModifierLocalProvider<T> provider, ActivityContextArgs predicate) {
         return androidx.compose.ui.b_2.a(provider, predicate);
      }

      @Deprecated
      public static <T> boolean any(ModifierLocalProvider<T> provider, ActivityContextArgs predicate) {
         return androidx.compose.ui.b_2.b(provider, predicate);
      }

      @Deprecated
      public static <T, R> R foldIn(ModifierLocalProvider<T> provider, R initial, FilterSelectionListener operation) {
         return (R) androidx.compose.ui.b_2.c(provider, initial, operation);
      }

      @Deprecated
      public static <T, R> R foldOut(ModifierLocalProvider<T> provider, R initial, FilterSelectionListener operation) {
         return (R) androidx.compose.ui.b_2.d(provider, initial, operation);
      }

      @Deprecated
      public static <T> Modifier then(ModifierLocalProvider<T> provider, Modifier other) {
         return androidx.compose.ui.a_2.a(provider, other);
      }
   }
}

/*
 * Declares a draw modifier that also gets an onBuildCache callback. Its nested DefaultImpls holds
 * deprecated static methods that take the modifier as their first argument and pass it, with the
 * other arguments, straight to static helpers in androidx.compose.ui.
 */
package androidx.compose.ui.draw;

import ab.ActivityContextArgs;
import ab.FilterSelectionListener;

import androidx.compose.ui.Modifier;

public interface DrawCacheModifier extends DrawModifier {
   void onBuildCache(BuildDrawCacheParams params);

   /**
    * Keeps no state. foldIn and foldOut cast the helper's Object result to R without a check, so a
    * wrong R only shows up where the caller uses the value.
    */
   public static final class DefaultImpls {
      @Deprecated
      public static boolean all(DrawCacheModifier modifier, ActivityContextArgs predicate) {
         return androidx.compose.ui.b_2.a(modifier, predicate);
      }

      @Deprecated
      public static boolean any(DrawCacheModifier modifier, ActivityContextArgs predicate) {
         return androidx.compose.ui.b_2.b(modifier, predicate);
      }

      @Deprecated
      public static <R> R foldIn(DrawCacheModifier modifier, R initial, FilterSelectionListener operation) {
         return (R) androidx.compose.ui.b_2.c(modifier, initial, operation);
      }

      @Deprecated
      public static <R> R foldOut(DrawCacheModifier modifier, R initial, FilterSelectionListener operation) {
         return (R) androidx.compose.ui.b_2.d(modifier, initial, operation);
      }

      @Deprecated
      public static Modifier then(DrawCacheModifier modifier, Modifier other) {
         return androidx.compose.ui.a_2.a(modifier, other);
      }
   }
}

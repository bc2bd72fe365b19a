/*
 * Declares the scope in which pointer input is handled. It extends Density and adds the scope's
 * size, an extended touch padding, the view configuration, and a flag for intercepting child
 * events outside the bounds. It also adds awaitPointerEventScope, which takes a block and a
 * Continuation and returns Object. DefaultImpls repeats the defaulted members and the Density
 * conversions as deprecated static methods. Each passes the scope and the value to one static
 * method of f_2 and returns its result unchanged.
 */
package androidx.compose.ui.input.pointer;

import ab.FilterSelectionListener;
import ra.Continuation;

import androidx.compose.runtime.Stable;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpRect;

public interface PointerInputScope extends Density {
   long getExtendedTouchPadding_NH_jbRc();

   boolean getInterceptOutOfBoundsChildEvents();

   long getSize_YbymL2g();

   ViewConfiguration getViewConfiguration();

   <R> Object awaitPointerEventScope(FilterSelectionListener block, Continuation<? super R> continuation);

   /**
    * Setter paired with getInterceptOutOfBoundsChildEvents. DefaultImpls gives a static forwarder
    * for each of the two.
    */
   void setInterceptOutOfBoundsChildEvents(boolean intercept);

   /**
    * Each forwarder below keeps no state and calls exactly one f_2 method with the scope first.
    * Any change in behaviour therefore belongs in f_2, not here.
    */
   public static final class DefaultImpls {
      public static void getInterceptOutOfBoundsChildEvents$annotations() {
      }

      @Deprecated
      public static long getExtendedTouchPadding_NH_jbRc(PointerInputScope scope) {
         return f_2.d(scope);
      }

      @Deprecated
      public static boolean getInterceptOutOfBoundsChildEvents(PointerInputScope scope) {
         return f_2.e(scope);
      }

      @Deprecated
      @Stable
      public static int roundToPx__R2X_6o(PointerInputScope scope, long value) {
         // roundToPx is split by argument type: this one takes a long and calls f_2.f, while the
         // float variant below calls f_2.g.
         return f_2.f(scope, value);
      }

      @Deprecated
      @Stable
      public static int roundToPx_0680j_4(PointerInputScope scope, float value) {
         return f_2.g(scope, value);
      }

      @Deprecated
      public static void setInterceptOutOfBoundsChildEvents(PointerInputScope scope, boolean intercept) {
         f_2.h(scope, intercept);
      }

      @Deprecated
      @Stable
      public static float toDp_GaN1DYA(PointerInputScope scope, long value) {
         return f_2.i(scope, value);
      }

      @Deprecated
      @Stable
      public static float toDp_u2uoSUM(PointerInputScope scope, float value) {
         return f_2.j(scope, value);
      }

      @Deprecated
      @Stable
      public static long toDpSize_k_rfVVM(PointerInputScope scope, long value) {
         return f_2.l(scope, value);
      }

      @Deprecated
      @Stable
      public static float toPx__R2X_6o(PointerInputScope scope, long value) {
         return f_2.m(scope, value);
      }

      @Deprecated
      @Stable
      public static float toPx_0680j_4(PointerInputScope scope, float value) {
         return f_2.n(scope, value);
      }

      @Deprecated
      @Stable
      public static Rect toRect(PointerInputScope scope, DpRect rect) {
         return f_2.o(scope, rect);
      }

      @Deprecated
      @Stable
      public static long toSize_XkaWNTQ(PointerInputScope scope, long value) {
         return f_2.p(scope, value);
      }

      @Deprecated
      @Stable
      public static long toSp_0xMU5do(PointerInputScope scope, float value) {
         return f_2.q(scope, value);
      }

      @Deprecated
      @Stable
      public static long toSp_kPz2Gy4(PointerInputScope scope, float value) {
         return f_2.r(scope, value);
      }

      /**
       * Int counterpart of toDp_u2uoSUM above, kept apart by its _2 suffix. It forwards to f_2.k,
       * which sits between j and l in the letter sequence the other forwarders use.
       */
      @Deprecated
      @Stable
      public static float toDp_u2uoSUM_2(PointerInputScope scope, int value) {
         return f_2.k(scope, value);
      }

      @Deprecated
      @Stable
      public static long toSp_kPz2Gy4_2(PointerInputScope scope, int value) {
         return f_2.s(scope, value);
      }
   }
}

package media.png;

import java.io.IOException;

import m8.i0_2;
import m8.l0_2;
import m8.p_2;
import m8.q_2;
import m8.r_2;

/**
 * Every extractor call is forwarded unchanged to the delegate, so all PNG detection and reading
 * behaviour lives there.
 */
public final class PngExtractor implements p_2 {
   // 35152 is 0x8950, the first two bytes of the PNG file signature.
   public final l0_2 delegate = new l0_2(35152, 2, "image/png");

   @Override
   public void a(long position, long timeUs) {
      this.delegate.a(position, timeUs);
   }

   @Override
   public void c(r_2 output) {
      this.delegate.c(output);
   }

   @Override
   public boolean f(q_2 input) throws IOException {
      return this.delegate.f(input);
   }

   @Override
   public int h(q_2 input, i0_2 positionHolder) throws IOException {
      return this.delegate.h(input, positionHolder);
   }

   /**
    * Nothing is released here; the delegate is never released by this class.
    */
   @Override
   public void release() {
   }
}

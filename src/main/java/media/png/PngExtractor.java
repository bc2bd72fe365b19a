/*
 * A Media3 extractor for PNG images: every call except release goes to a SingleSampleExtractor.
 * That delegate checks the leading signature bytes and emits the whole input as one image/png
 * sample.
 */
package media.png;

import java.io.IOException;

import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

public final class PngExtractor implements Extractor {
   // 35152 is 0x8950, the first two bytes of the PNG file signature.
   public final SingleSampleExtractor delegate = new SingleSampleExtractor(35152, 2, "image/png");

   @Override
   public void seek(long position, long timeUs) {
      this.delegate.seek(position, timeUs);
   }

   @Override
   public void init(ExtractorOutput output) {
      this.delegate.init(output);
   }

   @Override
   public boolean sniff(ExtractorInput input) throws IOException {
      // Returns true only when the input begins with the two signature bytes given to the
      // delegate.
      return this.delegate.sniff(input);
   }

   @Override
   public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
      // Returns the delegate's result code, such as RESULT_CONTINUE or RESULT_END_OF_INPUT,
      // unchanged.
      return this.delegate.read(input, positionHolder);
   }

   @Override
   public void release() {
   }
}

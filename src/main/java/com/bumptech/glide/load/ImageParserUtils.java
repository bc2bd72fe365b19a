/*
 * Finds an image's orientation or type by asking each header parser in a list in turn until one
 * gives a known answer. The source can be a file descriptor, an InputStream or a ByteBuffer. Each
 * source-specific method wraps one read in an OrientationParser or TypeParser callback that puts
 * the source back at its start after every attempt, so the next parser sees the same bytes.
 * firstOrientationResult and firstTypeResult drive the loop and stop at the first result other
 * than -1 or ImageType.UNKNOWN.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public abstract class ImageParserUtils {
   /**
    * Each attempt opens a new FileInputStream on the rewound descriptor and wraps it in a pooled
    * buffer, so parsers never share a read position or buffered bytes.
    */
   public static int parseOrientationFromDescriptor(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
      return firstOrientationResult(parsers, new OrientationParser() {
         public int parse(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream reader = null;
            int rotation;
            try {
               reader = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
               rotation = parser.getOrientation(reader, byteArrayPool);
            } finally {
               if (reader != null) {
                  // Returns the buffer's arrays to byteArrayPool; the rewind that follows leaves
                  // the descriptor at offset 0 for the next parser or the caller, even when
                  // getOrientation throws.
                  reader.release();
               }

               rewinder.rewindAndGet();
            }

            return rotation;
         }
      });
   }

   public static int parseOrientationFromStream(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
      // A null stream yields -1, the same value as no parser recognising the data.
      if (is == null) {
         return -1;
      } else {
         Object is2 = is;
         // The header must be replayed for each parser with mark and reset, so a stream without
         // mark support is wrapped in a pooled buffered stream first.
         if (!is.markSupported()) {
            is2 = new RecyclableBufferedInputStream((InputStream)is, byteArrayPool);
         }

         ((InputStream)is2).mark(5242880);
         // The mark limit of 5242880 bytes (5 MiB) bounds how far a parser may read and still have
         // reset return to the start. is2Fin exists because the callback cannot capture the
         // reassigned is2.
         InputStream is2Fin = (InputStream)is2;
         return firstOrientationResult(parsers, new ImageParserUtils.OrientationParser() {
            public int parse(ImageHeaderParser parser) throws IOException {
               int orientation;
               try {
                  orientation = parser.getOrientation(is2Fin, byteArrayPool);
               } finally {
                  is2Fin.reset();
               }

               return orientation;
            }
         });
      }
   }

   public static int parseOrientationFromBuffer(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer, final ArrayPool byteArrayPool) throws IOException {
      return byteBuffer == null ? -1 : firstOrientationResult(parsers, new OrientationParser() {
         public int parse(ImageHeaderParser parser) throws IOException {
            int orientation;
            try {
               orientation = parser.getOrientation(byteBuffer, byteArrayPool);
            } finally {
               // Rewinding in finally hands the buffer back at its start even when a parser
               // throws.
               ByteBufferUtil.rewind(byteBuffer);
            }

            return orientation;
         }
      });
   }

   /**
    * Tries parsers in list order and returns the first value other than -1; an empty list or no
    * match gives -1. For example, with parsers returning -1 and then 6, the 6 is returned and any
    * later parsers are never called. An IOException from any attempt ends the loop and propagates.
    */
   public static int firstOrientationResult(List<ImageHeaderParser> parsers, OrientationParser parser) throws IOException {
      int i = 0;

      for(int size = parsers.size(); i < size; ++i) {
         int result = parser.parse((ImageHeaderParser)parsers.get(i));
         if (result != -1) {
            return result;
         }
      }

      return -1;
   }

   public static ImageType parseTypeFromDescriptor(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
      return firstTypeResult(parsers, new TypeParser() {
         public ImageType parse(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream reader = null;

            ImageType type;
            try {
               reader = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
               type = parser.getType(reader);
            } finally {
               if (reader != null) {
                  reader.release();
               }

               rewinder.rewindAndGet();
            }

            return type;
         }
      });
   }

   public static ImageType parseTypeFromStream(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
      if (is == null) {
         // A null stream is reported as ImageType.UNKNOWN rather than as an error.
         return ImageType.UNKNOWN;
      } else {
         Object is2 = is;
         if (!is.markSupported()) {
            is2 = new RecyclableBufferedInputStream((InputStream)is, byteArrayPool);
         }

         ((InputStream)is2).mark(5242880);
         InputStream is2Fin = (InputStream)is2;
         return firstTypeResult(parsers, new TypeParser() {
            public ImageType parse(ImageHeaderParser parser) throws IOException {
               ImageType type;
               try {
                  type = parser.getType(is2Fin);
               } finally {
                  is2Fin.reset();
               }

               return type;
            }
         });
      }
   }

   /**
    * Unlike the other entry points this one takes no ArrayPool, since getType here is given only
    * the buffer.
    */
   public static ImageType parseTypeFromBuffer(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
      return byteBuffer == null ? ImageType.UNKNOWN : firstTypeResult(parsers, new TypeParser() {
         public ImageType parse(ImageHeaderParser parser) throws IOException {
            ImageType type;
            try {
               type = parser.getType(byteBuffer);
            } finally {
               ByteBufferUtil.rewind(byteBuffer);
            }

            return type;
         }
      });
   }

   /**
    * Same first-match loop as firstOrientationResult, with ImageType.UNKNOWN as the no-answer
    * value and as the result for an empty list.
    */
   public static ImageType firstTypeResult(List<ImageHeaderParser> parsers, TypeParser parser) throws IOException {
      int i = 0;

      for(int size = parsers.size(); i < size; ++i) {
         ImageType result = parser.parse((ImageHeaderParser)parsers.get(i));
         if (result != ImageType.UNKNOWN) {
            return result;
         }
      }

      return ImageType.UNKNOWN;
   }

   /**
    * One attempt against one parser; a return of -1 tells the loop to try the next parser.
    */
   public interface OrientationParser {
      int parse(ImageHeaderParser parser) throws IOException;
   }

   public interface TypeParser {
      ImageType parse(ImageHeaderParser parser) throws IOException;
   }
}

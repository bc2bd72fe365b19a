/*
 * Glide calls handles to pick a decoder and then decode; both only forward to decodeFile and
 * handlesFile, so overriding those two changes both entry points.
 */
package decode;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decoder that accepts any {@link File} and returns it unchanged, wrapped in a
 * {@link FileResource}.
 */
public class FileDecoder implements ResourceDecoder<File, File> {

  @Override
  public Resource decode(File source, int width, int height, Options options) {
    return decodeFile(source, width, height, options);
  }

  @Override
  public boolean handles(File source, Options options) {
    return handlesFile(source, options);
  }

  /**
   * The size arguments are not used, so the File comes back the same whatever target size Glide
   * requests.
   */
  public Resource decodeFile(File source, int width, int height,
      Options options) {
    return new FileResource(source);
  }

  public boolean handlesFile(File source, Options options) {
    return true;
  }
}

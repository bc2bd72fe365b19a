package decode;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

/**
 * A simple resource that holds a {@link File}.
 */
public class FileResource extends SimpleResource<File> {

  /**
   * Holds the given file; no copy or check is made here.
   */
  public FileResource(File file) {
    super(file);
  }
}

package cachekey;

import coil.decode.Options;

import java.io.File;

/**
 * {@link CacheKeyFactory} implementation for files. The key optionally includes the file's last
 * modification time.
 */
public final class FileCacheKeyFactory implements CacheKeyFactory {

  public final boolean includeLastModified;

  public FileCacheKeyFactory(boolean includeLastModified) {
    this.includeLastModified = includeLastModified;
  }

  @Override
  public String createKey(Object u, Options context) {
    // Callers must pass a File; any other type throws ClassCastException here.
    return keyForFile((File) u, context);
  }

  /**
   * The context is not used; with includeLastModified a file such as "/a/b.png" modified at 1000
   * gives "/a/b.png:1000", so the key changes after the file is edited.
   */
  public String keyForFile(File file, Options context) {
    if (this.includeLastModified) {
      return file.getPath() + ":" + file.lastModified();
    } else {
      return file.getPath();
    }
  }
}

/*
 * Subclasses FileProvider with no changes, giving the cropper its own provider class.
 */
package com.canhub.cropper.utils;

import androidx.core.content.FileProvider;

public final class CropFileProvider extends FileProvider {
}

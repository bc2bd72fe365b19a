package com.velberel.module.hdcamerapro

import androidx.core.content.FileProvider

/** The camera's own FileProvider class, so its manifest entry stays apart from other FileProviders. */
class HDCameraFileProvider : FileProvider()

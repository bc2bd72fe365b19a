package filetype

import java.io.File

/**
 * Compared after lowercasing, so entries must be lowercase; a file without an extension matches
 * neither set.
 */
private val VIDEO = setOf("mp4", "m4v", "3gp", "webm", "mkv", "mov")
private val IMAGE = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp", "heic")

/** Whether the file is a video, by its extension. */
val File.isVideo: Boolean get() = extension.lowercase() in VIDEO

/** Whether the file is a picture, by its extension. */
val File.isImage: Boolean get() = extension.lowercase() in IMAGE

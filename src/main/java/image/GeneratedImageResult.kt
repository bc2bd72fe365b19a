package image

/** The images POST images generated, each base64-encoded (null when the reply has none). */
data class GeneratedImageResult(
    val images: List<String>?,
)

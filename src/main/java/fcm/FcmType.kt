package fcm

/**
 * The backend module a job belongs to; value is the "app" name the backend echoes in its push.
 */
enum class FcmType(val value: String) {
    /**
     * value must equal the backend's app name exactly; the entry names themselves are free.
     */
    ANIMATIONER("animationer"),
    FACE_SWAP("face_swap"),
    CARTONIFY("cartonify"),
    OBJECT_REMOVER("object_remover"),
    FACE_FUSION("face_fusion"),
}

package app.photo

/** Outcome of a file upload to its slot: whether the store answered with a 2xx code. */
data class UploadPrepareResult(val uploaded: Boolean)

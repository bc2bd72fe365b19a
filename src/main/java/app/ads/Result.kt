/*
 * Three outcomes: a Uri with an optional File, a need for write permission, or a failure's
 * Throwable.
 */
package app.ads

import android.net.Uri
import java.io.File

sealed interface Result {
    data class Success(val uri: Uri, val file: File? = null) : Result
    data object NeedWritePermission : Result
    data class Failure(val exception: Throwable) : Result
}

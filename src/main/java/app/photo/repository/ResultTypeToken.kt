/*
 * Supplies the default Gson type used to parse UploadRecordBase replies.
 */
package app.photo.repository

import app.upload.model.UploadRecordBase
import com.google.gson.reflect.TypeToken

class ResultTypeToken : TypeToken<UploadRecordBase>() {
}

package app.photo.api

import app.upload.model.UploadRequest
import fcm.FcmType

/** Run request of a photo animate job. */
class UploadFileInfo(flag: Boolean) : UploadRequest(FcmType.ANIMATIONER.value, flag)

package removal

import app.upload.model.UploadRecordBase

/** The answer to the object remover's run request: the queued job (its result comes by push). */
class RemoveObjectResponse : UploadRecordBase()

/*
 * An UploadRequest fixed to the OBJECT_REMOVER type value, with false as its second argument.
 */
package tools.galnorio;

import fcm.FcmType;
import app.upload.model.UploadRequest;

public final class ObjectRemovalProcessor extends UploadRequest
{

    public ObjectRemovalProcessor()
    {
        super(FcmType.OBJECT_REMOVER.getValue(), false);
    }
}

package tools.galnorio;

import tools.ToolType;
import app.upload.model.UploadRequest;

public final class ObjectRemovalProcessor extends UploadRequest
{

    public ObjectRemovalProcessor()
    {
        // Keyed by the object-remover tool; the false flag is passed unchanged to UploadRequest.
        super(ToolType.OBJECT_REMOVER.getKey(), false);
    }
}

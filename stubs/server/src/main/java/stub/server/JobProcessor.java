// Stand-in server for the app's backends: the work of one job module.
package stub.server;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * The work of one backend module ("app" of a run request): makes the result files of a job from
 * its uploaded input. The files go into the result zip the push points at.
 */
public interface JobProcessor {
    /**
     * @param input   the uploaded input file
     * @param request the run request (app, dest_url, target_id, input_id, mask_id, ...)
     * @param server  the server, to read further uploads (StubServer.upload) or data files
     * @param outDir  where to write the result files
     */
    void process(File input, Map<String, Object> request, StubServer server, File outDir) throws IOException;
}

// Stand-in server for the app's backends: the hair and beard overlay and make-up item catalogues.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An overlay catalogue by category: the hair &amp; beard overlays (folder ixvenix,
 * com.example.hairandbeardmodule.api.IxveNixApi) and the makeup items (folder makeup,
 * com.example.makeupmodule.api.MakeUpApi). GET &lt;folder&gt;/objects?category=&lt;category&gt; answers a
 * JSON array of {id, uri, category}, one per PNG/JPG of data/&lt;folder&gt;/&lt;category&gt;/ (served by
 * GET files/&lt;folder&gt;/&lt;category&gt;/&lt;file&gt;); an unknown category gives an empty array.
 */
final class ObjectCatalogue implements HttpHandler {
    private final StubServer server;
    private final String folder;

    ObjectCatalogue(StubServer server, String folder) {
        this.server = server;
        this.folder = folder;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("GET") || !ex.getRequestURI().getPath().equals("/" + folder + "/objects")) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String category = "";
        String query = ex.getRequestURI().getQuery();
        if (query != null) {
            for (String p : query.split("&")) {
                if (p.startsWith("category=")) category = p.substring("category=".length());
            }
        }
        List<Object> list = new ArrayList<>();
        File dir = new File(new File(server.data(), folder), category.replaceAll("[^A-Za-z0-9_-]", ""));
        File[] files = category.isEmpty() ? null : dir.listFiles((d, n) -> n.endsWith(".png") || n.endsWith(".jpg"));
        if (files != null) {
            Arrays.sort(files);
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/" + folder + "/" + dir.getName() + "/";
            int id = 1;
            for (File f : files) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", id++);
                item.put("uri", base + f.getName());
                item.put("category", dir.getName());
                list.add(item);
            }
        }
        send(ex, 200, "application/json", Json.write(list).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}

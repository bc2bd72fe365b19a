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
 * The makeup item catalogue (com.example.makeupmodule.api.MakeUpApi):
 * GET makeup/objects?category=&lt;category&gt; answers a JSON array of MakeUpObject {id, uri, category},
 * one per PNG of data/makeup/&lt;category&gt;/ (served by GET files/makeup/&lt;category&gt;/&lt;file&gt;);
 * an unknown category gives an empty array.
 */
final class MakeUpCatalogue implements HttpHandler {
    private final StubServer server;

    MakeUpCatalogue(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        byte[] body = new byte[0];
        int code = 404;
        if (ex.getRequestMethod().equals("GET") && ex.getRequestURI().getPath().equals("/makeup/objects")) {
            String query = ex.getRequestURI().getQuery();
            String category = query == null ? "" : query.replaceAll("^(.*&)?category=([A-Za-z0-9_-]*).*$|^.*$", "$2");
            File dir = new File(new File(server.data(), "makeup"), category);
            File[] files = category.isEmpty() ? null : dir.listFiles((d, n) -> n.endsWith(".png"));
            List<Object> list = new ArrayList<>();
            if (files != null) {
                Arrays.sort(files);
                String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/makeup/" + category + "/";
                for (File f : files) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", list.size() + 1);
                    item.put("uri", base + f.getName());
                    item.put("category", category);
                    list.add(item);
                }
            }
            code = 200;
            body = Json.write(list).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}

// Stand-in server for the app's backends: the background changer's background list.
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
 * The background changer's background list (com.velberel.module.backgroundremover.utils.BgRemoverApi),
 * both answering a JSON array of ImageData {type, name, resourceId, isSelected}:
 * GET v1/wallpaper_title gives one entry of type 1 per category (its name and its first picture as
 * the cover); GET v1/wallpaper gives every picture as an entry of type 0 named after its category.
 * The categories are the folders of data/bgchanger/ (the name is the folder's, capitalised), the
 * pictures their PNG/JPG files, served by GET files/bgchanger/&lt;category&gt;/&lt;file&gt;.
 */
final class BgChangerWallpapers implements HttpHandler {
    private final StubServer server;

    BgChangerWallpapers(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!ex.getRequestMethod().equals("GET")) {
            send(ex, 405, "text/plain", new byte[0]);
            return;
        }
        boolean titles = path.equals("/v1/wallpaper_title");
        if (!titles && !path.equals("/v1/wallpaper")) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/bgchanger/";
        File[] dirs = new File(server.data(), "bgchanger").listFiles(File::isDirectory);
        if (dirs == null) dirs = new File[0];
        Arrays.sort(dirs);
        List<Object> list = new ArrayList<>();
        for (File dir : dirs) {
            File[] files = dir.listFiles((d, n) -> n.endsWith(".png") || n.endsWith(".jpg"));
            if (files == null || files.length == 0) continue;
            Arrays.sort(files);
            String name = Character.toUpperCase(dir.getName().charAt(0)) + dir.getName().substring(1);
            for (File f : titles ? new File[]{files[0]} : files) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", titles ? 1 : 0);
                item.put("name", name);
                item.put("resourceId", base + dir.getName() + "/" + f.getName());
                item.put("isSelected", false);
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

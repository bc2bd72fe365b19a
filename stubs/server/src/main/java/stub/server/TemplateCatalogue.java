// Stand-in server for the app's backends: the camera templates catalogue.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * The camera templates (templates.TemplateRepository): GET templates/list with the header
 * projectId answers a JSON array of TemplateRemoteModel, one per PNG of data/templates/&lt;projectId&gt;/
 * in name order (served by GET files/templates/&lt;projectId&gt;/&lt;file&gt;, as preview and image).
 * The add-photo button goes to the centre of the template's transparent slot (x/y bias), rotation 0.
 * An unknown project gives an empty array.
 */
final class TemplateCatalogue implements HttpHandler {
    private final StubServer server;

    TemplateCatalogue(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        byte[] body = new byte[0];
        int code = 404;
        if (ex.getRequestMethod().equals("GET") && ex.getRequestURI().getPath().equals("/templates/list")) {
            String project = String.valueOf(ex.getRequestHeaders().getFirst("projectId")).replaceAll("[^A-Za-z0-9_-]", "");
            File[] files = new File(new File(server.data(), "templates"), project).listFiles((d, n) -> n.endsWith(".png"));
            List<Object> list = new ArrayList<>();
            if (files != null) {
                Arrays.sort(files);
                String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/templates/" + project + "/";
                for (File f : files) {
                    double[] slot = slotCentre(ImageIO.read(f));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", list.size() + 1);
                    item.put("preview_url", base + f.getName());
                    item.put("img_url", base + f.getName());
                    item.put("sortIndex", list.size());
                    item.put("add_photo_button_x_bias", slot[0]);
                    item.put("add_photo_button_y_bias", slot[1]);
                    item.put("add_photo_button_rotation_degree", 0.0);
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

    /** The centre of the transparent pixels, as fractions of width and height (0.5, 0.5 when none). */
    static double[] slotCentre(BufferedImage img) {
        double sx = 0, sy = 0, n = 0;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                if ((img.getRGB(x, y) >>> 24) == 0) { sx += x; sy += y; n++; }
            }
        }
        return n == 0 ? new double[]{0.5, 0.5} : new double[]{sx / n / img.getWidth(), sy / n / img.getHeight()};
    }
}

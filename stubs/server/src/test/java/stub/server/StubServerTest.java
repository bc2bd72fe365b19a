package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StubServerTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A photo animate job over HTTP: its MP4 is made from the uploaded picture. */
    @Test
    public void animationJobResultIsAnMp4OfTheUpload() throws Exception {
        byte[] red = animate(Color.RED, "tok-1");
        byte[] blue = animate(Color.BLUE, "tok-2");
        assertEquals("ftyp", new String(red, 4, 4, StandardCharsets.US_ASCII));
        assertFalse(Arrays.equals(red, blue));
    }

    @Test
    public void runWithoutUploadIsRefused() throws Exception {
        HttpURLConnection c = call("POST", "api/run", "{\"app\":\"animationer\",\"input_id\":\"nope\",\"registration_token\":\"t\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(400, c.getResponseCode());
    }

    @Test
    public void catalogueLinksPointAtTheServer() throws Exception {
        List<?> list = (List<?>) Json.parse(read(call("GET", "api/dest?category=animationer", null)));
        Map<?, ?> first = (Map<?, ?>) list.get(0);
        String video = first.get("thumbnail_video").toString();
        assertTrue(video.startsWith(server.baseUrl()));
        assertEquals(200, call("GET", video.substring(server.baseUrl().length()), null).getResponseCode());
    }

    private byte[] animate(Color color, String token) throws Exception {
        Map<String, Object> slot = Json.parseObject(read(call("GET", "api/pre_upload", null)));
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 30; y++) for (int x = 0; x < 40; x++) img.setRGB(x, y, x < 20 ? color.getRGB() : Color.WHITE.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        String url = slot.get("url").toString();
        assertEquals(200, call("PUT", url.substring(server.baseUrl().length()), png.toByteArray()).getResponseCode());
        String run = "{\"app\":\"animationer\",\"dest_url\":\"x/zoom_in\",\"input_id\":\"" + slot.get("input_id")
                + "\",\"registration_token\":\"" + token + "\",\"notification_sender\":\"pkg\"}";
        Map<String, Object> reply = Json.parseObject(read(call("POST", "api/run", run.getBytes(StandardCharsets.UTF_8))));
        List<Map<String, String>> pushes = server.takePushes(token, 10000);
        assertEquals(1, pushes.size());
        Map<String, String> push = pushes.get(0);
        assertEquals("success", push.get("category"));
        assertEquals(reply.get("output_id"), push.get("output_id"));
        HttpURLConnection zip = call("GET", push.get("download_url").substring(server.baseUrl().length()), null);
        try (ZipInputStream z = new ZipInputStream(zip.getInputStream())) {
            ZipEntry e = z.getNextEntry();
            assertEquals("animation.mp4", e.getName());
            return z.readAllBytes();
        }
    }

    private HttpURLConnection call(String method, String path, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(body);
            }
        }
        return c;
    }

    private static String read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

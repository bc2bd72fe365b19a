// Stand-in server for the app's backends: the AI backend (images and per-device credits).
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * The AI backend the AI aging and cartoonify modules call (com.ads.library.aibot AiBotApi,
 * com.example.chatgptbackend ApiServices):
 * <ul>
 * <li>GET users/me: the caller's record with its credits.</li>
 * <li>POST images (multipart: prompt, assistantName, placeholders, provider, images): one
 * generated image per uploaded image, made from it (assistant "age-transformer" ages the photo by
 * placeholders {"age":"N"}; anything else draws it as a cartoon). With an assistantName the reply
 * is one JSON object {"images":[base64...]}; without one (the plain prompt form) it streams
 * newline-delimited JSON, one {"images":"base64"} line per image.</li>
 * </ul>
 * Every call needs "Authorization: Bearer ..." (401 otherwise) and the device id header
 * X-Device-Id (400 otherwise). Credits are kept per device id: each day (UTC) a device has
 * DAILY_CREDITS (5) credits; each generated image spends one, and a request needing more than are
 * left spends none and gets 402 Payment Required.
 */
final class AiBackend implements HttpHandler {
    static final long DAY_MS = 86_400_000L;

    private static final int DAILY_CREDITS = 5;
    private final Map<String, long[]> credits = new ConcurrentHashMap<>(); // device -> {remaining, lastReset}

    /** Registers the endpoints on the server. */
    static void register(StubServer server) {
        AiBackend backend = new AiBackend();
        server.handle("/images", backend);
        server.handle("/users/", backend);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String device = ex.getRequestHeaders().getFirst("X-Device-Id");
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= "Bearer ".length()) {
                send(ex, 401, "text/plain", "missing bearer token".getBytes(StandardCharsets.UTF_8));
            } else if (device == null || device.isEmpty()) {
                send(ex, 400, "text/plain", "missing X-Device-Id".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/users/me") && method.equals("GET")) {
                send(ex, 200, "application/json", Json.write(user(device)).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/images") && method.equals("POST")) {
                images(ex, device);
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (IllegalArgumentException e) {
            send(ex, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The device's credit record, reset to the daily amount when a new UTC day has begun. */
    private long[] account(String device) {
        long today = System.currentTimeMillis() / DAY_MS * DAY_MS;
        long[] a = credits.computeIfAbsent(device, d -> new long[]{DAILY_CREDITS, today});
        synchronized (a) {
            if (a[1] < today) {
                a[0] = DAILY_CREDITS;
                a[1] = today;
            }
        }
        return a;
    }

    /** Spends n credits; false (and nothing spent) when fewer are left. */
    private boolean spend(String device, int n) {
        long[] a = account(device);
        synchronized (a) {
            if (a[0] < n) return false;
            a[0] -= n;
            return true;
        }
    }

    private Map<String, Object> user(String device) {
        long[] a = account(device);
        long remaining;
        long lastReset;
        synchronized (a) {
            remaining = a[0];
            lastReset = a[1];
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("dailyCredits", DAILY_CREDITS);
        c.put("remainingCredits", remaining);
        c.put("imageGenerationRemainingCredits", remaining);
        c.put("lastReset", iso.format(new Date(lastReset)));
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("_id", device);
        u.put("deviceId", device);
        u.put("credits", c);
        // the same count in the form the chatgpt-backend client reads (data.credit)
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("credit", remaining);
        u.put("data", data);
        return u;
    }

    private void images(HttpExchange ex, String device) throws IOException {
        MultipartForm form = MultipartForm.parse(ex.getRequestHeaders().getFirst("Content-Type"),
                MultipartForm.readAll(ex.getRequestBody()));
        if (form.files.isEmpty()) throw new IllegalArgumentException("No images");
        String assistant = form.fields.get("assistantName");
        List<BufferedImage> inputs = new ArrayList<>();
        for (MultipartForm.Part p : form.files) {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(p.data));
            if (img == null) throw new IllegalArgumentException("Not an image: " + p.fileName);
            inputs.add(img);
        }
        if (!spend(device, inputs.size())) {
            send(ex, 402, "application/json", "{\"error\":\"Payment Required\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        List<String> out = new ArrayList<>();
        for (BufferedImage img : inputs) {
            BufferedImage result = "age-transformer".equals(assistant)
                    ? ImageEffects.age(img, age(form.fields.get("placeholders")))
                    : ImageEffects.cartoon(img);
            out.add(Base64.getEncoder().encodeToString(ImageEffects.jpeg(result)));
        }
        if (assistant != null) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("images", out);
            send(ex, 200, "application/json", Json.write(body).getBytes(StandardCharsets.UTF_8));
        } else {
            StringBuilder lines = new StringBuilder();
            for (String b64 : out) {
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("images", b64);
                lines.append(Json.write(line)).append('\n');
            }
            send(ex, 200, "application/x-ndjson", lines.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The "age" of the placeholders JSON ({"age":"60"}); 60 when absent. */
    static int age(String placeholders) {
        if (placeholders == null || placeholders.isEmpty()) return 60;
        Object v = Json.parseObject(placeholders).get("age");
        if (v == null) return 60;
        return (int) Math.round(Double.parseDouble(v.toString()));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        }
        ex.close();
    }
}

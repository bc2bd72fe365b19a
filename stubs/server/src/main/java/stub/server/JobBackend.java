// Stand-in server for the app's backends: the job pipeline's endpoints.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The job backend (com.example.apibackend ApiService): GET api/pre_upload, PUT upload/{id},
 * POST api/run, GET result/{id}.zip, GET api/dest?category=..., plus GET files/{path} (the data
 * folder) and GET fcm/pushes?token=... (the pushes kept for a registration token).
 */
final class JobBackend implements HttpHandler {
    private final StubServer server;

    JobBackend(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/api/") && server.token() != null
                    && !server.token().equals(ex.getRequestHeaders().getFirst("X-Api-Token"))) {
                send(ex, 401, "text/plain", "bad token".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/api/pre_upload") && method.equals("GET")) {
                preUpload(ex);
            } else if (path.startsWith("/upload/") && method.equals("PUT")) {
                store(ex, path.substring("/upload/".length()));
            } else if (path.equals("/api/run") && method.equals("POST")) {
                run(ex);
            } else if (path.equals("/api/dest") && method.equals("GET")) {
                catalogue(ex, query(ex).get("category"));
            } else if (path.startsWith("/result/") && method.equals("GET")) {
                file(ex, new File(new File(server.work(), "results"), path.substring("/result/".length())), "application/zip");
            } else if (path.startsWith("/files/") && method.equals("GET")) {
                file(ex, new File(server.data(), path.substring("/files/".length())), null);
            } else if (path.equals("/fcm/pushes") && method.equals("GET")) {
                send(ex, 200, "application/json", Json.write(server.takePushes(query(ex).get("token"), 0)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (IllegalArgumentException e) {
            send(ex, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void preUpload(HttpExchange ex) throws IOException {
        String id = UUID.randomUUID().toString();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("url", server.baseUrl() + "upload/" + id);
        body.put("input_id", id);
        json(ex, body);
    }

    private void store(HttpExchange ex, String id) throws IOException {
        File target = server.upload(id);
        target.getParentFile().mkdirs();
        try (InputStream in = ex.getRequestBody()) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        send(ex, 200, "text/plain", new byte[0]);
    }

    private void run(HttpExchange ex) throws IOException {
        Map<String, Object> req;
        try (InputStream in = ex.getRequestBody()) {
            req = Json.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        String app = str(req.get("app"));
        String inputId = str(req.get("input_id"));
        String regToken = str(req.get("registration_token"));
        JobProcessor processor = server.processor(app);
        if (processor == null) throw new IllegalArgumentException("Unknown app: " + app);
        if (inputId == null || !server.upload(inputId).isFile()) throw new IllegalArgumentException("No upload for input_id " + inputId);
        if (regToken == null || regToken.isEmpty()) throw new IllegalArgumentException("No registration_token");
        String outputId = UUID.randomUUID().toString();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("app", app);
        body.put("input_id", inputId);
        body.put("output_id", outputId);
        body.put("notification_sender", req.get("notification_sender"));
        body.put("registration_token", regToken);
        body.put("dest_url", req.get("dest_url"));
        body.put("watermark", Boolean.FALSE);
        server.jobs().submit(() -> runJob(processor, req, app, inputId, outputId, regToken));
        json(ex, body);
    }

    /** Makes the result, zips it, and keeps the push that tells the device. */
    private void runJob(JobProcessor processor, Map<String, Object> req, String app, String inputId, String outputId, String regToken) {
        Map<String, String> push = new LinkedHashMap<>();
        push.put("app", app);
        push.put("output_id", outputId);
        push.put("notification_sender", str(req.get("notification_sender")));
        try {
            File out = new File(new File(server.work(), "jobs"), outputId);
            out.mkdirs();
            processor.process(server.upload(inputId), req, server, out);
            File zip = new File(new File(server.work(), "results"), outputId + ".zip");
            zip.getParentFile().mkdirs();
            try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(zip.toPath()))) {
                File[] files = out.listFiles();
                if (files == null || files.length == 0) throw new IOException("The job made no result");
                for (File f : files) {
                    z.putNextEntry(new ZipEntry(f.getName()));
                    z.write(Files.readAllBytes(f.toPath()));
                    z.closeEntry();
                }
            }
            push.put("category", "success");
            push.put("result", "success");
            push.put("download_url", server.baseUrl() + "result/" + outputId + ".zip");
        } catch (Exception e) {
            push.put("category", "failed");
            push.put("result", String.valueOf(e.getMessage()));
        }
        server.push(regToken, push);
    }

    private void catalogue(HttpExchange ex, String category) throws IOException {
        File f = new File(new File(server.data(), "dest"), (category == null ? "" : category.replaceAll("[^A-Za-z0-9_-]", "")) + ".json");
        if (!f.isFile()) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{base}", server.baseUrl());
        send(ex, 200, "application/json", text.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, File f, String type) throws IOException {
        if (!f.isFile() || !f.getCanonicalPath().startsWith(server.data().getCanonicalPath()) && !f.getCanonicalPath().startsWith(server.work().getCanonicalPath())) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String t = type != null ? type : Files.probeContentType(f.toPath());
        send(ex, 200, t == null ? "application/octet-stream" : t, Files.readAllBytes(f.toPath()));
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String str(Object o) {
        return o == null ? null : o.toString();
    }

    private static void json(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json", Json.write(body).getBytes(StandardCharsets.UTF_8));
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

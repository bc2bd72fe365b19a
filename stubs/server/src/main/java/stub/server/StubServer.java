// Stand-in server for the app's backends: the HTTP server, its handlers and job processors.
package stub.server;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local stand-in for the app's backends. It hands out upload slots, keeps the uploaded files, runs
 * a job on api/run (the module's JobProcessor makes the result from the upload), serves the
 * results and the catalogues of its data folder, and keeps the push the real backend would send
 * through FCM for the job's registration token (takePushes, or GET fcm/pushes?token=...).
 *
 * Start: {@code java -cp stubs/server/target/classes stub.server.StubServer [port] [data dir]}
 * (port 8080 and stubs/server/data by default), or in-process with {@link #start(int)}.
 * Settings (system properties): stub.server.data (data folder), stub.server.token (the
 * X-Api-Token the api/ calls must carry; any when unset).
 */
public final class StubServer {
    private final HttpServer http;
    private final File data;
    private final File work;
    private final String token;
    private final Map<String, List<Map<String, String>>> pushes = new ConcurrentHashMap<>();
    private final Map<String, JobProcessor> processors = new ConcurrentHashMap<>();
    private final ExecutorService jobs = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stub-server-jobs");
        t.setDaemon(true);
        return t;
    });

    /** The handlers, by path prefix (the longest matching prefix serves a request): one line each. */
    private void addHandlers() {
        handle("/api/", new JobBackend(this));
        handle("/upload/", new JobBackend(this));
        handle("/result/", new JobBackend(this));
        handle("/files/", new JobBackend(this));
        handle("/fcm/", new JobBackend(this));
        AiBackend.register(this);
        handle("/wallpaper/", new WallpaperSearch(this));
        handle("/v1/", new BgChangerWallpapers(this));
        handle("/ixvenix/", new ObjectCatalogue(this, "ixvenix"));
        handle("/makeup/", new ObjectCatalogue(this, "makeup"));
        handle("/templates/", new TemplateCatalogue(this));
    }

    /** The job processors, by module ("app" of the run request): one line each. */
    private void addProcessors() {
        processors.put("animationer", new AnimationJob());
        processors.put("face_swap", new FaceSwapJob());
        processors.put("object_remover", new ObjectRemovalJob());
    }

    private StubServer(int port, File data, File work, String token) throws IOException {
        this.data = data;
        this.work = work;
        this.token = token;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        addHandlers();
        addProcessors();
        http.start();
    }

    /** Starts a server on the port (0: any free one) with the default data folder. */
    public static StubServer start(int port) throws IOException {
        return start(port, defaultData(), Files.createTempDirectory("stub-server").toFile(), System.getProperty("stub.server.token"));
    }

    /** Starts a server; work receives the uploads and results of this run. */
    public static StubServer start(int port, File data, File work, String token) throws IOException {
        return new StubServer(port, data, work, token);
    }

    /** stub.server.data, or stubs/server/data seen from the repository root or one of its modules. */
    public static File defaultData() {
        String setting = System.getProperty("stub.server.data");
        if (setting != null) return new File(setting);
        for (String p : new String[]{"stubs/server/data", "../stubs/server/data", "data", "../data"}) {
            File f = new File(p);
            if (new File(f, "dest").isDirectory()) return f.getAbsoluteFile();
        }
        return new File("stubs/server/data").getAbsoluteFile();
    }

    public void handle(String pathPrefix, HttpHandler handler) {
        http.createContext(pathPrefix, handler);
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public File data() {
        return data;
    }

    public File work() {
        return work;
    }

    String token() {
        return token;
    }

    JobProcessor processor(String app) {
        return app == null ? null : processors.get(app);
    }

    ExecutorService jobs() {
        return jobs;
    }

    /** The stored upload with this input id (it may not exist). */
    public File upload(String inputId) {
        return new File(new File(work, "uploads"), inputId.replaceAll("[^A-Za-z0-9_-]", ""));
    }

    /** Keeps a push for the device with this registration token. */
    void push(String registrationToken, Map<String, String> message) {
        // Nothing goes out through FCM here. The message only stays in memory under its token
        // until takePushes removes it, so no device ever receives it.
        pushes.computeIfAbsent(registrationToken, k -> Collections.synchronizedList(new ArrayList<>())).add(message);
        synchronized (pushes) {
            pushes.notifyAll();
        }
    }

    /** The pushes kept for the token (removed from the server), waiting up to timeoutMs for one. */
    public List<Map<String, String>> takePushes(String registrationToken, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (pushes) {
            while (true) {
                List<Map<String, String>> list = pushes.remove(registrationToken);
                if (list != null && !list.isEmpty()) return new ArrayList<>(list);
                long left = end - System.currentTimeMillis();
                if (left <= 0) return new ArrayList<>();
                pushes.wait(left);
            }
        }
    }

    public void stop() {
        http.stop(0);
        jobs.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = args.length > 1 ? new File(args[1]) : defaultData();
        StubServer s = start(port, data, Files.createTempDirectory("stub-server").toFile(), System.getProperty("stub.server.token"));
        System.out.println("Stub server on " + s.baseUrl() + " (data " + data + ", work " + s.work + ")");
    }
}

// Stand-in server for the app's backends: the photo animate job.
package stub.server;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Photo animate stand-in: a short MP4 of the uploaded photo moved by the chosen animation (the
 * last path segment of dest_url: zoom_in, pan or pulse; others zoom in).
 */
public final class AnimationJob implements JobProcessor {
    static final int FRAMES = 10;
    static final int FPS = 8;
    static final int MAX_SIDE = 128;

    @Override
    public void process(File input, Map<String, Object> request, StubServer server, File outDir) throws IOException {
        BufferedImage image = ImageIO.read(input);
        if (image == null) throw new IOException("The upload is not an image");
        Object dest = request.get("dest_url");
        String effect = dest == null ? "" : dest.toString().replaceAll(".*/", "");
        Files.write(new File(outDir, "animation.mp4").toPath(), animate(image, effect));
    }

    /** The MP4 of the picture moved by the effect. */
    public static byte[] animate(BufferedImage image, String effect) {
        double scale = Math.min(1.0, (double) MAX_SIDE / Math.max(image.getWidth(), image.getHeight()));
        int w = Math.max(16, (int) (image.getWidth() * scale) / 16 * 16);
        int h = Math.max(16, (int) (image.getHeight() * scale) / 16 * 16);
        List<BufferedImage> frames = new ArrayList<>();
        for (int f = 0; f < FRAMES; f++) {
            double t = (double) f / (FRAMES - 1);
            BufferedImage frame = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = frame.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            AffineTransform at = new AffineTransform();
            double base = Math.max((double) w / image.getWidth(), (double) h / image.getHeight());
            double zoom = 1.0;
            double dx = 0;
            switch (effect) {
                case "pan":
                    zoom = 1.2;
                    dx = (t - 0.5) * w * 0.15;
                    break;
                case "pulse":
                    zoom = 1.0 + 0.1 * Math.sin(t * Math.PI * 2);
                    break;
                default:
                    zoom = 1.0 + 0.25 * t;
            }
            at.translate(w / 2.0 + dx, h / 2.0);
            at.scale(base * zoom, base * zoom);
            at.translate(-image.getWidth() / 2.0, -image.getHeight() / 2.0);
            g.drawImage(image, at, null);
            g.dispose();
            frames.add(frame);
        }
        return Mp4Writer.write(frames, FPS);
    }
}

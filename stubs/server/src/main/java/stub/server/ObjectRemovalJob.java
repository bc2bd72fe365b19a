// Stand-in server for the app's backends: the object removal job.
package stub.server;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Stand-in of the backend's object removal ("object_remover" run requests): the photo's pixels
 * under the white part of the uploaded mask (mask_id) are filled from their surroundings, ring by
 * ring from the edge of the masked area inwards (each pixel the mean of its already known
 * neighbours). Writes result.png.
 */
final class ObjectRemovalJob implements JobProcessor {
    @Override
    public void process(File input, Map<String, Object> request, StubServer server, File outDir) throws IOException {
        Object maskId = request.get("mask_id");
        if (maskId == null || !server.upload(String.valueOf(maskId)).isFile()) throw new IOException("No upload for mask_id " + maskId);
        BufferedImage photo = ImageIO.read(input);
        BufferedImage mask = ImageIO.read(server.upload(String.valueOf(maskId)));
        if (photo == null || mask == null) throw new IOException("Unreadable photo or mask");
        int w = photo.getWidth(), h = photo.getHeight();
        if (mask.getWidth() != w || mask.getHeight() != h) throw new IOException("The mask is not the photo's size");
        int[] px = photo.getRGB(0, 0, w, h, null, 0, w);
        boolean[] hole = new boolean[w * h];
        int left = 0;
        for (int i = 0; i < px.length; i++) {
            int m = mask.getRGB(i % w, i / w);
            hole[i] = ((m >> 16 & 255) + (m >> 8 & 255) + (m & 255)) / 3 >= 128;
            if (hole[i]) left++;
        }
        if (left == px.length) throw new IOException("The mask covers the whole photo");
        while (left > 0) {
            boolean[] next = hole.clone();
            for (int i = 0; i < px.length; i++) {
                if (!hole[i]) continue;
                int x = i % w, y = i / w, r = 0, g = 0, b = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) for (int dx = -1; dx <= 1; dx++) {
                    int nx = x + dx, ny = y + dy;
                    if (nx < 0 || ny < 0 || nx >= w || ny >= h || hole[ny * w + nx]) continue;
                    int p = px[ny * w + nx];
                    r += p >> 16 & 255; g += p >> 8 & 255; b += p & 255; n++;
                }
                if (n == 0) continue;
                px[i] = 0xFF000000 | (r / n) << 16 | (g / n) << 8 | (b / n);
                next[i] = false;
                left--;
            }
            hole = next;
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        ImageIO.write(out, "png", new File(outDir, "result.png"));
    }
}

// Stand-in server for the app's backends: the clothes changer's face swap job.
package stub.server;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Clothes changer (face swap) stand-in: the chosen look (the data file that dest_url / target_id
 * points at, under files/) with the centre of the uploaded photo set as an oval into its head area.
 * The result is a JPEG named by output_file_name.
 */
public final class FaceSwapJob implements JobProcessor {
    @Override
    public void process(File input, Map<String, Object> request, StubServer server, File outDir) throws IOException {
        BufferedImage face = ImageIO.read(input);
        if (face == null) throw new IOException("The upload is not an image");
        Object dest = request.get("target_id") != null ? request.get("target_id") : request.get("dest_url");
        String prefix = server.baseUrl() + "files/";
        if (dest == null || !dest.toString().startsWith(prefix)) throw new IOException("Unknown look: " + dest);
        File lookFile = new File(server.data(), dest.toString().substring(prefix.length()));
        if (!lookFile.getCanonicalPath().startsWith(server.data().getCanonicalPath() + File.separator)) throw new IOException("Unknown look: " + dest);
        BufferedImage look = ImageIO.read(lookFile);
        if (look == null) throw new IOException("Unknown look: " + dest);

        int w = look.getWidth();
        int h = look.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(look, 0, 0, null);
        // the head area of a look: the top centre, a third of the width wide
        int fw = w / 3;
        int fh = fw * 4 / 3;
        int fx = (w - fw) / 2;
        int fy = h / 12;
        int side = Math.min(face.getWidth(), face.getHeight());
        int sx = (face.getWidth() - side) / 2;
        int sy = (face.getHeight() - side) / 2;
        g.setClip(new Ellipse2D.Double(fx, fy, fw, fh));
        g.drawImage(face, fx, fy, fx + fw, fy + fh, sx, sy, sx + side, sy + side, null);
        g.dispose();
        Object name = request.get("output_file_name");
        String file = name == null ? "face_swap_photo.jpg" : name.toString().replaceAll("[^A-Za-z0-9_.-]", "");
        if (!ImageIO.write(out, "jpg", new File(outDir, file))) throw new IOException("No JPEG writer");
    }
}

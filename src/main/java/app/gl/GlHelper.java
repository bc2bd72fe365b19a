/*
 * Static helpers for OpenGL ES 2.0 that need a current GL context on the calling thread.
 * compileShader builds one shader, and linkProgram uses it for both sources before linking them
 * into a program. The two loaders upload pixels from a Bitmap or an IntBuffer into a 2D texture.
 * Shader and program failures are reported as a 0 handle, not an exception, so callers must test
 * for 0. Both loaders treat -1 as "create a new texture" and any other value as an existing
 * texture to overwrite.
 */
package app.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.IntBuffer;

public abstract class GlHelper {
    // Returns the program handle, or 0 if a shader fails to compile or the program fails to link.
    public static int linkProgram(String vertexSource, String fragmentSource) {
        int[] status = new int[1];
        // A failed vertex compile returns at once, before the fragment shader is created.
        int vertexShader = GlHelper.compileShader(vertexSource, 35633);
        if (vertexShader == 0) {
            return 0;
        }
        int fragmentShader = GlHelper.compileShader(fragmentSource, 35632);
        if (fragmentShader == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        GLES20.glGetProgramiv(program, 35714, status, 0);
        if (status[0] <= 0) {
            return 0;
        }
        // Shaders are marked for deletion only after a successful link. The linked program keeps
        // them attached, so they remain usable by the program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return program;
    }

    // Returns the shader handle, or 0 if compilation fails.
    public static int compileShader(String source, int type) {
        int[] status = new int[1];
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        GLES20.glGetShaderiv(shader, 35713, status, 0);
        // A zero compile status means failure, and the caller gets 0 in place of the shader
        // handle.
        if (status[0] == 0) {
            GLES20.glGetShaderInfoLog(shader);
            return 0;
        }
        return shader;
    }

    // A texture id of -1 creates a new texture; any other id updates that texture in place.
    public static int loadBitmapTexture(Bitmap bitmap, int textureId, boolean recycle) {
        int[] textures = new int[1];
        if (textureId == -1) {
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(3553, textures[0]);
            // New textures get the same four parameter settings in both loaders, so bitmap and
            // buffer textures sample alike.
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glTexParameterf(3553, 10241, 9729.0f);
            GLES20.glTexParameterf(3553, 10242, 33071.0f);
            GLES20.glTexParameterf(3553, 10243, 33071.0f);
            // The texture takes the bitmap's own width, height and format.
            GLUtils.texImage2D(3553, 0, bitmap, 0);
        } else {
            GLES20.glBindTexture(3553, textureId);
            // The update starts at the origin and keeps the texture's existing size, so the bitmap
            // must fit within it.
            GLUtils.texSubImage2D(3553, 0, 0, 0, bitmap);
            textures[0] = textureId;
        }
        // Recycling happens after the upload, so with recycle set the caller must not use the
        // bitmap afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        return textures[0];
    }

    // A texture id of -1 creates a new RGBA texture; any other id updates that texture in place.
    public static int loadBufferTexture(IntBuffer buffer, int width, int height, int textureId) {
        int[] textures = new int[1];
        if (textureId == -1) {
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(3553, textures[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glTexParameterf(3553, 10241, 9729.0f);
            GLES20.glTexParameterf(3553, 10242, 33071.0f);
            GLES20.glTexParameterf(3553, 10243, 33071.0f);
            // The buffer holds one int per RGBA pixel. For example, a 256 by 256 texture needs
            // 65,536 ints.
            GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, buffer);
        } else {
            GLES20.glBindTexture(3553, textureId);
            // width and height must fit within the existing texture, since only that region
            // starting at the origin is replaced.
            GLES20.glTexSubImage2D(3553, 0, 0, 0, width, height, 6408, 5121, buffer);
            textures[0] = textureId;
        }
        return textures[0];
    }
}

package app.photo2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.Toast
import photo.core.res.R

/**
 * BitmapLoader:
 * - Hỗ trợ decodeSampled(): giảm kích thước ảnh khi decode bằng inSampleSize.
 * - Cung cấp maxSize cấu hình được bên ngoài.
 */
object BitmapLoader {
    // kích thước tối đa (px)
    var maxSize: Int = 256

    /**
     * Decode file theo kích thước mục tiêu để tránh load full-resolution.
     * @param pathName đường dẫn file
     * @return Bitmap đã được scale, hoặc null nếu lỗi
     */
    fun decodeSampled(pathName: String): Bitmap? {
        try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // chỉ lấy kích thước file
            BitmapFactory.decodeFile(pathName, options)

            // With bounds-only decoding, an unreadable file leaves outWidth and outHeight at -1,
            // so the loop never runs and the second decode returns null.
            var (w, h) = options.outWidth to options.outHeight
            var inSampleSize = 1

            // Giảm sample size cho đến khi phù hợp
            while (w / 2 > maxSize && h / 2 > maxSize) {
                w /= 2
                h /= 2
                inSampleSize *= 2
            }

            options.apply {
                // Must be cleared, or the second decode would again return only bounds and no
                // pixels.
                inJustDecodeBounds = false
                this.inSampleSize = inSampleSize
            }

            return BitmapFactory.decodeFile(pathName, options)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            // Out-of-memory is rethrown here, unlike loadDrawable, which shows a toast and returns
            // null.
            throw e // Re-throw cho nơi gọi xử lý
        }
    }

    /**
     * Load drawable từ Uri, decode sampled
     */
    fun loadDrawable(context: Context, filePath: Uri): BitmapDrawable? {
        try {
            val path = PreviewViewModel.getFilePath(context, filePath)
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)

            // Same sampling rule as decodeSampled; a null path or failed bounds decode leaves both
            // sizes at -1, so inSampleSize stays 1.
            var (w, h) = options.outWidth to options.outHeight
            var inSampleSize = 1

            while (w / 2 > maxSize && h / 2 > maxSize) {
                w /= 2
                h /= 2
                inSampleSize *= 2
            }

            options.apply {
                this.inSampleSize = inSampleSize
                inJustDecodeBounds = false
            }

            // A null decode result still yields a BitmapDrawable here, not a null return.
            return BitmapDrawable(context.resources, BitmapFactory.decodeFile(path, options))
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            Toast.makeText(context, context.getString(R.string.photo_core_module_warning_out_of_memory), Toast.LENGTH_SHORT).show()
            return null
        }
    }
}

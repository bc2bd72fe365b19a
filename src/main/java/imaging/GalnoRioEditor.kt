/*
 * Keeps an undo/redo history of bitmap edits as two stacks of snapshots, seeded with the original
 * image. Pushing stores a copy and clears redo. Undo moves the top snapshot to redo and reports
 * the new top, and redo moves it back.
 */
package imaging

import android.graphics.Bitmap
import java.util.Stack
import androidx.exifinterface.media.ExifInterface

class GalnoRioEditor(
  val originalBitmap: Bitmap,
  val exif: ExifInterface
) {
  val undoStack = Stack<EditorSnapshot>()
  val redoStack = Stack<EditorSnapshot>()

  init {
    pushEntry(originalBitmap, exif)
  }

  /**
   * The original snapshot stays at the bottom, so undo needs at least two entries.
   */
  val canUndo get() = undoStack.size > 1
  val canRedo get() = redoStack.isNotEmpty()

  fun peekEntry(): EditorSnapshot? =
    if (undoStack.isEmpty())
      null
    else
      undoStack.peek()

  fun pushEntry(bitmap: Bitmap, exif: ExifInterface? = null) {
    // Skip bitmaps identical to the current state.
    val top = peekEntry()
    if (top?.bitmap?.sameAs(bitmap) == true) return

    // A mutable copy is stored, and a null config falls back to ARGB_8888.
    val snapshot = EditorSnapshot(bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true), exif)

    undoStack.push(snapshot)

    if (undoStack.isNotEmpty()) redoStack.clear()
  }

  fun undo(isBaseImg: (EditorSnapshot?) -> Unit) {
    if (undoStack.size > 1) {
      val top = undoStack.pop()
      redoStack.push(top)
      val newTop = undoStack.peek()

      isBaseImg(newTop)
    } else {
      isBaseImg(null)
    }
  }

  fun redo(): EditorSnapshot? {
    if (redoStack.isNotEmpty()) {
      val top = redoStack.pop()
      undoStack.push(top)
      return top
    }
    return null
  }
}

/*
 * Each helper is a static call for Java. saveBitmap reports failure as an empty string instead of
 * throwing, the two scale helpers keep the aspect ratio, and createBitmap needs a view that has
 * been laid out.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmap helpers of the photo tools: decode, scale, draw a view, and save under Pictures/JPbutler/<dir>.
 */
object ImageUtils {

    /** Writes the bitmap to Pictures/JPbutler/[dirName]/[fileName] and returns its path, or "" if it failed. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, dirName: String, fileName: String): String {
        return try {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "JPbutler/$dirName")
            // The result of mkdirs is not checked; a folder that can't be made shows up when the
            // stream opens, and the catch turns that into "".
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, fileName)
            // Only a .png ending, in any case, gives PNG; .jpg, .webp or no extension all get
            // JPEG, at quality 100.
            val format = if (fileName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            FileOutputStream(file).use { bitmap.compress(format, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun decodeFile(path: String?): Bitmap? = path?.let { BitmapFactory.decodeFile(it) }

    /** Draws the view, at its laid-out size, on a white bitmap. */
    @JvmStatic
    fun createBitmap(view: View): Bitmap {
        // A view not yet laid out has a width or height of 0, and createBitmap then throws
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun scaleToHeight(height: Int, bitmap: Bitmap): Bitmap? {
        if (bitmap.height <= 0) return null
        // The width keeps the ratio: a 400x300 bitmap scaled to height 150 gives
        // round(400*150/300) = 200.
        val width = Math.round(bitmap.width * height.toFloat() / bitmap.height)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    @JvmStatic
    fun scaleToWidth(width: Int, bitmap: Bitmap): Bitmap? {
        if (bitmap.width <= 0) return null
        val height = Math.round(bitmap.height * width.toFloat() / bitmap.width)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}

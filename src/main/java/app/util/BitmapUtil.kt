package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream

/**
 * Image helpers of the mini-app camera, album and scanner.
 */
object BitmapUtil {

    private const val QUALITY = 80

    /**
     * The file path of a media content uri (its _data column), or null when the provider has none.
     */
    @JvmStatic
    fun getFilePathFromUri(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        val column = MediaStore.MediaColumns.DATA
        context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(column)
                if (index >= 0) {
                    return cursor.getString(index)
                }
            }
        }
        return null
    }

    /**
     * The bitmap as JPEG bytes.
     */
    @JvmStatic
    fun bitmapToBytes(bitmap: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)
        return out.toByteArray()
    }

    /**
     * Turns a photo upright as its EXIF orientation says and writes it back compressed, so that
     * what a mini app reads is what the user saw.
     */
    @JvmStatic
    fun rotateAndCompress(path: String) {
        val degrees = when (ExifInterface(path).getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
        )) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        val upright = if (degrees == 0f) bitmap else {
            val matrix = Matrix().apply { postRotate(degrees) }
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        FileOutputStream(path).use { it.write(bitmapToBytes(upright)) }
    }
}

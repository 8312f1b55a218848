/*
 * Saves a bitmap as a full-quality JPEG named by the current millisecond time and returns whether
 * compression succeeded. When external storage is not mounted nothing is written and false is
 * returned.
 */
package app.util

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream

/** 将 bitmap 以 JPEG 格式保存到系统相册 */
fun saveBitmap(activity: Activity, bmp: Bitmap): Boolean {
    var saveSuccess = false
    val filesFolderPath = "Pictures"
    if (TextUtils.equals(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState())) {
        // On API 29 and above this timestamp is the display name without an extension; below that
        // ".jpg" is appended.
        val name = System.currentTimeMillis().toString() + ""
        // From Android Q the image goes through MediaStore into Pictures/Garsarex_Customer/ instead
        // of a direct file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
            values.put(MediaStore.Images.Media.DESCRIPTION, name)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + "Garsarex_Customer/")
            }
            // Inserting the row first yields the Uri the JPEG is streamed into; a null Uri or
            // stream leaves the result false.
            val uri = activity.contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                val outputStream = activity.contentResolver.openOutputStream(uri)
                if (outputStream != null)
                {
                    // Quality 100 is the maximum; compress reports whether writing succeeded.
                    saveSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.close() //不能忘了close()呀.
                }
            }
        } else {
            // Older versions write straight into Pictures under the storage root, creating the
            // folder if needed and replacing a file with the same name.
            var fileFolderPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + filesFolderPath
            val fileFolder = File(fileFolderPath)
            if (!fileFolder.exists()) {
                fileFolder.mkdirs()
            }
            var filePath = File(fileFolderPath, "$name.jpg")
            if (filePath.exists()) {
                filePath.delete()
            }
            // use closes the stream even if compress or the broadcast throws.
            FileOutputStream(filePath).use {
                saveSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 100, it)
                val uri = Uri.fromFile(filePath)
                // The scan broadcast asks the media scanner to index the new file so it shows in
                // the gallery.
                activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                it.flush()
            }
        }
    }
    return saveSuccess
}

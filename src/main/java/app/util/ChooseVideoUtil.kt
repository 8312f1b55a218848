/*
 * Prepares a temporary video file in an app cache area and reports its metadata as JSON. The file
 * comes either from recording with the camera or from copying a media-store entry. takeVideo picks
 * the temp root, creates an empty timestamped file and launches the capture intent. copyToTempFile
 * copies a picked item's file into that same root. Both store their target in the shared filePath,
 * which getVideoInfo reads later, so one of them must run first, and tempFilePath must be set by
 * takeVideo before copyToTempFile runs. Failures go to the shared callback, which stays null until
 * takeVideo sets it.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import app.file.AppRegistry
import app.disk.AppDiskStore
import app.files.CacheProvider
import app.obdelio.ChooseVideoApi.DirectVideoHandler
import app.obdelio.ObdeLioListener
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.BaseActivity
import org.json.JSONObject
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ChooseVideoUtil {
    private const val TAG = "ChooseVideoUtil"

    lateinit var filePath: CacheProvider
    var callback: ObdeLioListener? = null
    var videoUri: Uri? = null
    lateinit var tempFilePath: CacheProvider

    /**
     * Returns an empty object, after a callback failure, when the target file is missing. On a
     * metadata error the object also stays empty, because every put comes after all values are
     * extracted.
     */
    fun getVideoInfo(activity: Activity, uri: Uri?): JSONObject {
        val videoInfoObject = JSONObject()
        val gotFile = filePath.cacheDir
        if (!gotFile.exists()) {
            callback?.fail("the file is not exist")
            return videoInfoObject
        }
        // tempFilePath
        val tempfilePath = "mafile://" + filePath.toString().split("/").last()
        // size
        val size = gotFile.length()
        // Pattern # prints the byte count as a plain whole number with no grouping, so 2048 gives
        // 2048.
        val sizeStr = DecimalFormat("#").format(size)
        val mmr = MediaMetadataRetriever()
        try {
            // duration
            mmr.setDataSource(filePath.name)
            // Rounds seconds half-up to at most two decimals with a dot separator whatever the
            // device locale, so toFloat can parse the text back. For example, 12345 ms gives
            // 12.345, then 12.35. A missing duration becomes 0.
            val roundingMode = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
            roundingMode.roundingMode = RoundingMode.HALF_UP
            val duration = roundingMode.format(
                mmr.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION
                )?.toFloat()?.div(1000) ?: 0
            ).toFloat()
            // width
            val width =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            // height
            val height =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0

            videoInfoObject.put("tempFilePath", tempfilePath)
            // Uses the caller's URI when given, otherwise the file's canonical path.
            videoInfoObject.put("tempFileVirtualPath", uri ?: gotFile.canonicalPath)
            videoInfoObject.put("duration", duration)
            videoInfoObject.put("size", sizeStr)
            videoInfoObject.put("width", width)
            videoInfoObject.put("height", height)
        } catch (e: Exception) {
            Log.e(
                TAG, "exception occurred when getVideoInfo. " +
                        "exception:${e.javaClass.simpleName}"
            )
            callback?.fail("fail to get video info")
        } finally {
            // Releases the retriever on every path, including failures.
            mmr.release()
        }
        return videoInfoObject
    }


    /**
     * Returns false when the query yields no cursor or no row, or on any exception. That includes
     * a null DATA value hitting the non-null assertion, or tempFilePath not yet being initialized.
     */
    fun copyToTempFile(activity: Activity, uri: Uri, selection: String?, selectionArgs: Array<String>?): Boolean {
        val resolver = activity.contentResolver
        val cursor = resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, selectionArgs, null)
        if (cursor == null) return false
        try {
            if (!cursor.moveToFirst()) return false
            val path: String = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))!!
            // For example, /x/DCIM/a.mp4 becomes tmp_a.mp4 inside the temp root, and filePath
            // points there from now on, even if the copy later fails.
            var fileName: String = path.substring(path.lastIndexOf("/") + 1)
            val curFile = File(path)
            fileName = "tmp_$fileName"
            filePath = tempFilePath.getCacheByName(fileName)
            val tmpFile = filePath.cacheDir
            if (tmpFile.exists()) {
                tmpFile.delete()
            }
            curFile.copyTo(tmpFile, true)
        } catch (e : Exception) {
            Log.e(
                TAG, "exception occurred when addPathToFilePath. " +
                        "exception:${e.javaClass.simpleName}"
            )
            return false
        } finally {
            // Closes the cursor on every exit, including the early false return when there is no
            // row.
            cursor.close()
        }
        return true
    }


    fun takeVideo(activity: Activity) {
        this.callback = DirectVideoHandler
        // Uses the temp root of the app registered for this activity class, falling back to the
        // shared temp directory.
        val userApp = AppRegistry.apps[activity.javaClass.name]
        tempFilePath = userApp?.engine?.appRouteStore?.tempRoot ?: AppDiskStore.tempDir
        val videoSavedAfter = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(
            Date()
        )
        // The name is a 14-digit timestamp to the second, so two calls in the same second share a
        // name; that is why any existing file is deleted first.
        val fileName = "tmp_" + videoSavedAfter + ".mp4"
        filePath = tempFilePath.getCacheByName(fileName)
        val tmpFile = filePath.cacheDir
        try {
            if (tmpFile.exists()) {
                tmpFile.delete()
            }
            tmpFile.createNewFile()
        } catch (e: Exception) {
            Log.e(
                TAG, "exception occurred when start video. " +
                        "exception:${e.javaClass.simpleName}"
            )
            callback?.fail(activity.getString(R.string.takeVideoError))
            return
        }
        // From Android N, file URIs passed to another app are rejected, so a content URI from
        // FileProvider is used; its authority must match a declared provider.
        videoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                activity.applicationContext,
                activity.packageName + ".garsarex.fileprovider", tmpFile
            )
        } else {
            Uri.fromFile(tmpFile)
        }
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
        // low quality
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
        // Only BaseActivity provides the takeVideo result launcher; any other activity gets a
        // failure instead.
        if (activity is BaseActivity) {
            activity.takeVideo.launch(intent)
        } else {
            Log.e(TAG, "activity is not a BaseActivity")
            callback?.fail("activity is not a BaseActivity")
        }
    }
}

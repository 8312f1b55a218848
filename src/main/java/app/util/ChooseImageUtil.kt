/*
 * Drives image picking for a mini app: startCamera and chooseAlbumImage record the callback and
 * temp directory, then launch the system camera or picker through the hosting activity's launcher.
 * copyImageFromUri copies each picked album image into the temp directory, and collectImageFiles
 * trims the gathered files to maxCount, compresses them and builds three JSON arrays. Every call
 * shares the singleton's mutable fields, so a start call must set tmpDir before copyImageFromUri
 * or collectImageFiles runs. collectImageFiles empties fileList, which ends one selection round.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.BaseActivity
import com.huawei.astp.macle.ui.MaBaseActivity
import app.file.AppRegistry
import app.disk.AppDiskStore
import app.files.CacheProvider
import api.ChooseImageApi
import api.FileChooserCallback
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 图片选择工具类：封装摄像头拍照、相册选择等。
 */
object ChooseImageUtil {
    /**
     * Set by each start call and overwritten by the next, so only the latest request is told about
     * a camera setup failure.
     */
    var callback: FileChooserCallback? = null
    lateinit var tmpDir: CacheProvider
    /**
     * Temp cache entries gathered since the last collectImageFiles; camera files and album copies
     * are both appended here.
     */
    val fileList = ArrayList<CacheProvider>()
    /**
     * Upper bound on the images kept by collectImageFiles; only a multiple-selection album request
     * changes it, so the last such len stays in effect.
     */
    var maxCount = 9
    /**
     * Output Uri handed to the camera; reading it before startCamera has assigned it throws.
     */
    lateinit var fileUri: Uri

    /**
     * 启动摄像头
     * @param activity
     */
    fun startCamera(activity: Activity) {
        val fileChooserCallback: FileChooserCallback = ChooseImageApi.CameraResultHandler

        // The temp root comes from the mini app registered under this activity's class name, or
        // from the shared disk store when none is registered.
        val launcher = AppRegistry.apps[activity::class.java.name]
        tmpDir = launcher?.engine?.appRouteStore?.tempRoot ?: AppDiskStore.tempDir
        callback = fileChooserCallback
        val date = Date()
        // A 14-digit timestamp down to the second, so two shots in the same second map to the same
        // cache name and the delete below replaces the earlier file.
        val df = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        // 使用日期作为图片名称
        val filename = "${df.format(date)}.jpg"
        val tmpFile = tmpDir.getCacheByName("tmp_$filename")
        val file = tmpFile.cacheDir
        try {
            // Deleting any leftover and creating an empty file gives the camera a fresh target; on
            // failure the callback gets the localized error and no camera is launched.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        } catch (e: Exception) {
            Log.e("ChooseImageUtil", "exception occurred when start camera. exception:" + e.javaClass.simpleName)
            callback?.fail(activity.getString(R.string.takePhotosError))
            return
        }

        // Android 7.0 起通过 FileProvider 提供文件 Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            fileUri = Uri.fromFile(file)
        } else {
            fileUri = FileProvider.getUriForFile(activity.applicationContext,
                activity.packageName + ".garsarex.fileprovider", file)
        }

        val i = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // 指定拍照输出位置
        i.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)

        // Only a MaBaseActivity holds the camera launcher; the temp file is added to fileList
        // either way.
        if (activity is MaBaseActivity) {
            activity.takePicture.launch(i)
        }
        fileList.add(tmpFile)
    }

    /**
     * 选择手机相册的图片
     * @param activity
     * @param isMultiple 是否是多选
     * @param len 选择图片的个数
     * @param c  回调函数
     */
    fun chooseAlbumImage(
        activity: Activity,
        isMultiple: Boolean,
        len: Int,
        c: FileChooserCallback
    ) {
        val launcher = AppRegistry.apps[activity::class.java.name]
        tmpDir = launcher?.engine?.appRouteStore?.tempRoot ?: AppDiskStore.tempDir
        callback = c
        // Single selection leaves maxCount at whatever it was before.
        if (isMultiple == true) {
            maxCount = len
        }

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)

        if (activity is BaseActivity) {
            activity.chooseAlbum.launch(Intent.createChooser(intent, "Select Picture"))
        } else {
            Log.e("ChooseImageUtil", "activity is not a BaseActivity")
        }
    }

    /**
     * Reads the image's file path from the MediaStore DATA column, copies that file into tmpDir
     * with a tmp_ prefix and appends it to fileList; returns true only when a first row was read
     * and the copy succeeded, and false on a null cursor, an empty result or any exception.
     */
    fun copyImageFromUri(
        activity: Activity,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): Boolean {
        val uriPath: String // 用来存放图片的真实路径
        var filename: String // 图片名

        val proj = arrayOf(MediaStore.Images.Media.DATA)

        val cursor = activity.contentResolver.query(uri, proj, selection, selectionArgs, null) ?: return false
        val column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        if (cursor.moveToFirst()) {
            try {
                uriPath = cursor.getString(column_index)
                // Keeps everything after the first slash at index 6 or later; e.g.
                // /storage/emulated/0/DCIM/a.jpg yields emulated/0/DCIM/a.jpg, so inner slashes
                // stay in the name.
                filename = uriPath.substring(uriPath.indexOf("/", 6) + 1)
                val file = File(uriPath)
                val temp = tmpDir.getCacheByName("tmp_$filename")
                val tempFile = temp.cacheDir
                if (tempFile.exists()) {
                    tempFile.delete()
                }
                file.copyTo(tempFile, true)
                fileList.add(temp)
            } catch (e: Exception) {
                Log.e("ChooseImageUtil", e.toString())
                return false
            } finally {
                cursor.close()
            }
            return true
        }
        // The finally above closes the cursor when a row was found; this close covers the
        // empty-result path.
        cursor.close()
        return false
    }

    /**
     * 收集图片文件名、图片信息、图片uri
     * @param activity
     * @param resultArray
     * @return 返回长度为3的 JSONArray 数组：文件路径、文件信息、图片 uri
     */
    fun collectImageFiles(activity: Activity, resultArray: ArrayList<Uri>): Array<JSONArray> {
        // array1 collects virtual paths, array2 path and size objects, array3 image Uris.
        val array1 = JSONArray()
        val array2 = JSONArray()
        val array3 = JSONArray()

        // Removes entries from the end, keeping the first maxCount; e.g. 11 files with maxCount 9
        // drops indices 10 and 9, and resultArray loses the same indices where they exist.
        if (fileList.size > maxCount) {
            for (i in fileList.size - 1 downTo maxCount) {
                fileList.removeAt(i)
                if (i < resultArray.size) {
                    resultArray.removeAt(i)
                }
            }
        }

        if (resultArray.isEmpty()) {
            // 当使用系统默认相机拍摄返回的intent data 为空时，产生该拍照的文件的对应uri
            for (f in fileList) {
                array3.put(FileProvider.getUriForFile(activity,
                    activity.packageName + ".garsarex.fileprovider", f.cacheDir))
            }
        } else {
            for (s: Uri in resultArray) {
                array3.put(s)
            }
        }

        for (f in fileList) {
            val imageFile = f.cacheDir
            try {
                if (imageFile.exists()) {
                    val path = imageFile.path
                    BitmapUtil.rotateAndCompress(path)
                    val virtualPath = "mafile://" + f.toString().split("/").last()
                    // 文件大小：字节
                    val size = DecimalFormat("#").format(imageFile.length().toDouble()) + "B"
                    // Empty files are deleted and left out of array1 and array2, while array3
                    // already holds a Uri for them, so the arrays can differ in length.
                    if (size == "0B") {
                        imageFile.delete()
                        continue
                    }
                    val fileInfo = JSONObject()
                    fileInfo.put("path", virtualPath)
                    fileInfo.put("size", size)
                    array2.put(fileInfo)
                    array1.put(virtualPath)
                }
            } catch (e: Exception) {
                // A failure on one file only skips that file; the rest are still reported.
                Log.d("ChooseImageUtil", e.toString())
                continue
            }

        }
        fileList.clear()
        return arrayOf(array1, array2, array3)
    }
}

/*
 * Handles saveFileToPhone: it decodes base64 content from JS and writes it as a file in the public
 * Downloads area, then reports the saved path. handle() refuses names containing "..", then asks
 * the SDK for the "scope.write.storage" scope, and SaveFileCallback does the writing once that is
 * granted. On Android Q and later it inserts a MediaStore Downloads entry and may move the shared
 * saveDirectory to a numbered folder. Earlier versions choose a Garsarex folder and a name that
 * does not clash directly on disk. The JS call succeeds only when the built JSON has result
 * "true".
 */
package api

import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.bridge.ResultCallback
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date
import org.json.JSONObject

@RequiredPermissions("saveFileToPhone")
object SaveFileApi : JsApiHandler {
    /**
     * This is shared object state. The Q+ save path can change it to "Download/Garsarex(n)", and that
     * value persists into later calls and result paths.
     */
    private var saveDirectory = "Download/Garsarex"
    /**
     * Holds the latest callback. Each call replaces it, and only handle's name check uses it.
     */
    private var pendingCallback: JsCallback? = null
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        pendingCallback = callback
        val content: String = params.optString("content")
        var fileName: String = params.optString("fileName", "")
        if (TextUtils.isEmpty(fileName)) {
            // A missing or empty name becomes the current time in milliseconds as a digit string,
            // with no extension.
            fileName = Date().time.toString()
        }
        // Both the raw and the URI-decoded name are checked, so an encoded "%2E%2E" is refused
        // too. fail() is called with no payload.
        if (fileName.contains("..") || fileName.contains("../")
            || Uri.decode(fileName).contains("..") || Uri.decode(fileName).contains("../")
        ) {
            pendingCallback!!.fail()
            return
        }
        GarsarexSdk.invokeScope(
            context.container.hostActivity,
            SaveFileCallback(
                callback,
                context,
                content,
                fileName
            ),
            "scope.write.storage"
        )

    }

    /**
     * Builds the success payload. On Q and later filePath is relative, for example
     * "Download/Garsarex/a.txt". On older versions it is the absolute folder path plus the name.
     */
    fun buildResult(filePath: String): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("result", "true")
            jsonObject.put("filePath", filePath)
        } catch (e: Exception) {
            Log.e("[Api:saveFileToPhone]", e.message!!)
        }
        return jsonObject
    }

    class SaveFileCallback(
        private val callback: JsCallback,
        private val context: ApiContext,
        private val content: String,
        private val fileName: String
    ) : ResultCallback<JSONObject> {
        override fun onFail(data: JSONObject?) {
            callback.fail(JSONObject().put("errMsg", "storage permission auth failed."))
        }

        override fun onSuccess(data: JSONObject?) {
            // Decoding happens before any file or MediaStore row is created, so invalid base64
            // fails without touching storage.
            val base64data = try {
                Base64.decode(content, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                callback.fail(JSONObject().put("errMsg", "content is not valid base64."))
                return
            }
            val activity = context.container.hostActivity;
            var resultJSON: JSONObject? = JSONObject()
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // Null means no output stream could be opened. Otherwise the pair holds the stream
                // and the display name that MediaStore actually stored, which can differ from
                // fileName.
                val name_tmp = saveToPhoneQ(activity, fileName)
                if (name_tmp != null) {
                    val result = name_tmp.first
                    if (result != null) {
                        result.use {
                            it.write(base64data, 0, base64data.size)
                            it.flush()
                        }
                        // saveDirectory is read after the insert loop, so the path reflects any
                        // numbered folder picked on retry.
                        resultJSON = buildResult("$saveDirectory/${name_tmp.second}")
                    }
                } else {
                    resultJSON!!.put("result", "false")
                    resultJSON.put("message", "Create file fail")
                }
            } else {
                //Q以下
                // 外部存储公共目录的路径
                val publicDirPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                // 创建新文件路径
                val newFilePath: String = saveToPhoneQ(publicDirPath)

                var fileObject: File? = null
                if (!TextUtils.isEmpty(newFilePath)) {
                    // 获取不重名的文件名
                    val uniqueFileName: String = getUniqueFileName(fileName, newFilePath)
                    if (!TextUtils.isEmpty(uniqueFileName)) {
                        fileObject = File(uniqueFileName)
                        FileOutputStream(fileObject).use { outputStream ->
                            outputStream.write(base64data, 0, base64data.size)
                            outputStream.flush()
                        }
                        // fileObject.name is the last path component, so any "(n)" suffix added by
                        // getUniqueFileName shows up in the reported path.
                        resultJSON = buildResult("$newFilePath/${fileObject.name}")
                    }
                }

                // This covers both an empty folder path and no free name. Either way a fresh
                // failure JSON is built with the requested name in the message.
                if (fileObject == null) {
                    val message = "$fileName create failed"
                    resultJSON = JSONObject()
                    resultJSON.put("result", "false")
                    resultJSON.put("message", message)
                }
            }
            // Only the exact string "true" counts as success. The Q+ "Create file fail" JSON and
            // the pre-Q failure JSON go to fail with their message.
            if (TextUtils.equals(resultJSON!!.optString("result"), "true")) {
                callback.success(resultJSON)
            } else {
                callback.fail(resultJSON)
            }

        }

        /**
         * 生成不重名的文件路径，重名时添加（count）
         */
        private fun getUniqueFileName(fileName: String, newFilePath: String): String {
            // The plain name is tried first, then "(n)" is inserted before the last dot, so
            // "a.tar.gz" becomes "a.tar(1).gz", "a.tar(2).gz" and so on. A name with no dot gets
            // the suffix at the end. Suffixes 1 to 10 000 are tried before it gives up.
            var resultFileName: String? = "$newFilePath/$fileName"
            val originFileName = fileName
            val dirPath = newFilePath
            var countSuffix = 0
            val countIndex = 10000
            while (true) {
                if (countSuffix > countIndex) {
                    resultFileName = null
                    break
                }
                if (countSuffix > 0) {
                    val suffixIndex = originFileName.lastIndexOf('.')
                    resultFileName = if (suffixIndex > -1) {
                        val preName = originFileName.substring(0, suffixIndex)
                        val lastName = originFileName.substring(suffixIndex)
                        "$dirPath/$preName($countSuffix)$lastName"
                    } else {
                        "$dirPath/$originFileName($countSuffix)"
                    }
                }
                countSuffix += 1
                val newFile = File(resultFileName)
                // Only existence is checked, so the first path not present on disk is chosen.
                if (!newFile.exists()) {
                    break
                }
            }
            return resultFileName ?: ""
        }

        /**
         * 生成目录
         */
        private fun saveToPhoneQ(publicDirPath: String): String {
            // Tries "Garsarex", then "Garsarex(1)", and so on. It stops at a path that does not exist or
            // is already a directory. A regular file with that name moves it on to the next
            // suffix.
            var newFilePath: String? = "$publicDirPath/Garsarex"
            var countSuffix = 0
            val countIndex = 10000
            while (true) {
                // The limit is the same 10 000 as for file names. Giving up returns an empty
                // string, which the caller treats as failure.
                if (countSuffix > countIndex) {
                    newFilePath = null
                    break
                }
                if (countSuffix > 0) {
                    newFilePath = "$publicDirPath/Garsarex($countSuffix)"
                }
                countSuffix += 1
                val file = File(newFilePath)
                // 判断文件是否存在
                if (!file.exists()) {
                    file.mkdir()
                    break
                }
                if (file.isDirectory) {
                    break
                }
            }
            return newFilePath ?: ""
        }

        /**
         * 生成文件
         */
        private fun saveToPhoneQ(
            activity: Activity,
            fileName: String
        ): Pair<OutputStream?, String>? {
            // Each attempt inserts a Downloads row under saveDirectory, reads back the display
            // name that MediaStore stored, and opens an output stream to that row. A failed open
            // retries in the next numbered folder, while a null insert ends the loop at once.
            val resolver = activity.contentResolver
            var fileOutputStream: OutputStream? = null
            var name = fileName
            var countSuffix = 0
            val countIndex = 10000
            while (true) {
                if (countSuffix > countIndex) {
                    break
                }
                // On the first pass saveDirectory keeps whatever an earlier call left. If a
                // previous call reached "Download/Garsarex(3)", this one starts there.
                if (countSuffix > 0) {
                    saveDirectory = "Download/Garsarex($countSuffix)"
                }
                countSuffix += 1
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, saveDirectory)
                // The originally requested fileName is always asked for. The name read back below
                // is what gets reported.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                // 内容预设值会传递到新创建的Uri中
                val insertUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                if (insertUri == null) {
                    break
                }

                val returnCursor =
                    resolver.query(insertUri, null, null, null, null)
                // If the query returns no row, name stays as the requested fileName.
                if (returnCursor != null && returnCursor.moveToFirst()) {
                    name = returnCursor.getString(returnCursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                    returnCursor.close()
                    Log.d("SaveFileToPhone", name)
                }
                try {
                    fileOutputStream = resolver.openOutputStream(insertUri)
                } catch (e: FileNotFoundException) {
                    Log.e("[Api:saveFileToPhone]", e.toString())
                    // A failed open moves on to the next suffix, which changes saveDirectory for
                    // this and all later calls.
                    continue
                }
                break
            }
            return if (fileOutputStream != null) Pair(fileOutputStream, name) else null
        }

    }


}

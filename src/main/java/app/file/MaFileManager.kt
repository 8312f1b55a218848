package app.file

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.core.content.FileProvider
import app.disk.AppDiskStore
import app.files.FileUtils
import app.util.LogConfig
import app.garsarex.bridge.HostContainer
import app.garsarex.bridge.JsCallback
import com.google.gson.Gson
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.model.SavedFileInfo
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the per-app roots. The only mutable state is garsarexGui, which is replaced on every
 * handleCommand call.
 */
class MaFileManager(appId: String) {

    /**
     * Names beginning with "tmp_" after the scheme resolve under this root.
     */
    val tempRoot = AppDiskStore.getFileTempDir(appId)
    /**
     * Names beginning with "store_" after the scheme resolve under this root, in both toLocalPath
     * and the saved-file commands.
     */
    val storeRoot = AppDiskStore.getFileStoreDir(appId)
    /**
     * The usr directory is created eagerly here, so later mkdir and writeFile calls can assume the
     * usr root exists.
     */
    val usrRoot = AppDiskStore.getExternalDir().getCacheByName("$appId/file/usr").apply {
        if (!isReady()) {
            createDirectories()
        }
    }

    /**
     * Reading this before the first handleCommand call throws
     * UninitializedPropertyAccessException, which matters for checkSavedFilePath and every
     * getString message.
     */
    lateinit var garsarexGui: HostContainer

    /**
     * params must be a valid JSON object, or the JSONObject constructor throws before any
     * callback. garsarexGui is stored on each call because checkSavedFilePath reads it for message
     * strings.
     */
    fun handleCommand(garsarexGui: HostContainer, command: String, params: String, callback: JsCallback) {
        this.garsarexGui = garsarexGui
        // Values are read with opt* accessors. A missing key yields the given default, or "" for
        // optString without a default, rather than an exception.
        val jsonObj = JSONObject(params)
        when (command) {
            "getSavedFileList" -> {
                val fileList = storeRoot.getCacheDir().walk().filter { it.isFile }.map {
                    SavedFileInfo("mafile://${it.name}", it.length(), it.lastModified())
                }.toList()
                // Gson serializes the SavedFileInfo list to a JSON string, which is then re-parsed
                // into an org.json JSONArray so it can sit inside the org.json result.
                val fileListStr = Gson().toJson(fileList)
                val result = JSONObject()
                result.put("fileList", JSONArray(fileListStr))
                result.put("errMsg", "getSavedFileList:ok")
                callback.success(result)
            }

            "removeSavedFile" -> {
                val filePath = jsonObj.optString("filePath", "")
                // checkSavedFilePath returns true when the path is usable, which is the opposite
                // of the check helpers below that return true after rejecting.
                if (!checkSavedFilePath(callback, filePath)) return
                val targetFile = storeRoot.getCacheByName(filePath.substring(9)).getCacheDir()
                // A file that is already missing is not an error; the command still reports
                // success.
                if (targetFile.exists()) {
                    targetFile.delete()
                }
                val result = JSONObject()
                result.put("errMsg", "removeSavedFail:ok")
                callback.success(result)
            }

            "saveFile" -> {
                val tempFilePath = jsonObj.optString("tempFilePath", "")
                // Checks run in this order: empty path, unsafe path, non-temp scheme, missing
                // source, then the size limit.
                if (tempFilePath.isEmpty()) {
                    reject("saveFile:fail," + garsarexGui.hostActivity.getString(R.string.tempFilePathEmpty), callback)
                    return
                }
                if (!FileUtils.isSafePath(tempFilePath)) {
                    reject("saveFile:fail, file path is unsafe", callback)
                    return
                }
                if (!PathUtil.isTempPath(tempFilePath)) {
                    reject("saveFile:fail," + garsarexGui.hostActivity.getString(R.string.notATempPath), callback)
                    return
                }
                val tempRelPath = PathUtil.stripScheme(tempFilePath)
                val srcFile = tempRoot.getCacheByName(tempRelPath).getCacheDir()
                if (!srcFile.exists()) {
                    reject("saveFile:fail," + garsarexGui.hostActivity.getString(R.string.tempFileNotExist), callback)
                    return
                }
                // The limit is 200 MiB, which is 209,715,200 bytes. A file of exactly that size is
                // still accepted.
                if (srcFile.length() > 200 * 1024 * 1024) {
                    reject("saveFile:fail," + garsarexGui.hostActivity.getString(R.string.saveFileExceedLimit), callback)
                    return
                }
                // replace swaps every "tmp_" occurrence, not just the leading one. For example,
                // "tmp_abc.png" becomes "store_abc.png".
                var targetPath = tempRelPath.replace("tmp_", "store_")
                var dstFile = storeRoot.getCacheByName(targetPath)
                try {
                    // On a name clash, the current millisecond time is inserted before the last
                    // dot. For example, "store_abc.png" becomes "store_abc-<millis>.png", so an
                    // earlier saved file is not overwritten.
                    if (dstFile.isReady()) {
                        targetPath = "${targetPath.substringBeforeLast('.')}-${System.currentTimeMillis()}.${targetPath.substringAfterLast('.')}"
                        dstFile = storeRoot.getCacheByName(targetPath)
                    }
                    // copyTo with overwrite true replaces any file at the target. Copy failures,
                    // such as a missing parent directory, surface as IOException subclasses and
                    // are caught below.
                    srcFile.copyTo(dstFile.getCacheDir(), true)
                    val result = JSONObject()
                    result.put("savedFilePath", "mafile://$targetPath")
                    result.put("errMsg", "saveFile:ok")
                    callback.success(result)
                    // Success is reported before the temp source is deleted. If that delete fails,
                    // the caller still sees success and the temp file remains.
                    srcFile.delete()
                } catch (e: IOException) {
                    reject("saveFile:fail", callback)
                }
            }

            "getSavedFileInfo" -> {
                val filePath = jsonObj.optString("filePath", "")
                if (!checkSavedFilePath(callback, filePath)) return
                val targetFile = storeRoot.getCacheByName(filePath.substring(9)).getCacheDir()
                if (!targetFile.exists()) {
                    reject("getSavedFileInfo:fail," + garsarexGui.hostActivity.getString(R.string.filePathIsNotExist), callback)
                    return
                }
                val result = JSONObject()
                result.put("size", targetFile.length())
                // createTime carries File.lastModified, in milliseconds since the epoch, not a
                // separate creation timestamp.
                result.put("createTime", targetFile.lastModified())
                result.put("errMsg", "getSavedFileInfo:ok")
                callback.success(result)
            }

            "openDocument" -> {
                val filePath = jsonObj.optString("filePath", "")
                if (filePath.isEmpty()) {
                    reject("OpenDocument:fail," + garsarexGui.hostActivity.getString(R.string.filePathEmpty), callback)
                    return
                }
                if (!FileUtils.isSafePath(filePath)) {
                    reject("openDocument:fail, file path is unsafe", callback)
                    return
                }
                // Only tmp_ and store_ documents can be opened. usr paths are rejected here.
                if (!PathUtil.isTempPath(filePath) && !PathUtil.isStorePath(filePath)) {
                    reject("OpenDocument:fail," + garsarexGui.hostActivity.getString(R.string.notLocalPath), callback)
                    return
                }
                val filePathNew = PathUtil.stripScheme(filePath)
                // The root is chosen from the stripped name. Anything not starting with "tmp_" has
                // already passed isStorePath, so it belongs to storeRoot.
                val cacheProvider = if (filePathNew.startsWith("tmp_")) tempRoot else storeRoot
                val needOpenFile = cacheProvider.getCacheByName(filePathNew)
                if (!needOpenFile.getCacheDir().exists()) {
                    val detailInfo = "src file:$filePath is not exsit"
                    // The log line pads the class name to 21 characters between pipe separators.
                    // The boolean passed is the negation of LogConfig.isDebug().
                    SensitiveLogUtils.logInfo("Garsarex_" + "MaFileManager", "|" + "MaFileManager".padEnd(21) + "|" + detailInfo + "|", !LogConfig.isDebug())
                    val errorJson = JSONObject()
                    errorJson.put("errMsg", "OpenDocument:fail," + garsarexGui.hostActivity.getString(R.string.fileNotExist))
                    // This branch calls callback.fail directly instead of reject, so it skips the
                    // Log.d call and logs through SensitiveLogUtils instead.
                    callback.fail(errorJson)
                    return
                }
                //指定类型或截取原类型
                val fileType = jsonObj.optString("fileType", needOpenFile.getCacheDir().name.substringAfterLast('.', ""))
                // Matching is case-sensitive, so an extension such as "PDF" falls through to null
                // and is rejected as unsupported. doc and docx share one MIME type, and likewise
                // for the Excel and PowerPoint pairs.
                val mimeType = when (fileType) {
                    "doc", "docx" -> "application/vnd.ms-word"
                    "xls", "xlsx" -> "application/vnd.ms-excel"
                    "ppt", "pptx" -> "application/vnd.ms-powerpoint"
                    "pdf" -> "application/pdf"
                    else -> null
                }
                if (mimeType == null) {
                    reject("OpenDocument:fail," + garsarexGui.hostActivity.getString(R.string.unSupportedFileType), callback)
                    return
                }
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The read grant lets the receiving app open the content URI produced on the
                    // API 26+ branch.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val shareDir = AppDiskStore.getExternalDir().getCacheByName("share_files")
                    if (!shareDir.isReady()) {
                        shareDir.createDirectories()
                    }
                    // The share copy keeps the stripped name and is overwritten on each open, so
                    // repeated opens of the same file reuse one copy.
                    val shareFile = shareDir.getCacheByName(filePathNew)
                    shareFile.getCacheDir().run {
                        needOpenFile.getCacheDir().copyTo(this, true)
                        // The authority must match the provider declared for packageName +
                        // ".garsarex.fileprovider", or getUriForFile throws.
                        FileProvider.getUriForFile(garsarexGui.hostActivity.applicationContext, garsarexGui.hostActivity.packageName + ".garsarex.fileprovider", this)
                    }
                } else {
                    Uri.fromFile(needOpenFile.getCacheDir())
                }
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.setDataAndType(uri, mimeType)
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the MIME type. That case becomes a failure carrying the exception message.
                    garsarexGui.hostActivity.startActivity(intent)
                    val result = JSONObject()
                    result.put("errMsg", "openDocument:ok")
                    callback.success(result)
                } catch (e: ActivityNotFoundException) {
                    reject(e.localizedMessage, callback)
                }
            }

            "getFileInfo" -> {
                val filePath = jsonObj.optString("filePath", "")
                // The algorithm defaults to sha256. Only md5, sha1 and sha256, in lowercase, are
                // accepted below.
                val digestAlgorithm = jsonObj.optString("digestAlgorithm", "sha256")
                if (filePath.isEmpty()) {
                    reject("getFileInfo:fail," + garsarexGui.hostActivity.getString(R.string.localFilePathEmpty), callback)
                    return
                }
                if (!FileUtils.isSafePath(filePath)) {
                    reject("getFileInfo:fail, file path is unsafe", callback)
                    return
                }
                // Unlike saveFile, both tmp_ and store_ paths are accepted, and the root is picked
                // by the same "tmp_" prefix test as openDocument.
                if (!PathUtil.isStorePath(filePath) && !PathUtil.isTempPath(filePath)) {
                    reject("getFileInfo:fail," + garsarexGui.hostActivity.getString(R.string.notALocalPath), callback)
                    return
                }
                val filePathNew = PathUtil.stripScheme(filePath)
                val cacheProvider = if (filePathNew.startsWith("tmp_")) tempRoot else storeRoot
                val localFile = cacheProvider.getCacheByName(filePathNew).getCacheDir()
                if (!localFile.exists()) {
                    reject("getFileInfo:fail," + garsarexGui.hostActivity.getString(R.string.filePathIsNotExist), callback)
                    return
                }
                val result = JSONObject()
                result.put("size", localFile.length())
                // The whole file is read into memory before the algorithm name is validated. An
                // unsupported algorithm therefore still costs a full read before rejection.
                val fileData = localFile.readBytes()
                val digestInstanceAlgorithm = when (digestAlgorithm) {
                    "md5" -> "MD5"
                    "sha1" -> "SHA-1"
                    "sha256" -> "SHA-256"
                    else -> null
                }
                if (digestInstanceAlgorithm == null) {
                    reject("fileDigest:fail," + garsarexGui.hostActivity.getString(R.string.notSupportDigestAlgorithm), callback)
                    return
                }
                // Digest length in bytes is 16 for MD5, 20 for SHA-1 and 32 for SHA-256. Hex
                // output doubles that to 32, 40 or 64 characters.
                val hashBytes = MessageDigest.getInstance(digestInstanceAlgorithm).digest(fileData)
                val digestStr = StringBuilder()
                for (b in hashBytes) {
                    // Masking with 0xFF makes bytes unsigned. For example, byte -1 becomes 255,
                    // which is "ff", and byte 10 becomes "a", padded below to "0a" so every byte
                    // yields two characters.
                    val hexString = Integer.toHexString(0xFF and b.toInt())
                    if (hexString.length == 1) {
                        digestStr.append("0")
                    }
                    digestStr.append(hexString)
                }
                result.put("digest", digestStr.toString())
                result.put("errMsg", "getFileInfo:ok")
                callback.success(result)
            }

            "readdir" -> {
                val dirPath = jsonObj.optString("dirPath")
                // isInsideUsr passes any non-usr path. Such paths are then refused by
                // checkPermission with writable true, which accepts only the usr scheme.
                if (!isInsideUsr(dirPath)) {
                    reject("permission denied, readdir $dirPath", callback)
                    return
                }
                val dirLocalFile = File(toLocalPath(dirPath, ""))
                val dirLocalFileCanonicalPath = dirLocalFile.normalize().canonicalPath
                // checkPermission returns true after it has already failed the callback, so the
                // caller just returns.
                if (checkPermission(callback, dirLocalFileCanonicalPath, "readdir", dirPath, true)) return
                if (dirLocalFile.exists() && dirLocalFile.isDirectory) {
                    // list() can return null, for example on an I/O error. Null is treated as an
                    // empty directory, and only entry names are returned, not full paths.
                    val results = dirLocalFile.list() ?: arrayOf()
                    val files = JSONArray().apply { for (result in results) put(result) }
                    callback.success(JSONObject()
                            .put("errMsg", "readdir success")
                            .put("files", files))
                } else {
                    reject("no such file or directory $dirPath", callback)
                }
            }

            "mkdir" -> {
                val dirPath = jsonObj.optString("dirPath")
                // recursive defaults to false. In that case the parent directory must already
                // exist.
                val recursive = jsonObj.optBoolean("recursive", false)
                if (!isInsideUsr(dirPath)) {
                    reject("permission denied, mkdir $dirPath", callback)
                    return
                }
                val dirLocalPath = toLocalPath(dirPath, "")
                val localFile = File(dirLocalPath)
                // Unlike readdir, the non-canonical local path is passed here, so the prefix test
                // in checkPermission sees the path exactly as toLocalPath built it.
                if (checkPermission(callback, dirLocalPath, "mkdir", dirPath, true)) return
                val parent = localFile.parentFile
                if (!recursive && (parent == null || !parent.exists())) {
                    reject("no such file or directory $dirPath", callback)
                    return
                }
                if (localFile.exists()) {
                    reject("file already exists $dirPath", callback)
                    return
                }
                // The loop walks every ancestor up to the filesystem root and rejects when any
                // single segment exceeds MAX_FILE_NAME characters. Whole-path length is not
                // limited.
                var tmp: File? = localFile
                while (tmp != null) {
                    if (tmp.name.length > MAX_FILE_NAME) {
                        reject("directory name too long", callback)
                        return
                    }
                    tmp = tmp.parentFile
                }
                // mkdirs also creates missing parents. A false result, for example on a race or a
                // permission error, becomes a generic failure.
                val success = if (recursive) localFile.mkdirs() else localFile.mkdir()
                if (success) {
                    callback.success(JSONObject().put("errMsg", "mkdir success"))
                } else {
                    reject("mkdir failed.", callback)
                }
            }

            "moveFile" -> {
                val srcPath = jsonObj.optString("srcPath")
                // With writable true, the source must be a usr path under the usr root and must
                // not be a directory, so only files can be moved.
                if (checkOperationAllowed(srcPath, callback, "moveFile", true)) return
                val src = File(toLocalPath(srcPath, ""))
                if (!src.exists()) { // 检查文件是否存在
                    reject("no such file or directory, srcPath: $srcPath", callback)
                    return
                }
                val destPath = jsonObj.optString("destPath")
                if (!isInsideUsr(destPath)) {
                    reject("permission denied, move to $destPath", callback)
                    return
                }
                val dest = File(toLocalPath(destPath, ""))
                val destLocalFileCanonicalPath = dest.canonicalPath
                if (checkPermission(callback, destLocalFileCanonicalPath, "moveFile", destPath, true)) return
                if (!dest.exists()) { // 检查目标路径是否存在
                    reject("no such file or directory, destPath: $destPath", callback)
                    return
                }
                // The destination must be an existing directory. A regular file at destPath is
                // rejected with this message.
                if (dest.isFile) {
                    reject("illegal operation on a directory, move to $destPath", callback)
                    return
                }
                // destPath目录文件名长度超过限制
                if (checkPathNameLength(dest, destPath, callback)) return
                val destFilePath = toLocalPath(destPath, "") + "/" + File(srcPath).name
                val destFile = File(destFilePath)
                if (!destFile.exists()) {
                    // A move is a copy followed by a delete. If the delete fails after the copy,
                    // the command reports "moveFile failed." while the destination copy remains.
                    src.copyTo(destFile)
                    if (src.delete() && destFile.exists()) {
                        callback.success(JSONObject().put("errMsg", "moveFile success."))
                        return
                    }
                } else {
                    reject("file already exists $destPath", callback)
                    return
                }
                reject("moveFile failed.", callback)
            }

            "unlink" -> {
                val filePath = jsonObj.optString("filePath")
                // checkOperationAllowed rejects directories, so unlink only deletes files, and
                // only under the usr root.
                if (checkOperationAllowed(filePath, callback, "unlink", true)) return
                val file = File(toLocalPath(filePath, ""))
                if (!file.exists()) {
                    reject("no such file or directory $filePath", callback)
                    return
                }
                if (file.delete()) {
                    callback.success(JSONObject().put("errMsg", "unlink file success."))
                } else {
                    reject("unlink file failed.", callback)
                }
            }

            "copyFile" -> {
                val srcPath = jsonObj.optString("srcPath")
                val srcFile = File(toLocalPath(srcPath, ""))
                if (!srcFile.exists()) { // 检查文件是否存在
                    reject("no such file or directory, srcPath: $srcPath", callback)
                    return
                }
                // With writable false, the source may be a tmp_, store_ or usr path. The
                // destination check below uses writable true, so copies only land under the usr
                // root.
                if (checkOperationAllowed(srcPath, callback, "copyFile", false)) return
                val destPath = jsonObj.optString("destPath")
                val destFile = File(toLocalPath(destPath, ""))
                val destFileCanonicalPath = destFile.canonicalPath
                if (checkPermission(callback, destFileCanonicalPath, "copyFile", destPath, true)) return
                val destParentFile = destFile.parentFile // 确保目标路径的父目录存在
                // checkPathNameLength below also requires every ancestor to exist. This early
                // check gives the destPath-specific message for a missing parent.
                if (destParentFile == null || !destParentFile.exists()) {
                    reject("no such file or directory, destPath: $destPath", callback)
                    return
                }
                if (destFile.exists()) {
                    if (destFile.isDirectory) {
                        reject("illegal operation on a directory, copyFile to $destPath", callback)
                        return
                    }
                }
                if (checkPathNameLength(destFile, destPath, callback)) return
                // The copy limit is 10 MiB, which is 10,485,760 bytes, measured on the source
                // file.
                if (File(toLocalPath(srcPath, "")).length() > 10 * 1024 * 1024) {
                    reject("the maximum size of the file storage limit is exceeded", callback)
                    return
                }
                try {
                    // Any exception from the copy becomes one generic failure message.
                    FileUtils.copyFile(toLocalPath(srcPath, ""), toLocalPath(destPath, ""))
                } catch (e: java.lang.Exception) {
                    reject("fail to copy file", callback)
                    return
                }
                callback.success(JSONObject().put("errMsg", "copyFile success."))
            }

            "readFile" -> {
                val filePath = jsonObj.optString("filePath")
                // position defaults to 0. length, below, defaults to the bytes remaining after
                // position.
                val position = jsonObj.optLong("position")
                val encoding = jsonObj.optString("encoding")
                val file = File(toLocalPath(filePath, ""))
                if (!file.exists()) {
                    callback.fail(JSONObject().put("errMsg", "no such file or directory $filePath."))
                    return
                }
                if (checkOperationAllowed(filePath, callback, "readFile", false)) return
                // position may equal the file length, which gives a zero-length read.
                if (position < 0 || position > file.length()) {
                    reject("parameter error: parameter.position is out of range", callback)
                    return
                }
                val length = jsonObj.optInt("length", (file.length() - position).toInt())
                // For example, with a 100-byte file and position 40, the default length is 60. An
                // explicit length of 70 gives 110, which exceeds 100 and is rejected.
                if (length < 0 || length + position > file.length() || length > Int.MAX_VALUE) {
                    reject("parameter error: parameter.length is out of range", callback)
                    return
                }
                // use closes the file even when the inline lambda returns early from handleCommand
                // on an encoding error.
                RandomAccessFile(file, "r").use { raf ->
                    raf.seek(position.toLong())
                    val buffer = ByteArray(length)
                    raf.read(buffer, 0, length)
                    val data = if (TextUtils.isEmpty(encoding)) {
                        // With no encoding, the bytes come back as a JSON array of unsigned values
                        // from 0 to 255. For example, byte -1 becomes 255.
                        JSONArray().apply { for (i in 0 until length) put(buffer[i].toInt() and 0xFF) }
                    } else {
                        val charsetName = if (encoding == "base64") "utf8" else encoding
                        // Base64.DEFAULT output includes line breaks at 76-character intervals and
                        // a trailing newline. Other encodings are resolved by Charset.forName,
                        // whose name errors are IllegalArgumentException subclasses.
                        if (encoding == "base64") Base64.encodeToString(buffer, Base64.DEFAULT) else try {
                            String(buffer, Charset.forName(charsetName))
                        } catch (e: IllegalArgumentException) {
                            reject("parameter error: unsupported encoding $encoding", callback)
                            return
                        }
                    }
                    callback.success(JSONObject().put("errMsg", "read file success").put("data", data))
                }
            }

            "writeFile" -> {
                val filePath = jsonObj.optString("filePath", "")
                val data = jsonObj.opt("data")
                val encoding = jsonObj.optString("encoding", StandardCharsets.UTF_8.name())
                // Only usr paths that do not climb above the usr root through ".." may be written.
                if (!PathUtil.isUsrPath(filePath) || !isInsideUsr(filePath)) {
                    reject("permission denied, write $filePath", callback)
                    return
                }
                val localFile = File(toLocalPath(filePath, ""))
                // The canonical path, with symlinks and ".." resolved, must start with the usr
                // root's getName() value. Otherwise the write is refused without the Log.d from
                // reject.
                if (localFile.normalize().canonicalPath.startsWith(usrRoot.getName())) {
                    if (!localFile.parentFile.exists()) {
                        reject("no such file or directory $filePath", callback)
                        return
                    }
                    if (localFile.isDirectory) {
                        reject("illegal operation on a directory, write $filePath", callback)
                        return
                    }
                    // 文件名长度超过限制
                    if (localFile.name.length > MAX_FILE_NAME) {
                        reject("file name too long", callback)
                        return
                    }
                    // The size is the array element count or the string's character count. For
                    // base64 this is the encoded length, so 4 characters count as 4 even though
                    // they decode to 3 bytes.
                    val writeSize = when (data) {
                        is JSONArray -> data.length()
                        is String -> data.length
                        else -> 0
                    }
                    if (writeSize > 10 * 1024 * 1024) {
                        reject("the maximum size of the file storage limit is exceeded", callback)
                        return
                    }
                    when (data) {
                        is JSONArray -> localFile.writeBytes(ByteArray(data.length()) { data.getInt(it).toByte() })
                        is String -> {
                            if (encoding == "base64") {
                                try {
                                    // Base64.decode throws IllegalArgumentException on malformed
                                    // input, and any exception here becomes the decode failure
                                    // message.
                                    val decodedBytes = Base64.decode(data, Base64.DEFAULT)
                                    localFile.writeBytes(decodedBytes)
                                } catch (e: Exception) {
                                    reject("base64 decode failed.", callback)
                                    return
                                }
                            } else {
                                val stringBytes = try {
                                    // encoding defaults to "UTF-8". Unknown charset names raise
                                    // IllegalArgumentException subclasses, which are reported as
                                    // unsupported.
                                    data.toByteArray(Charset.forName(encoding))
                                } catch (e: IllegalArgumentException) {
                                    reject("parameter error: unsupported encoding $encoding", callback)
                                    return
                                }
                                localFile.writeBytes(stringBytes)
                            }
                        }
                        else -> {
                            // Numbers, objects, booleans and a missing data field all reach this
                            // branch after passing the size check with size 0.
                            reject("data parse failed.", callback)
                            return
                        }
                    }
                    callback.success(JSONObject().put("errMsg", "write file success."))
                } else {
                    callback.fail(JSONObject().put("errMsg", "permission denied, write $filePath"))
                }
            }

            "exists" -> {
                val dirPath = jsonObj.optString("path")
                // An empty or missing path answers exist false without any permission check.
                val result = if (!TextUtils.isEmpty(dirPath)) {
                    if (!isInsideUsr(dirPath)) {
                        reject("permission denied, exists $dirPath", callback)
                        return
                    }
                    val dirLocalFile = File(toLocalPath(dirPath, ""))
                    val dirLocalFileCanonicalPath = dirLocalFile.normalize().canonicalPath
                    // Unlike the write paths, the canonical location may lie under any of the
                    // three roots.
                    if (!dirLocalFileCanonicalPath.startsWith(tempRoot.getName()) && !dirLocalFileCanonicalPath.startsWith(storeRoot.getName()) && !dirLocalFileCanonicalPath.startsWith(usrRoot.getName())) {
                        reject("permission denied, exists $dirPath", callback)
                        return
                    }
                    // type is added only when the path exists, and it is "directory" for anything
                    // that is not a regular file.
                    JSONObject().put("errMsg", "exists execute success").put("exist", dirLocalFile.exists()).apply {
                        if (dirLocalFile.exists()) {
                            put("type", if (dirLocalFile.isFile) "file" else "directory")
                        }
                    }
                } else {
                    JSONObject().put("errMsg", "exists execute success").put("exist", false)
                }
                callback.success(result)
            }

            else -> {
                // Unknown command names fail with a localized message.
                val errMsg = garsarexGui.hostActivity.getString(R.string.notSupportFileCommand)
                reject(errMsg, callback)
            }
        }
    }

    /**
     * Returns true when filePath is non-empty, safe and carries the store_ prefix. Otherwise it
     * rejects and returns false. It reads garsarexGui, so it needs a prior handleCommand call.
     */
    fun checkSavedFilePath(callback: JsCallback, filePath: String): Boolean {
        val errMsg = when {
            filePath.isEmpty() -> "savedFilePathCheck:fail," + garsarexGui.hostActivity.getString(R.string.savedFilePathEmpty)
            !FileUtils.isSafePath(filePath) -> "savedFilePathCheck:fail, file path is unsafe"
            !PathUtil.isStorePath(filePath) -> "savedFilePathCheck:fail," + garsarexGui.hostActivity.getString(R.string.notASavedPath)
            else -> return true
        }
        reject(errMsg, callback)
        return false
    }

    fun toLocalPath(src: String, pagePath: String): String {
        if (TextUtils.isEmpty(src)) return src
        var resSrc = when {
            PathUtil.isTempPath(src) -> "$tempRoot/${PathUtil.stripScheme(src)}"
            PathUtil.isStorePath(src) -> "$storeRoot/${PathUtil.stripScheme(src)}"
            PathUtil.isUsrPath(src) -> src.replaceFirst("mafile://usr", "$usrRoot")
            // Dot-relative paths resolve against the directory of pagePath. For example, pagePath
            // "app/pages/index/index" and src "../img/a.png" give "app/pages/img/a.png".
            src.startsWith(".") -> {
                val parents = src.split("/")
                val prePaths = pagePath.split("/").toMutableList().apply { removeAt(lastIndex) }
                for (path in parents) {
                    // Returns "" when ".." would step above an "app" segment or past the start of
                    // the page directory.
                    if ((prePaths.isEmpty() || prePaths.last() == "app") && path == "..") return ""
                    when (path) {
                        "." -> continue
                        ".." -> prePaths.removeAt(prePaths.lastIndex)
                        else -> prePaths.add(path)
                    }
                }
                prePaths.joinToString("/")
            }
            else -> {
                // Every caller in this file passes an empty pagePath, so for them any other src is
                // returned unchanged from here.
                if (pagePath.isEmpty()) return src
                val prePathDeque = pagePath.split("/").toMutableList().apply { removeAt(lastIndex) }
                // The first character and the first segment of src are dropped, and the rest is
                // appended to the page directory. For example, "/a/b.png" with pagePath
                // "app/pages/index" gives "app/pages/b.png".
                val subPaths = src.substring(1).split("/").toMutableList()
                subPaths.removeAt(0)
                val preStr = prePathDeque.joinToString("/")
                val subStr = subPaths.joinToString("/")
                "$preStr/$subStr"
            }
        }
        if (!FileUtils.isSafePath(resSrc)) {
            resSrc = ""
        }
        return resSrc
    }

    // A usr path must not climb above the usr root through ".." segments
    fun isInsideUsr(src: String): Boolean {
        if (!PathUtil.isUsrPath(src)) return true
        var level = 0
        val relativePath = src.removePrefix("mafile://usr")
        val paths = relativePath.split("/")
        for (path in paths) {
            if (TextUtils.isEmpty(path) || path == ".") continue
            when (path) {
                ".." -> {
                    level--
                    if (level < 0) return false
                }
                else -> {
                    level++
                }
            }
        }
        return true
    }

    /**
     * Returns true after the callback has been failed, so callers return immediately. The checks
     * run in order: depth, scheme and root permission, directory rejection, then ancestor
     * existence and name length. A path that does not exist passes the directory test.
     */
    fun checkOperationAllowed(filePath: String, callback: JsCallback, description: String, writable: Boolean): Boolean {
        if (!isInsideUsr(filePath)) {
            reject("permission denied, $description $filePath", callback)
            return true
        }
        val localFile = File(toLocalPath(filePath, ""))
        val localFileCanonicalPath = localFile.normalize().canonicalPath
        if (checkPermission(callback, localFileCanonicalPath, description, filePath, writable)) return true
        if (localFile.exists() && !localFile.isFile) {
            reject("illegal operation on a directory, $description $filePath", callback)
            return true
        }
        if (checkPathNameLength(localFile, filePath, callback)) return true
        return false
    }

    /**
     * Returns true after rejecting. With writable true, only the usr scheme and a path under the
     * usr root pass. With writable false, any of the tmp_, store_ or usr schemes and any of the
     * three roots pass.
     */
    fun checkPermission(callback: JsCallback, localFileCanonicalPath: String, description: String, filePath: String, writable: Boolean): Boolean {
        if (!isInsideUsr(localFileCanonicalPath)) {
            reject("permission denied, $description $filePath", callback)
            return true
        }
        val invalidScheme = if (writable) !PathUtil.isUsrPath(filePath) else !PathUtil.isTempPath(filePath) && !PathUtil.isStorePath(filePath) && !PathUtil.isUsrPath(filePath)
        if (invalidScheme) {
            reject("permission denied, $description $filePath", callback)
            return true
        }
        val unauthorized = if (writable) !localFileCanonicalPath.startsWith(usrRoot.getName()) else !localFileCanonicalPath.startsWith(storeRoot.getName()) && !localFileCanonicalPath.startsWith(tempRoot.getName()) && !localFileCanonicalPath.startsWith(usrRoot.getName())
        if (unauthorized) {
            // This case uses callback.fail directly, so the message is not logged via Log.d.
            callback.fail(JSONObject().put("errMsg", "permission denied, $description $filePath"))
            return true
        }
        return false
    }

    object PathUtil {
        fun isUsrPath(filePath: String) = filePath.startsWith("mafile://usr/") || filePath == "mafile://usr"

        fun isStorePath(filePath: String) = filePath.startsWith("mafile://store_")

        fun isTempPath(filePath: String) = filePath.startsWith("mafile://tmp_")

        // 移除前缀mafile://
        fun stripScheme(filePath: String) = filePath.substring(9)
    }

    companion object {
        /**
         * The limit applies to the character count of a single path segment, not to the whole path
         * or its byte length.
         */
        private const val MAX_FILE_NAME = 255

        /**
         * Logs the message at debug level, then fails the callback with it as errMsg.
         */
        fun reject(errMsg: String, callback: JsCallback) {
            Log.d("MaFileManager", errMsg)
            callback.fail(JSONObject().apply { put("errMsg", errMsg) })
        }

        /**
         * Walks every ancestor up to the filesystem root. Each ancestor must exist and have a name
         * of at most MAX_FILE_NAME characters. The file itself may be missing and is checked only
         * for name length. Returns true after rejecting.
         */
        fun checkPathNameLength(file: File, filePath: String, callback: JsCallback): Boolean {
            var tmp: File? = file.parentFile
            while (tmp != null) {
                if (!tmp.exists()) {
                    reject("no such file or directory $filePath", callback)
                    return true
                }
                if (tmp.name.length > MAX_FILE_NAME) {
                    reject("file name too long", callback)
                    return true
                }
                tmp = tmp.parentFile
            }
            if (file.name.length > MAX_FILE_NAME) {
                reject("file name too long", callback)
                return true
            }
            return false
        }
    }
}

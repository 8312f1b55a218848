/*
 * Records microphone audio to an AAC file in ADTS format for a mini app and reports start, resume,
 * stop and errors back to it as bridge events. start reads the recording options from a JSON
 * object, builds a timestamped temp path, configures and starts the shared MediaRecorder and
 * updates status; resume and stop move that same status on, and stop also releases the recorder.
 * Below API level N each start writes a numbered segment file, and stop joins the segments in
 * order into the final file and deletes them. notifyStop then reports the final file's path,
 * duration and size. activity must be set before any event can be sent, because each event goes
 * through the launcher registered under the activity's class name.
 */
package app.audio

import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.annotation.RequiresApi
import app.bridge.MiniAppEngine
import app.disk.AppDiskStore
import app.event.BridgeEvent
import app.event.EventName
import app.file.AppRegistry
import app.garsarex.bridge.HostContainer
import com.huawei.astp.macle.record.RecordStatus
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AudioRecorder constructor(engine: MiniAppEngine) {
    /**
     * Tracks the recorder's lifecycle: start refuses while it is STATUS_START, resume needs
     * STATUS_PAUSE, and stop leaves it at STATUS_STOP even when stopping throws.
     */
    var status: RecordStatus = RecordStatus.STATUS_READY

    // 文件最终名
    lateinit var destFileName: String

    // 文件后缀名
    val fileExtension: String = "aac"
    var pendingPath: String = ""

    /**
     * Must be assigned before start, resume, notifyError or notifyStop runs, because reading a
     * lateinit property before assignment throws; its class name is the key used to look up the
     * launcher.
     */
    lateinit var activity: android.app.Activity

    /**
     * Created on demand by start when null, and set back to null by stop or by a failed start, so
     * each new session after those builds a fresh MediaRecorder.
     */
    var recorder: MediaRecorder? = null

    /**
     * Lateinit host container that RecordPermissionCallback2 reads the host activity from, so it
     * has to be set before that callback fires.
     */
    lateinit var garsarexGui: HostContainer


    // 反射所在类名
    val TAG = AudioRecorder::class.java.name

    val sampleRates = setOf(8000, 11025, 12000, 16000, 22050, 24000, 32000, 44100, 48000)
    val encodeBitRates = mapOf(
        8000 to (16000 to 48000),
        11025 to (16000 to 48000),
        12000 to (24000 to 64000),
        16000 to (24000 to 96000),
        22050 to (32000 to 128000),
        24000 to (32000 to 128000),
        32000 to (48000 to 192000),
        44100 to (64000 to 320000),
        48000 to (64000 to 320000),
    )

    // Android 24 以下版本如果没有暂停录制功能，则使用分段模拟
    val segmentPaths = mutableListOf<String>()


    /**
     * 开始录制
     */
    fun start(params: JSONObject) {
        // A second start while recording is rejected with an error event instead of reconfiguring
        // the live recorder.
        if (status == RecordStatus.STATUS_START) {
            notifyError("recorder is already recording")
            return
        }
        if (recorder == null) {
            recorder = MediaRecorder()
        }
        // 录制时长
        val duration = params.optInt("duration", 60000)
        // 采样率
        val sampleRate = params.optInt("sampleRate", 8000)
        // 声道
        val numberOfChannels = params.optInt("numberOfChannels", 2)
        // 编码码率
        val encodeBitRate = params.optInt("encodeBitRate", 48000)

        // 已暂停时直接继续录制
        if (status == RecordStatus.STATUS_PAUSE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API level N a paused recorder is resumed in place, so the options read above
            // are ignored and no new file is started.
            resume()
            return
        }
        // A new base name is made unless a pause is being continued below API level N, where the
        // next segment must share the earlier segments' base name.
        if (status != RecordStatus.STATUS_PAUSE) {
            // 生成临时文件名
            val appFilesRoot = AppRegistry.launchers[
                activity.javaClass.name
            ]?.engine?.appRouteStore?.tempRoot ?: AppDiskStore.tempDir

            // The app route store's temp root is preferred, falling back to the shared temp
            // directory when no launcher or store is registered; the pattern gives fourteen
            // digits, so the base ends in tmp_ followed by the time to the second.
            val date = Date()
            val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            val fileName = "tmp" + "_" + simpleDateFormat.format(date)
            destFileName = appFilesRoot.toString() + File.separator + fileName
        }
        // Below API level N each start records its own segment named by the current segment count,
        // for example base + "0.aac" and then base + "1.aac", and adds it to segmentPaths for stop
        // to merge; from N the recording goes straight to base + ".aac".
        val localName = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> {
                "$destFileName${segmentPaths.size}.$fileExtension".also { segmentPaths.add(it) }
            }

            else -> "$destFileName.$fileExtension"
        }

        try {
            // 开始录制
            config(localName, duration, numberOfChannels, sampleRate, encodeBitRate)
            // prepare must follow config and come before start, because MediaRecorder only accepts
            // start once prepared.
            recorder!!.prepare()
            recorder!!.start()
            // Status changes only after start returns, so when start throws the catch below is
            // what sets it.
            status = RecordStatus.STATUS_START
            //通知
            AppRegistry.launchers[
                activity.javaClass.name
            ]?.let {
                // The start event is sent only when a launcher is registered for this activity
                // class.
                it.launch(
                    activity,
                    RecordStartCallback()
                )
            }
        } catch (e: Exception) {
            // Any failure in configuring, preparing or starting releases the recorder and returns
            // status to STATUS_READY, so the next start begins from scratch; the exception's class
            // name is then sent as an error event.
            Log.e(TAG, "startRecord failed: ${e.javaClass.simpleName}")
            status = RecordStatus.STATUS_READY
            recorder!!.release()
            recorder = null
            notifyError("startRecord failed: ${e.javaClass.simpleName}")
        }
    }


    /**
     * Applies every option to the held recorder, which must be non-null; MediaRecorder needs the
     * source set before the output format and the format before the encoder, so these calls keep
     * that order. setMaxDuration takes milliseconds, so the default of 60000 caps a recording at
     * one minute. Each listener is given this AudioRecorder, and the routing listener is added
     * only from API level P.
     */
    fun config(
        path: String,
        duration: Int,
        channel: Int,
        sampleRate: Int,
        encodingBitRate: Int
    ) {
        // 音频源设为麦克风
        recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        // 录制输出格式
        recorder!!.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        // 录制编码格式
        recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        // 录制文件保存目录
        recorder!!.setOutputFile(path)
        //录制的时间
        recorder!!.setMaxDuration(duration)
        //录制的通道
        recorder!!.setAudioChannels(channel)
        // 录制的采样率
        recorder!!.setAudioSamplingRate(sampleRate)
        // 设置音频编码的比特率
        recorder!!.setAudioEncodingBitRate(encodingBitRate)

        // 设置录制错误监听
        recorder!!.setOnErrorListener(RecorderErrorListener(this))
        // 录制信息监听
        recorder!!.setOnInfoListener(RecorderInfoListener(this))
        // 设置默认输入设备变化监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) recorder!!.addOnRoutingChangedListener(
            RoutingChangeListener(
                this
            ), null
        )
    }

    /**
     * 停止录音
     */
    fun stop() {
        // Release and the STATUS_STOP update run in finally, so even when MediaRecorder.stop
        // throws (for instance when no audio has been captured yet), the recorder is freed and the
        // exception still reaches the caller, skipping the merge and cleanup below.
        try {
            recorder?.stop()
        } finally {
            recorder?.release()
            recorder = null
            status = RecordStatus.STATUS_STOP
        }
        // fileList is the same list object as segmentPaths, so the clear below empties the shared
        // list for the next recording.
        val fileList: MutableList<String> = segmentPaths
        // 如果录制到多段文件，则执行合成文件操作
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Segments are joined into base + ".aac", the same path notifyStop reads later; the
            // stream opened next truncates any existing content.
            val localName = "$destFileName.$fileExtension"
            val file = File(localName)
            if (!file.exists()) {
                file.createNewFile()
            }
            var fos: FileOutputStream? = null
            // If the output stream cannot be opened, fos stays null and every write in mergeFile
            // is skipped.
            try {
                fos = FileOutputStream(file)
            } catch (e: Exception) {
                Log.e(TAG, "contact: ")
            }
            // Segments are appended in recording order.
            for (i in fileList.indices) {
                val f = File(fileList[i])
                try {
                    // A failure on one segment is logged and the loop goes on, so later segments
                    // are still appended.
                    mergeFile(f, i, fos, file)
                } catch (e: Exception) {
                    Log.e(TAG, "contact failed")
                }
            }
            fos?.close()
        }
        // 删除未使用的临时文件
        if (fileList.isNotEmpty()) {
            for (filePath in fileList) {
                val file = File(filePath)
                if (file.exists()) {
                    file.delete()
                }
            }
            fileList.clear()
        }
    }


    /**
     * 合成多段录音文件
     *
     * @param fileA    录音分段文件
     * @param curIndex 当前录音文件索引
     * @param fos      输出文件流
     * @param resultFile 结果文件
     * @throws Exception
     */
    fun mergeFile(
        fileA: File,
        curIndex: Int,
        fos: FileOutputStream?,
        resultFile: File
    ) {
        var aHead: ByteArray
        val inStream = FileInputStream(fileA)
        try {
            // The buffer is sized from available(), which for a local file stream reports the
            // bytes left to read.
            val size = inStream.available()
            aHead = ByteArray(size)
            // Every ADTS frame carries its own header, so each segment, whatever its index, is
            // written whole: a 1000-byte segment adds 1000 bytes.
            while (inStream.read(aHead) > 0) {
                fos?.write(aHead, 0, size)
            }
            fos?.flush()
        } finally {
            // The segment's input stream is closed even if a write fails, while fos stays open for
            // the next segment and is closed by stop.
            inStream.close()
        }
        // resultFile is used only to log the merged length so far.
        Log.d(TAG, "contact: 合成文件大小：" + resultFile.length())
    }

    /**
     * 通知录制结束
     */
    fun notifyStop() {
        val pathPrefix = "mafile://"
        val prefixEndIndex = destFileName.indexOf("tmp_", 0) + "tmp_".length
        val fileNameSuffix = destFileName.substring(prefixEndIndex)
        val fileName = "$pathPrefix" + "tmp" + "_" + fileNameSuffix + "." + fileExtension
        //通过文件名获取录制的实际时间
        val mmr = MediaMetadataRetriever()
        // Duration in milliseconds is read from the final file's metadata; the !! throws when no
        // duration is found, and release runs in finally so the retriever is freed either way.
        val duration = try {
            mmr.setDataSource(destFileName + "." + fileExtension)
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                .toLong()
        } finally {
            mmr.release()
        }

        AppRegistry.launchers[
            activity.javaClass.name
        ]?.let {
            // File.length returns 0 when the file does not exist, so a missing file reports a size
            // of 0.
            var fileSize = 0L
            val name = "$destFileName.$fileExtension"
            val file = File(name)
            fileSize = file.length()
            it.launch(
                activity,
                RecordStopCallback(fileName, duration, fileSize)
            )
        }
    }


    /**
     * 继续录制，
     * 注意：Android 24 以下版本没有提供API实现该功能，本次实现将其模拟实现
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun resume() {
        // Only a paused recorder can resume; any other status is reported as an error and left
        // unchanged.
        if (status != RecordStatus.STATUS_PAUSE) {
            notifyError("recorder is not paused, can\u2019t resume")
            return
        }
        try {
            recorder?.resume()
            status = RecordStatus.STATUS_START
            //通知
            AppRegistry.launchers[
                activity.javaClass.name
            ]?.let {
                it.launch(
                    activity,
                    RecordResumeCallback()
                )
            }
        } catch (e: Exception) {
            // A failed resume keeps status at STATUS_PAUSE and keeps the recorder, so a later
            // resume or stop still has it.
            Log.e(TAG, "resumeRecord failed: ${e.javaClass.simpleName}")
            notifyError("resumeRecord failed: ${e.javaClass.simpleName}")
        }

    }

    /**
     * Errors go out as RecordErrorCallback through the launcher registered for the activity class,
     * and are dropped when no launcher is registered.
     */
    fun notifyError(errMsg: String) {
        AppRegistry.launchers[
            activity.javaClass.name
        ]?.let {
            it.launch(
                activity,
                RecordErrorCallback(errMsg)
            )
        }
    }
    /**
     * In each event class here, dispatch and notifyPage pass the event to shared helper methods,
     * so the classes differ only in their annotated name and their payload.
     */
    @EventName("ON_RECORD_ERROR")
    class RecordErrorCallback constructor(val errMsg: String) : BridgeEvent {

        override fun name() = BridgeEvent.BridgeEventHelper.getEventName(this)

        override fun dispatch(activity: android.app.Activity, engine: MiniAppEngine) {
            BridgeEvent.BridgeEventHelper.dispatchToEngine(this, activity, engine)
        }

        override fun notifyPage(activity: android.app.Activity, engine: MiniAppEngine) {
            BridgeEvent.BridgeEventHelper.notifyCurrentPage(this, activity, engine)
        }

        override fun buildPayload(activity: android.app.Activity): JSONObject {
            // TextUtils.isEmpty treats null and empty alike; a message such as recorder is already
            // recording becomes operateRecorder: fail, recorder is already recording.
            return if (!TextUtils.isEmpty(errMsg)) {
                JSONObject().put("errMsg", "operateRecorder: fail, ".plus(errMsg))
            } else {
                JSONObject().put("errMsg", "operateRecorder: fail")
            }
        }
    }

    @EventName("ON_RECORD_PAUSE")
    class RecordPauseCallback constructor() : BridgeEvent {

        override fun name() = BridgeEvent.BridgeEventHelper.getEventName(this)

        override fun dispatch(activity: android.app.Activity, engine: MiniAppEngine) {
            BridgeEvent.BridgeEventHelper.dispatchToEngine(this, activity, engine)
        }

        override fun notifyPage(activity: android.app.Activity, engine: MiniAppEngine) {
            BridgeEvent.BridgeEventHelper.notifyCurrentPage(this, activity, engine)
        }

        override fun buildPayload(activity: android.app.Activity): JSONObject {
            return JSONObject()
        }
    }

    /**
     * Sent by resume with an empty payload.
     */
    @EventName("ON_RECORD_RESUME")
    class RecordResumeCallback constructor() : BridgeEvent {

        override fun name() = BridgeEvent.BridgeEventHelper.getEventName(this)

        override fun dispatch(activity: android.app.Activity, engine: MiniAppEngine) {
            BridgeEvent.BridgeEventHelper.dispatchToEngine(this, activity, engine)
        }

        override fun notifyPage(activity: android.app.Activity, engine: MiniAppEngine) {
            BridgeEvent.BridgeEventHelper.notifyCurrentPage(this, activity, engine)
        }

        override fun buildPayload(activity: android.app.Activity): JSONObject {
            return JSONObject()
        }
    }

    /**
     * Sent by start once recording begins, with an empty payload.
     */
    @EventName("ON_RECORD_START")
    class RecordStartCallback constructor() : BridgeEvent {

        override fun name() = BridgeEvent.BridgeEventHelper.getEventName(this)

        override fun dispatch(activity: android.app.Activity, engine: MiniAppEngine) {
            BridgeEvent.BridgeEventHelper.dispatchToEngine(this, activity, engine)
        }

        override fun notifyPage(activity: android.app.Activity, engine: MiniAppEngine) {
            BridgeEvent.BridgeEventHelper.notifyCurrentPage(this, activity, engine)
        }

        override fun buildPayload(activity: android.app.Activity): JSONObject {
            return JSONObject()
        }
    }

    @EventName("ON_RECORD_STOP")
    class RecordStopCallback constructor(
        val tempFilePath: String,
        val duration: Long,
        val fileSize: Long
    ) : BridgeEvent {

        override fun name() = BridgeEvent.BridgeEventHelper.getEventName(this)

        override fun dispatch(activity: android.app.Activity, engine: MiniAppEngine) {
            BridgeEvent.BridgeEventHelper.dispatchToEngine(this, activity, engine)
        }

        override fun notifyPage(activity: android.app.Activity, engine: MiniAppEngine) {
            BridgeEvent.BridgeEventHelper.notifyCurrentPage(this, activity, engine)
        }

        override fun buildPayload(activity: android.app.Activity): JSONObject {
            return JSONObject()
                .put("tempFilePath", tempFilePath)
                .put("duration", duration)
                .put("fileSize", fileSize)
        }
    }
}

package app.bridge

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Log
import api.auth.JsonFailHelper
import app.json.InitState
import com.google.zxing.ResultMetadataType
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity
import com.journeyapps.barcodescanner.b_2
import com.journeyapps.barcodescanner.f_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * ResultTask
 */
class ResultTask(private val target: Any?, private val argument: Any?, private val type: Int) : Runnable {
    /**
     * type picks the branch: 0 shows the inactive error view, 1 fails the InitState callback, and
     * any other value builds a scan result. The casts throw ClassCastException if target or
     * argument do not match that type.
     */
    override fun run() {
        when (type) {
            0 -> {
                (target as MiniProgramPage).let {
                    val hostActivity = argument as Activity
                    // The loading view is hidden for any host, but the error view is only shown
                    // when the host is a MaBaseActivity.
                    it.host.loadingView.hide()
                    if (hostActivity is MaBaseActivity) {
                        hostActivity.showErrorView(
                            hostActivity.getString(R.string.garsarex_mini_program_inactive_tips),
                            it.appInfo.appId()
                        )
                    }
                }
            }

            1 -> {
                (target as InitState).let {
                    val message = argument as String
                    it.callback?.let { callback -> JsonFailHelper.failWithJson("errMsg", message, callback) }
                    // Clearing the callback after failing it makes a second run a no-op, so the
                    // callback fails at most once.
                    it.callback = null
                }
            }

            else -> { (target as f_2.a).let {
                val scanner = it.`this$0`
                val rawResult = argument as b_2
                val activity = scanner.a

                var bitmapPath: String? = null
                // An image file is produced only when d is set; otherwise the intent carries no
                // image path.
                if (scanner.d) {
                    val sourceData = rawResult.b
                    val rawImage = sourceData.a
                    val rect = Rect(0, 0, rawImage.b, rawImage.c)
                    val image = YuvImage(rawImage.a, sourceData.b, rawImage.b, rawImage.c, null)
                    val jpegStream = ByteArrayOutputStream()
                    image.compressToJpeg(rect, 90, jpegStream)
                    val jpegBytes = jpegStream.toByteArray()
                    val options = BitmapFactory.Options()
                    // inSampleSize 2 halves each dimension, so a 1920x1080 frame decodes as
                    // 960x540, a quarter of the pixels.
                    options.inSampleSize = 2
                    var resultBitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size, options)
                    val rotation = sourceData.c
                    // The rotation matrix is skipped when rotation is 0. A 90 or 270 rotation
                    // swaps width and height in the new bitmap.
                    if (rotation != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        resultBitmap = Bitmap.createBitmap(
                            resultBitmap,
                            0,
                            0,
                            resultBitmap.width,
                            resultBitmap.height,
                            matrix,
                            false
                        )
                    }
                    try {
                        val bitmapFile = File.createTempFile("barcodeimage", ".jpg", activity.cacheDir)
                        val bitmapOutputStream = FileOutputStream(bitmapFile)
                        // Quality 100 keeps this second JPEG encoding from adding much loss on top
                        // of the quality-90 pass.
                        resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bitmapOutputStream)
                        bitmapOutputStream.close()
                        bitmapPath = bitmapFile.getAbsolutePath()
                    } catch (e: IOException) {
                        // On failure bitmapPath stays null, and the result is still delivered
                        // without an image.
                        Log.w("f", "Unable to create temporary file and store bitmap! $e")
                    }
                }

                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(0x80000)
                intent.putExtra("SCAN_RESULT", rawResult.toString())
                intent.putExtra("SCAN_RESULT_FORMAT", rawResult.a.barcodeFormat.toString())

                val intentRawBytes = rawResult.a.rawBytes
                // A null or empty rawBytes array adds no extra, so receivers only see bytes when
                // there are some.
                if (intentRawBytes != null && intentRawBytes.size > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", intentRawBytes)
                }

                val metadata = rawResult.a.resultMetadata
                if (metadata != null) {
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra(
                            "SCAN_RESULT_UPC_EAN_EXTENSION",
                            metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString()
                        )
                    }
                    // Each metadata entry is optional, and only the entries that are present
                    // become extras.
                    val orientation = metadata.get(ResultMetadataType.ORIENTATION) as Number?
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                    }
                    val ecLevel = metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL) as String?
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel)
                    }
                    // Adds one extra per segment, numbered from 0: SCAN_RESULT_BYTE_SEGMENTS_0,
                    // SCAN_RESULT_BYTE_SEGMENTS_1, and so on.
                    val byteSegments = metadata.get(ResultMetadataType.BYTE_SEGMENTS) as Iterable<ByteArray>?
                    if (byteSegments != null) {
                        var i = 0
                        for (byteSegment in byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, byteSegment)
                            i++
                        }
                    }
                }
                if (bitmapPath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", bitmapPath)
                }

                // setResult only reaches the caller if it runs before the activity finishes.
                activity.setResult(Activity.RESULT_OK, intent)
                scanner.a()
            } }
        }
    }
}

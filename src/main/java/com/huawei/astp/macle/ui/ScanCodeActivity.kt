/*
 * Hosts a live camera QR scanner through the journeyapps CaptureManager, plus an album button that
 * decodes a QR code from a chosen picture with ZXing. Choosing from the album first asks the host
 * engine's title bar manager for the photo album scope. Only on approval does the image chooser
 * open, and its result goes to the singleton scanFromAlbumCallback. That callback resolves the
 * picked Uri to a file path, decodes a downsampled bitmap and reports through ScanCodeApi,
 * clearing ScanCodeApi.scanStarted on success or on a non-cancel failure. Every lifecycle and
 * permission callback is forwarded to the capture manager, which onCreate must create first.
 */
package com.huawei.astp.macle.ui

import android.app.Activity
import android.content.ContentUris
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.huawei.astp.macle.R
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

import app.garsarex.bridge.ResultCallback
import app.file.AppRegistry
import app.util.BitmapUtil
import app.util.ChooseImageUtil
import app.util.PermissionUtil
import api.FileChooserCallback
import api.ScanCodeApi

import org.json.JSONObject

import java.util.EnumMap

class ScanCodeActivity : BaseActivity() {
    private val TAG = "ScanCodeActivity"
    /**
     * Created in onCreate; the lifecycle overrides dereference it with !!, so they assume onCreate
     * has already run.
     */
    private var captureManager: CaptureManager? = null
    private var bvBarcode: DecoratedBarcodeView? = null
    private var mToolbar: Toolbar? = null

    private fun handleAlbumChooseClicked() {
        // The host name keys AppRegistry.apps, and a missing extra becomes an empty string that
        // simply fails the lookup. On either failed lookup the method returns after logging, so
        // ScanCodeApi gets no callback at all.
        val activityName = intent.getStringExtra("hostActivity") ?: ""
        val launcher = AppRegistry.apps[activityName]
        if (launcher == null) {
            Log.e(TAG, "get app failed. return")
            return
        }
        val maApp = launcher.engine
        if (maApp == null) {
            Log.e(TAG, "get engine failed. return")
            return
        }
        // Approval continues to the album chooser; refusal reports a scan failure but leaves this
        // activity open for camera scanning.
        val permissionResultCallback: ResultCallback<JSONObject?> = object : ResultCallback<JSONObject?> {
            override fun onSuccess(res: JSONObject?) {
                permissionAuthAllow()
            }

            override fun onFail(res: JSONObject?) {
                // 无权限，从相册选择回调
                ScanCodeApi.onScanFail("permission auth failed")
            }
        }
        maApp.titleBarManager.requestScopeAuth(this, permissionResultCallback, "scope.photosAlbums")
    }

    private fun initToolbar() {
        mToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(mToolbar)

        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The up arrow just closes the scanner without reporting any result to ScanCodeApi.
        mToolbar!!.setNavigationOnClickListener { finish() }
    }

    private fun initWindow() {
        val lp = window.attributes
        // ORs the translucent-status flag into the existing flags instead of replacing them;
        // onCreate calls this before setContentView.
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    }

    private fun permissionAuthAllow() {
        val tempFiles = ChooseImageUtil.fileList
        // Passes the shared callback object, which gets the activity back as a parameter rather
        // than holding a reference to it.
        ChooseImageUtil.chooseAlbumImage(this@ScanCodeActivity, false, 1, scanFromAlbumCallback)
    }

    /**
     * A singleton that keeps no per-activity state; everything it needs arrives through its
     * parameters.
     */
    object scanFromAlbumCallback : FileChooserCallback {
        override fun fail(errMsg: String) {
            // Messages containing "cancel" are dropped, so backing out of the chooser reports
            // nothing and leaves the scanner running.
            if (!errMsg.contains("cancel")) {
                ScanCodeApi.onScanFail(errMsg)
                // 相册扫码被拒绝，需要将started置为false
                ScanCodeApi.scanStarted = false
            }
        }

        override fun success(imageUris: ArrayList<Uri>, activity: Activity) {
            var result: Result? = null

            // Only the first chosen Uri is read.
            val uri = imageUris[0]
            var filePath: String?
            if (DocumentsContract.isDocumentUri(activity, uri)) {
                val documentId = DocumentsContract.getDocumentId(uri)
                // External storage ids have the form type:relative path, so
                // primary:Pictures/qr.png gives the external storage root plus /Pictures/qr.png;
                // non-primary volumes get no path.
                if (uri!!.authority == "com.android.externalstorage.documents") {
                    // external media
                    val uriType = documentId.split(":")
                        .toTypedArray()[0]
                    val uriTypeValue = documentId.split(":")
                        .toTypedArray()[1]
                    filePath = if ("primary".equals(uriType, ignoreCase = true)) {
                        Environment.getExternalStorageDirectory().path + "/" + uriTypeValue
                    } else {
                        null
                    }
                } else if (uri.authority == "com.android.providers.media.documents") {
                    // media
                    val selection = "_id=?"
                    // Media ids look like image:42; the part after the colon is matched against
                    // _id in the external images table.
                    val selectionArgs = arrayOf(documentId.split(":")
                        .toTypedArray()[1])
                    filePath = BitmapUtil.getFilePathFromUri(
                        activity,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        selection,
                        selectionArgs
                    )
                } else if (uri.authority == "com.android.providers.downloads.documents") {
                    // downloads
                    try {
                        // Download ids must parse as a number to be appended to the public
                        // downloads Uri; a non-numeric id is logged and leaves the path null.
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            documentId.toLong()
                        )
                        filePath = BitmapUtil.getFilePathFromUri(activity, contentUri, null, null)
                    } catch (e: NumberFormatException) {
                        Log.e("BitMapUtil", "document id invalid, documentId = $documentId")
                        filePath = null
                    }
                } else {
                    filePath = null
                }
            } else if ("content".equals(uri!!.scheme, ignoreCase = true)) { // MediaStore (and general)
                // Other content Uris are queried directly, while file Uris already carry their
                // path.
                filePath = BitmapUtil.getFilePathFromUri(activity, uri, null, null)
            } else if ("file" == uri.scheme) { // File
                filePath = uri.path
            } else {
                filePath = null
            }

            val options = BitmapFactory.Options()
            // This first pass reads only the dimensions into options; no pixels are allocated.
            options.inJustDecodeBounds = true
            val bitmap = BitmapFactory.decodeFile(filePath, options)
            val bitmapWidth = options.outWidth
            val bitmapHeight = options.outHeight
            var inSampleSize = 1
            // Doubles the sample size while both halved dimensions divided by it stay at least
            // 1000. For 4000x3000 the halves are 2000 and 1500; after one doubling 1500/2 is 750,
            // so inSampleSize is 2 and the image decodes at 2000x1500. A 1200x800 image enters the
            // branch, but 400 is under 1000, so it stays 1.
            if (bitmapWidth > 1000 || bitmapHeight > 1000) {
                val widthRound = bitmapWidth / 2
                val heightRound = bitmapHeight / 2
                while (heightRound / inSampleSize >= 1000 && widthRound / inSampleSize >= 1000) {
                    inSampleSize *= 2
                }
            }
            options.inSampleSize = inSampleSize
            Log.d("BitMapUtil", " inSampleSize:$inSampleSize")
            options.inJustDecodeBounds = false
            // If this decode gives a null bitmap, QR decoding is skipped and the flow ends in the
            // not-found toast.
            val inBitmap = BitmapFactory.decodeFile(filePath, options)
            if (inBitmap != null) {
                val inBitmapWidth = inBitmap.width
                val inBitmapHeight = inBitmap.height
                // Pixels are copied row by row with the stride equal to the width, the packed
                // layout RGBLuminanceSource reads.
                val pixels = IntArray(inBitmapWidth * inBitmapHeight)
                inBitmap.getPixels(pixels, 0, inBitmapWidth, 0, 0, inBitmapWidth, inBitmapHeight)

                val rgbLuminanceSource = RGBLuminanceSource(inBitmapWidth, inBitmapHeight, pixels)
                val pic: BinaryBitmap = BinaryBitmap(HybridBinarizer(rgbLuminanceSource))
                val reader = QRCodeReader()
                // TRY_HARDER makes ZXing search longer, and the character set hint has it read the
                // encoded text as UTF-8.
                val dh = EnumMap<DecodeHintType, Any?>(DecodeHintType::class.java)
                dh[DecodeHintType.CHARACTER_SET] = "utf-8"
                dh[DecodeHintType.TRY_HARDER] = java.lang.Boolean.TRUE
                try {
                    // QRCodeReader throws when no code is found; the exception is only logged,
                    // leaving result null.
                    result = reader.decode(pic, dh)
                } catch (e: Exception) {
                    Log.e("BitMapUtil", e.toString())
                }
            }
            if (result != null) {
                // The format is reported as QR_CODE because QRCodeReader is the only reader used.
                ScanCodeApi.onScanSuccess(result.getText(), "QR_CODE")
                // 成功回调后，需要将started置为false
                ScanCodeApi.scanStarted = false
                activity.finish()
            } else {
                // On failure the scanner stays open and scanStarted is left unchanged, so the user
                // can pick another image or use the camera.
                val qrCodeNotFound = activity.getString(R.string.QRCodeNotFound)
                Toast.makeText(activity, qrCodeNotFound, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window flags are applied before the layout is set.
        initWindow()

        setContentView(R.layout.garsarex_activity_scan_qrcode)
        initToolbar()

        bvBarcode = findViewById<View>(R.id.bv_barcode) as DecoratedBarcodeView
        // The capture manager needs the barcode view, so it is built only after setContentView.
        captureManager = CaptureManager(this, bvBarcode)
        captureManager!!.initializeFromIntent(intent, savedInstanceState)
        // decode a single result through the capture manager's callback
        captureManager!!.decode()

        val album = findViewById<View>(R.id.album) as ImageView
        // Callers can hide the album button with the onlyFromCamera extra; the listener is still
        // attached, but a GONE view cannot be clicked.
        if (intent.getBooleanExtra("onlyFromCamera", false)) {
            album.visibility = View.GONE
        }
        album.setOnClickListener {
            Log.d(TAG, "scan code choose from album clicked!")
            handleAlbumChooseClicked()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // release the capture manager
        captureManager!!.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        captureManager!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        captureManager!!.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager!!.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The barcode view gets the key first; super sees it only when the view does not consume
        // it.
        return bvBarcode!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Log.d(TAG, "request permission callback in ScancodeActivity")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each result goes both to the capture manager and to any pending PermissionUtil request
        // with the same code, so either side may act on it.
        captureManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val callback = PermissionUtil.pendingRequests[requestCode]
        callback?.onRequestPermissionsResult(permissions, grantResults)
    }
}

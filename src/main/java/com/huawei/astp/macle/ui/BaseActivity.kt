/*
 * A base activity that registers activity-result launchers for camera, album, contacts, QR
 * scanning, location settings, mini-program launches, Bluetooth and video. Each launcher routes
 * its result to a handler in the companion object. Those handlers do not return values; they
 * forward results to callbacks and listener lists held statically elsewhere: ChooseImageUtil,
 * ChooseVideoUtil, SyncApiHelper, ActivityResultListeners and ScanCodeApi. A caller must therefore
 * set the relevant callback before launching, because the handler reads it only when the result
 * arrives. onCreate also applies the configured locale.
 */
package com.huawei.astp.macle.ui

import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import api.ScanCodeApi
import com.huawei.astp.macle.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import app.result.ActivityResultListeners
import org.json.JSONObject
import app.sync.SyncApiHelper
import app.util.ChooseImageUtil
import app.util.ChooseVideoUtil
import app.util.LocaleConfigurator
import java.util.regex.Matcher
import java.util.regex.Pattern

open class BaseActivity : AppCompatActivity() {

    /**
     * Registering in property initializers happens during construction, which the Activity Result
     * API requires before the activity reaches STARTED. Subclasses launch with, for example,
     * takePicture.launch(intent).
     */
    val takePicture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onTakePictureResult(this, it)
    }

    val chooseAlbum = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onChooseAlbumResult(this, it)
    }

    val chooseContact =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onChooseContactResult(this, it)
        }

    /**
     * ScanContract delivers a ScanIntentResult; the !! asserts that it is non-null before handing
     * it to onScanResult.
     */
    val scan = registerForActivityResult(ScanContract()) {
        onScanResult(it!!)
    }

    val locationSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onLocationSettingResult(it)
        }

    val multiStartMiniProgram =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onMultiStartMiniProgramResult(it)
        }

    val bluetooth = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onBluetoothResult(it)
    }

    val takeVideo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onTakeVideoResult(this, it)
    }

    val chooseAlbumVideo =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onChooseAlbumVideoResult(this, it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied to both the activity and the application context, so strings
        // resolved from either context follow it.
        LocaleConfigurator.applyLocale(this)

        LocaleConfigurator.applyLocale(applicationContext)
    }

    companion object {
        /**
         * On RESULT_OK, success is reported with an empty URI list. RESULT_CANCELED sends a fail
         * message made of "cancel, " plus the localized no-photo text. Any other code fails with
         * an empty message. If ChooseImageUtil.callback is null, each branch does nothing.
         */
        fun onTakePictureResult(activity: BaseActivity, result: ActivityResult) {
            val uris = ChooseImageUtil.fileList
            val resultCode = result.resultCode
            when (resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    ChooseImageUtil.callback?.success(ArrayList(), activity)
                }

                AppCompatActivity.RESULT_CANCELED -> {
                    ChooseImageUtil.callback
                        ?.fail(
                            "cancel, " + activity.getString(R.string.noPhotoSelected)
                        )
                }

                else -> {
                    ChooseImageUtil.callback?.fail("")
                }
            }
        }

        /**
         * With multi-select, clipData holds every pick, so three photos give itemCount 3 and three
         * URIs. A single pick leaves clipData null and uses data.data. If OK arrives with no data
         * intent, success is still reported with an empty list.
         */
        private fun onChooseAlbumResult(activity: BaseActivity, result: ActivityResult) {
            val tempFiles = ChooseImageUtil.fileList
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    val imgUris = arrayListOf<Uri>()
                    if (data != null) {
                        // 判断是否选择了多张照片
                        val clipData = data.clipData
                        if (clipData != null) {
                            for (i in 0 until clipData.itemCount) {
                                val uri = clipData.getItemAt(i).uri
                                imgUris.add(uri)
                            }
                        } else {
                            val uri = data.data
                            if (uri != null) {
                                imgUris.add(uri)
                            }
                        }
                    }
                    ChooseImageUtil.callback?.success(imgUris, activity)
                }

                AppCompatActivity.RESULT_CANCELED -> {
                    ChooseImageUtil.callback
                        ?.fail(
                            "cancel， " + activity.getString(R.string.noPhotoSelected)
                        )
                }

                else -> {
                    ChooseImageUtil.callback?.fail("")
                }
            }
        }

        /**
         * Queries the returned contact URI and reads only the first row: the display name and the
         * "data1" column. The phone number is then reduced to its digits.
         */
        private fun onChooseContactResult(activity: BaseActivity, result: ActivityResult) {
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    // Empty defaults mean the success object always carries both keys, even when
                    // the cursor has no row.
                    var name = ""
                    var phoneNumber = ""
                    if (data != null) {

                        // 获得联系人的 URI
                        val uri = data.data!!

                        val cursor = activity.contentResolver.query(
                            uri,
                            null,
                            null,
                            null,
                            null
                        )!!
                        if (cursor.moveToFirst()) {
                            // 获得联系人的姓名
                            name =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                            // 获得联系人的电话号码
                            phoneNumber = cursor.getString(cursor.getColumnIndex("data1"))
                            // Keeps only the digits of the number, so "+1 (555) 123-4567" becomes
                            // "15551234567".
                            val sbf = StringBuffer()    // 只保留字符串中的数字字符
                            val p: Pattern = Pattern.compile("\\d")
                            val m: Matcher = p.matcher(phoneNumber)
                            while (m.find()) {
                                sbf.append(m.group())
                            }
                            phoneNumber = sbf.toString()

                            Log.d("[ContactsUtil]", name)
                            Log.d("[ContactsUtil]", phoneNumber)
                        }
                        cursor.close()
                    }
                    val resultObj = JSONObject()
                    resultObj.put("displayName", name)
                    resultObj.put("phoneNumber", phoneNumber)
                    resultObj.put("errMsg", "chooseContact:ok")
                    // callback 可能尚未设置
                    val callback = try {
                        SyncApiHelper.callback
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    callback?.success(resultObj)
                }

                AppCompatActivity.RESULT_CANCELED -> {
                    val resultObj = JSONObject()
                    // Yields an errMsg of the form "chooseContact:fail <localized cancel text>".
                    // The other branch below yields "chooseContact:fail".
                    val msg = "fail " + activity.getString(R.string.chooseContactCancel)
                    resultObj.put("errMsg", "chooseContact:$msg")
                    // callback 可能尚未设置
                    val callback = try {
                        SyncApiHelper.callback
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    callback?.fail(resultObj)
                }

                else -> {
                    val resultObj = JSONObject()
                    val msg = "fail"
                    resultObj.put("errMsg", "chooseContact:$msg")
                    // callback 可能尚未设置
                    val callback = try {
                        SyncApiHelper.callback
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    callback?.fail(resultObj)
                }
            }
        }

        /**
         * Notifies every registered error listener whatever the result code; the result itself is
         * not passed on.
         */
        private fun onLocationSettingResult(result: ActivityResult) {
            for (listener in ActivityResultListeners.onErrorListeners) {
                listener.onResult()
            }
        }

        /**
         * Passes the raw result to each dismiss listener, leaving each listener to interpret the
         * result code.
         */
        private fun onMultiStartMiniProgramResult(result: ActivityResult) {
            val resultCode = result.resultCode
            Log.d("navigateToMiniProgram", "resutl start $resultCode")
            ActivityResultListeners.onDismissListeners.forEach {
                // 在每次activity退出的时候执行回调
                it.onActivityResult(result)
            }
        }

        /**
         * Forwards the raw result to every success listener even when the user declined, so
         * listeners must check the result code.
         */
        private fun onBluetoothResult(result: ActivityResult) {
            ActivityResultListeners.onSuccessListeners.forEach {
                // 在每次activity退出的时候执行回调
                it.onActivityResult(result)
            }
        }

        private fun onTakeVideoResult(activity: BaseActivity, result: ActivityResult) {
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                AppCompatActivity.RESULT_OK -> {

                    // data?.data can be null, for example when no intent comes back, and the
                    // callback receives that null.
                    ChooseVideoUtil.callback?.onUriSelected(activity, data?.data)

                }

                AppCompatActivity.RESULT_CANCELED -> {
                    ChooseVideoUtil.callback?.fail("no video selected")
                }

                else -> {
                    ChooseVideoUtil.callback?.fail("resultCode is error")
                }
            }
        }

        /**
         * Follows the same rules as onTakeVideoResult: on OK the picked URI, possibly null, goes
         * to onUriSelected, and any other code fails with a fixed message.
         */
        fun onChooseAlbumVideoResult(activity: BaseActivity, result: ActivityResult) {
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    val uri = data?.data
                    ChooseVideoUtil.callback?.onUriSelected(activity, uri)
                }

                AppCompatActivity.RESULT_CANCELED -> {
                    ChooseVideoUtil.callback?.fail("no video selected")
                }

                else -> {
                    ChooseVideoUtil.callback?.fail("resultCode is error")
                }
            }
        }

        /**
         * There are three cases. Scanned contents mean success, passed along with the barcode
         * format name. No contents but an original intent means a plain "fail". Neither means the
         * user backed out, which fails with "fail " plus the host activity's localized cancel
         * string.
         */
        private fun onScanResult(result: ScanIntentResult) {
            val content = result.contents
            if (content != null) {
                Log.d("[API:scanCode]", content)
                ScanCodeApi.onScanSuccess(content, result.formatName)
            } else if (result.originalIntent != null) {
                ScanCodeApi.onScanFail("fail")
            } else {
                // 用户主动退出的
                if (!ScanCodeApi.scanStarted) {
                    // scan has end. no need to do something.
                    Log.e(
                        "[API:scanCode]",
                        "scan code has process end. no need to handle."
                    )
                    return
                }
                ScanCodeApi.onScanFail(
                    "fail " + ScanCodeApi.context.container.hostActivity.getString(
                        R.string.cancel
                    )
                )
            }
            // Clearing the flag means a second result for the same scan, arriving with neither
            // contents nor intent, takes the early return above.
            ScanCodeApi.scanStarted = false
        }
    }
}

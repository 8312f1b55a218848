/*
 * Shows a rating screen for a mini app, where five star images set a score, a text field takes a
 * comment with a live character counter, and a button submits both. onCreate reads appId and
 * appName from the intent and builds the toolbar. It then calls initLogoImg, resets the stars and
 * calls initListeners, in that order. appId must be set before initLogoImg, because the background
 * logo query reads it. The score starts at 5 with every star full, and star taps change it.
 * reportRating sends a hand-built JSON body on a worker thread and shows the outcome as toasts on
 * the UI thread, leaving the screen on success.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.BaseActivity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.util.RequestUtil

import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.GarsarexSdk
import app.util.AppletCloudApi

import org.json.JSONObject

/**
 * The activity is its own TextWatcher for the comment field, and only onTextChanged does any work.
 */
class RatingActivity : BaseActivity(), TextWatcher {
    val TAG = "RatingActivity"
    private lateinit var appId : String
    private lateinit var submitButton: Button
    /**
     * The position of each id in this array gives the score, so the order must run from the first
     * star to the fifth.
     */
    private val starIndexIds = arrayOf(
        R.id.rating_star_1,
        R.id.rating_star_2,
        R.id.rating_star_3,
        R.id.rating_star_4,
        R.id.rating_star_5
    )
    /**
     * Matches the all-full stars set in onCreate, so tapping submit without touching a star sends
     * 5.
     */
    private var currentScore = 5

    private fun handleStarClick(starId: Int) {
        // Each starId comes from starIndexIds, so index is 0 to 4. For example, tapping the third
        // star gives index 2, which fills stars 0 to 2, empties stars 3 and 4, and sets the score
        // to 3.
        val index = starIndexIds.indexOf(starId)
        for (i in starIndexIds.indices) {
            findViewById<ImageView>(starIndexIds[i])!!.setImageResource(
                if (i <= index) R.drawable.rating_star_full else R.drawable.rating_star_empty
            )
        }
        currentScore = index + 1
    }

    private fun initListeners () {
        findViewById<EditText>(R.id.rating_text)!!.addTextChangedListener(this)

        for (starId in starIndexIds) {
            findViewById<ImageView>(starId)!!.setOnClickListener {
                handleStarClick(starId)
            }
        }
        // submitButton is lateinit and is first assigned here, so this must run after
        // setContentView.
        submitButton = findViewById<Button>(R.id.submit_rating_button)!!
        submitButton.setBackgroundResource(R.drawable.permission_allow_shape)
        submitButton.setOnClickListener {
            reportRating(currentScore)
        }
    }

    private fun initLogoImg() {
        val extras = intent.extras
        // Any extra type is turned into text with toString. A missing extra gives an empty string,
        // which takes the fallback branch below.
        val logoImgUrl = extras?.get("appLogo")?.toString() ?: ""
        val ivLogo = findViewById<ImageView>(R.id.rating_mini_app_logo)!!
        val context: Context = this
        if (!TextUtils.isEmpty(logoImgUrl)) {
            Glide.with(context).load(logoImgUrl).into(ivLogo)
        } else {
            // The default image shows at once, so the view isn't blank while the query below runs.
            Glide.with(context).load(R.drawable.garsarex_logo_default).into(ivLogo)
            // no logo passed in: query the mini app info for it
            val thread = Thread {
                AppletCloudApi.queryLatestVersion(appId, object : AuthResultCallback {
                    override fun onSuccess(response: String) {
                        // The response's "data" field is itself a JSON string, which Gson parses
                        // into MiniAppResponseInfo. Its nested data holds the logo URL, and if it
                        // is missing the default logo stays.
                        val data = JSONObject(response).optString("data", "")
                        val responseInfo = Gson().fromJson(data, MiniAppResponseInfo::class.java)
                        if (responseInfo?.data == null) {
                            Log.e(TAG, "query mini app info failed. response invalid!")
                            return
                        }
                        val rsData: RsMiniAppInfo = responseInfo.data
                        // The callback may run off the main thread, so the Glide load is posted
                        // back to the UI thread.
                        runOnUiThread {
                            Glide.with(this@RatingActivity).load(rsData.appLogo).into(ivLogo)
                        }
                    }

                    // On failure only a log line is written and the default logo stays in place.
                    override fun onFail(code: Int, errorMsg: String) {
                        Log.e(TAG, "query mini app info failed when init rating activity logo")
                    }
                })
            }
            thread.start()
        }
    }

    private fun reportRating(score: Int) {
        // The star path always gives 1 to 5, so this guard only rejects other values passed in
        // directly.
        if (score < 1 || score > 5) {
            Log.e(TAG, "rating score invalid.")
            return
        }

        // The callbacks may arrive on the request thread, so all toast and navigation work is
        // posted with runOnUiThread.
        val callback = object : AuthResultCallback {
            override fun onSuccess(response: String) {
                Log.d(TAG, "report rating success")
                runOnUiThread {
                    val successMsg = getString(R.string.upload_rating_success)
                    Toast.makeText(this@RatingActivity, successMsg, Toast.LENGTH_LONG).show()
                    // On success the screen closes through back navigation after the toast is
                    // queued.
                    onBackPressed()
                }
            }

            override fun onFail(code: Int, errorMsg: String) {
                Log.d(TAG, "report rating failed")
                runOnUiThread {
                    val failMsg = getString(R.string.upload_rating_failed)
                    Toast.makeText(this@RatingActivity, failMsg, Toast.LENGTH_LONG).show()
                }
                // Detail is logged only for the HOST_APP_UNAVAILABLE code; other failures just
                // show the toast.
                if (code == CallbackCodeEnum.HOST_APP_UNAVAILABLE.value) {
                    Log.e(TAG, CallbackInfo(code, errorMsg).toString())
                }
            }
        }
        // escaped so the comment can be embedded in the JSON payload
        val content = findViewById<EditText>(R.id.rating_text)!!.text?.toString()?.replace(
            "\\", "\\\\")?.replace("\"", "\\\"")?.replace("\n", "\\n")
            ?.replace(Regex("[\\x00-\\x1f]")) { "\\u%04x".format(it.value.codePointAt(0)) } ?: ""
        Thread {
            GarsarexSdk.currentInstance.eventHandler.prepareLaunch()
            val url = "/garsarex-cloud/api/app/miniapp-management/v1/feedback/upload"
            // For example, appId "a1", score 4 and comment "hi" give
            // {"mappId":"a1","mappRating":"4","mappComment":"hi"}, with the score sent as a quoted
            // string.
            val payload = StringBuilder()
                .append("""{"mappId":"""")
                .append(appId)
                .append("""","mappRating":"""")
                .append(score)
                .append("""","mappComment":"""")
                .append(content)
                .append(""""}""")
                .toString()
            // A POST with the common cloud headers and a timeout argument of 20 * 1000, and the
            // result goes to the callback above.
            RequestUtil.request(url,
                payload, "POST", AppletCloudApi.buildCommonHeaders(), 20 * 1000, callback)
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the lateinit is set before initLogoImg uses it. A missing
        // extra becomes an empty string.
        this.appId = intent.getStringExtra("appId") ?: ""

        val appName = intent.getStringExtra("appName") ?: ""
        super.onCreate(savedInstanceState)
        setContentView(R.layout.garsarex_activity_rating)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.elevation = 0f
        toolbar?.title = resources.getString(R.string.rating)
        toolbar?.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_actionbar_shape))
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initLogoImg()

        val appNameTV = findViewById<TextView>(R.id.rating_mini_app_name)
        appNameTV?.text = appName
        // Every star starts full to match the default currentScore of 5.
        for (i in starIndexIds.indices) {
            findViewById<ImageView>(starIndexIds[i])!!.setImageResource(
                R.drawable.rating_star_full
            )
        }
        initListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow closes the screen instead of going through the default handling.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val ratingCount = findViewById<TextView>(R.id.rating_comment_count)!!
        // Shows the current comment length against 200, for example "37/200". This only updates
        // the label and doesn't limit the input.
        ratingCount.text = s?.length.toString() + "/" + "200"
    }

    override fun afterTextChanged(s: Editable?) {

    }
}

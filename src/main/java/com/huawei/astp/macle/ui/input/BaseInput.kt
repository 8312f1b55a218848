/*
 * Drives a native EditText that web-side input requests place and style through JSON parameters.
 * showInput parses and validates the parameters, then reconfigures the field: position, input
 * type, text, hint styling, confirm type, focus and cursor. User edits flow back through
 * afterTextChanged as InputChangeEvents. Losing focus hides the field and sends an InputHideEvent,
 * and both events go through the launcher registered for the activity's class. dataChanged and
 * handleLineChanged let the web side push new text or a new position, but only for the current
 * inputId, and subclasses supply the input and confirm types.
 */
package com.huawei.astp.macle.ui.input

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.event.InputChangeEvent
import app.event.InputHideEvent
import app.file.AppRegistry
import app.util.dpToPx
import com.huawei.astp.garsarex.ui.input.MaInputDataChange
import com.huawei.astp.garsarex.ui.input.MaInputDefaultStyle
import com.huawei.astp.garsarex.ui.input.MaInputParam
import com.huawei.astp.garsarex.ui.input.MaPosition
import com.huawei.astp.garsarex.ui.input.MaTextStyle
import com.huawei.astp.macle.engine.BasePage
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Registers itself as the EditText's TextWatcher and clears its background at construction.
 * componentParams must be set by showInput before any method that reads it runs.
 */
abstract class BaseInput(private val page: BasePage, private val editText: EditText) : TextWatcher {

    /**
     * Id of the input currently shown. It stays DEFAULT_ID until the first show, which lets
     * initEditAttributes tell a first show from a switch between inputs.
     */
    var curId = DEFAULT_ID
    /**
     * Previous curId, saved when a new input replaces the current one so processHideException can
     * send a hide it may have missed.
     */
    private var lastId = DEFAULT_ID
    /**
     * Set to INIT after a show, CHANGE after a text-change notification and HIDE after a hide
     * notification; show() reads it to drop repeated requests.
     */
    var status = InputStatus.INIT

    /**
     * Gate for afterTextChanged. It is cleared while the field is filled programmatically, so
     * setText calls there produce no change events.
     */
    private var canNotifyTextChange = false
    /**
     * True while showInput runs, which makes onTextChanged skip typeface switching. It starts
     * true, so nothing switches before the first successful show.
     */
    private var isOnTextChangedActive = true
    /**
     * Id of the last input hidden by losing focus rather than by confirm.
     */
    private var lastNotifyHideId = DEFAULT_ID
    /**
     * Tracks whether the hint is showing, so onTextChanged switches typeface only on the empty to
     * non-empty transition.
     */
    private var isHintVisible = false

    lateinit var componentParams: MaInputParam

    private var hintStyle: MaTextStyle
    private var textStyle: MaTextStyle
    /**
     * Captured from the EditText before any styling, so setTextAttrs can restore the original
     * colour and size when the parameters give none.
     */
    private val defaultStyle: MaInputDefaultStyle
    /**
     * page.context must be an Activity, or construction throws.
     */
    val activity = page.context as Activity

    init {
        editText.addTextChangedListener(this)
        defaultStyle = MaInputDefaultStyle(editText)
        editText.background = null
        hintStyle = MaTextStyle(null, activity, editText)
        textStyle = MaTextStyle(null, activity, editText)
    }

    /**
     * Returns false and logs the reason when either id is null, the position is missing, or any of
     * its four coordinates is NaN. Subclasses may override it to add checks.
     */
    open fun checkParams(): Boolean {
        if (componentParams.inputId == null || componentParams.webViewId == null) {
            Log.e(TAG, "show input, input parameters inputId or webViewId is Empty")
            return false
        }
        if (componentParams.position == null) {
            Log.e(TAG, "show input, input parameters[position] is Empty")
            return false
        } else {
            val position = componentParams.position!!
            if (position.height.isNaN() || position.left.isNaN() || position.width.isNaN() || position.top.isNaN()) {
                Log.e(TAG, "show input, input parameters[position] is Empty")
                return false
            }
        }
        return true
    }

    /**
     * Rejects a request for the inputId already shown once its text has changed (status CHANGE),
     * treating it as a repeat caused by a page update. The same id with status INIT or HIDE is
     * shown again.
     */
    private fun show(inputId: String): Boolean {
        if (curId == inputId && status == InputStatus.CHANGE) {
            Log.d(TAG, "Duplicate input due to page update, request id = [$inputId],last Id = [$curId], current status = [$status]")
            return false
        }
        return true
    }

    /**
     * Order matters here. Change notification is off while the text is cleared and refilled, and
     * is turned back on only after the cursor is placed. Focus is requested 100 ms later on the
     * main looper.
     */
    private fun initEditAttributes(inputId: String) {
        canNotifyTextChange = false
        if (curId == DEFAULT_ID) {
            curId = inputId
        } else {
            lastId = curId
            curId = inputId
            // When switching from another id, a hide is sent for the previous input if one was not
            // already sent.
            processHideException()
        }

        makePosition(componentParams.position)

        setInputType()
        // Clears the field before setHintAndText, so an empty params value leaves the field empty
        // instead of keeping the previous input's text.
        editText.setText("")
        setHintAndText()
        setConfirmType()
        editText.visibility = View.VISIBLE
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        setFocusChangeListener()
        setCursorSelection()
        canNotifyTextChange = true
        status = InputStatus.INIT
        Handler(Looper.getMainLooper()).postDelayed({
            editText.requestFocus()
        }, 100)
    }

    abstract fun setInputType()

    abstract fun setConfirmType()



    /**
     * Rebuilds both styles from the parameters, then picks the starting typeface. It uses the text
     * style if setTextAttrs left text in the field, or the hint style if only a hint exists. With
     * neither, the typeface is left as it was.
     */
    private fun setHintAndText() {
        hintStyle = MaTextStyle(componentParams.placeholderStyle, activity, editText)
        textStyle = MaTextStyle(componentParams.inputStyle, activity, editText)
        setTextAlignment()
        setHint()
        setTextAttrs()
        if (!TextUtils.isEmpty(editText.text)) {
            editText.typeface = textStyle.typeface
            isHintVisible = false
            Log.d(TAG, "input type space, use textSytle")
        } else if (!TextUtils.isEmpty(editText.hint)) {
            isHintVisible = true
            editText.typeface = hintStyle.typeface
            Log.d(TAG, "input type space, use hint")
        }
    }

    private fun setHint() {
        val hint = componentParams.placeholder
        editText.hint = hint
        // The plain hint is kept when no hint is given. It is also kept when hint and text share
        // colour and size and a value is present, since an EditText with text does not show its
        // hint.
        if (TextUtils.isEmpty(hint) || (hintStyle.color == textStyle.color
                && hintStyle.fontSize == textStyle.fontSize
                && !TextUtils.isEmpty(componentParams.value))
        ) {
            return
        }
        val hintSpan = SpannableString(hint)
        // A colour of Int.MAX_VALUE means no hint colour was given.
        if (hintStyle.color != Int.MAX_VALUE) {
            hintSpan.setSpan(
                ForegroundColorSpan(hintStyle.color), 0, hintSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A NaN font size means no size was given. The span's true argument makes the size count
        // in dp.
        if (!hintStyle.fontSize.isNaN()) {
            hintSpan.setSpan(
                AbsoluteSizeSpan(hintStyle.fontSize.toInt(), true), 0, hintSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        editText.hint = SpannedString(hintSpan)

    }

    private fun setTextAlignment() {
        // Alignment follows the text style when a value is given, else the hint style; with
        // neither it falls to inherit. For example, an empty value with a placeholder and hint
        // align "center" gives TEXT_ALIGNMENT_CENTER.
        val textAlign = if (!TextUtils.isEmpty(componentParams.value)) {
            textStyle.textAlign
        } else if (TextUtils.isEmpty(componentParams.placeholder)) {
            ""
        } else {
            hintStyle.textAlign
        }

        val finalTextAlign = when (textAlign) {
            "left" -> View.TEXT_ALIGNMENT_TEXT_START
            "center" -> View.TEXT_ALIGNMENT_CENTER
            "right" -> View.TEXT_ALIGNMENT_TEXT_END
            else -> View.TEXT_ALIGNMENT_INHERIT
        }
        editText.textAlignment = finalTextAlign
    }

    private fun setTextAttrs() {
        // A maxLength of -1 means unlimited and clears any length filter left from a previous
        // input. Otherwise, for example, 10 caps input at 10 characters.
        if (componentParams.maxLength != -1) {
            val filters = arrayOfNulls<InputFilter>(1)
            filters[0] = InputFilter.LengthFilter(componentParams.maxLength)
            editText.filters = filters
        } else {
            editText.filters = arrayOf()
        }

        val value = componentParams.value
        if(!TextUtils.isEmpty(value)){
            editText.setText(value)
        }

        // Int.MAX_VALUE and NaN mark an unset colour and size, and fall back to the captured
        // defaults.
        if (textStyle.color == Int.MAX_VALUE) {
            editText.setTextColor(defaultStyle.textColors)
        } else {
            editText.setTextColor(textStyle.color)
        }
        if (textStyle.fontSize.isNaN()) {
            editText.setTextSize(defaultStyle.textSize)
        } else {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textStyle.fontSize)
        }
    }

    /**
     * Clamps the cursor into 0..length, with out-of-range values going to the end. With length 5,
     * cursor 3 stays 3, while 9 or -1 becomes 5. The selection flag only matters for negative
     * cursors, and those reach the end either way.
     */
    private fun setCursor(cursor: Int, selection: Boolean) {
        var desSelection = cursor
        val length = editText.length()
        desSelection = if (selection && desSelection < 0 && length > 0) {
            length
        } else {
            if (desSelection < 0 || desSelection > length) length else desSelection
        }
        editText.setSelection(desSelection)
    }

    /**
     * Applies selectionStart..selectionEnd clamped to the text, and returns false when start is
     * negative or ends up after end. With length 4, start 2 and end -1 select 2..4. Start 6 and
     * end 3 clamp start to 4, which is greater than 3, so it returns false.
     */
    private fun setSelection(): Boolean {
        val length = editText.text.length
        val selectionStart = componentParams.selectionStart
        if (selectionStart < 0) return false
        val start = if (selectionStart > length) length else selectionStart
        val selectionEnd = componentParams.selectionEnd
        val end = if (selectionEnd < 0 || selectionEnd > length) length else selectionEnd
        if (start > end) return false
        editText.setSelection(start, end)
        return true
    }



    /**
     * Only a focused input uses the requested selection or cursor; otherwise cursor -1 puts the
     * caret at the end.
     */
    private fun setCursorSelection() {
        var cursor = -1
        if (componentParams.focus) {
            if (setSelection()) {
                return
            }
            cursor = componentParams.cursor
        }
        setCursor(cursor, true)
    }



    /**
     * On gaining focus, the soft keyboard is shown 50 ms later. On losing focus, the field is
     * hidden and a non-confirm hide is sent for curId. On Lollipop and below, the web view stops
     * being focusable while the field has focus and is restored afterwards.
     */
    private fun setFocusChangeListener() {
        editText.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                val inputId = curId
                val text = editText.text
                val hint = editText.hint
                Log.d(
                    TAG,
                    "has focus, inputId[$inputId],text[$text], hint[$hint]"
                )
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    page.currentWebView.isFocusable = false
                    page.currentWebView.isFocusableInTouchMode = false
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    val imm =
                        editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, 0)
                }, 50)
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    page.currentWebView.isFocusable = true
                    page.currentWebView.isFocusableInTouchMode = true
                }
                val inputId = curId
                val text = editText.text
                val hint = editText.hint
                Log.d(
                    TAG,
                    "lost focus, inputId[$inputId],text[$text], hint[$hint]"
                )
                editText.visibility = View.GONE
                notifyViewInputHide(false, curId)//false: hidden by losing focus, not confirmed
                Log.d(TAG, "input lostfocus 发送 Hide")
            }
        }
    }

    // Monitor input here to switch fonts
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Skipped while showInput is configuring the field.
        if (isOnTextChangedActive) {
            return
        }
        // Switching only happens when the hint has a set weight (-1 means none) that differs from
        // the text weight.
        if (s == null || hintStyle.fontWeight == -1 || hintStyle.fontWeight == textStyle.fontWeight) {
            return
        }
        // Emptied text goes back to the hint typeface, and the first typed character moves to the
        // text typeface.
        if (s.isEmpty()) {
            isHintVisible = true
            editText.typeface = hintStyle.typeface
        } else if (isHintVisible) {
            isHintVisible = false
            editText.typeface = textStyle.typeface
        }
    }

    /**
     * Every edit made while notification is on sends the full current text as a change event and
     * sets status to CHANGE.
     */
    override fun afterTextChanged(s: Editable?) {
        if (canNotifyTextChange) {
            notifyViewInputChanged()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Applies text pushed from the web side only when both inputId and webViewId match the current
     * input. Notification is off during setText, so the pushed value is not echoed back as a
     * change. A null value changes nothing, and malformed params throw JSONException.
     */
    fun dataChanged(params: String) {
        val dataChangParam = MaInputDataChange(JSONObject(params))
        Log.d(TAG, "dataChangParam[$dataChangParam]")
        if (dataChangParam.inputId == null || dataChangParam.inputId != curId) {
            Log.e(TAG, "input data change notify inputId not current inputId")
            return
        }
        if (dataChangParam.webViewId == null || dataChangParam.webViewId != componentParams.webViewId) {
            Log.e(TAG, "input data change notify webView not current webview")
            return
        }
        canNotifyTextChange = false
        if (dataChangParam.value != null) {
            val value = dataChangParam.value!!
            editText.setText(value)
            setCursor(dataChangParam.cursor, false)
            Log.d(
                TAG,
                "input data changed,value[" + value + "],cursor[" + editText.selectionStart + "]"
            )
        }
        canNotifyTextChange = true
    }

    /**
     * Sets status to HIDE and, for non-confirm hides, records the id so processHideException does
     * not send it twice. Nothing is sent when no launcher is registered for this activity class.
     */
    fun notifyViewInputHide(isConfirm: Boolean, inputId: String) {
        status = InputStatus.HIDE
        if (!isConfirm) {
            lastNotifyHideId = inputId
        }
        val appLauncher =
            AppRegistry.launchers[activity.javaClass.name]
        val params = JSONObject()
        params.put("value", editText.text)
        params.put("inputId", inputId)
        params.put("isConfirm", isConfirm)
        // The event is addressed only to the web view that owns this input.
        val ids = JSONArray().put(componentParams.webViewId)
        Log.d(TAG, "input ON_INPUT_HIDE [inputId = $inputId]")
        appLauncher?.launch(activity, InputHideEvent(params.toString(), ids))
    }

    /**
     * Uses curId, so a change is always reported for the input currently shown, with hasReturn
     * false.
     */
    private fun notifyViewInputChanged() {
        status = InputStatus.CHANGE
        val appLauncher =
            AppRegistry.launchers[activity.javaClass.name]
        val params = JSONObject()
        params.put("value", editText.text)
        params.put("inputId", curId)
        params.put("hasReturn", false)
        val ids = JSONArray().put(componentParams.webViewId)
        Log.d(TAG, "input notify InputChange[$ids]")
        appLauncher?.launch(activity, InputChangeEvent(ids, params))
    }



    /**
     * Sends a non-confirm hide for lastId when that input was not the last one hidden by focus
     * loss and differs from the new id. For example, if a is shown and then b is shown without a
     * losing focus, lastNotifyHideId is not a, so a gets its hide.
     */
    private fun processHideException() {
        if (lastNotifyHideId != lastId) {
            if (lastId != curId) {
                Log.i(
                    TAG, "input not notify hide: lastId : $lastId, lastNotifyId:$lastNotifyHideId"
                )
                notifyViewInputHide(false, lastId)
            }
        }
    }

    /**
     * Malformed params throw JSONException. If the checks fail or the request is a repeat, it
     * returns with isOnTextChangedActive still true, so typeface switching stays off until a later
     * show succeeds.
     */
    open fun showInput(params: String) {
        isOnTextChangedActive = true

        componentParams = MaInputParam(JSONObject(params))
        Log.d(TAG, "show input, params [$componentParams]")

        if (!checkParams()) {
            return
        }
        if (!show(componentParams.inputId!!)) return
        initEditAttributes(componentParams.inputId!!)

        isOnTextChangedActive = false
    }

    /**
     * Requires the inputId to equal curId and a position with no NaN coordinate.
     */
    private fun isLineChangeParams(params: JSONObject): Boolean {
        if (params.optString("inputId") != curId) {
            Log.e(TAG, "id not match, do nothing")
            return false
        }
        val positionJson = params.optJSONObject("position")
        if (positionJson == null) {
            Log.e(TAG, "position not match, do nothing")
            return false
        }
        val position = MaPosition(positionJson)
        if (position.height.isNaN() || position.left.isNaN() || position.width.isNaN() || position.top.isNaN()) {
            Log.e(
                TAG,
                "show " + params.optString("componentType") + ", parameters[position] is Empty"
            )
            return false
        }
        return true
    }

    /**
     * Only moves and resizes the field; text and styles are untouched. Parse errors are logged and
     * ignored.
     */
    open fun handleLineChanged(params: String) {
        try {
            val jsonObject = JSONObject(params)
            val positionJson = jsonObject.optJSONObject("position")
            if (!isLineChangeParams(jsonObject)) {
                return
            }
            val position = MaPosition(positionJson)
            makePosition(position)
        } catch (e: JSONException) {
            Log.e(TAG, "parse line change param failed.")
            return
        }
    }

    /**
     * Converts dp to pixels for width and height and records the pixel height on the given
     * position. With adjustPosition, placement goes through margins and translationY is reset.
     * Otherwise x and y are set to dp times density, so density 2 and left 10 give x 20. A null
     * position leaves the layout unchanged, and the layout params must be MarginLayoutParams.
     */
    private fun makePosition(position: MaPosition?) {
        position ?: return
        val inputHeight =
            dpToPx(activity, position.height.toDouble())
        val inputWidth =
            dpToPx(activity, position.width.toDouble())
        Log.e(TAG, "lineHeight=" + editText.lineHeight + ", " + inputHeight)
        position.layoutHeight = inputHeight
        val inputParams = editText.layoutParams as ViewGroup.MarginLayoutParams
        inputParams.width = inputWidth
        inputParams.height = inputHeight
        if (componentParams.adjustPosition) {
            inputParams.leftMargin =
                dpToPx(activity, position.left.toDouble())
            inputParams.topMargin =
                dpToPx(activity, position.top.toDouble())
            editText.translationY = 0f
        } else {
            editText.x = (position.left * activity.resources.displayMetrics.density).toFloat()
            editText.y = (position.top * activity.resources.displayMetrics.density).toFloat()
        }
        editText.layoutParams = inputParams
    }

    companion object {

        private const val TAG = "BaseInput"

        /**
         * Marks that no input has been shown yet.
         */
        const val DEFAULT_ID = "defaultId"
        const val INPUT_TYPE_TEXT = "text"
        const val INPUT_TYPE_DIGIT = "digit"
        const val INPUT_TYPE_NUMBER = "number"


        const val CONFIRM_TYPE_SEND = "send"
        const val CONFIRM_TYPE_SEARCH = "search"
        const val CONFIRM_TYPE_NEXT = "next"
        const val CONFIRM_TYPE_GO = "go"
        const val CONFIRM_TYPE_DONE = "done"
        const val CONFIRM_TYPE_RETURN = "return"
    }
}

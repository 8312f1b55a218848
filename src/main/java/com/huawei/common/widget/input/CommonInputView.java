/*
 * Builds a titled input field from a layout: a title, a rounded container with an optional area
 * code, the text box and an icon, and an error line. initAttrs reads every style setting from XML
 * attributes, falling back to the constants, and then draws the first border. updateStrokeStyle
 * picks the container border by priority: the error style if errorText is non-null, otherwise the
 * focus style or the unfocused style. It runs again on each focus change of the text box and on
 * each setError call. getCompleteText joins the area code and the typed text.
 */
package com.huawei.common.widget.input;

import com.huawei.common.R;

import com.blankj.utilcode.util.SizeUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.common.widget.round.RoundConstraintLayout;

import fillet.FilletBackground;

public class CommonInputView extends ConstraintLayout implements View.OnFocusChangeListener {

    /**
     * These are the defaults used when the matching XML attribute is absent.
     */
    public static final int ERROR_STROKE_COLOR = Color.parseColor("#AB0125");

    public static final int FOCUS_STROKE_COLOR = Color.parseColor("#1A73E8");

    public static final int HINT_COLOR = Color.parseColor("#6F6F6F");

    public static final int TITLE_COLOR = Color.parseColor("#6F6F6F");

    public static final int ERROR_TEXT_COLOR = Color.parseColor("#FF504E");

    public static final int START_COLOR = Color.parseColor("#FF504E");

    /**
     * initAttrs fills these three style pairs, and updateStrokeStyle reads them to draw the
     * container border.
     */
    public int errorStrokeColor;
    public int errorStrokeWidth;

    public int focusStrokeColor;
    public int focusStrokeWidth;

    public int unFocusStrokeColor;
    public int unFocusStrokeWidth;

    //输入框高度
    public int inputHeight;

    //是否必填
    public boolean required;

    //*标识颜色
    public int startColor;

    //标题
    public String titleText;

    //错误信息
    public String errorText;

    //输入框容器
    public RoundConstraintLayout inputContainer;

    //输入框区号
    public TextView areaCodeView;

    //输入窗
    public EditText editText;

    //iCON
    public ImageView iconView;

    //错误提示
    public TextView errorView;

    //标题
    public TextView titleView;

    /**
     * Both constructors hand all setup to initAttrs.
     */
    public CommonInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CommonInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * The layout is inflated before any view lookup. Its cl_input and et_input views must exist
     * because they are used without null checks, while the other views are optional.
     */
    public final void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonInputView);

        inputHeight = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_height, SizeUtils.dp2px(44f));

        // The input_layout attribute can swap in another layout, which must use the same view IDs.
        View.inflate(context, ta.getResourceId(R.styleable.CommonInputView_input_layout, R.layout.common_pin_input_view), this);

        inputContainer = findViewById(R.id.cl_input);
        areaCodeView = findViewById(R.id.tv_area_code);
        editText = findViewById(R.id.et_input);
        iconView = findViewById(R.id.iv_icon);
        errorView = findViewById(R.id.tv_error);
        titleView = findViewById(R.id.tv_title);

        // Each focus change redraws the border.
        editText.setOnFocusChangeListener(this);

        required = ta.getBoolean(R.styleable.CommonInputView_input_required, false);
        startColor = ta.getColor(R.styleable.CommonInputView_input_start_color, START_COLOR);

        titleText = ta.getString(R.styleable.CommonInputView_input_title);
        int titleTextSize = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_text_size, SizeUtils.sp2px(12f));
        int titleTextColor = ta.getColor(R.styleable.CommonInputView_input_title_text_color, TITLE_COLOR);
        int titlePaddingStart = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_paddingStart, SizeUtils.sp2px(12f));
        int titlePaddingEnd = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_paddingEnd, 0);
        int titlePaddingTop = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_paddingTop, 0);
        int titlePaddingBottom = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_paddingBottom, SizeUtils.sp2px(7f));
        if (titleView != null) {
            titleView.setTextColor(titleTextColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            titleView.setPadding(titlePaddingStart, titlePaddingTop, titlePaddingEnd, titlePaddingBottom);
            if (TextUtils.isEmpty(titleText)) {
                titleView.setVisibility(GONE);
            } else {
                titleView.setVisibility(VISIBLE);
                if (!required) {
                    titleView.setText(titleText);
                } else {
                    // A required title gets an asterisk and two spaces in front, and only the
                    // first character is colored. For example, "Name" becomes "*  Name" with only
                    // the asterisk in startColor.
                    String cs = "*" + "  " + titleText;
                    SpannableString spannableString = new SpannableString(cs);
                    spannableString.setSpan(new ForegroundColorSpan(startColor), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleView.setText(spannableString);
                }
            }
        }

        String error = ta.getString(R.styleable.CommonInputView_input_error);
        int errorTextSize = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_text_size, SizeUtils.sp2px(12f));
        int errorTextColor = ta.getColor(R.styleable.CommonInputView_input_error_text_color, ERROR_TEXT_COLOR);
        int errorPaddingStart = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_paddingStart, SizeUtils.sp2px(12f));
        int errorPaddingEnd = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_paddingEnd, 0);
        int errorPaddingTop = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_paddingTop, SizeUtils.sp2px(5f));
        int errorPaddingBottom = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_paddingBottom, 0);
        if (errorView != null) {
            errorView.setText(error);
            // An empty XML error uses INVISIBLE, which keeps the error line's space. setError uses
            // GONE for null instead.
            errorView.setVisibility(TextUtils.isEmpty(error) ? INVISIBLE : VISIBLE);
            errorView.setTextColor(errorTextColor);
            errorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorTextSize);
            errorView.setPadding(errorPaddingStart, errorPaddingTop, errorPaddingEnd, errorPaddingBottom);
        }

        String areaCode = ta.getString(R.styleable.CommonInputView_input_area_code);
        int areaCodeTextSize = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_text_size, SizeUtils.sp2px(14f));
        int areaCodeTextColor = ta.getColor(R.styleable.CommonInputView_input_area_code_text_color, Color.BLACK);
        int areaCodePaddingStart = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_paddingStart, SizeUtils.sp2px(14f));
        int areaCodePaddingEnd = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_paddingEnd, 0);
        int areaCodePaddingTop = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_paddingTop, 0);
        int areaCodePaddingBottom = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_paddingBottom, 0);
        if (areaCodeView != null) {
            areaCodeView.setText(areaCode);
            areaCodeView.setVisibility(TextUtils.isEmpty(areaCode) ? GONE : VISIBLE);
            areaCodeView.setTextColor(areaCodeTextColor);
            areaCodeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, areaCodeTextSize);
            areaCodeView.setPadding(areaCodePaddingStart, areaCodePaddingTop, areaCodePaddingEnd, areaCodePaddingBottom);
        }

        String inputText = ta.getString(R.styleable.CommonInputView_input_text);
        String inputHintText = ta.getString(R.styleable.CommonInputView_input_text_text_hint);
        int inputTextHintColor = ta.getColor(R.styleable.CommonInputView_input_text_text_hint_color, HINT_COLOR);
        int inputTextSize = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_text_size, SizeUtils.sp2px(14f));
        int inputTextColor = ta.getColor(R.styleable.CommonInputView_input_text_text_color, Color.BLACK);
        int inputPaddingStart = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_paddingStart, SizeUtils.sp2px(14f));
        int inputPaddingEnd = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_paddingEnd, 0);
        int inputPaddingTop = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_paddingTop, 0);
        int inputPaddingBottom = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_paddingBottom, 0);
        boolean inputEnable = ta.getBoolean(R.styleable.CommonInputView_input_text_text_input_enable, true);
        if (editText != null) {
            editText.setText(inputText);
            editText.setHint(inputHintText);
            editText.setHintTextColor(inputTextHintColor);
            editText.setTextColor(inputTextColor);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
            editText.setPadding(inputPaddingStart, inputPaddingTop, inputPaddingEnd, inputPaddingBottom);
            // A read-only field gets no input type and cannot take focus, so it never shows the
            // focus border.
            if (!inputEnable) {
                editText.setInputType(InputType.TYPE_NULL);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }
        }

        if (iconView != null) {
            Drawable iconDrawable = ta.getDrawable(R.styleable.CommonInputView_input_icon);
            if (iconDrawable != null) {
                iconView.setImageDrawable(iconDrawable);
            }

            int iconPaddingHorizontal = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_icon_paddingHorizontal, SizeUtils.dp2px(4f));
            int iconPaddingVertical = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_icon_paddingVertical, SizeUtils.dp2px(4f));

            // Setting either padding attribute switches the icon to CENTER_CROP; with neither set
            // it uses CENTER_INSIDE. The 4dp default padding applies in both cases.
            boolean horizontalSet = ta.hasValue(R.styleable.CommonInputView_input_icon_paddingHorizontal);
            boolean verticalSet = ta.hasValue(R.styleable.CommonInputView_input_icon_paddingVertical);
            if (verticalSet || horizontalSet) {
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            // The icon is hidden when no drawable is given in XML, though it keeps its padding and
            // size.
            iconView.setVisibility(iconDrawable != null ? VISIBLE : GONE);
            iconView.setPadding(iconPaddingHorizontal, iconPaddingVertical, iconPaddingHorizontal, iconPaddingVertical);
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            // The icon's layout parameters come from the inflated layout, so they are non-null
            // here.
            layoutParams.height = layoutParams.width = inputHeight;
            iconView.setLayoutParams(layoutParams);
        }
        int backgroundColor = ta.getColor(R.styleable.CommonInputView_input_background_color, Color.WHITE);
        int input_corner = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_corner, SizeUtils.dp2px(7f));
        inputContainer.getLayoutParams().height = inputHeight;
        // The corner radius goes to the container's fillet background, which updateStrokeStyle
        // also uses for the border.
        inputContainer.getBaseFilletView().setCornerRadius(input_corner);
        inputContainer.setBackgroundColor(backgroundColor);

        errorStrokeColor = ta.getColor(R.styleable.CommonInputView_input_error_stroke_color, ERROR_STROKE_COLOR);
        focusStrokeColor = ta.getColor(R.styleable.CommonInputView_input_focus_stroke_color, FOCUS_STROKE_COLOR);
        unFocusStrokeColor = ta.getColor(R.styleable.CommonInputView_input_un_focus_stroke_color, Color.TRANSPARENT);
        errorStrokeWidth = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_stroke_width, SizeUtils.dp2px(1f));
        focusStrokeWidth = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_focus_stroke_width, SizeUtils.dp2px(2f));
        unFocusStrokeWidth = ta.getDimensionPixelOffset(R.styleable.CommonInputView_input_un_focus_stroke_width, SizeUtils.dp2px(2f));

        // Every attribute read happens above this line, because a recycled TypedArray must not be
        // used again.
        ta.recycle();

        // This draws the first border; at this point errorText is still null, so the style follows
        // focus.
        updateStrokeStyle();

    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        updateStrokeStyle();
    }

    public final void updateStrokeStyle() {
        FilletBackground fb = inputContainer.getBaseFilletView();
        // Only null means no error, so an empty string still draws the error border.
        if (errorText!=null) {
            fb.setStrokeColor(errorStrokeColor);
            fb.setStrokeWidth(errorStrokeWidth);
        } else {
            if (editText.hasFocus()) {
                fb.setStrokeColor(focusStrokeColor);
                fb.setStrokeWidth(focusStrokeWidth);
            } else {
                fb.setStrokeColor(unFocusStrokeColor);
                fb.setStrokeWidth(unFocusStrokeWidth);
            }
        }
    }

    /**
     * The area code text is prefixed even while its view is hidden; for example, "+1" and
     * "5551234" give "+15551234".
     */
    public String getCompleteText() {
        String inputText = editText.getText().toString();
        if (areaCodeView != null) {
            inputText = areaCodeView.getText().toString() + inputText;
        }
        return inputText;
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getIvIcon() {
        return iconView;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public TextView getTvError() {
        return errorView;
    }

    public TextView getTvTitle() {
        return titleView;
    }

    public void setAreaCode(String areaCode) {
        if (areaCodeView != null) {
            areaCodeView.setText(areaCode);
            if (TextUtils.isEmpty(areaCode)) {
                areaCodeView.setVisibility(GONE);
            } else {
                areaCodeView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * A null value hides the error line and brings back the focus border. Any other string, even
     * an empty one, shows the line and the error border.
     */
    public void setError(String errorText) {
        this.errorText = errorText;
        if (errorView != null) {
            errorView.setText(errorText);
            if (errorText == null) {
                errorView.setVisibility(GONE);
            } else {
                errorView.setVisibility(VISIBLE);
            }
        }
        updateStrokeStyle();
    }

    /**
     * When the title is empty, only the flag is stored; the title text and visibility are left as
     * they are.
     */
    public void setInputRequired(boolean required) {
        this.required = required;

        if (titleView != null) {
            if (!TextUtils.isEmpty(titleText)) {
                titleView.setVisibility(VISIBLE);
                if (!required) {
                    titleView.setText(titleText);
                } else {
                    String cs = "*" + "  " + titleText;
                    SpannableString spannableString = new SpannableString(cs);
                    spannableString.setSpan(new ForegroundColorSpan(startColor), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleView.setText(spannableString);
                }
            }
        }
    }

    /**
     * This replaces the input type, including TYPE_NULL set from XML, but it does not restore the
     * focusability that XML switched off.
     */
    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setOnIconListener(OnClickListener listener) {
        if (iconView != null) {
            iconView.setOnClickListener(listener);
        }
    }
}

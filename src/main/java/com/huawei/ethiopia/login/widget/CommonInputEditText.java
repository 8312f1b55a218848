/*
 * Builds a labelled input box by inflating a layout into itself, then sizing, padding and coloring
 * its parts from XML attributes. initView runs from each constructor and must finish before
 * anything else, because it fills the view fields and the three stroke colors that later calls
 * read. Focus changes on the inner EditText and calls to setError both go through
 * updateBorderColor, where a non-empty error text takes priority over focus. getCompleteText joins
 * the area code prefix and the typed text into one string.
 */
package com.huawei.ethiopia.login.widget;

import com.blankj.utilcode.util.SizeUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.ethiopia.login.R;

import fillet.FilletBackground;

/**
 * Input box with an optional area code prefix, an icon and an error text;
 * the border color follows the error and focus state.
 */
public class CommonInputEditText extends ConstraintLayout implements View.OnFocusChangeListener {
    /**
     * These child views are looked up in initView from the inflated layout, so they stay null
     * until initView has run.
     */
    public TextView areaCodeView;
    public EditText editText;
    public RoundConstraintLayout inputLayout;
    public ImageView iconView;
    public TextView errorView;

    /**
     * Stroke colors read once from attributes. Defaults are the colorError resource, the
     * colorPrimary resource and transparent, in that order.
     */
    public int errorColor;
    public int focusColor;
    public int unFocusColor;

    public CommonInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommonInputEditText(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Inflating with this as the root attaches the layout as children, so the findViewById
        // calls below can find them; it must come before those lookups.
        inflate(context, R.layout.pin_input_view, this);
        TypedArray typedArray = context
            .obtainStyledAttributes(attrs, R.styleable.CommonInputEditText);

        String areaCode = typedArray
            .getString(R.styleable.CommonInputEditText_input_area_code);

        Drawable icon = typedArray.getDrawable(R.styleable.CommonInputEditText_input_icon);

        int paddingLeft = typedArray
            .getDimensionPixelOffset(R.styleable.CommonInputEditText_input_padding_left, 0);

        int areaCodeMargin = typedArray
            .getDimensionPixelOffset(R.styleable.CommonInputEditText_input_area_code_margin, 0);

        int paddingRight = typedArray
            .getDimensionPixelOffset(R.styleable.CommonInputEditText_input_padding_right, 0);

        int radius = typedArray.getDimensionPixelOffset(R.styleable.CommonInputEditText_input_corner, 0);

        // The default of 44dp is converted to pixels so it matches the pixel value the attribute
        // would give.
        int height = typedArray
            .getDimensionPixelOffset(R.styleable.CommonInputEditText_input_height, SizeUtils.dp2px(44.0F));

        // Integer.MAX_VALUE as the default means the length filter below puts no practical cap on
        // input unless the attribute is set.
        int maxLength = typedArray
            .getInt(R.styleable.CommonInputEditText_input_length, Integer.MAX_VALUE);
        errorColor = typedArray
            .getColor(R.styleable.CommonInputEditText_input_error_color,
                getResources().getColor(R.color.colorError));

        focusColor = typedArray
            .getColor(R.styleable.CommonInputEditText_input_focus_color,
                getResources().getColor(R.color.colorPrimary));

        unFocusColor = typedArray
            .getColor(R.styleable.CommonInputEditText_input_un_focus_color, Color.TRANSPARENT);

        int bgColor = typedArray
            .getColor(R.styleable.CommonInputEditText_input_background_color, Color.WHITE);

        // Every attribute must be read before this line, because the array must not be used after
        // it is recycled.
        typedArray.recycle();

        inputLayout = findViewById(R.id.cl_input);
        inputLayout.getBaseFilletView().setStrokeWidth(SizeUtils.dp2px(1.0F));
        areaCodeView = findViewById(R.id.tv_area_code);
        editText = findViewById(R.id.et_input);
        iconView = findViewById(R.id.iv_icon);
        errorView = findViewById(R.id.tv_error);

        // The listener goes on the inner EditText, because that is where focus lands, not on this
        // container.
        editText.setOnFocusChangeListener(this);

        // This changes the existing layout params in place, so it relies on the inflated layout
        // having params already.
        inputLayout.getLayoutParams().height = height;
        // Only left and right padding are replaced and top and bottom are kept. The same values go
        // on errorView below, so the error text lines up with the input content.
        inputLayout.setPadding(paddingLeft, inputLayout.getPaddingTop(), paddingRight,
            inputLayout.getPaddingBottom());

        inputLayout.getBaseFilletView().setCornerRadius(radius);

        inputLayout.setBackgroundColor(bgColor);

        iconView.setImageDrawable(icon);

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // The area code margin is applied as right padding on the prefix, which sets the gap
        // before the edit field.
        areaCodeView.setPadding(areaCodeView.getPaddingLeft(), areaCodeView.getPaddingTop(),
            areaCodeMargin, areaCodeView.getPaddingBottom());

        errorView.setPadding(paddingLeft, errorView.getPaddingTop(), paddingRight,
            errorView.getPaddingBottom());

        // When the attribute is absent the string is null, and setAreaCode hides the prefix.
        setAreaCode(areaCode);

        // This sets the first stroke color. At inflation there is no error text, so the result
        // depends only on whether the field already has focus.
        updateBorderColor();
    }

    /**
     * Priority is error, then focus, then unfocused. For example, error text "Invalid" on a
     * focused field gives errorColor, and an empty error on a focused field gives focusColor.
     */
    public final void updateBorderColor() {
        String errorText = errorView.getText().toString();

        FilletBackground border = inputLayout.getBaseFilletView();

        if (!TextUtils.isEmpty(errorText)) {
            border.setStrokeColor(errorColor);
        } else if (editText.hasFocus()) {
            border.setStrokeColor(focusColor);
        } else {
            border.setStrokeColor(unFocusColor);
        }
    }

    /**
     * The parts are joined with no separator, so "+1" and "2345" give "+12345". A hidden, empty
     * prefix yields only the typed text.
     */
    public String getCompleteText(){
        return areaCodeView.getText().toString() + editText.getText().toString();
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

    /**
     * The parameters are ignored; updateBorderColor reads editText.hasFocus() itself.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        updateBorderColor();
    }

    /**
     * Null or empty text sets the prefix to GONE, so it takes no layout space.
     */
    public void setAreaCode(String text) {
        areaCodeView.setText(text);
        if (TextUtils.isEmpty(text)) {
            areaCodeView.setVisibility(GONE);
        } else {
            areaCodeView.setVisibility(VISIBLE);
        }
    }

    /**
     * Passing null or an empty string clears the error and returns the border to its focus-based
     * color.
     */
    public void setError(String error) {
        errorView.setText(error);
        updateBorderColor();
    }

    public void setOnIconListener(OnClickListener l) {
        iconView.setOnClickListener(l);
    }
}

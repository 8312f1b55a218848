/*
 * A phone-number input that combines an area-code label, an edit field, an error icon and an error
 * tip inside a rounded frame whose stroke color shows its state. initView inflates and binds the
 * layout, then listens for focus and text changes. Every edit clears the error through setError.
 * setError and focus changes both recolor the border through updateBorderColor, which reads the
 * error tip's current text. getText joins the area code and the number.
 */
package com.huawei.payment.widget;

import com.blankj.utilcode.util.StringUtils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.payment.databinding.PartnerInputEditTextBinding;

import fillet.FilletBackground;

public class TypeEditText extends ConstraintLayout implements View.OnFocusChangeListener {

    /**
     * Set only by initView; every other method reads it, so they all rely on initView having
     * completed.
     */
    public PartnerInputEditTextBinding binding;

    public TypeEditText(@NonNull Context context) {
        super(context);
        initView();
    }

    public TypeEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TypeEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The layout is inflated unattached and then added, so view is the layout's own root,
        // which the binding constructor takes as its ConstraintLayout.
        View view = layoutInflater.inflate(R.layout.partner_input_edit_text, this, false);
        addView(view);
        // missingId always holds the id about to be looked up, so a null result reports exactly
        // that view. Lookups run in a fixed order: number field, error icon, input frame, area
        // code, error tip.
        int missingId = R.id.et_mobile_number;
        EditText etMobileNumber = ViewBindings.findChildViewById(view, R.id.et_mobile_number);
        if (etMobileNumber != null) {
            missingId = R.id.iv_input_error;
            ImageView ivInputError = ViewBindings.findChildViewById(view, R.id.iv_input_error);
            if (ivInputError != null) {
                missingId = R.id.ll_input;
                RoundLinearLayout llInput = ViewBindings.findChildViewById(view, R.id.ll_input);
                if (llInput != null) {
                    missingId = R.id.tv_area_code;
                    TextView tvAreaCode = ViewBindings.findChildViewById(view, R.id.tv_area_code);
                    if (tvAreaCode != null) {
                        missingId = R.id.tv_error_tip;
                        TextView tvErrorTip = ViewBindings.findChildViewById(view, R.id.tv_error_tip);
                        if (tvErrorTip != null) {
                            binding = new PartnerInputEditTextBinding((ConstraintLayout) view, etMobileNumber,
                                    ivInputError, llInput, tvAreaCode, tvErrorTip);
                            etMobileNumber.setOnFocusChangeListener(this);
                            binding.etMobileNumber.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Any change to the field's text, typed or set in code, clears
                                    // the error, hides the error views and recolors the border.
                                    setError(null);
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; construction fails with the resource name
        // of the first missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * An error outranks focus. Example: with an error shown and the field focused, the border
     * takes the error color. With no error, it is the dark background color when unfocused and the
     * primary color when focused.
     */
    public final void updateBorderColor(boolean hasFocus) {
        FilletBackground filletView = binding.llInput.getBaseFilletView();
        String errorMsg = binding.tvErrorTip.getText().toString();
        if (!TextUtils.isEmpty(errorMsg)) {
            filletView.setStrokeColor(getResources().getColor(R.color.colorError));
        } else if (!hasFocus) {
            filletView.setStrokeColor(getResources().getColor(R.color.colorPageBackgroundDark));
        } else {
            filletView.setStrokeColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    public String getText() {
        // Each part is trimmed before joining. Example: "12 " and " 3456" give "123456".
        return binding.tvAreaCode.getText().toString().trim() + binding.etMobileNumber.getText().toString().trim();
    }

    public void setAreaCode(String areaCode) {
        binding.tvAreaCode.setText(areaCode);
        // A null or empty code hides the label with GONE so it takes no space.
        if (StringUtils.isEmpty(areaCode)) {
            binding.tvAreaCode.setVisibility(GONE);
        } else {
            binding.tvAreaCode.setVisibility(VISIBLE);
        }
    }

    public void setError(String error) {
        // The text is set before recoloring because updateBorderColor decides from the tip's text.
        // Null or empty hides the icon and the tip; any other text shows both.
        binding.tvErrorTip.setText(error);
        if (TextUtils.isEmpty(error)) {
            binding.ivInputError.setVisibility(GONE);
            binding.tvErrorTip.setVisibility(GONE);
        } else {
            binding.ivInputError.setVisibility(VISIBLE);
            binding.tvErrorTip.setVisibility(VISIBLE);
        }
        // Passes the field's live focus, so the border stays correct when the error changes
        // without a focus event.
        updateBorderColor(binding.etMobileNumber.hasFocus());
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        updateBorderColor(hasFocus);
    }
}

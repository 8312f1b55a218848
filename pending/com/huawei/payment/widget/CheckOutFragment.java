/*
 * A full-screen dialog fragment that asks for a PIN during checkout, using texts that callers set
 * in the public fields before the view is created. onCreateView looks up each required child view
 * and throws if one is missing. It then builds the binding, renders the texts as HTML and links
 * the PIN field to the custom keyboard. The host activity and dialog windows get FLAG_SECURE. The
 * callback gets onClosed from onDismiss, and from dismiss after a pause when there is no dialog. A
 * separate loading dialog is shown and hidden through the MvpView methods.
 */
package com.huawei.payment.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.l_2;
import com.huawei.astp.garsarex.ui.ClickListener;
import com.huawei.astp.garsarex.ui.video.VideoClickListener;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.payment.databinding.FragmentCheckOutBinding;
import com.huawei.viewlibs.view.PinEditText;
import com.huawei.viewlibs.view.VirtualKeyboardView;

import io.reactivex.rxjava3.disposables.Disposable;
import mvp.MvpView;

import completion.CompleteListener;

import touch.TouchListener;

import annotation.FragmentRoute;

import java.util.List;

@FragmentRoute
public class CheckOutFragment extends DialogFragment implements MvpView {

    /**
     * Disposed in onDestroy if set.
     */
    public Disposable disposable;

    public FragmentCheckOutBinding binding;

    /**
     * Read only in onCreateView, so values set after the view exists are not displayed.
     */
    public String title;
    public String amountText;
    public String balanceText;
    public String subTitle;
    /**
     * Joined with "<br>" so each item shows on its own line.
     */
    public List<String> displayItems;
    public String currencyCode;

    public Callback callback;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Called before super.onActivityCreated, which puts the content view into the dialog; a
        // window feature must be requested before that happens.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);  //去掉标题
        super.onActivityCreated(savedInstanceState);
        //使背景变成半透明色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x1a000000));
        //宽高布局
        getDialog().getWindow().setLayout(-1, -1);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Marks the host activity window secure, which blocks screenshots and screen recording
            // of it; the dialog has its own window and gets the same flag in onCreateView.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_out, null, false);
        ConstraintLayout rootView = (ConstraintLayout) view;
        int id;
        // Each lookup sets id before checking, so a break leaves id on the view that is missing,
        // and the exception after the block names that view. iv_wallet, line, tv_balance and
        // tv_balance_amount are only checked for presence and are not passed to the binding.
        missingId:
        {
            id = R.id.edit_pin;
            PinEditText editPin = ViewBindings.findChildViewById(view, id);
            if (editPin == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_wallet;
            if (ViewBindings.<ImageView>findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.line;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(view, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_balance;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_balance_amount;
            if (ViewBindings.<TextView>findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_currency;
            TextView tvCurrency = ViewBindings.findChildViewById(view, id);
            if (tvCurrency == null) {
                break missingId;
            }
            id = R.id.tv_display_item;
            TextView tvDisplayItem = ViewBindings.findChildViewById(view, id);
            if (tvDisplayItem == null) {
                break missingId;
            }
            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(view, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.virtualKeyboardView;
            VirtualKeyboardView virtualKeyboardView = ViewBindings.findChildViewById(view, id);
            if (virtualKeyboardView == null) {
                break missingId;
            }
            binding = new FragmentCheckOutBinding(rootView, editPin, ivClose, tvAmount, tvCurrency,
                    tvDisplayItem, tvSubTitle, tvTitle, virtualKeyboardView);

            rootView.setClickable(true);
            // An empty or null title falls back to the app_enter_pin string.
            binding.tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.app_enter_pin) : title);
            if (!TextUtils.isEmpty(amountText)) {
                // amountText is rendered into tvCurrency and balanceText into tvAmount. An empty
                // value leaves the layout's text in place.
                binding.tvCurrency.setText(Html.fromHtml(amountText));
            }
            if (!TextUtils.isEmpty(balanceText)) {
                binding.tvAmount.setText(Html.fromHtml(balanceText));
            }
            if (!TextUtils.isEmpty(subTitle)) {
                binding.tvSubTitle.setText(Html.fromHtml(subTitle));
            }
            if (!f_2.h(displayItems)) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < displayItems.size(); i++) {
                    // The separator goes between items but not after the last one, so ["A", "B"]
                    // becomes "A<br>B" and shows as two lines.
                    stringBuilder.append(displayItems.get(i)).append(i == displayItems.size() - 1 ? "" : "<br>");
                }
                // A list of empty strings builds an empty string, and then the text is left
                // unchanged.
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    binding.tvDisplayItem.setText(Html.fromHtml(stringBuilder.toString()));
                }
            }

            binding.editPin.setOnCompleteListener(new CompleteListener(this));
            binding.ivClose.setOnClickListener(new ClickListener(this, 11));
            // Attach the PIN field to the custom keyboard
            VirtualKeyboardView keyboardView = binding.virtualKeyboardView;
            FragmentActivity activity = getActivity();
            // Assigned before the next line, which reads the PIN field back through
            // keyboardView.pinEditText.
            keyboardView.pinEditText = binding.editPin;
            l_2.a(activity);
            keyboardView.pinEditText.setOnClickListener(new VideoClickListener(keyboardView, 11));

            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // The dialog has its own window, so the flag set on the activity window in
                    // onCreate does not cover it.
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }

            binding.getRoot().setOnTouchListener(new TouchListener());

            return binding.getRoot();
        }
        // Uses the id left by the last lookup that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int NONE = 0;

    public boolean paused;

    @Override
    public void onPause() {
        super.onPause();
        // Clears the entered PIN when the fragment pauses, so the digits are not kept when it
        // comes back.
        binding.editPin.setText("");
        // Never reset in this class. Once set, a later dismiss() without a dialog reports onClosed.
        paused = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void dismiss() {
        // Read before super.dismiss, so the check below uses the dialog that existed before
        // dismissing.
        Dialog shownDialog = getDialog();
        super.dismiss();
        // onClosed is reported here only after a pause and when there is no dialog, while
        // onDismiss reports it on every dialog dismissal.
        if (paused && shownDialog == null) {
            if (callback != null) {
                callback.onClosed();
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onClosed();
        }
    }

    /**
     * Set by the caller. Every call to it checks for null first.
     */
    public interface Callback {
        void onSubmit(String currencyCode, String pin);

        void onClosed();
    }

    @Override
    public void showLoading(String msg) {
        // Works on the public dialog field, not on getDialog(). While that field is null,
        // showLoading and hideLoading do nothing.
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onResponse(BaseResp resp) {

    }

    /**
     * Assigned from outside this class and used only as a loading indicator.
     */
    public Dialog dialog;

    @Override
    public void hideLoading(String msg) {
        // Dismisses only when the dialog is showing, so a second hideLoading does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

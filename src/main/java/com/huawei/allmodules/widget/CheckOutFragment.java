/*
 * Shows a full-screen dialog for PIN entry at checkout. The caller sets the public text fields and
 * the callback before the view is created, and onCreateView renders them as HTML into bound views.
 * A virtual keyboard drives the PIN field in place of the system keyboard. FLAG_SECURE is set on
 * both the host activity's window and the dialog's window. onPause clears the PIN and sets
 * wasPaused, and dismiss reads that flag to decide whether to send onCancel itself, since
 * onDismiss already sends it for a shown dialog.
 */
package com.huawei.allmodules.widget;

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

import app.click.ClickDispatcher;
import keyboard.KeyboardClickListener;
import app.listeners2.ConsumeTouchListener;
import app.listeners2.MultiCallbackListener;
import app.mvp.BaseView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.FragmentCheckOutBinding;
import com.huawei.viewlibs.view.PinEditText;
import com.huawei.viewlibs.view.VirtualKeyboardView;

import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import annotation.ActivityAnnotation;

@ActivityAnnotation
public class CheckOutFragment extends DialogFragment implements BaseView {
    public static final int INITIAL_INDEX = 0;
    /**
     * These display fields are read only in onCreateView, so values set after the view exists are
     * not shown.
     */
    public String title;
    public String subtitle;
    public List<String> displayItems;
    public String currencyText;
    public String amountText;
    public String extraInfo;
    /**
     * Set true by onPause and not cleared in this class; dismiss reads it.
     */
    public boolean wasPaused;
    /**
     * May be null; every use is null-checked.
     */
    public PaymentCallback callback;
    /**
     * Assigned in onCreateView; onPause dereferences it, so it must be set before the fragment
     * pauses.
     */
    public FragmentCheckOutBinding binding;
    /**
     * Separate from getDialog(): only showWarning and showMessage use this field, and this class
     * never assigns it.
     */
    public Dialog dialog;

    /**
     * Not created here; onDestroy disposes it when something has set it.
     */
    public CompositeDisposable disposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, and the layout's root must be a ConstraintLayout for this
        // cast to succeed.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_check_out, null, false);
        // 绑定控件，缺少任一必需控件时抛出异常
        int id;
        // Labelled blocks: "break missingView" leaves id holding the ID of the first view not
        // found and falls through to the throw, while "break bound" skips the throw once the
        // binding exists.
        bound: {
            missingView: {
                id = R.id.edit_pin;
                PinEditText editPin = ViewBindings.findChildViewById(root, id);
                if (editPin == null) break missingView;
                id = R.id.iv_close;
                ImageView ivClose = ViewBindings.findChildViewById(root, id);
                if (ivClose == null) break missingView;
                id = R.id.iv_wallet;
                ImageView ivWallet = ViewBindings.findChildViewById(root, id);
                if (ivWallet == null) break missingView;
                id = R.id.line;
                // The line view is only checked for presence; it is not kept.
                if (ViewBindings.findChildViewById(root, id) == null) break missingView;
                id = R.id.tv_amount;
                TextView tvAmount = ViewBindings.findChildViewById(root, id);
                if (tvAmount == null) break missingView;
                id = R.id.tv_balance;
                TextView tvBalance = ViewBindings.findChildViewById(root, id);
                if (tvBalance == null) break missingView;
                id = R.id.tv_balance_amount;
                TextView tvBalanceAmount = ViewBindings.findChildViewById(root, id);
                if (tvBalanceAmount == null) break missingView;
                id = R.id.tv_currency;
                TextView tvCurrency = ViewBindings.findChildViewById(root, id);
                if (tvCurrency == null) break missingView;
                id = R.id.tv_display_item;
                TextView tvDisplayItem = ViewBindings.findChildViewById(root, id);
                if (tvDisplayItem == null) break missingView;
                id = R.id.tv_sub_title;
                TextView tvSubTitle = ViewBindings.findChildViewById(root, id);
                if (tvSubTitle == null) break missingView;
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(root, id);
                if (tvTitle == null) break missingView;
                id = R.id.virtualKeyboardView;
                VirtualKeyboardView virtualKeyboardView = ViewBindings.findChildViewById(root, id);
                if (virtualKeyboardView == null) break missingView;
                // ivWallet, tvBalance and tvBalanceAmount must exist but are not passed to the
                // binding.
                binding = new FragmentCheckOutBinding(root, editPin, ivClose, tvAmount, tvCurrency,
                        tvDisplayItem, tvSubTitle, tvTitle, virtualKeyboardView);
                break bound;
            }
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A clickable root handles the touches it gets itself instead of passing them on.
        root.setClickable(true);
        binding.tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.app_enter_pin) : title);

        // A null or empty field leaves the layout's own text in place.
        if (!TextUtils.isEmpty(amountText)) binding.tvCurrency.setText(Html.fromHtml(amountText));
        if (!TextUtils.isEmpty(subtitle)) binding.tvSubTitle.setText(Html.fromHtml(subtitle));
        if (!TextUtils.isEmpty(currencyText)) binding.tvAmount.setText(Html.fromHtml(currencyText));

        if (!CollectionUtils.isEmpty(displayItems)) {
            StringBuilder sb = new StringBuilder();
            for (int i = INITIAL_INDEX; i < displayItems.size(); i++) {
                // Joins the items with <br> only between them, e.g. ["A", "B", "C"] gives
                // "A<br>B<br>C".
                sb.append(displayItems.get(i)).append(i == displayItems.size() - 1 ? "" : "<br>");
            }
            // Skips a result that is empty, as from a single empty item.
            if (!TextUtils.isEmpty(sb.toString())) binding.tvDisplayItem.setText(Html.fromHtml(sb.toString()));
        }
        binding.editPin.setOnCompleteListener(new MultiCallbackListener(this));

        // 手动关闭
        binding.ivClose.setOnClickListener(new ClickDispatcher(this, 5));
        // 虚拟键盘绑定PIN输入框
        VirtualKeyboardView keyboardView = binding.virtualKeyboardView;
        FragmentActivity activity = getActivity();
        // Must be set before the listener below, which gets the keyboard that writes into this
        // field.
        keyboardView.pinEditText = binding.editPin;
        // Hides the system soft keyboard so that only the virtual keyboard fills the PIN.
        KeyboardUtils.hideSoftInput(activity);
        keyboardView.pinEditText.setOnClickListener(new KeyboardClickListener(keyboardView, 21));

        // This local hides the dialog field; the field is left unchanged.
        Dialog dialog = getDialog();
        if(dialog != null) {
            // The window feature must be requested before the dialog gets its content, which the
            // fragment library (1.3 and later) adds as soon as this view is created.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if(window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        binding.rootView.setOnTouchListener(new ConsumeTouchListener());
        return binding.rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This class never clears the flag, so it stays on the activity's window after the dialog
        // closes.
        if (getActivity() != null) {
            // 防止录屏攻击
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // getDialog() must be non-null here, so the fragment must be shown as a dialog; the colour
        // is ARGB with only alpha set, giving a faint black overlay.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x1A000000));
        // Full-screen size, so the dialog window covers the whole activity.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void handleResponse(BaseResp baseResp) {

    }

    @Override
    public void showWarning(String warning) {
        // The warning text is ignored; this only shows the dialog held in the field.
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void showMessage(String message) {
        // The message is ignored; this only closes the dialog held in the field, if it is open.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // 通知页面取消
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void dismiss() {
        // Read before super.dismiss so the check reflects whether a dialog existed when dismiss
        // was called.
        Dialog shownDialog = getDialog();
        super.dismiss();
        // This notification is sent only after onPause has run at least once, and only when no
        // dialog was shown: a shown dialog's onDismiss has sent it already.
        if (wasPaused && shownDialog == null) {
            // 通知页面取消
            if (callback != null) {
                callback.onCancel();
            }

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Drops any subscriptions still active so they cannot call back after the fragment is
            // destroyed.
            disposable.dispose();
        }
    }

    /**
     * Receives the outcome of the PIN entry: the PIN and the prepay id held in extraInfo. onCancel
     * can be reached from both onDismiss and dismiss.
     */
    public interface PaymentCallback {
        void onComplete(String pin, String prepayId);
        void onCancel();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clears the typed PIN so it is not kept while the screen is in the background.
        binding.editPin.setText("");
        wasPaused = true;
    }
}

/*
 * Shows a bottom-anchored, cancelable list of login ways and reports the row the user taps.
 * newInstance fills the list with face and fingerprint and sets adapterListener. onCreateView then
 * copies that listener and the list into a LoginWayAdapter, so the listener must already be set
 * when the view is created. A tap dismisses the dialog and then calls the callback, and onStart
 * sizes, places and animates the window each time the dialog starts.
 */
package com.huawei.ethiopia.login.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.LoginDialogSelectLoginWayBinding;
import com.huawei.ethiopia.login.databinding.LoginItemSelectBiometricWayBinding;
import com.huawei.ethiopia.login.model.LoginWay;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换登录方式的弹窗
 */
public class ChangeLoginWayDialogFragment extends BaseDialog {

    public final List<LoginWay> loginWays;
    /**
     * Read only in onCreateView, where it is copied into the adapter, so a value set after the
     * view exists never reaches the list.
     */
    public DataBindingAdapter.ItemListener<LoginWay> adapterListener;

    public ChangeLoginWayDialogFragment(ArrayList<LoginWay> loginWays) {
        this.loginWays = loginWays;
    }

    /**
     * Hears the login way picked in the dialog made by newInstance.
     */
    public interface LoginWayCallback {
        void onLoginWaySelected(LoginWay loginWay);
    }

    /**
     * The dialog of the biometric login screen: it lists the ways that screen starts (face and
     * fingerprint); a picked row closes the dialog and goes to the callback.
     */
    public static ChangeLoginWayDialogFragment newInstance(LoginWayCallback callback) {
        ArrayList<LoginWay> ways = new ArrayList<>();
        ways.add(LoginWay.FACE);
        ways.add(LoginWay.FINGERPRINT);
        ChangeLoginWayDialogFragment dialog = new ChangeLoginWayDialogFragment(ways);
        // Dismissing first means the dialog is already closing by the time the callback runs.
        dialog.adapterListener = (adapter, item) -> {
            dialog.dismiss();
            callback.onLoginWaySelected(item);
        };
        return dialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.login_dialog_select_login_way;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoginDialogSelectLoginWayBinding binding = LoginDialogSelectLoginWayBinding.inflate(inflater,
                container, false);
        binding.titleText.setText(getString(R.string.login_log_in_with_another_option));
        LoginWayAdapter adapter = new LoginWayAdapter(0);
        // The dialog's own list object is submitted, and rows keep its order: face, then
        // fingerprint, for a dialog from newInstance.
        adapter.submitList(loginWays);
        adapter.itemListener = adapterListener;
        binding.loginWayList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can be null when the fragment has no dialog, and a missing window returns
        // early, which also skips the cancel settings below.
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null == window) {
                return;
            }
            window.setGravity(Gravity.BOTTOM);
            // Full screen width and the content's height, placed at the bottom, so the list shows
            // as a bottom panel.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimation);
            // Tapping outside or pressing back closes the dialog without reaching the callback,
            // which only a row tap calls.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
        }
    }

    /**
     * Binds each LoginWay to one row: its display text, forced to black on every bind, and its
     * icon.
     */
    public static final class LoginWayAdapter extends DataBindingAdapter<LoginWay, LoginItemSelectBiometricWayBinding> {

        public LoginWayAdapter(int i) {
        }

        @Override
        public final int getLayoutId() {
            return R.layout.login_item_select_biometric_way;
        }

        @Override
        public final void bindItem(LoginItemSelectBiometricWayBinding binding, LoginWay item) {
            binding.contentText.setText(item.getSelectWayDisplayText());
            binding.contentText.setTextColor(ContextCompat
                    .getColor(binding.contentText.getContext(), R.color.colorBlack));
            binding.selectedIcon.setImageResource(item.getIcon());
        }
    }
}

/*
 * Full-screen PIN dialog in which the user types on a custom keypad and may pick one of two
 * channels by radio button. When the PIN is complete, submitPin encrypts it, posts it to
 * verifyTransCredential and hands the outcome to PinVerifyObserver. FLAG_SECURE is added to the
 * host activity's window in onCreateView and onStart and cleared in onDismiss and onDestroy. The
 * loading dialog and the CompositeDisposable are created on the first submit and then reused.
 * listener must be set before the PIN is complete, or no request is made.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import network.BaseApiClient;
import app.transfer.SwitchClickListener;
import app.api.EmptyListSupplier;
import app.api.PaymentApi;
import app.click2.ViewClickListener;
import pin.PinKeyManager;
import g7.DialogKeyListener;
import app.route.Router;
import app.ui2.ClickDispatcher;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.FragmentGarsarexRequestPinBinding;
import com.huawei.ethiopia.componentlib.service.BiometricService;

import java.util.HashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Request pin dialog fragment.
 */
public class RequestPinDialogFragment extends DialogFragment {
    /**
     * FLAG_SECURE keeps the window out of screenshots and out of non-secure displays.
     */
    private static final int DEFAULT_FLAG = WindowManager.LayoutParams.FLAG_SECURE;

    /**
     * Empty means no channel choice; a comma means the radio buttons pick between channels;
     * anything else is used as the channel just as given.
     */
    public final String channels;

    public CompositeDisposable disposable;

    public LoadingDialog loadingDialog;

    public FragmentGarsarexRequestPinBinding binding;

    /**
     * Sent back with the verified token; it is set from channels in onCreateView and may be
     * replaced in submitPin.
     */
    public String channel = "";

    public PinCallback listener;

    public RequestPinDialogFragment(String channels) {
        this.channels = channels;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog over the whole screen with a transparent window background.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            if (window != null) {
                // Set on the activity's window rather than the dialog's; onDestroy and onDismiss
                // clear it again.
                window.addFlags(DEFAULT_FLAG);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void dismiss() {
        // Disposing cancels a request still in flight so its observer does not touch the closed
        // dialog; a disposed CompositeDisposable also disposes anything added to it later.
        super.dismiss();
        if (disposable != null) {
            disposable.dispose();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void submitPin(String pin) {
        // With several channels or none, the checked radio button's tag becomes the channel; with
        // neither button checked, or with a single channel, channel keeps its earlier value.
        if (channels.contains(",")) {
            if (binding.radioButtonFirst.isChecked()) {
                channel = "" + binding.radioButtonFirst.getTag();
            } else if (binding.radioButtonSecond.isChecked()) {
                channel = "" + binding.radioButtonSecond.getTag();
            }
        } else if (TextUtils.isEmpty(channels)) {
            if (binding.radioButtonFirst.isChecked()) {
                channel = "" + binding.radioButtonFirst.getTag();
            } else if (binding.radioButtonSecond.isChecked()) {
                channel = "" + binding.radioButtonSecond.getTag();
            }
        }
        // With no listener, only the channel is recorded and no request is made.
        if (listener != null) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
            }

            loadingDialog.show(getParentFragmentManager(), "requestPinLoading");

            HashMap<String, String> map = new HashMap<>();
            // Needs PinKeyManager.pinKeyBean to be loaded before any PIN is submitted.
            String encryptPin = PinKeyManager.encryptPin(pin);
            String pinVersion = PinKeyManager.pinKeyBean.getPinKeyVersion();
            map.put("initiatorPin", encryptPin);
            map.put("pinVersion", pinVersion);

            // The request runs on the io scheduler and reports on the main thread, so the observer
            // can update views.
            Observable call =
                    EmptyListSupplier.INSTANCE
                            .createRetrofit(
                                    BaseApiClient.config.getBaseUrl())
                            .create(PaymentApi.class).verifyTransCredential(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());// 调用

            PinVerifyObserver observer = new PinVerifyObserver(this);

            call.subscribe(observer);// 订阅

            if (disposable == null) {
                disposable = new CompositeDisposable();
            }
            // Tracked so that dismiss and onDestroy can cancel it.
            disposable.add(observer);
        }
    }

    /**
     * 获取输入Pin后的回调.
     */
    public interface PinCallback {
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before the window gets content, which is why it is called here
        // rather than in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.setOnKeyListener(new DialogKeyListener());
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        requireActivity().getWindow().addFlags(DEFAULT_FLAG);
        View view = inflater.inflate(R.layout.fragment_garsarex_request_pin, container, false);
        binding = FragmentGarsarexRequestPinBinding.bind(view);

        // 使用自定义数字键盘输入 Pin
        {
            binding.virtualKeyboardView.pinEditText = binding.pinEditText;
            KeyboardUtils.hideSoftInput(getActivity());
            // The system keyboard is hidden, and taps on the PIN field go to the custom keypad
            // instead.
            binding.pinEditText.setOnClickListener(new ClickDispatcher(binding.virtualKeyboardView, 21));
        }

        // With channels set, channel starts as the whole string; for a comma list, submitPin
        // replaces it with a radio button's tag.
        if (TextUtils.isEmpty(channels)) {
            binding.radioGroup.setVisibility(View.GONE);
        } else {
            channel = channels;
        }

        // Pin 输入完成后提交校验
        binding.pinEditText.setOnCompleteListener(s -> submitPin(s));
        binding.imageView.setOnClickListener(new ViewClickListener(this, 9));

        // 指纹/FaceID验证
        binding.textView.setOnClickListener(new SwitchClickListener(this, 9));
        // A nonzero type means a biometric is available; type 2 gets the fingerprint label and any
        // other nonzero type gets the face ID label.
        boolean supportBiometric = Router.getProvider(BiometricService.class).getBiometricType() != 0;
        if (supportBiometric) {
            binding.textView.setVisibility(View.VISIBLE);
            int type = Router.getProvider(BiometricService.class).getBiometricType();
            binding.textView.setText(type == 2 ? getString(R.string.garsarex_fingerprint) : getString(R.string.garsarex_use_face_id));
        }

        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        requireActivity().getWindow().clearFlags(DEFAULT_FLAG);
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss can run after the fragment has detached, hence the null check.
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(DEFAULT_FLAG);
        }
    }
}

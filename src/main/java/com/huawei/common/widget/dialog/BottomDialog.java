package com.huawei.common.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.R;

/**
 * Dialog that slides up from the bottom at full width. The subclass names its layout; the layout's
 * binding is kept in binding. Touching outside closes it.
 *
 * @param <B> binding of the layout named by getLayoutId()
 */
public abstract class BottomDialog<B extends ViewDataBinding> extends AppCompatDialogFragment {

    public B binding;

    @LayoutRes
    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding == null ? inflater.inflate(getLayoutId(), container, false) : binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setWindowAnimations(R.style.BottomAnimation);
        }
        dialog.setCanceledOnTouchOutside(true);
    }

    /** Dismisses even after the screen saved its state. */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }
}

/*
 * Lists service numbers in a dialog pinned to the bottom of the screen, reusing the
 * account-selection layout, and passes a tapped number to the caller's item click listener. The
 * nested ServiceNumberAdapter draws each number and shows a check icon only on the entry whose
 * bean reports it is selected. itemClickListener must be set before onCreateView, because it is
 * copied into the adapter only there. onStart places and animates the window, and onViewCreated
 * adds the status bar height to the container's top padding.
 */
package com.huawei.payment.transfer.bank.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.transfer.R;
import com.huawei.payment.transfer.bank.resp.SelectServiceNumberBean;
import com.huawei.payment.transfer.databinding.DialogAccountSelectBinding;
import com.huawei.payment.transfer.databinding.ItemSelectAccountBinding;

import java.util.ArrayList;
import java.util.List;

import app.dispatch2.DispatchClickListener;

public class SelectServiceNumberDialog extends BaseDialog {
    public static final int DEFAULT_CODE = 0;
    public final String title;
    /**
     * Stored by reference from the constructor's ArrayList and submitted to the adapter unchanged.
     */
    public final List<SelectServiceNumberBean> serviceNumbers;

    public DataBindingAdapter.ItemClickListener<SelectServiceNumberBean> itemClickListener;

    public SelectServiceNumberDialog(ArrayList<SelectServiceNumberBean> list) {
        this.serviceNumbers = list;
        this.title = "";
    }

    /**
     * Typed as the account-selection binding because getLayoutId returns the same
     * dialog_account_select layout.
     */
    public DialogAccountSelectBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_account_select;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A null or empty title falls back to the select_service_number string resource.
        if (TextUtils.isEmpty(title)) {
            binding.title.setText(getString(R.string.select_service_number));
        } else {
            binding.title.setText(title);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ServiceNumberAdapter adapter = new ServiceNumberAdapter(0);
        // The divider is the colorDividerLight colour and 1 dp thick in pixels; for example, 2 px
        // at density 2.0.
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
                ContextCompat.getColor(requireContext(), R.color.colorDividerLight),
                SizeUtils.dp2px(1F)));
        binding.recyclerView.setAdapter(adapter);
        adapter.submitList(serviceNumbers);
        // The listener is read only here, so assigning the field after the view is created does
        // not reach the adapter.
        adapter.itemClickListener = itemClickListener;
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // The window is full width, wraps its content, sits at the bottom, uses the
            // BottomAnimation style and can be dismissed by an outside tap or the back key.
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(R.style.BottomAnimation);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the view is attached to a ViewGroup parent; otherwise the cast or setPadding
        // throws.
        ViewGroup parent = (ViewGroup) view.getParent();
        // Only the top padding grows, by the status bar height.
        parent.setPadding(parent.getPaddingLeft(), parent.getPaddingTop() + BarUtils.getStatusBarHeight(),
                parent.getPaddingRight(), parent.getPaddingBottom());
        parent.setOnClickListener(new DispatchClickListener(SelectServiceNumberDialog.this, 18));
    }

    /**
     * Binds each SelectServiceNumberBean into an item_select_account row. Selection state is read
     * from the bean on every bind; the adapter does not track which entry is selected.
     */
    public static final class ServiceNumberAdapter extends DataBindingAdapter<SelectServiceNumberBean, ItemSelectAccountBinding> {

        // The argument is not used.
        public ServiceNumberAdapter(int ignored) {
        }

        @Override
        public final int getLayoutId() {
            return R.layout.item_select_account;
        }

        @Override
        public final void bindItem(ItemSelectAccountBinding mBinding, SelectServiceNumberBean model) {
            // Shows the bean's service number text in the row's account field.
            mBinding.account.setText(model.getServiceNumber());
            // GONE rather than INVISIBLE, so unselected rows reserve no space for the icon.
            int selectVisibility = model.isSelected() ? View.VISIBLE : View.GONE;
            mBinding.selectedIcon.setVisibility(selectVisibility);
        }
    }
}

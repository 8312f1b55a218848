/*
 * Shows the outcome screen of a finance transaction, filled entirely from intent extras. onCreate
 * reads the result text, title, amount, unit and button label (falling back to default strings for
 * result and label) and binds them to the views. It also takes an optional serializable list of
 * display items and shows it in a vertical list, or hides that section when there is nothing to
 * show. The action button's click is handled by a FilterClickListener built from the "execute"
 * extra.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityTransactionResultBinding;
import com.huawei.ethiopia.finance.loan.adapter.ResultAdapter;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;

import app.datefilter.FilterClickListener;

@Route(path = "/finance/transactionResult")
public class FinanceResultActivity
        extends DataBindingActivity<FinanceActivityTransactionResultBinding, ViewModel> {

    public static final int DEFAULT_TAB_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_transaction_result;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paints the status bar white and pushes the root view down by the status bar height, so
        // content does not sit under the bar.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.common_colorWhite));
        BarUtils.addMarginTopEqualStatusBarHeight(binding.getRoot());

        Intent intent = getIntent();

        // A missing "result" extra falls back to the localized "successful" text, so a caller that
        // sends nothing still gets a success screen.
        String result = intent.getStringExtra("result");
        if (result == null) {
            result = getString(R.string.successful);
        }
        String execute = intent.getStringExtra("execute");
        String title = intent.getStringExtra("title");
        String amount = intent.getStringExtra("amount");
        String unit = intent.getStringExtra("unit");
        String buttonText = intent.getStringExtra("buttonText");
        // The button label falls back to the library's "finished" string when no "buttonText"
        // extra is sent.
        if (buttonText == null) {
            buttonText = getString(R.string.baselib_finished);
        }

        // Title, amount and unit have no fallback; a missing extra comes back null, which a
        // TextView shows as empty text.
        binding.tvResult.setText(result);
        binding.tvTitle.setText(title);
        binding.tvAmount.setText(amount);
        binding.tvUnit.setText(unit);
        binding.btnAction.setText(buttonText);
        // The raw "execute" extra, possibly null, is handed to the click listener together with
        // this activity and the value 1.
        binding.btnAction.setOnClickListener(new FilterClickListener(this, execute, 1));

        // Unchecked raw cast: a "displayItems" extra that is some other Serializable type throws
        // ClassCastException here, while a missing extra yields null.
        ArrayList displayItems = (ArrayList) intent.getSerializableExtra("displayItems");
        // Null and empty lists take the same path: the whole display section is set to GONE rather
        // than showing an empty list.
        if (displayItems != null && !displayItems.isEmpty()) {

            binding.layoutDisplayItems.setVisibility(View.VISIBLE);
            binding.rvDisplayItems.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter adapter = new ResultAdapter(R.layout.finance_item_result_display);
            binding.rvDisplayItems.setAdapter(adapter);
            adapter.setNewData(displayItems);
        } else {
            binding.layoutDisplayItems.setVisibility(View.GONE);
        }
    }
}

/*
 * Reads a bank code and a lender id from the launching intent, picks one of three toolbar titles
 * from the bank code, and hosts a MyTelebirrTelaFragment that gets the same two values as
 * arguments. The fragment is added only on a fresh start, and every activity result is passed on
 * to the fragments currently attached.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityMyTelebirrMelaBinding;
import com.huawei.ethiopia.finance.loan.fragment.MyTelebirrTelaFragment;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.List;

import app.mvvm.ui.ToolbarHelper;

public class MyTelebirrTelaActivity extends DataBindingActivity<FinanceActivityMyTelebirrMelaBinding, ViewModel> {
    /**
     * Both stay null when there is no intent or the extra is absent, and those nulls are then put
     * into the fragment arguments as they are.
     */
    public String bankCode, fundsLenderId;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_my_telebirr_mela;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            bankCode = intent.getStringExtra("bankCode");
            fundsLenderId = intent.getStringExtra("fundsLenderId");
        }
        // TextUtils.equals accepts null, so a null bankCode matches neither code and gets the
        // last, default title.
        if (TextUtils.equals(bankCode, "CBE")) {
            ToolbarHelper.setToolbarTitle(this, getString(R.string.my_deldiy),
                    com.huawei.payment.mvvm.R.layout.common_toolbar);
        } else if (TextUtils.equals(bankCode, "Dashen")) {
            ToolbarHelper.setToolbarTitle(this, getString(R.string.my_agazh),
                    com.huawei.payment.mvvm.R.layout.common_toolbar);
        } else {
            ToolbarHelper.setToolbarTitle(this, getString(R.string.my_credit),
                    com.huawei.payment.mvvm.R.layout.common_toolbar);
        }
        Bundle arguments = new Bundle();
        arguments.putString("bankCode", bankCode);
        arguments.putString("fundsLenderId", fundsLenderId);
        MyTelebirrTelaFragment myTelebirrTelaFragment = new MyTelebirrTelaFragment();
        myTelebirrTelaFragment.setArguments(arguments);
        // After recreation savedInstanceState is non-null and the fragment manager restores the
        // earlier fragment itself. Adding again would put a second copy into R.id.container, so
        // the new instance built above is simply dropped.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, myTelebirrTelaFragment).commit();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getFragments lists only fragments added directly to this manager, so nested child
        // fragments do not receive the result from here.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        // Every fragment gets every result whatever its requestCode, so each one must ignore
        // requests it did not start.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data); // Forward result
        }
    }
}

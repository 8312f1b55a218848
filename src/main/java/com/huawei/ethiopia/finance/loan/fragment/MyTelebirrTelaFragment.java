/*
 * Reads the bank code and the lender from the arguments each time the view is built, then inflates
 * the layout and keeps its ViewPager.
 */
package com.huawei.ethiopia.finance.loan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.huawei.ethiopia.finance.R;

/**
 * The body of MyTelebirrTelaActivity: the loans of one bank ("bankCode", "fundsLenderId" from the
 * arguments the host passes), on a two-page pager.
 */
public class MyTelebirrTelaFragment extends Fragment {

    public String bankCode;

    public String fundsLenderId;

    public ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments both fields keep their earlier values, null on first creation.
        if (arguments != null) {
            bankCode = arguments.getString("bankCode");
            fundsLenderId = arguments.getString("fundsLenderId");
        }
        View root = inflater.inflate(R.layout.finance_fragment_my_telebirr_tela, container, false);
        // The field is replaced by a new pager each time the view is recreated.
        viewPager = root.findViewById(R.id.viewPager);
        return root;
    }
}

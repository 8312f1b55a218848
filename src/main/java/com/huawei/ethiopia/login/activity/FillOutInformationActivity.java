/*
 * Hosts a navigation graph for the information form and passes the msisdn extra into the graph as
 * an argument default. finish is overridden, so leaving first steps back through the graph's
 * destinations and closes the activity only when nothing is left to pop.
 */
package com.huawei.ethiopia.login.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.BarUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.databinding.ActivityFillOutInformationBinding;
import com.huawei.ethiopia.login.model.TinInfo;
import com.huawei.ethiopia.login.viewmodel.FillOutInformationViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.mvvm.ui.ToolbarHelper;

@Route(path = "/loginModule/fillOutInformation")
public class FillOutInformationActivity extends DataBindingActivity<ActivityFillOutInformationBinding, FillOutInformationViewModel> {
    public NavController navController;
    public String msisdn;
    public TinInfo tinInfo;
    public String filePath;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_fill_out_information;
    }

    // Go back inside the navigation graph before closing the activity
    @Override
    public final void finish() {
        // popBackStack returns false when there is nothing to pop, and only then does the activity
        // really close. navController must already be set by onCreate.
        if (!navController.popBackStack()) {
            super.finish();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPageBackgroundDark));
        ToolbarHelper.setToolbarTitle(this, "", com.huawei.payment.mvvm.R.layout.common_toolbar);

        msisdn = getIntent().getStringExtra("msisdn");
        filePath = getIntent().getStringExtra("filePath");

        // The cast assumes fragment_container holds a NavHostFragment; if no fragment is found,
        // the next line throws NullPointerException.
        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        navController = fragment.getNavController();
        // Adding the argument to the graph gives every destination a msisdn default. That value is
        // null if the intent carried no such extra. filePath is kept only on the activity.
        navController.getGraph().addArgument("msisdn",
                new NavArgument.Builder().setDefaultValue(msisdn).build());
    }
}

/*
 * Base for the checkout fragments. On attach it takes the hosting Activity and the ViewModel
 * shared with it. Once the view exists, it forwards each checkout response to onCheckoutLoaded,
 * which subclasses override to render.
 */
package com.huawei.payment.checkout.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.payment.checkout.viewmodel.CheckStandViewModel;

/**
 * Base class for CheckStand fragments.
 * Subclasses override onCheckoutLoaded to render views with checkout data.
 */
public class BaseCheckStandFragment extends Fragment {

    public static final int DEFAULT_CODE = 0;
    public BaseCheckStandActivity activity;
    public CheckStandViewModel viewModel;

    /**
     * Called when checkout data is received. Subclasses override to render views.
     */
    public void onCheckoutLoaded(CheckoutResp checkoutResp) {

    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BaseCheckStandActivity or the cast throws.
        // ViewModelProvider(activity) returns the same instance the Activity stored the response
        // in.
        activity = (BaseCheckStandActivity) context;
        viewModel = new ViewModelProvider(activity).get(CheckStandViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle, so rendering stops when the view is destroyed and a
        // recreated view gets the latest response again. Subclasses that override onViewCreated
        // must call super.
        viewModel.checkoutResp
                .observe(getViewLifecycleOwner(), response -> {
                    onCheckoutLoaded(response);
                });
    }
}

/*
 * Replaces NavHostFragment's own container view with a WindowInsetsFrameLayout, which hands window
 * insets on to each child view, so the views of navigated fragments also receive them.
 */
package com.huawei.payment.ui.navigation.fix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

/**
 * compatible with windowInsets
 */
public class WindowInsetsNavHostFragment extends NavHostFragment {
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        WindowInsetsFrameLayout frameLayout = new WindowInsetsFrameLayout(inflater.getContext());
        // The container takes this fragment's id, the id NavHostFragment places its destination
        // fragments into.
        frameLayout.setId(getId());

        return frameLayout;
    }
}

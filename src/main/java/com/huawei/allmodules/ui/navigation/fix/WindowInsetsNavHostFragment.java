/*
 * NavHostFragment whose root view is a WindowInsertFrameLayout, so the destinations it hosts
 * receive window insets.
 */
package com.huawei.allmodules.ui.navigation.fix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

public class WindowInsetsNavHostFragment extends NavHostFragment {
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View containerView = new WindowInsertFrameLayout(inflater.getContext());
        // The view takes the fragment's own id so it can act as the container for child fragments.
        containerView.setId(getId());
        return containerView;
    }
}

/*
 * Abstract data-binding holder for the biometric pay switch screen that exposes its single
 * RoundRecyclerView, which a generated subclass locates and passes to this constructor.
 */
package com.huawei.ethiopia.biometric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class BiometicActivityBiometricPaySwitchBinding extends ViewDataBinding {

    @NonNull
    public final RoundRecyclerView recyclerView;

    /**
     * The 0 tells ViewDataBinding that this layout has no observable fields to track.
     */
    public BiometicActivityBiometricPaySwitchBinding(Object _bindingComponent, View _root, RoundRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}

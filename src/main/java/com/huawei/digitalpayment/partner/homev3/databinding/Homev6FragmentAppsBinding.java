/*
 * Abstract holder for the apps screen views: a coming-soon label, a RecyclerView, a status bar
 * view and a nested title bar binding, all supplied by the subclass constructor.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Homev6FragmentAppsBinding extends ViewDataBinding {

    @NonNull
    public final TextView comingSoon;

    @NonNull
    public final RecyclerView lifeRecycler;

    @NonNull
    public final Homev6HomeTitleBarBinding homeTitleBar;

    @NonNull
    public final View viewStatusBar;

    public Homev6FragmentAppsBinding(Object bindingComponent, View root,TextView comingSoon, RecyclerView lifeRecycler, Homev6HomeTitleBarBinding homeTitleBar,View viewStatusBar) {
        // The 1 reserves one observed local field, which the subclass's onFieldChange uses as id 0
        // for the title bar binding.
        super(bindingComponent, root,1);
        this.comingSoon = comingSoon;
        this.lifeRecycler = lifeRecycler;
        this.homeTitleBar = homeTitleBar;
        this.viewStatusBar = viewStatusBar;
    }

}

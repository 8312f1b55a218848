/*
 * Holds typed references for the staff list screen. inflate creates the fragment_mystaff_v3 layout
 * without attaching it, then checks six child ids in turn through nested null tests. If every view
 * is found, the binding keeps the root, search icon, staff list, refresh layout, title and status
 * bar spacer. Otherwise it throws, naming the first missing view. ll_container must be present for
 * inflation to succeed, but it is not kept in a field.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.digitalpayment.partner.homev3.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMystaffV3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final HFRecyclerView staffList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View statusBarView;

    public FragmentMystaffV3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch, @NonNull HFRecyclerView rvStaffList, @NonNull SmartRefreshLayout srlLayout, @NonNull AppCompatTextView tvTitle, @NonNull View viewStatusBar) {
        this.rootLayout = rootView;
        this.searchIcon = ivSearch;
        this.staffList = rvStaffList;
        this.refreshLayout = srlLayout;
        this.titleText = tvTitle;
        this.statusBarView = viewStatusBar;
    }

    @NonNull
    public static FragmentMystaffV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent provides layout parameters, but with attachToRoot false the view is not added
        // to it; attaching is left to the caller.
        View view = inflater.inflate(R.layout.fragment_mystaff_v3, parent, false);
        // id is overwritten before each lookup, so on failure it holds the first missing view; for
        // example, with ivSearch and ll_container present but rv_staff_list absent, the message
        // names rv_staff_list.
        int id = R.id.ivSearch;
        ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivSearch != null) {
            id = R.id.ll_container;
            LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llContainer != null) {
                id = R.id.rv_staff_list;
                HFRecyclerView rvStaffList = (HFRecyclerView) ViewBindings.findChildViewById(view, id);
                if (rvStaffList != null) {
                    id = R.id.srl_layout;
                    SmartRefreshLayout srlLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (srlLayout != null) {
                        id = R.id.tv_title;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            id = R.id.view_status_bar;
                            View viewStatusBar = ViewBindings.findChildViewById(view, id);
                            if (viewStatusBar != null) {
                                // The root must be a ConstraintLayout, otherwise this cast throws
                                // ClassCastException.
                                return new FragmentMystaffV3Binding((ConstraintLayout) view, ivSearch, rvStaffList, srlLayout, tvTitle, viewStatusBar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of id turns the numeric id
        // into a readable name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }
}

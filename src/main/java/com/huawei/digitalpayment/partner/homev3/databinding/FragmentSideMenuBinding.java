/*
 * Holds the side menu's views: the profile image, the nickname and phone number texts, the logout
 * text, the function list container and two plain views. The root is a LinearLayout. The
 * constructor stores what it is given, and getRoot is the only way to reach the root.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundImageView;

/**
 * View binding of fragment_side_menu (the dashboard's side menu), as SideMenuFragment builds it
 * from the views it looks up.
 */
public final class FragmentSideMenuBinding implements ViewBinding {
    /**
     * Unlike in the panel bindings, rootView is private here, so outside code reaches the root
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RoundImageView ivProfile;
    @NonNull
    public final LinearLayoutCompat llFunctionList;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPhoneNumber;
    /**
     * viewProfile and viewStatusBar are typed as plain View, so any kind of view can be passed for
     * them.
     */
    @NonNull
    public final View viewProfile;
    @NonNull
    public final View viewStatusBar;

    public FragmentSideMenuBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivProfile,
            @NonNull LinearLayoutCompat llFunctionList, @NonNull TextView tvLogout, @NonNull TextView tvNickname,
            @NonNull TextView tvPhoneNumber, @NonNull View viewProfile, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.ivProfile = ivProfile;
        this.llFunctionList = llFunctionList;
        this.tvLogout = tvLogout;
        this.tvNickname = tvNickname;
        this.tvPhoneNumber = tvPhoneNumber;
        this.viewProfile = viewProfile;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

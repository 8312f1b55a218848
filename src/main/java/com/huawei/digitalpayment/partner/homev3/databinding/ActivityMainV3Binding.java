/*
 * Holds typed references to the views of the activity_main_v3 layout. inflate builds the view
 * tree, adds it to a parent if asked, and passes it to bind. bind looks up the view pager by id
 * and throws, naming the id, when the pager is absent. The layout's root is a DrawerLayout that is
 * also the drawer, so rootLayout and drawerLayout point to the same object.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.digitalpayment.partner.homev3.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityMainV3Binding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMainV3Binding(@NonNull DrawerLayout rootView,  @NonNull DrawerLayout drawerLayout,  @NonNull ViewPager2 viewPager ) {
        this.rootLayout = rootView;
        this.drawerLayout = drawerLayout;
        this.viewPager = viewPager;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding afterward keeps root as the layout's own top view rather
    // than the parent, which bind needs for its DrawerLayout cast.
    View root = inflater.inflate(R.layout.activity_main_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV3Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found; for example, a missing pager leaves id at R.id.viewPager, and the message carries
    // that resource name.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root view is passed twice because the root itself is the drawer; a root of any other
      // type throws ClassCastException here.
      return new ActivityMainV3Binding((DrawerLayout) rootView, (DrawerLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

/*
 * Plain view binding that wraps a ConstraintLayout root and a required RoundImageView. bind looks
 * up the image by id under the given root. If the image is found, bind builds the binding;
 * otherwise it throws a NullPointerException that names the missing resource.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.digitalpayment.partner.homev3.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundImageView;

public final class LayoutHomeV3BannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView bannerImage;

    public LayoutHomeV3BannerBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static LayoutHomeV3BannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path, which turns the
    // id into its resource name.
    missingId: {
      id = R.id.banner_image;
      RoundImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast assumes the passed root is itself a ConstraintLayout; a root of any other type
      // throws ClassCastException.
      return new LayoutHomeV3BannerBinding((ConstraintLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

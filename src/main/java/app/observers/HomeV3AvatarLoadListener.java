package app.observers;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import logging.Logger2;

/**
 * Watches the home header's level background image load: a failure is logged; in both cases Glide
 * goes on as usual (placeholder or image).
 */
public final class HomeV3AvatarLoadListener implements RequestListener<Drawable> {
    public final Fragment fragment;

    public HomeV3AvatarLoadListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Logger2.error(fragment.getClass().getSimpleName(), "level background failed to load: " + model);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}

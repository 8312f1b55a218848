/*
 * Declares one hook that receives the context and a GlideBuilder on which to set Glide options.
 */
package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Applies configuration options to Glide.
 */
@Deprecated
public interface LegacyGlideModule {
  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}

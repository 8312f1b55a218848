package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Base Glide module that can apply options and register components.
 */
public abstract class GlideAppModule extends GlideComponentRegistrar implements LegacyGlideModule {

  /**
   * Allows initial configuration of Glide. Does nothing by default.
   */
  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Default empty impl.
  }

  /**
   * Returns true if Glide should parse modules listed in the AndroidManifest. Defaults to true.
   */
  public boolean isManifestParsingEnabled() {
    // When true, modules declared in the manifest are loaded as well as this one. Override to
    // return false to skip that parsing.
    return true;
  }

}

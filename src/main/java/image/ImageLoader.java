package image;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;

/**
 * Loads pictures into image views with Glide: a URL with a local picture standing in while it
 * loads and when it is missing or fails, or any model Glide knows (a Base64Mode avatar through
 * the app's Base64 loader) with its own placeholder and error pictures.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * An empty URL shows the default picture without a request.
     */
    public static void loadImage(int defaultRes, ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(defaultRes);
            return;
        }
        Glide.with(imageView).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    public static void loadImage(Object model, ImageView imageView, int placeholderRes, int errorRes) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(model).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    public static void load(int defaultRes, ImageView imageView, String url) {
        loadImage(defaultRes, imageView, url);
    }

    public static void load(Object model, ImageView imageView, int placeholderRes, int errorRes) {
        loadImage(model, imageView, placeholderRes, errorRes);
    }

    public static void loadIcon(int defaultRes, ImageView imageView, String url) {
        loadImage(defaultRes, imageView, url);
    }

    public static void loadBase64(Object model, ImageView imageView, int placeholderRes, int errorRes) {
        loadImage(model, imageView, placeholderRes, errorRes);
    }

    /**
     * The icon at the URL is drawn in the given colour.
     */
    public static void loadTintedIcon(int color, ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
        Glide.with(imageView).load(url).into(imageView);
    }
}

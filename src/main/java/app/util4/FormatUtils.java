/*
 * Static, stateless helpers for display and requests. They format amounts with thousands
 * separators, append encoded query parameters to a URL, mask all but the last four characters of
 * an account, and load an image with Glide. The image can come from an http(s) URL, a mipmap
 * resource name, or a default drawable.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import logging.Logger2;

public final class FormatUtils {
    /**
     * 将金额转化为千分位格式的字符串
     * 示例数字：123456.78
     * 输出格式：123,456.78
     */
    public static String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        // The result stays empty when parsing throws, so a non-numeric amount yields "" rather
        // than an exception. For example, "1234.5" becomes "1,234.50". Locale.US symbols keep a
        // comma for grouping and a dot for decimals whatever the device locale is.
        String result = "";
        try {
            DecimalFormat format = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.US));
            result = format.format(Double.parseDouble(amount));
        } catch (Exception e) {
            Logger2.logException("=====", e.getMessage());
        }
        return result;
    }

    public static String appendParams(String baseRequestUrl, HashMap<String, String> params) {
        if (TextUtils.isEmpty(baseRequestUrl)) {
            // An empty base URL returns null. params must be non-null, because isEmpty is called
            // on it directly.
            return null;
        }
        StringBuilder urlStringBuilder = new StringBuilder(baseRequestUrl);
        //向URL后追加参数
        if (!params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    if (TextUtils.isEmpty(entry.getValue())) {
                        // Entries whose value is null or empty are skipped entirely, key included.
                        continue;
                    }
                    // "?" is used only while the built string holds no "?" yet, so a base URL with
                    // an existing query gets "&". For example, "a.com/x" with {k:"v w"} gives
                    // "a.com/x?k=v+w". Parameter order follows HashMap iteration, which is
                    // unspecified.
                    urlStringBuilder.append(urlStringBuilder.toString().contains("?") ? "&" : "?");
                    urlStringBuilder.append(entry.getKey());
                    urlStringBuilder.append("=");
                    urlStringBuilder.append(URLEncoder.encode(entry.getValue(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    Logger2.logException("=====", e.getMessage());
                }
            }
        }
        return urlStringBuilder.toString();
    }

    /**
     * 隐藏账号
     */
    public static String maskAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        int length = account.length();
        // Accounts of four characters or fewer come back unmasked. For example, "12345678" becomes
        // "****5678".
        if (length <= 4) {
            return account;
        }
        int last4Start = length - 4;
        String last4 = account.substring(last4Start);
        StringBuilder prefix = new StringBuilder();
        for (int i = 0; i < last4Start; i++) {
            prefix.append("*");
        }
        return prefix.append(last4).toString();
    }

    /**
     * 加载图片
     */
    public static void loadImage(@DrawableRes int defaultIcon, ImageView imageView, String url) {
        Context context = imageView.getContext();
        if (TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(defaultIcon)
                    .into(imageView);
        } else if (url.toLowerCase().startsWith("http")) {
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        } else {
            // Any other string is looked up as a mipmap resource name in this package.
            // getIdentifier returns 0 when no resource is found, and then the default icon is
            // shown.
            int noImage = context.getResources().getIdentifier(url, "mipmap", context.getPackageName());
            noImage = noImage == 0 ? defaultIcon : noImage;
            Glide.with(context)
                    .load(noImage)
                    .into(imageView);
        }
    }
}

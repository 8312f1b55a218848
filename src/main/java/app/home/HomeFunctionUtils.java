/*
 * Helpers for home-screen function entries: opening a child-menu popup or running a function's
 * route, copying lists, filtering time ranges by the current moment, and loading icons. showMenu
 * falls back to execute when there are no child menus. execute routes with a bundle carrying the
 * name and icon, and always reports the analytics tag. loadIcon tries a URL, then bundled assets,
 * then app resources.
 */
package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.digitalpayment.partner.homev3.entity.function.TimeRange;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.analytics.AnalyticsTracker;
import app.homemenu.HomeMenuPopup;
import app.route.Router;

public final class HomeFunctionUtils {
    public static void showMenu(View menu, HomeFunction function) {
        List<HomeFunction> mList = function.getChildMenus();
        if (mList != null && !mList.isEmpty()) {
            // The popup is shown on the current top activity and anchored below the tapped view.
            new HomeMenuPopup(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), mList).showAsDropDown(menu);
        } else {
            execute(function);
        }
    }

    public static void execute(HomeFunction function) {
        // A function with no execute target is not routed, but its analytics tag is still
        // reported.
        if (!TextUtils.isEmpty(function.getExecute())) {
            Bundle bundle = new Bundle();
            bundle.putString("funcName", function.getFuncName());
            bundle.putString("icon", function.getIcon());
            Router.route(null, function.getExecute(), bundle, null);
        }
        AnalyticsTracker.report(function.getReportTag());
    }

    // A copy of list as an ArrayList; null gives an empty list.
    public static ArrayList toArrayList(List list) {
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    // Keeps ranges that contain the current time, preferring the UTC bounds; ranges without bounds are kept.
    public static ArrayList filterValidTimeRanges(List ranges) {
        Date now = new Date();
        long currentTime = now.getTime();
        ArrayList result = new ArrayList();
        if (ranges != null && ranges.size() != 0) {
            Iterator iterator = ranges.iterator();

            while(iterator.hasNext()) {
                TimeRange range = (TimeRange) iterator.next();
                long start;
                long stop;
                // UTC bounds come first: when both are present and parse, the range is decided
                // here and the local fields are never read.
                if (!TextUtils.isEmpty(range.getStartTimeUTC()) && !TextUtils.isEmpty(range.getStopTimeUTC())) {
                    try {
                        start = Long.parseLong(range.getStartTimeUTC());
                        stop = Long.parseLong(range.getStopTimeUTC());
                        if (start <= currentTime && currentTime <= stop) {
                            result.add(range);
                        }
                        // continue skips the local-time check; a parse failure instead falls
                        // through to it.
                        continue;
                    } catch (Exception e) {
                    }
                }

                try {
                    String startTime = range.getStartTime();
                    String stopTime = range.getStopTime();
                    // A range missing either local bound is kept as always valid.
                    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(stopTime)) {
                        result.add(range);
                        continue;
                    }

                    // Bounds are compared with the current epoch milliseconds, inclusive at both
                    // ends; e.g. start 1000 and stop 2000 keep the range for any now from 1000 to
                    // 2000. Non-numeric bounds throw, and the range is dropped.
                    start = Long.parseLong(range.getStartTime());
                    stop = Long.parseLong(range.getStopTime());
                    if (start <= currentTime && currentTime <= stop) {
                        result.add(range);
                    }
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    public static void loadIcon(ImageView iconView, String iconName) {
        Context context = Utils.getApp();
        // A null or empty name leaves the view unchanged.
        if (!TextUtils.isEmpty(iconName)) {
            // Names starting with "http" in any case load through Glide; all other names are
            // looked up locally.
            if (iconName.toLowerCase().startsWith("http")) {
                Glide.with(context).load(iconName).into(iconView);
            } else {
                boolean loaded = false;

                // try-with-resources closes the asset stream; a missing asset throws and is
                // ignored, which leaves loaded false.
                try (InputStream in = context.getAssets().open("menu_icon/mipmap-xxhdpi/" + (iconName) + ".png")) {
                    Drawable drawable = Drawable.createFromStream(in, (String)null);
                    if (drawable != null) {
                        iconView.setImageDrawable(drawable);
                        loaded = true;
                    }
                } catch (Exception e) {
                }

                if (!loaded) {
                    Resources resources = context.getResources();
                    int identifier = resources.getIdentifier(iconName, "mipmap", context.getPackageName());
                    // getIdentifier returns 0 when nothing matches, so a failed mipmap lookup
                    // falls back to a drawable lookup.
                    if (identifier <= 0) {
                        identifier = resources.getIdentifier(iconName, "drawable", context.getPackageName());
                    }

                    if (identifier > 0) {
                        try {
                            iconView.setImageDrawable(resources.getDrawable(identifier));
                        } catch (Exception e) {
                        }
                    }

                }
            }
        }
    }
}

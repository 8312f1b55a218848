package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers of the bottom dialogs: find the activity behind a context and dim its content with a
 * mask view while the dialog shows.
 */
public final class ActivityHelper {

    /** Tag of the mask view; the dialogs look the mask up by it to remove it. */
    public static final String MASK_TAG = "mastView";

    private ActivityHelper() {
    }

    /** The activity the context belongs to, unwrapping context wrappers; null when there is none. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Adds the dimming mask over the activity's content once. */
    public static void addMaskView(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (contentView == null || contentView.findViewWithTag(MASK_TAG) != null) {
            return;
        }
        View maskView = new View(activity);
        maskView.setTag(MASK_TAG);
        maskView.setBackgroundColor(Color.parseColor("#88000000"));
        contentView.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}

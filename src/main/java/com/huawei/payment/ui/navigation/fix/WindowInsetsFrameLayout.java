package com.huawei.payment.ui.navigation.fix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Frame layout that gives every child the same window insets. Each page placed in it can then
 * apply them, not only the first child that would consume them.
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    /**
     * Constructor used to create this widget via Java.
     * @param context the current Context
     */
    public WindowInsetsFrameLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version uses a default style of
     * 0, so the only attribute values applied are those in the Context's Theme
     * and the given AttributeSet.
     * <p>
     * The method onFinishInflate() will be called after all children have been
     * added.
     * @param context the current Context
     * @param attrs the attributes of the XML tag that is inflating the view
     * @see #WindowInsetsFrameLayout(Context, AttributeSet, int)
     */
    public WindowInsetsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version allows specification of
     * a base style.
     * <p>
     * The method onFinishInflate() will be called after all children have been
     * added.
     * @param context the current Context
     * @param attrs the attributes of the XML tag that is inflating the view
     * @param defStyleAttr An attribute in the current theme that contains a
     * reference to a style resource that supplies default values for
     * the view. Can be 0 to not look for defaults.
     * @see #WindowInsetsFrameLayout(Context, AttributeSet)
     */
    public WindowInsetsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void addView(View child) {
        super.addView(child);
        // Asks for a new insets pass after each add. A child added after the first pass would
        // otherwise never get insets.
        requestApplyInsets();
    }

    @Override
    public final WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        WindowInsets result = super.dispatchApplyWindowInsets(insets);
        // Insets that arrive already consumed are not handed to the children a second time.
        if (insets.isConsumed()) {
            return result;
        }
        // Each child gets the original incoming insets, not what an earlier sibling left. Only the
        // last child's result is returned.
        for (int i = 0, N = getChildCount(); i < N; i++) {
            result = getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        return result;
    }
}

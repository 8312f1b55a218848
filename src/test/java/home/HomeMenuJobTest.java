/*
 * Drives HomeFunctionUtils.showMenu on a Robolectric FragmentActivity and follows each tapped
 * function to the screen it opens, using CashInJobTest to restart the router and to take the
 * intent it started. Each test anchors the menu on the host's content frame. The popup is fetched
 * from the shadow application and its list is laid out by hand so the row exists to click. The
 * host window's alpha shows whether the popup is dimming it.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.huawei.allmodules.ui.common.StaffSuccessActivity;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import com.huawei.payment.cash.CashInJobTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.home.HomeFunctionUtils;

/**
 * A home function tapped: one with child menus opens the menu popup over the top screen, and a
 * child tapped there closes the popup and goes where its execute route says; one without children
 * goes straight to its route, and one with an empty execute goes nowhere.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuJobTest {
    private Application app;
    /**
     * Fully set up, so it has a content frame to anchor on and a window whose attributes the popup
     * changes.
     */
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The router keeps the first Application it was started with in statics: start it afresh
        // for this test's Application, which the routed screen is started on.
        CashInJobTest.restartRouter(app);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Sets only name and execute and no child menus, so a caller adds children when it wants the
     * popup.
     */
    private static HomeFunction function(String name, String execute) {
        HomeFunction function = new HomeFunction();
        function.setFuncName(name);
        function.setExecute(execute);
        return function;
    }

    @Test
    public void childMenuTappedInPopupOpensItsRoute() throws Exception {
        // The parent's execute is empty, so only its child carries a route.
        HomeFunction parent = function("Staff", "");
        parent.setChildMenus(Collections.singletonList(function("Staff result", "/partner/staffSuccess")));
        View anchor = host.findViewById(android.R.id.content);

        HomeFunctionUtils.showMenu(anchor, parent);
        // Runs the work posted on the main looper so the popup is already showing when it is
        // fetched.
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // A delta of 0 demands exactly 0.5: the host stays dimmed while the popup shows.
        assertEquals(0.5f, host.getWindow().getAttributes().alpha, 0f);

        RecyclerView list = findRecycler(popup.getContentView());
        // Nothing lays the popup's list out here, so it is measured at exactly 1080 wide and at
        // most 1920 tall, then laid out at its measured height; without this it would have no row
        // to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();

        assertFalse(popup.isShowing());
        assertEquals(1f, host.getWindow().getAttributes().alpha, 0f);
        Intent started = CashInJobTest.nextStarted();
        assertEquals(StaffSuccessActivity.class.getName(), started.getComponent().getClassName());
        // The started screen gets the child's name under funcName, not the parent's.
        assertEquals("Staff result", started.getStringExtra("funcName"));
    }

    @Test
    public void functionWithoutChildrenRoutesAtOnceAndEmptyExecuteGoesNowhere() throws Exception {
        View anchor = host.findViewById(android.R.id.content);
        // With no child menus the function's own route opens at once, with no tap needed.
        HomeFunctionUtils.showMenu(anchor, function("Staff result", "/partner/staffSuccess"));
        assertEquals(StaffSuccessActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());

        HomeFunctionUtils.showMenu(anchor, function("Nothing", ""));
        // Idling first gives any posted start a chance to happen before checking that none did.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Depth-first: returns the view itself if it is a RecyclerView, else the first match among its
     * children in order, or null when nothing matches.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

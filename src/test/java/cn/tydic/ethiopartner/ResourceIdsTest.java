/*
 * The tests pin the generated R ids of several modules to fixed values and check that those values
 * resolve. The ids resolve to a string, a formatted string, a dimension in pixels and a drawable.
 * The app's R and a library module's R give the same value for the same resource name. A second
 * test inflates the check-stand navigation graph, checking its start destination, one action's
 * target and one fragment destination.
 */
package cn.tydic.ethiopartner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The generated R keeps the ids of the first commit's R listings, and they resolve. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void listedIdsResolve() {
        // R$string listings of two modules give "amount" 0x7f13005b and "app_confirm" 0x7f130095.
        assertEquals(0x7f13005b, R.string.amount);
        // Two modules' R classes give "amount" the same id, so both point at one merged resource.
        assertEquals(0x7f13005b, com.huawei.ethiopia.offince.R.string.amount);
        assertEquals(0x7f130095, com.huawei.payment.allmodules.R.string.app_confirm);
        assertEquals(0x7f0700a3, com.huawei.viewlibs.R.dimen.dp_10);
        assertEquals(0x7f14000c, com.huawei.design_standard.R.style.AppTheme);
        assertEquals(0x7f100004, com.huawei.digitalpayment.partner.homev3.R.navigation.nav_check_stand);

        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("Confirm", res.getString(0x7f130095));
        // The string takes two format arguments, the amount and then the currency.
        assertEquals("Transfer balance 5 ETB", res.getString(R.string.transfer_balance, "5", "ETB"));
        // A 10 dp dimension resolves to 10 times the display density in pixels, within 0.01.
        assertEquals(10f * res.getDisplayMetrics().density, res.getDimension(0x7f0700a3), 0.01f);
        assertEquals("string", res.getResourceTypeName(0x7f13005b));
        assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    }

    @Test
    public void checkStandGraphInflatesThroughItsAlias() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController nav = new NavController(activity);
        // Graph fragment destinations need a registered FragmentNavigator to inflate, so one is
        // added with android.R.id.content as its container.
        nav.getNavigatorProvider().addNavigator(
                new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.nav_check_stand);
        assertEquals(R.id.emptyFragment, graph.getStartDestination());
        // The action's destination id is read straight from the graph, without navigating.
        assertEquals(R.id.inputPinFragment, graph.getAction(R.id.action_open_inputPinFragment).getDestinationId());
        assertTrue(graph.findNode(R.id.checkStandFragment) instanceof FragmentNavigator.Destination);
    }
}

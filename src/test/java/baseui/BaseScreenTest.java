/*
 * Runs a BaseTitleActivity subclass through the full activity setup and checks where its pieces
 * end up. createBodyBinding supplies a TextView as the body and initData sets the title. The test
 * expects the body inside base_container, the app bar visible, and the title text in titleView
 * while the toolbar's own title stays empty.
 */
package baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.huawei.baselibs2.base.BaseTitleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The titled base screen: body placed under the app bar, title shown in the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreenTest {

    /**
     * Public and static so the activity can be instantiated by class.
     */
    public static class TitledScreen extends BaseTitleActivity {
        TextView body;

        @Override
        public ViewBinding createBodyBinding() {
            body = new TextView(this);
            body.setText("body");
            // ViewBinding has the single method getRoot, so a lambda returning body works as the
            // binding.
            return () -> body;
        }

        @Override
        public void initData() {
            setTitleText("Cash in");
        }
    }

    @Test
    public void bodyGoesUnderTheToolbarAndTitleIsShown() {
        TitledScreen screen = Robolectric.buildActivity(TitledScreen.class).setup().get();

        assertNotNull(screen.toolbar);
        assertEquals(View.VISIBLE, screen.appBarLayout.getVisibility());
        assertEquals("Cash in", screen.titleView.getText().toString());
        assertEquals("", String.valueOf(screen.toolbar.getTitle()));
        assertSame(screen.body.getParent(), screen.findViewById(com.huawei.baselibs2.R.id.base_container));
    }
}

/*
 * Robolectric tests drive three widgets inside a real activity. The first is a code field that
 * reports its value once it holds six characters. The second is an input layout whose showError
 * flag follows whether its child EditText is empty. The third is the LoadingDialogManager
 * singleton, which wraps a page view and puts a status view beside it, drawn by a factory the test
 * swaps in. The last test sets that factory back to null when it ends.
 */
package baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.allmodules.widget.CodeEditText;
import com.huawei.allmodules.widget.KcbTextInputLayout;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingDialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Code field completion and the loading / failed status views over a page. */
@RunWith(RobolectricTestRunner.class)
public class InputAndStatusTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own activity;
     * setup() takes it through create, start and resume.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void codeFieldReportsTheCodeOnlyWhenSixDigitsAreIn() {
        CodeEditText code = new CodeEditText(activity);
        List<String> finished = new ArrayList<>();
        // A one-element array lets the anonymous listener count calls while the captured variable
        // stays effectively final.
        int[] changes = {0};
        code.setOnInputFinishListener(new CodeEditText.OnInputFinishListener() {
            @Override
            public void onInputFinished(String value) {
                finished.add(value);
            }

            @Override
            public void onInputChanged() {
                changes[0]++;
            }
        });

        code.setText("12345");
        assertEquals(0, finished.size());
        // The append would make seven characters, but the field keeps "123456", so it holds at
        // most six, and the finish callback fires once with that value.
        code.append("67");
        assertEquals("123456", code.getText().toString());
        assertEquals(1, finished.size());
        assertEquals("123456", finished.get(0));

        code.reset();
        assertEquals("", code.getText().toString());
        // Three edits ran (setText, append, reset), and the change counter is expected to read
        // exactly 3.
        assertEquals(3, changes[0]);
    }

    @Test
    public void inputLayoutFlagsAnEmptyFieldAndClearsTheFlagOnceTextComes() {
        // The layout is built with the activity's context wrapped in the Material Components light
        // theme.
        KcbTextInputLayout layout = new KcbTextInputLayout(new ContextThemeWrapper(activity,
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        EditText edit = new EditText(layout.getContext());
        layout.addView(edit);
        // The remittance and customer-profile submits go on only when no layout is flagged.
        assertTrue(layout.showError);
        edit.setText("251911000001");
        assertFalse(layout.showError);
        // Clearing the text raises the flag again, so it follows every change and not only the
        // first.
        edit.setText("");
        assertTrue(layout.showError);
    }

    @Test
    public void statusViewCoversTheWrappedViewAndRetryIsTheOneSet() {
        FrameLayout page = new FrameLayout(activity);
        TextView content = new TextView(activity);
        page.addView(content);
        activity.setContentView(page);
        LoadingDialogManager manager = LoadingDialogManager.getInstance();
        List<Integer> drawn = new ArrayList<>();
        // The factory records each status it is asked to draw and reuses convertView when one is
        // passed. It hides the view for STATUS_LOAD_SUCCESS and shows it for any other status.
        manager.viewFactory = (holder, convertView, status) -> {
            drawn.add(status);
            View view = convertView != null ? convertView : new TextView(holder.context);
            view.setVisibility(status == LoadingDialogManager.STATUS_LOAD_SUCCESS ? View.GONE : View.VISIBLE);
            return view;
        };

        LoadingDialogManager.Holder holder = manager.wrap(content);
        Runnable retry = () -> { };
        holder.retryListener = retry;

        // wrap puts a new parent between the page and content, so content's parent is now a child
        // of the page.
        assertNotSame(page, content.getParent());
        assertSame(page, ((View) content.getParent()).getParent());
        // Four status calls follow (loading twice, show and dismiss), yet the factory is later
        // expected to have drawn only 3 times, so one call does not reach it.
        holder.showLoadStatus(LoadingDialogManager.STATUS_LOADING);
        holder.showLoadStatus(LoadingDialogManager.STATUS_LOADING);
        holder.show("timeout");
        // The wrapper holds the content plus a single status view, so repeated status calls do not
        // add more views.
        assertEquals(2, holder.wrapper.getChildCount());
        assertEquals(View.VISIBLE, holder.getStatusView().getVisibility());
        holder.dismiss();
        assertEquals(View.GONE, holder.getStatusView().getVisibility());
        assertEquals(3, drawn.size());
        assertSame(retry, holder.getRetryTask());
        manager.viewFactory = null;
    }
}

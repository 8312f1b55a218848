/*
 * Tests AddNoteDialog as a fragment shown in a bare AppCompatActivity. The fields hold one
 * activity, its fragment manager and a callback that records each note passed to onSuccess. show()
 * adds the dialog under the tag note and idles the main looper, so the fragment's view and binding
 * exist before the test touches them. After each button press the looper is idled again, and a
 * lookup by tag tells whether the dialog was removed.
 */
package com.huawei.baselibs2.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.common.exception.BaseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.callback.RequestCallback;

/**
 * The note dialog of cash-in and bank transfer: it shows the title and the note so far, confirm
 * hands the typed note to the caller's callback and closes, cancel closes without it, and a
 * note limit caps the field. A screen recreated under it (a rotation) closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddNoteDialogTest {
    /**
     * JUnit creates a new test instance for each test method, so these initializers give every
     * test its own activity and note list.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final FragmentManager fm = activity.getSupportFragmentManager();
    private final List<String> notes = new ArrayList<>();
    private final RequestCallback<String> callback = new RequestCallback<String>() {
        @Override
        public void onSuccess(String response) {
            // Only successful notes are recorded; the error and complete callbacks are not checked
            // here.
            notes.add(response);
        }

        @Override
        public void onError(BaseException error) {
        }

        @Override
        public void onComplete() {
        }
    };

    private AddNoteDialog show(AddNoteDialog dialog) {
        dialog.show(fm, "note");
        // DialogFragment.show commits its transaction asynchronously, so without this idle the
        // binding would not be ready yet.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void confirmHandsTheNoteToTheCallerAndCancelDoesNot() {
        AddNoteDialog dialog = show(new AddNoteDialog("Add notes", "rent", callback));
        assertEquals("Add notes", dialog.binding.tvTitle.getText().toString());
        assertEquals("rent", dialog.binding.etNote.getText().toString());
        // Replaces the prefilled rent with the text that confirm should hand over.
        dialog.binding.etNote.setText("rent for May");
        dialog.binding.btnSure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("rent for May"), notes);
        // A null lookup for the tag means the dialog was dismissed and removed.
        assertNull(fm.findFragmentByTag("note"));

        // A null starting note must still open the dialog; cancel must not call onSuccess, so the
        // list stays at one entry.
        AddNoteDialog again = show(new AddNoteDialog("Add notes", null, callback));
        again.binding.etNote.setText("ignored");
        again.binding.btnCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notes.size());
        assertNull(fm.findFragmentByTag("note"));
    }

    @Test
    public void recreatedScreenClosesTheDialog() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new AddNoteDialog("Add notes", "rent", callback).show(screen.get().getSupportFragmentManager(), "note");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity as a configuration change would; the
        // restored fragment manager must hold no dialog under the tag.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("note"));
    }

    @Test
    public void noteLimitCapsTheField() {
        // The fourth argument is the limit: with 5, the 9-character groceries is cut to groce.
        AddNoteDialog dialog = show(new AddNoteDialog("Add notes", "", callback, 5));
        dialog.binding.etNote.setText("groceries");
        assertEquals("groce", dialog.binding.etNote.getText().toString());

        // A limit of 0 sets no cap, so all 9 characters stay.
        AddNoteDialog unlimited = show(new AddNoteDialog("Add notes", "", callback, 0));
        unlimited.binding.etNote.setText("groceries");
        assertTrue(unlimited.binding.etNote.getText().length() == 9);
    }
}

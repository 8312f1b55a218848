/*
 * Passing this callback blocks contextual action modes: onCreateActionMode returns false, and by
 * the Android contract that aborts the mode, so no selection menu appears.
 */
package app.listeners2;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class NoOpActionModeCallback implements ActionMode.Callback
{

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu)
    {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu)
    {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item)
    {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode)
    {

    }

}

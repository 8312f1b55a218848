/*
 * Declares one callback that receives the activity, a location, some text and a callback for
 * choosing a location.
 */
package app.listener;

import androidx.fragment.app.FragmentActivity;

import app.filesave.ChooseLocationHandler.ChooseLocationCallback;

public interface ActionCallback {
    void onAction(FragmentActivity activity, String location, String text, ChooseLocationCallback callback);
}

/*
 * View told whether an action request succeeded, or why it failed.
 */
package action;

import app.mvp.BaseView;

public interface ActionResultView extends BaseView {
    void onSucceeded();
    void onFailed(String msg);
}

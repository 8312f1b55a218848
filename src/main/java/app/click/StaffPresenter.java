/*
 * Presenter for adding and updating staff that hands its StaffView to the holder.
 */
package app.click;

import app.subscription.SubscriptionHolder;

/**
 * 添加员工/更新员工信息 Presenter
 */
public final class StaffPresenter extends SubscriptionHolder {
    public StaffPresenter(StaffView source) {
        super(source);
    }
}

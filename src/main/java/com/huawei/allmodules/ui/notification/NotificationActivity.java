/*
 * Notification menu screen with four category rows: system information, promotion news,
 * transaction messages and commerce messages. initView attaches a click listener to each row,
 * built from this activity and an int code. openNotificationRecord opens the record list for one
 * push type. The presenter is a LoaderDelegate, and the refresh, warning and message callbacks do
 * nothing.
 */
package com.huawei.allmodules.ui.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityNotificationBinding;

import action2.ClickHandler;
import app.click2.ClickDispatcher;
import app.ui2.ViewClickListener;
import app.delegate.LoaderDelegate;
import delegate.NotificationMenuView;
import app.subscription.SubscriptionHolder;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Notification activity
 */
@Route(path = "/partner/notificationMenu")
public class NotificationActivity extends BaseMvpActivity
    implements NotificationMenuView {
    public static final int DEFAULT_VALUE = 0;

    public ActivityNotificationBinding binding;

    /**
     * Static, so it can be called without an activity instance; it routes to
     * /partner/notificationRecord with the push type as the "pushType" string extra.
     */
    public static void openNotificationRecord(String pushType) {
        ARouter.getInstance().build("/partner/notificationRecord").withString("pushType", pushType).navigation();
    }

    @Override
    public final void onRefreshDone() {
        // Do nothing
    }

    @Override
    public final ViewBinding createBodyBinding() {
        // Each required child is checked in order, and id always holds the id last looked up, so
        // the exception names the first one missing. The four red-dot TextViews must exist but are
        // not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_notification, null, false);
        int id = R.id.ll_commerce_message;
        LinearLayout commerceMessage = ViewBindings.findChildViewById(view, id);
        if (commerceMessage != null) {
            id = R.id.ll_promotion_news;
            LinearLayout promotionNews = ViewBindings.findChildViewById(view, id);
            if (promotionNews != null) {
                id = R.id.ll_system_information;
                LinearLayout systemInformation = ViewBindings.findChildViewById(view, id);
                if (systemInformation != null) {
                    id = R.id.ll_transaction_message;
                    LinearLayout transactionMessage = ViewBindings.findChildViewById(view, id);
                    if (transactionMessage != null) {
                        id = R.id.tv_commerce_message_red_dot;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tv_promotion_red_dot;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tv_system_red_dot;
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.tv_transaction_red_dot;
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        // The root is cast to LinearLayout, and only the four
                                        // category rows go into the binding.
                                        return binding = new ActivityNotificationBinding((LinearLayout) view,
                                            commerceMessage, promotionNews, systemInformation, transactionMessage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        // LoaderDelegate is given this activity as its NotificationMenuView.
        return new LoaderDelegate(this);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        super.initView();
        // Sets the screen title from a string resource instead of passing text.
        setTitleText(R.string.app_notification);
        // The system row passes 5 and the other three rows pass 3, each through a different
        // listener class, so the same number need not select the same action.
        binding.llSystemInformation.setOnClickListener(new app.ui2.ClickDispatcher(this, 5));
        binding.llPromotionNews.setOnClickListener(new ViewClickListener(this, 3));
        binding.llTransactionMessage.setOnClickListener(new ClickDispatcher(this, 3));
        binding.llCommerceMessage.setOnClickListener(new ClickHandler(this, 3));
    }

    @Override
    public final void showWarning(String message) {
        // Do nothing
    }

    @Override
    public final void showMessage(String msg) {
        // Do nothing
    }
}

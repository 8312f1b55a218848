/*
 * Shows a menu of three notification categories, and tapping one routes to the records screen with
 * that category's push type as a string extra. The view binding is built by hand and kept in a
 * field that initView reads, so inflateBinding must run before initView. A presenter is created
 * here, but the error, refresh and data-loading hooks do nothing.
 */
package com.huawei.payment.ui.notification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.payment.databinding.ActivityNotificationBinding;

import notificationmenu.NotificationPresenter;

import mvp.MvpPresenter;

import router.EventBusRegistry;

@Route(path = "/partner/notificationMenu")
public class NotificationActivity extends BaseMvpActivity {
    public static final int DEFAULT_TYPE = 0;
    public ActivityNotificationBinding binding;

    /**
     * Routes to the records page with pushType as an extra. That page copies the extra into its
     * own pushType field and uses it to choose its title and adapter.
     */
    public static void openRecords(String pushType) {
        EventBusRegistry.getInstance().getClass();
        EventBusRegistry.build("/partner/notificationRecord")
                .withString("pushType", pushType)
                .navigation();
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Each required child is checked in turn, and id is moved to that child before its check,
        // so a missing view throws naming the first one absent. For example, with no
        // ll_transaction_message the message ends in that name. The three red-dot views are
        // required but not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_notification, null, false);
        int id = R.id.ll_promotion_news;
        LinearLayout llPromotionNews = ViewBindings.findChildViewById(view, R.id.ll_promotion_news);
        if (llPromotionNews != null) {
            id = R.id.ll_system_information;
            LinearLayout llSystemInformation = ViewBindings.findChildViewById(view, R.id.ll_system_information);
            if (llSystemInformation != null) {
                id = R.id.ll_transaction_message;
                LinearLayout llTransactionMessage = ViewBindings.findChildViewById(view,
                        R.id.ll_transaction_message);
                if (llTransactionMessage != null) {
                    id = R.id.tv_promotion_red_dot;
                    if (ViewBindings.findChildViewById(view, R.id.tv_promotion_red_dot) != null) {
                        id = R.id.tv_system_red_dot;
                        if (ViewBindings.findChildViewById(view, R.id.tv_system_red_dot) != null) {
                            id = R.id.tv_transaction_red_dot;
                            if (ViewBindings.findChildViewById(view, R.id.tv_transaction_red_dot) != null) {
                                // The binding is stored in the field as well as returned, because
                                // the click handlers in initView read it from there.
                                return binding = new ActivityNotificationBinding((LinearLayout) view,
                                        llPromotionNews, llSystemInformation, llTransactionMessage);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.app_notification);

        // System information sends "0", transaction messages "1" and promotion news "2". The
        // records page gives "1" and "2" their own titles and treats any other value as system
        // information.
        binding.llSystemInformation.setOnClickListener(v -> {
            openRecords("0");
        });
        binding.llPromotionNews.setOnClickListener(v -> {
            openRecords("2");
        });
        binding.llTransactionMessage.setOnClickListener(v -> {
            openRecords("1");
        });
    }

    @Override
    public final void showError(String message) {

    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void showRefreshing(String message) {

    }
}

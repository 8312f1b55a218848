/*
 * Drives the home screen: it shows balance, commission, the user's QR code, a tips marquee, promo
 * banners and recent transaction records. Network calls are started here and registered on the
 * HomePresenter, which is built with this fragment as its view; results come back through the
 * HomeView methods, which fill the cached view binding. onResume shows the last balance cached in
 * AppConfig2.instance right away, then asks for a fresh one. showBalance writes that cache, and
 * onRefresh repeats the resume requests plus banners, tips, QR code and basic config. Every method
 * reads the binding, so createViewBinding must have run first.
 */
package com.huawei.allmodules.ui.main.home;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import model.LogUploadRequest;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.f_2;
import app.listeners.CouponSelectCallback;
import app.listeners.RowOpenListener;
import app.listeners.RefreshItemResultListener;
import com.huawei.allmodules.adapter.TransactionRecordAdapter;
import com.huawei.allmodules.event.EventChangeLanguage;
import com.huawei.allmodules.event.NewNotificationMessageEvent;
import com.huawei.allmodules.widget.HomeFuncView;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.baselibs2.http.response.QueryBalanceResp;
import com.huawei.payment.http.response.QueryCommissionResp;
import com.huawei.baselibs2.http.resquest.BasicConfigRequest;
import com.huawei.baselibs2.http.resquest.GetQrRequest;
import com.huawei.baselibs2.mvp.BaseMvpFragment;
import com.huawei.baselibs2.widget.DividerItemDecoration;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.FragmentHomeBinding;
import com.huawei.viewlibs.view.MarqueeView;

import app.mvp.BaseView;
import homepage.BannerCallback;
import app.dispatch2.BasicConfigSubscriber;
import app.dispatch2.DispatchClickListener;
import app.dispatch2.DispatchDialogClickListener;
import app.dispatch2.HomePresenter;
import app.dispatch2.HomeToolbarClickListener;
import app.dispatch2.HomeView;
import app.dispatch2.QrCodeCallback;
import app.dispatch2.QueryBalanceCallback;
import app.dispatch2.QueryCommissionCallback;
import homepage.TipsCallback;
import app.ui2.ClickDispatcher;
import app.ui2.ViewClickListener;
import utils.BitmapUtils;
import app.keys.KeyUtils;
import io.reactivex.rxjava3.core.Observable;
import app.subscription.SubscriptionHolder;
import contact.model.HistoryRecord;
import network.ApiServiceClient;
import rxjava.scheduler.SchedulersHolder;
import config.AppConfig2;
import logging.Logger2;
import toast.ToastUtils2;
import display.DisplayPolicy;
import marquee.MarqueeStartRunnable;
import org.greenrobot.eventbus.EventBus;
import eventbus.Subscribe;
import annotation.ActivityAnnotation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Home page fragment: HomeView gives the presenter a target for its results, and OnRefreshListener
 * lets a pull-to-refresh gesture reach onRefresh.
 */
@ActivityAnnotation
@Deprecated
public class HomeFragment
        extends BaseMvpFragment
        implements HomeView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created on the first non-empty records list and reused after that, always backed by
     * transactionRecords.
     */
    public TransactionRecordAdapter transactionAdapter;
    /**
     * Created once and reused; showTransactionRecords removes it before adding it, so the list
     * never holds more than one copy.
     */
    public DividerItemDecoration dividerDecoration;

    /**
     * Shared with the adapter, which was given this same instance; new records are copied into it
     * in place rather than by swapping the list.
     */
    public final ArrayList transactionRecords = new ArrayList();

    /**
     * Kept so that a repeated response with the same code while the dialog is showing does not
     * open a second dialog.
     */
    public AlertDialog loginDialog;
    /**
     * Built once by createViewBinding and cached; null until then.
     */
    public FragmentHomeBinding binding;
    public static final int DEFAULT_INT = 0;

    @Override
    public final void onResume() {
        super.onResume();
        // Commission is only requested when its row is visible, so a hidden row costs no network
        // call.
        if (binding.noticeLayout.getVisibility() == View.VISIBLE) {
            HomePresenter homePresenter = (HomePresenter) this.presenter;
            homePresenter.addSubscription(ApiServiceClient.getApi().queryCommission(),
                    new QueryCommissionCallback(homePresenter, (BaseView) homePresenter.view));
        }
        // Shows the cached balance before the fresh request returns; a null amount shows as
        // "0.00", for example right after login before showBalance has run.
        String amount = AppConfig2.instance.amount;
        if (amount == null) {
            amount = "0.00";
        }
        String currency = AppConfig2.instance.getCurrency();
        // After the null fallback only an empty-string amount skips this, leaving whatever text
        // the views already had.
        if (!TextUtils.isEmpty(amount)) {
            binding.balanceText.setText(KeyUtils.formatLocalized(getString(R.string.app_balance_dot), currency));
            binding.titleText.setText(amount);
        }
        // The balance is requested on every resume whatever the cached value; the result reaches
        // showBalance through the presenter.
        HomePresenter homePresenter = (HomePresenter) this.presenter;
        homePresenter.addSubscription(ApiServiceClient.getApi().queryBalance(),
                new QueryBalanceCallback(homePresenter, (BaseView) homePresenter.view));
        ((HomePresenter) this.presenter).loadTransactionRecords();
    }

    @Override
    public final void loadData() {
        // Requests banners and tips; their results arrive later through showBanners and showTips.
        HomePresenter homePresenter = (HomePresenter) this.presenter;
        homePresenter.addSubscription(ApiServiceClient.getApi().getBanners(),
                new BannerCallback(homePresenter, (BaseView) homePresenter.view));
        homePresenter.addSubscription(ApiServiceClient.getApi().getTips(),
                new TipsCallback(homePresenter, (BaseView) homePresenter.view));
        // The QR code comes from the cached user info, not from the network; an empty code leaves
        // the current QR unchanged.
        showQrCode(AppConfig2.instance.getUserInfo().getQrCode());
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        // Passes this fragment as the view, which ties presenter results back to the HomeView
        // methods below.
        return new HomePresenter(this);
    }

    @Override
    public final void onViewCreated2(View root) {
        super.onViewCreated2(root);
        // Each listener below gets this fragment and an integer code; the integers go to the
        // listener constructors unchanged.
        f_2.a(binding.contentLayout);

        binding.refreshLayout.setColorSchemeColors(this.getResources().getColor(R.color.colorSecondary));
        binding.refreshLayout.setOnRefreshListener(this);

        binding.centerIcon.setOnClickListener(new HomeToolbarClickListener(DEFAULT_INT));
        binding.leftIcon.setOnClickListener(new DispatchClickListener(this, 0));
        binding.funcView.setOnQrClickListener(new app.listeners.ListAndResultListener(this, 2));
        binding.moreText.setOnClickListener(new ClickDispatcher(this, 3));
        binding.rightIcon.setOnClickListener(new ViewClickListener(this, 2));
        binding.noticeLayout.setOnClickListener(new app.click2.ClickDispatcher(this, 2));
        // Placeholder commission until showCommission sets the real total.
        binding.subtitleText.setText("0.00");
    }

    @Override
    public final void showTips(List<LogUploadRequest> list) {
        // A null or empty list hides the marquee and leaves its item listener as it was.
        if (list == null || list.size() <= 0) {
            binding.noticeMarquee.setVisibility(View.GONE);
            return;
        }
        binding.noticeMarquee.setVisibility(View.VISIBLE);
        // tips and shownTips grow together, so index i of the marquee text matches index i of the
        // tip objects. DisplayPolicy.shouldShow() is called once per tip without the tip itself.
        List tips = new ArrayList();
        List<LogUploadRequest> shownTips = new ArrayList<>();
        for (LogUploadRequest tip : list) {
            if (DisplayPolicy.shouldShow()) {
                tips.add(tip.getBulletin());
                shownTips.add(tip);
            }
        }
        MarqueeView marqueeView = binding.noticeMarquee;
        // Animation resource ids are read now and handed to the runnable that starts the marquee.
        int inAnimResId = marqueeView.inAnimResId;
        int outAnimResId = marqueeView.outAnimResId;
        // Messages are only replaced and the marquee only restarted when at least one tip passed
        // the filter; the marquee itself stays visible either way.
        if (!tips.isEmpty()) {
            marqueeView.setmMessages(tips);
            // Posting puts the start after the view's pending layout work on its message queue.
            marqueeView.post(new MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId));
        }
        // The click listener gets the shown tips, in the marquee's order.
        binding.noticeMarquee.setmOnItemClickListener(new RowOpenListener(shownTips));
    }

    @Override
    public final void showBanners(List<LogUploadRequest> data) {
        // Null or empty data hides the pager. Otherwise the filtered list is shown even when it is
        // empty; for example, 3 banners with 2 passing gives a pager of 2 and callback positions 0
        // and 1.
        if (data != null && data.size() > 0) {
            List<LogUploadRequest> datas = new ArrayList<>();
            for (LogUploadRequest bean : data) {
                if (DisplayPolicy.shouldShow()) {
                    datas.add(bean);
                }
            }
            // The pager and CouponSelectCallback get the same filtered list, so positions line up.
            binding.bannerPager.setVisibility(View.VISIBLE);
            binding.bannerPager.setData(datas, new CouponSelectCallback(datas), 0);
        } else {
            binding.bannerPager.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showBalance(QueryBalanceResp resp) {
        // A null response is ignored, so the cached and displayed values stay as they were.
        if (resp == null) {
            return;
        }
        // Caches the amount so the next onResume can show it before its own request returns.
        AppConfig2.instance.amount = resp.getAmount();

        // Keeps the currency in shared preferences under "CURRENCY"; with the last argument false,
        // SPUtils writes with apply(), so the write finishes in the background.
        SPUtils.getInstance().put(
                "CURRENCY",
                resp.getCurrency(),
                false);
        AppConfig2.instance.currency = resp.getCurrency();

        binding.titleText.setText(resp.getAmount());
        binding.balanceText.setText(KeyUtils.formatLocalized(getString(R.string.app_balance_dot), resp.getCurrency()));
    }

    @Override
    public final void showCommission(QueryCommissionResp resp) {
        // A null response keeps the "0.00" placeholder or the last total shown.
        if (resp == null) {
            return;
        }
        binding.subtitleText.setText(resp.getTotalCommission());
    }

    @Override
    public final void showQrCode(String qrCode) {
        if (!TextUtils.isEmpty(qrCode)) {
            binding.funcView.setQrCode(qrCode);
        }
    }

    @Override
    public final void showTransactionRecords(List<HistoryRecord> records) {
        // No records hides the whole card; the adapter and its list keep their old contents.
        if (records == null || records.isEmpty()) {
            binding.cardContainer.setVisibility(View.GONE);
            return;
        }

        binding.cardContainer.setVisibility(View.VISIBLE);

        // Refills the list the adapter already holds, so a reused adapter shows the new records
        // without being rebuilt.
        transactionRecords.clear();
        transactionRecords.addAll(records);
        if (this.transactionAdapter == null) {
            this.transactionAdapter = new TransactionRecordAdapter(
                    R.layout.item_home_page_transaction, this.transactionRecords);
            // The click listener is set only when the adapter is first created, so it is attached
            // once.
            this.transactionAdapter.setOnItemClickListener(new RefreshItemResultListener(this, 1));
        }
        if (dividerDecoration == null) {
            dividerDecoration = new DividerItemDecoration(getContext());
        }
        Logger2.dpToPx(getContext(), 12.0f);
        this.dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_drawable));
        // Removing before adding keeps exactly one divider on the list, however many times records
        // arrive.
        binding.contentList.removeItemDecoration(this.dividerDecoration);
        binding.contentList.addItemDecoration(this.dividerDecoration);
        // The same adapter is set again on each call, which makes the list redraw from the
        // refilled transactionRecords.
        binding.contentList.setAdapter(transactionAdapter);
    }

    /**
     * Sticky subscription, so the last language event is delivered on registration; the handler
     * does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveChangeLanguageEvent(EventChangeLanguage changeLanguage) {
    }

    /*
     * check notification msg
     * */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveNewNotify(NewNotificationMessageEvent event) {
        // Removing the sticky event stops it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
        // Each flag defaults to false when unset; the divider shows if any of the three is true
        // and hides only when all three are false.
        boolean type0 = SPUtils.getInstance().getBoolean("NOTIFICATION_TYPE0", false);
        boolean type1 = SPUtils.getInstance().getBoolean("NOTIFICATION_TYPE1", false);
        boolean type2 = SPUtils.getInstance().getBoolean("NOTIFICATION_TYPE2", false);
        if (type0 || type1 || type2) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public final void handleResponse(BaseResp resp) {
        // This one response code opens the invalid-login dialog; every other code shows the
        // response description as a toast.
        if ("60720004".equals(resp.getResponseCode())) {
            if (loginDialog != null && loginDialog.isShowing()) {
                return;
            }
            // Not cancelable, so the back key and outside touches do not dismiss it and the
            // confirm button is the way out.
            loginDialog = new AlertDialog
                    .Builder(getActivity())
                    .setPositiveButton(R.string.app_confirm, new DispatchDialogClickListener(this, 0))
                    .setMessage(R.string.baselib_login_is_invalid_please_login_again)
                    .setCancelable(false)
                    .create();
            loginDialog.show();
        } else {
            ToastUtils2.showMessage(resp.getResponseDesc());
        }
    }

    @Override
    public final void onRefresh() {
        // loadData covers banners, tips and the cached QR code; the lines below add the resume
        // requests plus a fresh QR code and basic config.
        this.loadData();
        HomePresenter homePresenter = (HomePresenter) this.presenter;
        homePresenter.addSubscription(ApiServiceClient.getApi().queryBalance(),
                new QueryBalanceCallback(homePresenter, (BaseView) homePresenter.view));
        if (binding.noticeLayout.getVisibility() == View.VISIBLE) {
            homePresenter.addSubscription(ApiServiceClient.getApi().queryCommission(),
                    new QueryCommissionCallback(homePresenter, (BaseView) homePresenter.view));
        }
        // The refresh asks for a new QR code with entrance "00"; the result comes back through
        // QrCodeCallback.
        GetQrRequest qrRequest = new GetQrRequest();
        qrRequest.setEntrance("00");
        homePresenter.addSubscription(ApiServiceClient.getApi().getQrCode(qrRequest),
                new QrCodeCallback(homePresenter, (BaseView) homePresenter.view));
        homePresenter.loadTransactionRecords();
        BasicConfigRequest configRequest = new BasicConfigRequest();
        // Only the "functionConfig" config type is asked for.
        configRequest.setConfigTypes(Arrays.asList(new String[]{"functionConfig"}));
        Observable<BasicConfigResp> configCall = ApiServiceClient.getApi().getBasicConfig(configRequest);
        io.reactivex.rxjava3.internal.schedulers.d_2 scheduler = SchedulersHolder.DEFAULT;
        // This call is not registered with addSubscription; it uses the same scheduler for both
        // subscribeOn and observeOn and passes the presenter to BasicConfigSubscriber.
        configCall.subscribeOn(scheduler).observeOn(scheduler).subscribe(new BasicConfigSubscriber(homePresenter));
        // The spinner stops after a fixed 1000 ms on the main thread, whether or not the requests
        // above have finished.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (null != binding.refreshLayout) {
                binding.refreshLayout.setRefreshing(false);
            }
        }, 1000L);
    }

    @Override
    public final void onDataEmpty() {

    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Only request code 1 is handled; the first result must equal 0,
        // PackageManager.PERMISSION_GRANTED, and any later results are not checked.
        if (i == 1) {
            if (iArr != null && iArr.length > 0 && iArr[0] == 0) {
                // The image size is fixed at 360 by 533 dp, turned into pixels for the current
                // screen density.
                int width = Logger2.dpToPx(getActivity(), 360.0f);
                int height = Logger2.dpToPx(getActivity(), 533.0f);

                // Inflated without a parent, so the layout exists only to be drawn into a bitmap
                // and is never attached to the screen.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.download_qr_code, null, false);
                ImageView ivQrCode = view.findViewById(R.id.iv_qr_code);
                TextView textView = (TextView) view.findViewById(R.id.tv_name);
                // The name line reads nickname then number in brackets, for example nickname "A"
                // and number "123" give "A(123)".
                textView.setText(KeyUtils.formatLocalized("%s(%s)",
                        AppConfig2.instance.getUserInfo().getNickName(),
                        AppConfig2.instance.getUserInfo().getMsisdn()));
                // Reuses the bitmap already drawn in the function view rather than generating the
                // QR again.
                ivQrCode.setImageBitmap(binding.funcView.qrCodeBitmap);

                Bitmap bitmap = BitmapUtils.captureView(view, width, height);
                // The toast depends on whether saving to the gallery succeeded.
                if (BitmapUtils.saveToGallery(getActivity(), bitmap)) {
                    ToastUtils2.show(1, getString(R.string.app_qr_code_saved_successfully));
                } else {
                    ToastUtils2.show(1, getString(R.string.app_saved_qr_code_fail));
                }
            } else {
                ToastUtils2.show(1, getString(R.string.app_storage_permission_required_to_save_qr_code));
            }
        }
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater inflater) {
        // The binding is cached, so later calls return the first binding without inflating again.
        if (null == binding) {
            View root = inflater.inflate(R.layout.fragment_home, null, false);
            // Each required view is looked up in turn and id always holds the last id tried, so
            // the first missing view is the one named in the exception; for example, a missing
            // iv_bell leaves id at R.id.iv_bell.
            int id = R.id.banner;
            CycleViewPager bannerPager = ViewBindings.findChildViewById(root, id);
            if (bannerPager != null) {
                id = R.id.cl_toolbar;
                ConstraintLayout toolbar = ViewBindings.findChildViewById(root, id);
                if (toolbar != null) {
                    id = R.id.cv_recent_transaction;
                    CardView cardContainer = ViewBindings.findChildViewById(root, id);
                    if (cardContainer != null) {
                        id = R.id.green_dot;
                        View greenDot = ViewBindings.findChildViewById(root, id);
                        if (greenDot != null) {
                            id = R.id.hv_home_func_view;
                            HomeFuncView funcView = ViewBindings.findChildViewById(root, id);
                            if (funcView != null) {
                                id = R.id.iv_bell;
                                ImageView ivBell = ViewBindings.findChildViewById(root, id);
                                if (ivBell != null) {
                                    id = R.id.iv_commission;
                                    // ivCommission, textView and tvTitleCommiss must exist for the
                                    // binding to be built, even though they are not passed to it.
                                    ImageView ivCommission = ViewBindings.findChildViewById(root, id);
                                    if (ivCommission != null) {
                                        id = R.id.iv_drawer;
                                        ImageView ivDrawer = ViewBindings.findChildViewById(root, id);
                                        if (ivDrawer != null) {
                                            id = R.id.iv_refresh_record;
                                            ImageView ivRefreshRecord = ViewBindings.findChildViewById(root, id);
                                            if (ivRefreshRecord != null) {
                                                id = R.id.line_1;
                                                View line1 = ViewBindings.findChildViewById(root, id);
                                                if (line1 != null) {
                                                    id = R.id.ll_commission;
                                                    RelativeLayout noticeLayout = ViewBindings.findChildViewById(root, id);
                                                    if (noticeLayout != null) {
                                                        id = R.id.marqueeView;
                                                        MarqueeView marqueeView = ViewBindings.findChildViewById(root, id);
                                                        if (marqueeView != null) {
                                                            id = R.id.rv_recent_transaction;
                                                            RecyclerView contentList = ViewBindings.findChildViewById(root, id);
                                                            if (contentList != null) {
                                                                id = R.id.swipe_refresh;
                                                                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
                                                                if (refreshLayout != null) {
                                                                    id = R.id.textView;
                                                                    TextView textView = ViewBindings.findChildViewById(root, id);
                                                                    if (textView != null) {
                                                                        id = R.id.tv_balance;
                                                                        TextView balanceText = ViewBindings.findChildViewById(root, id);
                                                                        if (balanceText != null) {
                                                                            id = R.id.tv_commission;
                                                                            TextView subtitleText = ViewBindings.findChildViewById(root, id);
                                                                            if (subtitleText != null) {
                                                                                id = R.id.tv_currency;
                                                                                TextView titleText = ViewBindings.findChildViewById(root, id);
                                                                                if (titleText != null) {
                                                                                    id = R.id.tv_history;
                                                                                    TextView moreText = ViewBindings.findChildViewById(root, id);
                                                                                    if (moreText != null) {
                                                                                        id = R.id.tv_title_commission;
                                                                                        TextView tvTitleCommiss = ViewBindings.findChildViewById(root, id);
                                                                                        if (tvTitleCommiss != null) {
                                                                                            id = R.id.view;
                                                                                            View divider = ViewBindings.findChildViewById(root, id);
                                                                                            if (divider != null) {
                                                                                                // The root is cast to LinearLayout, so the layout's
                                                                                                // top view must be one or the cast fails.
                                                                                                binding = new FragmentHomeBinding(
                                                                                                        (LinearLayout) root,
                                                                                                        bannerPager,
                                                                                                        toolbar,
                                                                                                        cardContainer,
                                                                                                        greenDot,
                                                                                                        funcView,
                                                                                                        ivBell,
                                                                                                        ivDrawer,
                                                                                                        ivRefreshRecord,
                                                                                                        line1,
                                                                                                        noticeLayout,
                                                                                                        marqueeView,
                                                                                                        contentList,
                                                                                                        refreshLayout,
                                                                                                        balanceText,
                                                                                                        subtitleText,
                                                                                                        titleText,
                                                                                                        moreText);
                                                                                                return binding;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the full "package:type/name" form of the id, which goes into
            // the message.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return binding;
    }
}

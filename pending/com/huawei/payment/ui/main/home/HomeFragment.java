/*
 * Drives the home screen: balance, commission, recent transactions, QR code, a banner carousel and
 * scrolling notices. The fragment is the view half of an MVP pair. createPresenter builds a
 * HomePresenter around it, and loadHomeData, onResume and onRefresh start requests by passing
 * service observables and observer objects to the presenter's subscribe. The HomeView show methods
 * write results into the views held in binding, so createViewBinding must have run before any of
 * them or setupViews. Balance and currency are kept in CurrencyConfig.INSTANCE, which showBalance
 * writes and onResume reads back.
 */
package com.huawei.payment.ui.main.home;

import android.content.pm.PackageManager;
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

import action.IndexedClickListener;

import api.ApiClient;

import banner.BannerItemClickListener;

import cn.tydic.ethiopartner.R;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.astp.garsarex.ui.GarsarexClickListener;
import com.huawei.astp.garsarex.ui.GarsarexItemClickListener;
import com.huawei.astp.garsarex.ui.GarsarexTapListener;
import com.huawei.astp.garsarex.ui.GarsarexViewClickListener;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.baselibs2.http.response.QueryBalanceResp;
import com.huawei.payment.http.response.QueryCommissionResp;
import com.huawei.baselibs2.http.resquest.BasicConfigRequest;
import com.huawei.baselibs2.http.resquest.GetQrRequest;
import com.huawei.baselibs2.mvp.BaseMvpFragment;
import com.huawei.baselibs2.widget.DividerItemDecoration;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.payment.adapter.TransactionRecordAdapter;
import com.huawei.payment.bean.BannerAndTipsBean;
import com.huawei.payment.databinding.FragmentHomeBinding;
import com.huawei.payment.event.EventChangeLanguage;
import com.huawei.payment.event.NewNotificationMessageEvent;
import com.huawei.payment.widget.HomeFuncView;
import com.huawei.viewlibs.view.MarqueeView;

import config.CurrencyConfig;

import date.TimeRangeUtils;

import app.util.DensityUtils;

import home.BalanceObserver;
import home.BannerObserver;
import home.BasicConfigObserver;
import home.CommissionObserver;
import home.HomeDialogClickListener;
import home.HomePresenter;
import home.HomeView;
import home.QrCodeObserver;
import home.TransactionRecordObserver;

import image.ImageSaveUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.ViewClickListener;

import marquee.MarqueeStartRunnable;

import mvp.MvpPresenter;
import mvp.MvpView;

import notice.NoticeItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qr.QrClickListener;

import reactive.ResponseObservable;

import route.FragmentRoute;

import scheduler.AppSchedulers;

import toast.ToastUtils;

import transaction.TransactionRecord;

@Deprecated
@FragmentRoute
public class HomeFragment extends BaseMvpFragment implements
        HomeView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Size threshold for the banner and notice lists, and also the last argument passed to the
     * banner's setData.
     */
    public static final int ZERO = 0;
    /**
     * Null until createViewBinding builds it once; every later call and every show method reuses
     * this same instance.
     */
    public FragmentHomeBinding binding;
    /**
     * Created on the first non-empty record list and reused afterwards; it reads from
     * transactionRecords.
     */
    public TransactionRecordAdapter transactionAdapter;
    /**
     * Kept so a repeated login-invalid error can see that a dialog is already showing and not open
     * a second one.
     */
    public AlertDialog loginDialog;
    public DividerItemDecoration dividerDecoration;
    /**
     * The same list object is handed to the adapter, so it is refilled in place and never
     * reassigned.
     */
    public final ArrayList<TransactionRecord> transactionRecords = new ArrayList<>();

    @Override
    public final void showCommission(QueryCommissionResp commission) {
        // A null response leaves the current text, which is "0.00" from setupViews until a result
        // arrives.
        if (commission == null) {
            return;
        }
        // 总佣金
        String totalCommission = commission.getTotalCommission();
        binding.tvCommission.setText(totalCommission);
    }

    @Override
    public final void showTransactionRecords(List<TransactionRecord> records) {
        // Null or empty input only hides the card. The previous records and the adapter are left
        // untouched.
        if (records == null || records.isEmpty()) {
            binding.cvRecentTransaction.setVisibility(View.GONE);
            return;
        } else {
            binding.cvRecentTransaction.setVisibility(View.VISIBLE);
        }

        // Clear and addAll are used instead of assigning a new list, because the adapter keeps a
        // reference to this exact list.
        transactionRecords.clear();
        transactionRecords.addAll(records);

        if (transactionAdapter == null) {
            transactionAdapter = new TransactionRecordAdapter(R.layout.item_home_page_transaction, transactionRecords);
            transactionAdapter.setOnItemClickListener(new GarsarexItemClickListener(this, 6));
        }

        // Created lazily once and kept, so the same decoration instance can be removed and
        // re-added below.
        if (dividerDecoration == null) {
            dividerDecoration = new DividerItemDecoration(getContext());
        }

        int paddingHorizontal = DensityUtils.dp2px(getContext(), 12.0F);
        dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_drawable));

        // Removing before adding keeps exactly one divider attached, however many times records
        // arrive.
        binding.rvRecentTransaction.removeItemDecoration(dividerDecoration);
        binding.rvRecentTransaction.addItemDecoration(dividerDecoration);
        binding.rvRecentTransaction.setAdapter(transactionAdapter);
    }

    @Override
    public final void showQrCode(String qrCodeUrl) {
        // A null or empty URL is ignored, so the previously shown QR code stays.
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            binding.hvHomeFuncView.setQrCode(qrCodeUrl);
        }
    }

    @Override
    public final void showBanners(List<BannerAndTipsBean> banners) {
        // Only banners whose start and end times bracket the current time are kept. For example,
        // with three banners and one expired, two are shown. If none are in range, the pager is
        // still made visible, with an empty list.
        if (banners != null && banners.size() > ZERO) {
            List<BannerAndTipsBean> bannerList = new ArrayList<>();
            for (BannerAndTipsBean bannerAndTips : banners) {
                if (TimeRangeUtils.isInRange(bannerAndTips.getStartTime(), bannerAndTips.getEndTime())) {
                    bannerList.add(bannerAndTips);
                }
            }
            binding.banner.setVisibility(View.VISIBLE);
            // The click listener gets the same filtered list, so a clicked position maps to the
            // banner shown at that position.
            binding.banner.setData(bannerList, new BannerItemClickListener(bannerList), ZERO);
            return;
        }
        binding.banner.setVisibility(View.GONE);
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater inflater) {
        // Inflation and lookup happen only on the first call; later calls return the cached
        // binding.
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_home, null, false);
            // 记录缺失控件的 id，用于抛出异常
            int missingId;
            // Each lookup stores its id in missingId before searching. A break out of this labeled
            // block therefore leaves missingId naming the first view that was not found.
            findViews:
            {
                missingId = R.id.banner;
                CycleViewPager bannerPager = ViewBindings.findChildViewById(view, missingId);
                if (bannerPager == null) {
                    break findViews;
                }
                missingId = R.id.cl_toolbar;
                ConstraintLayout clToolbar = ViewBindings.findChildViewById(view, missingId);
                if (clToolbar == null) {
                    break findViews;
                }
                missingId = R.id.cv_recent_transaction;
                CardView cvRecentTransaction = ViewBindings.findChildViewById(view, missingId);
                if (cvRecentTransaction == null) {
                    break findViews;
                }
                missingId = R.id.green_dot;
                View greenDot = ViewBindings.findChildViewById(view, missingId);
                if (greenDot == null) {
                    break findViews;
                }
                missingId = R.id.hv_home_func_view;
                HomeFuncView hvHomeFuncView = ViewBindings.findChildViewById(view, missingId);
                if (hvHomeFuncView == null) {
                    break findViews;
                }
                missingId = R.id.iv_bell;
                ImageView ivBell = ViewBindings.findChildViewById(view, missingId);
                if (ivBell == null) {
                    break findViews;
                }
                missingId = R.id.iv_commission;
                ImageView ivCommission = ViewBindings.findChildViewById(view, missingId);
                if (ivCommission == null) {
                    break findViews;
                }
                missingId = R.id.iv_drawer;
                ImageView ivDrawer = ViewBindings.findChildViewById(view, missingId);
                if (ivDrawer == null) {
                    break findViews;
                }
                missingId = R.id.iv_refresh_record;
                ImageView ivRefreshRecord = ViewBindings.findChildViewById(view, missingId);
                if (ivRefreshRecord == null) {
                    break findViews;
                }
                missingId = R.id.line_1;
                View line1 = ViewBindings.findChildViewById(view, missingId);
                if (line1 == null) {
                    break findViews;
                }
                missingId = R.id.ll_commission;
                RelativeLayout llCommission = ViewBindings.findChildViewById(view, missingId);
                if (llCommission == null) {
                    break findViews;
                }
                missingId = R.id.marqueeView;
                MarqueeView marqueeView = ViewBindings.findChildViewById(view, missingId);
                if (marqueeView == null) {
                    break findViews;
                }
                missingId = R.id.rv_recent_transaction;
                RecyclerView rvRecentTransaction = ViewBindings.findChildViewById(view, missingId);
                if (rvRecentTransaction == null) {
                    break findViews;
                }
                missingId = R.id.swipe_refresh;
                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, missingId);
                if (swipeRefresh == null) {
                    break findViews;
                }
                missingId = R.id.textView;
                TextView textView = ViewBindings.findChildViewById(view, missingId);
                if (textView == null) {
                    break findViews;
                }
                missingId = R.id.tv_balance;
                TextView tvBalance = ViewBindings.findChildViewById(view, missingId);
                if (tvBalance == null) {
                    break findViews;
                }
                missingId = R.id.tv_commission;
                TextView tvCommission = ViewBindings.findChildViewById(view, missingId);
                if (tvCommission == null) {
                    break findViews;
                }
                missingId = R.id.tv_currency;
                TextView tvCurrency = ViewBindings.findChildViewById(view, missingId);
                if (tvCurrency == null) {
                    break findViews;
                }
                missingId = R.id.tv_history;
                TextView tvHistory = ViewBindings.findChildViewById(view, missingId);
                if (tvHistory == null) {
                    break findViews;
                }
                missingId = R.id.tv_title_commission;
                TextView tvTitleCommission = ViewBindings.findChildViewById(view, missingId);
                if (tvTitleCommission == null) {
                    break findViews;
                }
                // This view, like textView, ivCommission and tvTitleCommission, must exist for the
                // binding to be built, even though it is not passed to the binding constructor.
                missingId = R.id.view;
                if (ViewBindings.findChildViewById(view, missingId) == null) {
                    break findViews;
                }
                // The root must be a LinearLayout. The lookups above guarantee that every child
                // handed over is non-null.
                binding = new FragmentHomeBinding((LinearLayout) view, bannerPager, clToolbar, cvRecentTransaction,
                        greenDot, hvHomeFuncView, ivBell, ivDrawer, ivRefreshRecord, line1, llCommission,
                        marqueeView, rvRecentTransaction, swipeRefresh, tvBalance, tvCommission, tvCurrency,
                        tvHistory);
                return binding;
            }
            // Reached only through a break, when a required child is missing.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return binding;
    }

    @Override
    public final void showNotices(List<BannerAndTipsBean> banners) {
        // Notices use the same time-range filter as banners. bulletins holds the text and
        // shownNotices holds the matching beans at the same indexes. For example, if notices A, B
        // and C arrive and only B is expired, the lists are [A, C] and [A, C].
        if (banners != null && banners.size() > ZERO) {
            List<String> bulletins = new ArrayList<>();
            List<BannerAndTipsBean> shownNotices = new ArrayList<>();
            for (BannerAndTipsBean bannerAndTips : banners) {
                if (TimeRangeUtils.isInRange(bannerAndTips.getStartTime(), bannerAndTips.getEndTime())) {
                    bulletins.add(bannerAndTips.getBulletin());
                    shownNotices.add(bannerAndTips);
                }
            }
            MarqueeView marqueeView = binding.marqueeView;
            marqueeView.setVisibility(View.VISIBLE);
            // The configured in and out animation ids are read here and passed to the runnable
            // that starts scrolling.
            int inAnimResId = marqueeView.inAnimResId;
            int outAnimResId = marqueeView.outAnimResId;
            // If no notice is in range, the marquee stays visible but keeps its old messages and
            // is not restarted.
            if (!bulletins.isEmpty()) {
                marqueeView.setmMessages(bulletins);
                // Starting is posted to the view's queue rather than done directly, so it runs
                // after the messages are set and the view has been processed.
                marqueeView.post(new MarqueeStartRunnable(marqueeView, inAnimResId, outAnimResId));
            }
            // Clicks resolve against shownNotices, whose order matches the bulletins given to the
            // marquee.
            binding.marqueeView.setmOnItemClickListener(new NoticeItemClickListener(shownNotices));
            return;
        }
        binding.marqueeView.setVisibility(View.GONE);
    }

    @Override
    public final void setupViews(View view) {
        super.setupViews(view);
        com.blankj.utilcode.util.e_2.a(binding.clToolbar);
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorSecondary));
        // Pull-to-refresh on this layout calls this fragment's onRefresh.
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.ivDrawer.setOnClickListener(new IndexedClickListener(2));
        binding.ivBell.setOnClickListener(new GarsarexClickListener(this, 13));
        binding.hvHomeFuncView.setOnQrClickListener(new QrClickListener(this));
        binding.tvHistory.setOnClickListener(new GarsarexViewClickListener(this, 17));
        binding.ivRefreshRecord.setOnClickListener(new ViewClickListener(this, 14));
        binding.llCommission.setOnClickListener(new GarsarexTapListener(this, 17));
        // Commission shows "0.00" until showCommission supplies a value.
        binding.tvCommission.setText("0.00");
    }

    @Override
    public final void loadHomeData() {
        // The cast requires mPresenter to be the HomePresenter built by createPresenter.
        HomePresenter presenter = (HomePresenter) mPresenter;
        presenter.subscribe(ApiClient.getService().queryBalance(),
                new BalanceObserver(presenter, (MvpView) presenter.view));

        presenter.subscribe(ApiClient.getService().queryBanners(),
                new BannerObserver(presenter, (MvpView) presenter.view));

        // The QR code here comes from cached user info with no network call; onRefresh requests a
        // fresh one from the server.
        showQrCode(CurrencyConfig.INSTANCE.getUserInfo().getQrCode());
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public final void showBalance(QueryBalanceResp balance) {
        // A null response changes neither the views nor CurrencyConfig.
        if (balance == null) {
            return;
        }
        CurrencyConfig config = CurrencyConfig.INSTANCE;
        // The amount and currency go into CurrencyConfig so onResume can redisplay them. The
        // currency is also persisted under the key "CURRENCY" through SPUtils.
        config.balance = balance.getAmount();
        String currency = balance.getCurrency();
        SPUtils.getInstance().put("CURRENCY", currency);
        config.currency = currency;
        binding.tvBalance.setText(balance.getAmount());
        // The currency is shown through the app_balance_dot format string rather than as plain
        // text.
        binding.tvCurrency.setText(StringUtils.format(getString(R.string.app_balance_dot), balance.getCurrency()));
    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showError(BaseResp baseResp) {
        // 60720004：登录失效
        if ("60720004".equals(baseResp.getResponseCode())) {
            // While a login dialog is still showing, further login-invalid errors are dropped
            // silently.
            if (loginDialog != null && loginDialog.isShowing()) {
                return;
            }

            // The dialog is not cancelable, so only the confirm button, handled by
            // HomeDialogClickListener, dismisses it.
            loginDialog = (new AlertDialog.Builder(getActivity()))
                    .setPositiveButton(R.string.app_confirm, new HomeDialogClickListener(this, 0))
                    .setMessage(R.string.baselib_login_is_invalid_please_login_again).setCancelable(false)
                    .create();
            loginDialog.show();

            return;
        }
        // Any other response code shows its description as a toast.
        ToastUtils.show(baseResp.getResponseDesc());
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        // Only request code 1 is handled; results for other codes are ignored.
        if (requestCode == 1) {
            // Null or empty results, or a first permission that was not granted, lead to the
            // storage-permission toast instead of a save.
            if ((grantResults != null) && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // The saved image uses a fixed 360 x 533 dp canvas converted to pixels. At a
                // density of 2.0 that is 720 x 1066 px.
                int width = DensityUtils.dp2px(getActivity(), 360.0F);
                int height = DensityUtils.dp2px(getActivity(), 533.0F);

                // This layout is inflated off-screen and never attached; it exists only to be
                // drawn into the bitmap.
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.download_qr_code, null, false);
                ImageView qrCodeView = inflate.findViewById(R.id.iv_qr_code);
                TextView nameView = inflate.findViewById(R.id.tv_name);
                // The caption reads as nickname followed by MSISDN in parentheses, both taken from
                // the cached user info.
                nameView.setText(StringUtils.format("%s(%s)",
                        CurrencyConfig.INSTANCE.getUserInfo().getNickName(),
                        CurrencyConfig.INSTANCE.getUserInfo().getMsisdn()));

                // The QR image is the bitmap the home function view currently holds, not a newly
                // fetched one.
                qrCodeView.setImageBitmap(binding.hvHomeFuncView.qrBitmap);

                Bitmap bitmap = ImageSaveUtils.viewToBitmap(inflate, width, height);
                // The boolean returned by saveBitmap selects the success or failure toast.
                boolean result = ImageSaveUtils.saveBitmap(getActivity(), bitmap);

                if (result) {
                    ToastUtils.showToast(1, getString(R.string.app_qr_code_saved_successfully));
                } else {
                    ToastUtils.showToast(1, getString(R.string.app_saved_qr_code_fail));
                }
            } else {
                ToastUtils.showToast(1,
                        getString(R.string.app_storage_permission_required_to_save_qr_code));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Commission is queried only while the commission row is visible.
        if (binding.llCommission.getVisibility() == View.VISIBLE) {
            HomePresenter presenter = (HomePresenter) mPresenter;
            presenter.subscribe(ApiClient.getService().queryCommission(),
                    new CommissionObserver(presenter, (MvpView) presenter.view));
        }
        // A balance never set by showBalance is shown as "0.00". A balance stored as an empty
        // string skips the update below and leaves the old text.
        String availBal = CurrencyConfig.INSTANCE.balance;
        if (availBal == null) {
            availBal = "0.00";
        }

        String currency = CurrencyConfig.INSTANCE.getCurrency();
        if (!TextUtils.isEmpty(availBal)) {
            binding.tvCurrency.setText(StringUtils.format(getString(R.string.app_balance_dot),
                    currency));
            binding.tvBalance.setText(availBal);
        }

        HomePresenter presenter = (HomePresenter) mPresenter;
        // Transaction records are requested on every resume, not only on the first load.
        presenter.subscribe(ApiClient.getService().queryTransactionRecords(),
                new TransactionRecordObserver(presenter, (MvpView) presenter.view));

        ((HomePresenter) mPresenter).loadNotices();
    }

    /**
     * 收到切换语言指令
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveChangeLanguageEvent(EventChangeLanguage event) {
    }

    /**
     * 收到新通知刷新指令
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveNewNotify(NewNotificationMessageEvent event) {
        // The sticky event is removed so a later registration does not receive the same event
        // again.
        EventBus.getDefault().removeStickyEvent(event);
        // The three flags default to false, so the dot appears only when at least one of them has
        // been stored as true.
        boolean type0 = SPUtils.getInstance().getBoolean("NOTIFICATION_TYPE0", false);
        boolean type1 = SPUtils.getInstance().getBoolean("NOTIFICATION_TYPE1", false);
        boolean type2 = SPUtils.getInstance().getBoolean("NOTIFICATION_TYPE2", false);
        // @formatter:off
        if (type2 || type0 || type1) {
            binding.greenDot.setVisibility(View.VISIBLE); // 显示留言
        } else {
            binding.greenDot.setVisibility(View.GONE);// 隐藏留言
        }
        // @formatter:on
    }


    @Override
    public final void onRefresh() {
        // Refresh reruns loadHomeData for balance, banners and the cached QR, then adds records,
        // commission, a server QR request, notices and the basic config.
        loadHomeData();
        HomePresenter presenter = (HomePresenter) mPresenter;
        //获取交易记录数据
        presenter.subscribe(ApiClient.getService().queryTransactionRecords(),
                new TransactionRecordObserver(presenter, (MvpView) presenter.view));
        if (binding.llCommission.getVisibility() == View.VISIBLE) {
            //查询总佣金数据
            presenter.subscribe(ApiClient.getService().queryCommission(),
                    new CommissionObserver(presenter, (MvpView) presenter.view));
        }
        GetQrRequest qrRequest = new GetQrRequest();
        // The QR request is sent with the entrance value "00".
        qrRequest.setEntrance("00");
        presenter.subscribe(ApiClient.getService().queryQrCode(qrRequest),
                new QrCodeObserver(presenter, (MvpView) presenter.view));
        presenter.loadNotices();
        BasicConfigRequest configRequest = new BasicConfigRequest();
        // Only the functionConfig configuration type is requested.
        configRequest.setConfigTypes(Arrays.asList("functionConfig"));
        ResponseObservable<BasicConfigResp> configObservable = ApiClient.getService().queryBasicConfig(configRequest);
        // Both subscribeOn and observeOn use this IO scheduler, so BasicConfigObserver receives
        // its callbacks off the main thread.
        io.reactivex.rxjava3.internal.schedulers.d_2 scheduler = AppSchedulers.IO;
        configObservable.subscribeOn(scheduler).observeOn(scheduler).subscribe(new BasicConfigObserver(presenter));
        // After a 1000 ms delay, a RecordsRetryRunnable built with this fragment and 4 is posted
        // on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new app.listeners.RecordsRetryRunnable(this, 4), 1000L);
    }

}

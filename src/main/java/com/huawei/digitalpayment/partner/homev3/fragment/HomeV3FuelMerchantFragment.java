/*
 * Shows the home screen for a fuel merchant: a header with avatar, greeting, optional level badge,
 * balance and commission rows, a list of home sections and the last hour of transaction history.
 * The header is rebuilt on every resume from the operator profile in AppConfig and a level record
 * cached as JSON in preferences. The lists, masked balance rows and click wiring are set up once
 * per view in onViewCreated, which also starts the banner request and the history query. The
 * activity-scoped view models and the HomeViewModel instance carry the loaded data back through
 * observers bound to the view lifecycle.
 */
package com.huawei.digitalpayment.partner.homev3.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import app.listeners.RefreshItemResultListener;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentHomeFuelV3Binding;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.entity.HomeLevel;
import com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MainFunctionModel;
import com.huawei.ethiopia.transaction.adapter.TransactionRecordsAdapter;
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewModel;
import com.huawei.image.glide.Base64Mode;

import app.click.ClickDispatcher;
import app.click.ViewClickHandler2;
import log.Logger;
import toast.ToastUtils;
import config.AppConfig;
import config.AppConfig2;
import dateformat.DateFormatUtil;
import app.observers.FuelMerchantActionClickListener;
import app.observers.HomeV3AvatarLoadListener;
import app.observers.HomeV3PhotoProfileClickListener;
import app.observers.FuelMerchantSearchClickListener;
import app.observers.HomeLevelClickListener;
import app.observers.NotificationMenuClickListener;
import app.observers.ResultObserver;
import app.observers.TransactionHistoryClickListener;
import request.BannerRequest;
import image.ImageLoader;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import imagespan.CenterImageSpan;
import app.ui.span.PlainClickableSpan;
import app.locale.LanguageManager;
import app.observer2.HomeResultObserver;
import record.RecordItemListener;
import statusbar.StatusBarUtils;
import app.transfer.SwitchClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

public class HomeV3FuelMerchantFragment extends Fragment {
    public FragmentHomeFuelV3Binding binding;
    public HomeViewModel homeViewModel;
    public MainFunctionModel mainFunctionModel;
    public HomeRecyclerAdapter homeAdapter;

    /**
     * One dispatcher instance serves the balance value, the total balance and the text part of
     * both masked commission rows, so all of them route taps through the same handler.
     */
    public final ClickDispatcher clickListener = new ClickDispatcher(this, 9);

    public TransactionHistoryViewModel transactionHistoryViewModel;
    public TransactionRecordsAdapter transactionRecordsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment manager attaches the
        // returned root, and the binding is kept for the later lifecycle methods.
        binding = FragmentHomeFuelV3Binding.inflate(inflater, container, false);
        binding.footerBinding.getRoot().setOnClickListener(new FuelMerchantActionClickListener(0));
        // The footer opens the transaction history here, not the scanner, and says so.
        ((TextView) binding.footerBinding.getRoot().findViewById(R.id.tvFooter)).setText(R.string.history);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not once, so a changed avatar, nickname or cached level shows as
        // soon as the user returns to this screen.
        OperatorInfoBean operatorInfo = AppConfig.instance.getOperatorInfo();
        binding.headerBinding.ivUserHead.setOnClickListener(new HomeV3PhotoProfileClickListener(this));
        Base64Mode base64Mode = Base64Mode.getPartnerMode(operatorInfo.getAvatarUrl());
        RoundImageView avatar = binding.headerBinding.ivUserHead;
        ImageLoader.load(base64Mode, avatar, R.mipmap.home_v3_icon_user_head, R.mipmap.home_v3_icon_user_head);
        // SPUtils returns an empty string when the key is missing, so a first login with no cached
        // level skips parsing and falls through to the plain greeting.
        String result = SPUtils.getInstance("login_sp_name").getString("referenceData");
        HomeLevel homeLevel = null;
        if (!TextUtils.isEmpty(result)) {
            try {
                // A malformed JSON string is only logged; homeLevel stays null and the header
                // takes the no-level branch below.
                homeLevel = (HomeLevel) GsonUtils.fromJson(result, new HomeLevelBackupTypeToken().getType());
            } catch (Exception e) {
                Logger.error("HomeV3Fragment", e.toString());
            }
        }

        // With no level name the single-line greeting is shown and the level row is hidden;
        // otherwise the reverse, so exactly one of the two greeting views is visible.
        if (null == homeLevel || homeLevel.getTransactionStatLevel() == null ||
                TextUtils.isEmpty(homeLevel.getTransactionStatLevel())) {
            binding.headerBinding.tvOperatorName1.setText(String.format("%s %s", getString(R.string.selam),
                    operatorInfo.getNickName()));
            binding.headerBinding.tvOperatorName1.setVisibility(View.VISIBLE);
            binding.headerBinding.operatorNameRl.setVisibility(View.GONE);
        } else {
            binding.headerBinding.tvOperatorName.setText(String.format("%s %s", getString(R.string.selam),
                    operatorInfo.getNickName()));
            binding.headerBinding.operatorNameRl.setOnClickListener(new HomeLevelClickListener(homeLevel));
            binding.headerBinding.operatorNameRl.setVisibility(View.VISIBLE);
            binding.headerBinding.tvOperatorName1.setVisibility(View.GONE);

            // The label prefers the entry for the current language code and falls back to the
            // default translated text when the map is absent or has no text for that code; for
            // example, a map holding only "en" with the app set to "am" shows the default text.
            if (homeLevel.getTransactionStatLevelI18Map() == null) {
                binding.headerBinding.levelText.setText(homeLevel.getTransactionStatLevelI18());
            } else {
                HashMap<String, String> map = homeLevel.getTransactionStatLevelI18Map();
                final LanguageManager languageManager = LanguageManager.instance;
                if (TextUtils.isEmpty(map.get(languageManager.getLanguageCode()))) {
                    binding.headerBinding.levelText.setText(homeLevel.getTransactionStatLevelI18());
                } else {
                    binding.headerBinding.levelText.setText(homeLevel.getTransactionStatLevelI18Map()
                            .get(languageManager.getLanguageCode()));
                }
            }

            try {
                // Color.parseColor throws on a null or malformed color string; the failure is
                // logged and the label keeps its current color rather than breaking the header.
                binding.headerBinding.levelText.setTextColor(Color.parseColor(homeLevel.getTransactionStatLevelLogoColor()));
            } catch (Exception e) {
                Logger.error("HomeV3Fragment", e.toString());
            }

            // The label is sized to its own text, because it sits in a FrameLayout over the level
            // background image and would otherwise take the width from the layout.
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) binding.headerBinding.levelText.getLayoutParams();
            String text = binding.headerBinding.levelText.getText().toString();
            Paint paint = new Paint();
            paint.setTextSize(binding.headerBinding.levelText.getTextSize());
            float width = paint.measureText(text);
            // Width is the measured text plus both horizontal paddings, e.g. text of 80 px with 12
            // px padding on each side gives 104 px.
            int screenWidth = (int) (width + Math.abs(binding.headerBinding.levelText.getPaddingLeft()) + Math.abs(
                    binding.headerBinding.levelText.getPaddingRight()));
            layoutParams.width = screenWidth;
            binding.headerBinding.levelText.setLayoutParams(layoutParams);

            String transactionStatLevelLogo = homeLevel.getTransactionStatLevelLogo();
            ImageView levelLogo = binding.headerBinding.levelHeadImg;
            // The small level icon is loaded against the ImageView, while the background below is
            // loaded against the activity and tied to its lifecycle.
            Glide.with(levelLogo).load(transactionStatLevelLogo).into(levelLogo);

            // Integer.MIN_VALUE keeps the image at its original size
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.override(Integer.MIN_VALUE, Integer.MIN_VALUE);

            Glide.with(requireActivity()).load(homeLevel.getTransactionStatLevelLogoBack()).listener(
                    new HomeV3AvatarLoadListener(this)).apply(options).into(
                    binding.headerBinding.homeLevelImg);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to the activity, so other fragments in the same activity get
        // the same instances and see the same data.
        mainFunctionModel = new ViewModelProvider(requireActivity()).get(MainFunctionModel.class);
        transactionHistoryViewModel = new ViewModelProvider(requireActivity()).get(TransactionHistoryViewModel.class);
        binding.homeRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        homeAdapter = new HomeRecyclerAdapter(new ArrayList<>());
        binding.homeRecycler.setAdapter(homeAdapter);

        transactionRecordsAdapter = new TransactionRecordsAdapter();
        transactionRecordsAdapter.itemClickListener = new RecordItemListener(1);
        binding.historyRecycler.setAdapter(transactionRecordsAdapter);

        ViewGroup.LayoutParams layoutParams = binding.statusBarView.getLayoutParams();
        // The placeholder view at the top is stretched to the status bar height so the header
        // content starts below the system bar.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(requireActivity());
        binding.statusBarView.setLayoutParams(layoutParams);

        binding.headerBinding.tvBalanceValue.setOnClickListener(clickListener);

        binding.headerBinding.totalBalance.setOnClickListener(clickListener);

        binding.headerBinding.toggleButton.setOnClickListener(new ViewClickHandler2(this, 6));

        binding.headerBinding.ivHomeSearch.setOnClickListener(new FuelMerchantSearchClickListener(0));

        binding.headerBinding.ivHomeNotification.setOnClickListener(new NotificationMenuClickListener());

        AppConfig2 appConfig = AppConfig.instance;
        // The account id is wrapped as " (id) " and appended to labels, e.g. account 1234 gives
        // the balance label text followed by " (1234) ".
        String merchantId = " (" + appConfig.getAccountId() + ") ";
        final String partner = "fuel_merchant";
        // TextUtils.equals tolerates a null role; only the "fuel_merchant" role stores a true
        // hide-balance flag and gets the history listener on the eye icon, all other roles get the
        // switch listener.
        if (TextUtils.equals(appConfig.getOperatorInfo().getRole(), partner)) {
            SPUtils.getInstance("Balance").put("hide_balance__balance", true);
            binding.headerBinding.ivBalanceEye.setOnClickListener(new TransactionHistoryClickListener());
        } else {
            binding.headerBinding.ivBalanceEye.setOnClickListener(new SwitchClickListener(this, 10));
        }
        binding.headerBinding.tvBalance.setText(getString(R.string.balance) + merchantId);

        // The eye icon is chosen after the flag above is written, so for a fuel merchant the value
        // read here reflects that write if it uses the same stored key.
        boolean hidden = BalanceInfo.isHideBalance("balance");
        if (hidden) {
            binding.headerBinding.ivBalanceEye.setImageResource(R.mipmap.homev6_icon_eyes_close);
        } else {
            binding.headerBinding.ivBalanceEye.setImageResource(R.mipmap.homev6_icon_eyes_open);
        }

        bindMaskedText(getString(R.string.commission), "commission", binding.headerBinding.tvCommission);
        bindMaskedText(getString(R.string.annuity_commission), "annuityCommission", binding.headerBinding.tvAnnuityCommission);

        binding.refreshLayout.setOnRefreshListener(new RefreshItemResultListener(this, 4));

        // All three amount views start masked with six asterisks; nothing in this method reveals
        // them.
        binding.headerBinding.tvBalanceValue.setText("******");
        binding.headerBinding.hiddenAmount.setText("******");
        binding.headerBinding.totalBalance.setText("******");

        homeViewModel = HomeViewModel.getInstance();
        // The shared HomeViewModel comes from getInstance rather than the ViewModelProvider, and
        // its group data is observed only while this view exists.
        homeViewModel.pendingGroupsLiveData.observe(getViewLifecycleOwner(),
                new HomeResultObserver(this, 3));
        BannerRequest request = new BannerRequest(homeViewModel);
        homeViewModel.bannerRepository.sendRequest(request);
        // The history window is the last hour in GMT+03:00, both ends as yyyyMMddHHmm; at 14:05
        // the range is 13:05 to 14:05 of the same day.
        String startDate = getPreviousHourTimestamp();
        String endDate = DateFormatUtil.format("yyyyMMddHHmm",
                Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00")).getTime());
        // The query is started before the observer is attached; LiveData hands its latest value to
        // an observer when it becomes active, so a result already posted is still delivered.
        transactionHistoryViewModel.queryHistory(startDate, endDate);
        // The owner here is the view lifecycle, so the observer is removed with the view.
        transactionHistoryViewModel.getHistoryLiveData().observe(getViewLifecycleOwner(), new ResultObserver(this, 1));
    }

    // Start of the history range: one hour before now, in GMT+03:00
    public String getPreviousHourTimestamp() {
        // Calendar is lenient by default, so setting the hour to one less at midnight rolls back a
        // day: 00:30 on the 10th becomes 23:30 on the 9th.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:00"));
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 1);
        return DateFormatUtil.format("yyyyMMddHHmm", calendar.getTime());
    }

    /**
     * Builds the label, the " (id) " suffix and one trailing space, then draws an eye icon over
     * that last space; the icon and the text are separate tap targets.
     */
    public void bindMaskedText(String label, String type, TextView textView) {
        String merchantId = " (" + AppConfig.instance.getAccountId() + ") ";
        // The extra trailing space exists only to carry the image span; e.g. label "Commission"
        // with account 7 gives 16 characters, the icon covering index 15 and the text span
        // covering 0 to 15.
        SpannableString spannableString = new SpannableString(label + merchantId + " ");
        int resId = R.mipmap.homev6_icon_eyes_close;
        Drawable origin = ContextCompat.getDrawable(requireActivity(), resId);
        // ImageSpan-style spans draw the drawable at its bounds, so the icon must be given a 16 dp
        // square here or it would not be drawn at any size.
        origin.setBounds(0, 0, SizeUtils.dp2px(16.0F), SizeUtils.dp2px(16.0F));
        CenterImageSpan myImageSpan = new CenterImageSpan(origin);
        spannableString.setSpan(myImageSpan, spannableString.length() - 1, spannableString.length(), 1);
        // Tapping the icon only shows the no-permission toast; it does not reveal the amount.
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        ToastUtils.show(1, getString(R.string.no_permission));
                                    }
                                },
                spannableString.length() - 1,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The rest of the text forwards taps to the shared dispatcher, so the row behaves like the
        // balance views.
        spannableString.setSpan(new PlainClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        clickListener.onClick(view);
                                    }
                                },
                0,
                spannableString.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // ClickableSpan taps are only delivered when the TextView uses a link movement method.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped span from flashing a selection color.
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }
}

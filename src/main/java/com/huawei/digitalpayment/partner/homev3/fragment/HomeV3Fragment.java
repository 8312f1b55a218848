/*
 * Builds the partner home screen. The header holds the avatar, a greeting, an optional level badge
 * and the balance labels with eye toggles, above a list and a pull-to-refresh layout.
 * onViewCreated wires the views, starts balance loading through BalanceAndCommissionModel,
 * observes pending groups from HomeViewModel and sends a banner request. onResume rebuilds the
 * avatar and greeting from AppConfig2 operator info and the reference-data JSON saved in
 * SharedPreferences. Each hide/show state lives in BalanceInfo per balance type. Tapping an eye
 * icon flips that state, redraws its label and reruns showBalances with the list kept in
 * balanceInfos.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentHomeV3Binding;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.entity.HomeLevel;
import com.huawei.digitalpayment.partner.homev3.viewmodel.BalanceAndCommissionModel;
import com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MainFunctionModel;
import com.huawei.image.glide.Base64Mode;

import action2.ClickHandler;
import config.AppConfig2;
import app.ui.ResultDispatcher;
import image.ImageLoader;
import imagespan.CenterImageSpan;
import app.observers.HomeV3AvatarLoadListener;
import app.observers.HomeV3NoopClickListener;
import app.observers.HomeV3PhotoProfileClickListener;
import app.observers.HomeV3SearchClickListener;
import app.observers.ToolbarClickListener;
import app.locale.LanguageManager;
import logging.Logger2;
import app.observer2.HomeRefreshObserver;
import app.observer2.NetworkBoundResource;
import refresh.HomeRefreshListener;
import request.BalanceListLoader;
import request.BannerRequest;
import app.settings.SettingsClickListener;
import statusbar.StatusBarUtils;
import app.ui.span.PlainClickableSpan;

import java.util.ArrayList;
import java.util.List;

public class HomeV3Fragment extends Fragment {

    public FragmentHomeV3Binding binding;
    public final HomeV3NoopClickListener clickHelper = new HomeV3NoopClickListener();
    public HomeRecyclerAdapter recyclerAdapter;
    public static final int defaultPosition = 0;
    public BalanceAndCommissionModel balanceModel;
    public HomeViewModel homeViewModel;
    public MainFunctionModel mainFunctionModel;

    /**
     * Last list of balances kept for redraws after an eye toggle. It stays null until assigned,
     * and the toggle then skips the value refresh.
     */
    public List<BalanceInfo> balanceInfos;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeV3Binding.inflate(inflater, container, false);
        binding.footerBinding.getRoot().setOnClickListener(new ToolbarClickListener(1));
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read again on every resume, so the header follows changes to the stored operator info.
        // The same head icon is passed for both fallback image arguments.
        OperatorInfoBean operatorInfoBean = AppConfig2.INSTANCE.getOperatorInfo();
        binding.headerBinding.ivUserHead.setOnClickListener(new HomeV3PhotoProfileClickListener(this));
        ImageLoader.load(Base64Mode.getPartnerMode(operatorInfoBean.getAvatarUrl()),
                binding.headerBinding.ivUserHead, R.mipmap.home_v3_icon_user_head,
                R.mipmap.home_v3_icon_user_head);
        // Level data comes from the reference data string in the login_sp_name preferences. If it
        // is empty, or parsing throws (the error is only logged), homeLevel stays null and the
        // plain greeting is shown.
        String json = SPUtils.getInstance("login_sp_name").getString("referenceData");
        HomeLevel homeLevel = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                homeLevel = (HomeLevel) GsonUtils.fromJson(json, new HomeLevelGsonTypeToken().getType());
            } catch (Exception e) {
                Logger2.error("HomeV3Fragment", e.toString());
            }
        }
        // Exactly one of the two greeting views is left visible. tvOperatorName1 is the bare
        // greeting. operatorNameRl holds the greeting together with the level badge, and is used
        // only when a non-empty level is present.
        if (homeLevel == null || homeLevel.getTransactionStatLevel() == null || TextUtils.isEmpty(homeLevel.getTransactionStatLevel())) {
            binding.headerBinding.tvOperatorName1.setText(String.format("%s %s",
                    getString(R.string.selam), operatorInfoBean.getNickName()));
            binding.headerBinding.tvOperatorName1.setVisibility(View.VISIBLE);
            binding.headerBinding.operatorNameRl.setVisibility(View.GONE);
        } else {
            binding.headerBinding.tvOperatorName.setText(String.format("%s %s",
                    getString(R.string.selam), operatorInfoBean.getNickName()));
            binding.headerBinding.operatorNameRl.setVisibility(View.VISIBLE);
            binding.headerBinding.tvOperatorName1.setVisibility(View.GONE);
            // Prefers the level name for the current language code. If the map is missing or has
            // an empty entry for that code, it falls back to getTransactionStatLevelI18.
            if (homeLevel.getTransactionStatLevelI18Map() != null
                    && !TextUtils.isEmpty(homeLevel.getTransactionStatLevelI18Map().get(LanguageManager.instance.getLanguageCode()))) {
                binding.headerBinding.levelText.setText(homeLevel.getTransactionStatLevelI18Map().get(LanguageManager.instance.getLanguageCode()));
            } else {
                binding.headerBinding.levelText.setText(homeLevel.getTransactionStatLevelI18());
            }
            try {
                // Log errors in getting color from parsing mechanism
                binding.headerBinding.levelText.setTextColor(Color.parseColor(homeLevel.getTransactionStatLevelLogoColor()));
            } catch (Exception e) {
                Logger2.error("HomeV3Fragment", e.toString());
            }
            // Fits the badge width to its text: the measured text width plus left and right
            // padding, with any fraction truncated. For example, 60.7 px of text with 8 px padding
            // each side gives 76. The cast requires the view's parent to be a FrameLayout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.headerBinding.levelText.getLayoutParams();
            String textContent = binding.headerBinding.levelText.getText().toString();
            Paint paint = new Paint();
            paint.setTextSize(binding.headerBinding.levelText.getTextSize());
            int textWidth = (int) (paint.measureText(textContent) + Math.abs(binding.headerBinding.levelText.getPaddingLeft()) + Math.abs(binding.headerBinding.levelText.getPaddingRight()));
            params.width = textWidth;
            binding.headerBinding.levelText.setLayoutParams(params);
            String badgeUrl = homeLevel.getTransactionStatLevelLogo();
            Glide.with(binding.headerBinding.levelHeadImg).load(badgeUrl).into(binding.headerBinding.levelHeadImg);


            RequestOptions requestOptions = new RequestOptions();
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the level background loads at
            // its full source size instead of being scaled to the view.
            requestOptions.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            Glide.with(requireActivity()).load(homeLevel.getTransactionStatLevelLogoBack()).listener(new HomeV3AvatarLoadListener(this)).apply(requestOptions).into(binding.headerBinding.homeLevelImg);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, so this is the same MainFunctionModel instance that
        // HomeBannerV3Fragment gets when both run in one activity.
        mainFunctionModel = new ViewModelProvider(requireActivity()).get(MainFunctionModel.class);
        binding.homeRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Starts with an empty list; content is supplied to the adapter later.
        recyclerAdapter = new HomeRecyclerAdapter(new ArrayList<>());
        binding.homeRecycler.setAdapter(recyclerAdapter);
        ViewGroup.LayoutParams params = binding.statusBarView.getLayoutParams();
        // Sizes the spacer view to the status bar height, so the header content starts below the
        // status bar.
        params.height = StatusBarUtils.getStatusBarHeight(requireActivity());
        binding.statusBarView.setLayoutParams(params);
        binding.headerBinding.ivMenu.setOnClickListener(new ClickHandler(this, 6));
        binding.headerBinding.ivHomeSearch.setOnClickListener(new HomeV3SearchClickListener());
        binding.headerBinding.ivHomeNotification.setOnClickListener(new SettingsClickListener(1));

        // Wraps the currency in spaces and parentheses, e.g. currency ABC gives " (ABC) " after
        // the label.
        String currencyTitle = " (" + AppConfig2.INSTANCE.getCurrency() + ") ";
        binding.headerBinding.tvBalance.setText(getString(R.string.balance) + currencyTitle);
        // The main balance uses a separate eye ImageView. The other three balances get an inline
        // icon span built by setBalanceLabel.
        if (BalanceInfo.isHideBalance("balance")) {
            binding.headerBinding.ivBalanceEye.setImageResource(R.mipmap.homev6_icon_eyes_close);
        } else {
            binding.headerBinding.ivBalanceEye.setImageResource(R.mipmap.homev6_icon_eyes_open);
        }
        binding.headerBinding.ivBalanceEye.setOnClickListener(new app.click2.ClickHandler(this, 6));
        // Each type key must match the strings tested in showBalances and stored through
        // BalanceInfo. Otherwise the toggle and the value would refer to different entries.
        setBalanceLabel(getString(R.string.commission), "commission", binding.headerBinding.tvCommission);
        setBalanceLabel(getString(R.string.annuity_commission), "annuityCommission", binding.headerBinding.tvAnnuityCommission);
        setBalanceLabel(getString(R.string.airtime), "airTime", binding.headerBinding.tvAirtime);
        binding.refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));

        observeBalances();

        // Taken from HomeViewModel.getInstance rather than a ViewModelProvider. Its pending groups
        // are observed for this view's lifetime, and a banner request is sent on every view
        // creation.
        homeViewModel = HomeViewModel.getInstance();
        homeViewModel.pendingGroupsLiveData.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 1));
        homeViewModel.bannerRepository.sendRequest(new BannerRequest(homeViewModel));
    }

    public final void setBalanceLabel(String label, String balanceType, TextView textView) {
        String currencyTitle = " (" + AppConfig2.INSTANCE.getCurrency() + ") ";
        // The format adds a trailing space, e.g. "Commission (ABC)  ". That last character is the
        // slot the eye icon span covers.
        SpannableString spannableString = new SpannableString(String.format("%s%s ", label, currencyTitle));
        Drawable drawable;
        if (BalanceInfo.isHideBalance(balanceType)) {
            drawable = ContextCompat.getDrawable(requireActivity(), R.mipmap.homev6_icon_eyes_close);
        } else {
            drawable = ContextCompat.getDrawable(requireActivity(), R.mipmap.homev6_icon_eyes_open);
        }
        // An image span needs drawable bounds to draw; the icon is fixed at 16 by 16 dp.
        drawable.setBounds(0, 0, SizeUtils.dp2px(16.0F), SizeUtils.dp2px(16.0F));
        spannableString.setSpan(new CenterImageSpan(drawable), spannableString.length() - 1, spannableString.length(), 1);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Flips the stored state for this type, then rebuilds the same label so the icon
                // matches. It then redraws the values from the saved list, if any.
                BalanceInfo.hideOrShowBalance(balanceType);
                setBalanceLabel(label, balanceType, textView);
                if (balanceInfos != null) {
                    showBalances(balanceInfos);
                }
            }
        }, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Covers everything before the icon with a click handler that does nothing, so only the
        // icon slot reacts to taps.
        spannableString.setSpan(new PlainClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Clicking the label text itself does nothing
            }
        }, 0, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        // LinkMovementMethod is needed for ClickableSpan clicks to fire. The transparent highlight
        // stops a colored flash on tap.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    public final void observeBalances() {
        // The model is fetched once and then reused by later calls, such as refreshes.
        if (balanceModel == null) {
            balanceModel = new ViewModelProvider(requireActivity()).get(BalanceAndCommissionModel.class);
        }
        // Each call builds a new loader and observes its result with the view lifecycle owner.
        // HomeRefreshObserver also receives the LiveData itself.
        NetworkBoundResource resource = new BalanceListLoader(balanceModel);
        LiveData data = resource.result;
        data.observe(getViewLifecycleOwner(), new HomeRefreshObserver(this, data, 1));
    }

    public final void showBalances(List<BalanceInfo> balanceInfos) {
        // A null or empty list returns early, so the previously shown values stay as they are.
        if (balanceInfos == null || balanceInfos.isEmpty()) {
            return;
        }
        // Items are matched by balance type string; a type outside these four is ignored.
        for (BalanceInfo item : balanceInfos) {
            if ("balance".equals(item.getBalanceType())) {
                binding.headerBinding.tvBalanceValue.setText(item.getBalance());
                // The main balance is also copied into AppConfig2.INSTANCE.balance.
                AppConfig2.INSTANCE.balance = item.getBalance();
            } else if ("commission".equals(item.getBalanceType())) {
                binding.headerBinding.tvCommissionValue.setText(item.getBalance());
            } else if ("annuityCommission".equals(item.getBalanceType())) {
                binding.headerBinding.tvAnnuityCommissionValue.setText(item.getBalance());
            } else if ("airTime".equals(item.getBalanceType())) {
                binding.headerBinding.tvAirtimeValue.setText(item.getBalance());
                // The arrow appears only once an airtime entry arrives. Each call replaces its
                // listener instead of adding another.
                binding.headerBinding.ivArrow.setVisibility(View.VISIBLE);
                binding.headerBinding.ivArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the airtime label and value together and swaps the arrow: down
                        // when hidden, up when shown.
                        if (binding.headerBinding.tvAirtime.getVisibility() == View.VISIBLE) {
                            binding.headerBinding.tvAirtime.setVisibility(View.GONE);
                            binding.headerBinding.tvAirtimeValue.setVisibility(View.GONE);
                            binding.headerBinding.ivArrow.setImageResource(R.mipmap.home_v6_icon_arrow_down);
                        } else {
                            binding.headerBinding.tvAirtime.setVisibility(View.VISIBLE);
                            binding.headerBinding.tvAirtimeValue.setVisibility(View.VISIBLE);
                            binding.headerBinding.ivArrow.setImageResource(R.mipmap.home_v6_icon_arrow_up);
                        }
                    }
                });
            }
        }
    }
}

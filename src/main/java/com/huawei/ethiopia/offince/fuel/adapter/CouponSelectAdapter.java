/*
 * Binds each CouponBean to a row showing name, denomination, company, expiry and icon. Unavailable
 * coupons are dimmed, and the selected coupon gets a check mark. The owner sets selectedCoupon and
 * then calls notifyDataSetChanged so every row recomputes its check mark. Row taps go to
 * CouponClickListener along with the adapter, the availability flag and the bean.
 */
package com.huawei.ethiopia.offince.fuel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.http.response.CouponBean;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.ethiopia.offince.R;

import java.util.List;

import fuel.coupon.CouponClickListener;

/**
 * 优惠券适配器
 */
public class CouponSelectAdapter extends BaseQuickAdapter {

    public static final int defaultCode = 0;

    public final Context context;
    /**
     * Compared by couponId only; null means no row shows the check mark.
     */
    public CouponBean selectedCoupon;

    public CouponSelectAdapter(Context context, int layoutResId, @Nullable List<CouponBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        CouponBean bean = (CouponBean) item;
        // 名称
        helper.setText(R.id.tv_fuel_title, bean.getCouponName());
        // 面额
        String denomination = bean.getDenomination().replace("ETB", "").trim();
        // The ETB label is removed from the denomination and the rest trimmed, so "ETB 100" shows
        // as 100; a null denomination throws here.
        helper.setText(R.id.tv_coupon_denomination, denomination);
        // 运营商
        helper.setText(R.id.tv_coupon_company, context.getString(R.string.coupon_company) + ": " + bean.getOrgName());
        // 截止时间
        helper.setText(R.id.tv_valid_time, context.getString(R.string.valid_until) + ": " + bean.getValidEndTime());
        // 图标
        ImageView imageView = helper.getView(R.id.iv_fuel_coupon);
        Glide.with(imageView)
                .load(bean.getCouponIconUrl())
                .placeholder(R.mipmap.icon_fuel_coupon)
                .into(imageView);

        // 可用的样式
        RoundConstraintLayout contentLayout = helper.getView(R.id.rl_content);
        boolean isAvailable = bean.isAvailable();
        // Unavailable coupons are drawn at 40% opacity but still get a click listener; the
        // availability flag is passed to it with the bean.
        contentLayout.setAlpha(isAvailable ? 1.0F : 0.4F);
        contentLayout.setOnClickListener(new CouponClickListener(this, isAvailable, bean));

        // 是否被选中
        boolean isSelected = (selectedCoupon != null && TextUtils.equals(bean.getCouponId(), selectedCoupon.getCouponId()));
        // TextUtils.equals is null-safe, so a coupon and a selection that both have a null
        // couponId also count as selected.
        helper.setGone(R.id.iv_coupon_selected, !isSelected);
    }
}

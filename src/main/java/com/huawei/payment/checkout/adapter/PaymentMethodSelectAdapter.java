/*
 * Lists the payment methods (funds sources) of a checkout and ticks the chosen one. Each row shows
 * a title, an optional HTML subtitle and a logo, which Glide loads from a URL or which comes from
 * an app resource looked up by name. Unavailable entries are dimmed and made non-clickable. The
 * selection is fixed at construction, so showing a different choice takes a new adapter, and
 * CheckStandFragment builds one on each checkout load.
 */
package com.huawei.payment.checkout.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.huawei.baselibs2.http.response.FundsSourceInfoDisplay;
import com.huawei.payment.checkout.databinding.CheckoutItemPaymentMethodBinding;
import com.huawei.payment.mvvm.DataBindingViewHolder;

import logging.Logger2;

import java.util.List;
import java.util.Locale;

/**
 * Payment method selection adapter.
 */
public class PaymentMethodSelectAdapter extends RecyclerView.Adapter {
    /**
     * Compared with equals against each row, so it may be null (no tick shown) or any instance
     * equal to a list entry.
     */
    public final FundsSourceInfoDisplay selectedDisplay;
    public final List<FundsSourceInfoDisplay> displays;

    /**
     * Construct with payment method list and currently selected method.
     */
    public PaymentMethodSelectAdapter(@Nullable List<FundsSourceInfoDisplay> fundsSourceInfoDisplays,
            FundsSourceInfoDisplay fundsSourceInfoDisplay) {
        this.displays = fundsSourceInfoDisplays;
        this.selectedDisplay = fundsSourceInfoDisplay;
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads it.
        return displays == null ? 0 : displays.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataBindingViewHolder dataViewHolder = (DataBindingViewHolder) holder;
        FundsSourceInfoDisplay fundsSourceInfoDisplay = displays.get(position);
        CheckoutItemPaymentMethodBinding binding =
                (CheckoutItemPaymentMethodBinding) dataViewHolder.binding;
        binding.tvTitle.setText(fundsSourceInfoDisplay.getFundsSourceDisplay());
        String subtitle = fundsSourceInfoDisplay.getDisplayContent();
        if (!TextUtils.isEmpty(subtitle)) {
            // The subtitle is parsed as HTML so that markup renders as styling. An empty or null
            // subtitle clears the view, so a recycled row keeps no old text.
            Spanned content = Html.fromHtml(subtitle);
            binding.tvSubtitle.setText(content);
        } else {
            binding.tvSubtitle.setText("");
        }
        binding.ivSelected.setVisibility(fundsSourceInfoDisplay.equals(selectedDisplay)
                ? View.VISIBLE : View.INVISIBLE);
        String iconResource = fundsSourceInfoDisplay.getIcon();
        if (!TextUtils.isEmpty(iconResource)) {
            Context context = Utils.getApp();
            Resources resources = context.getResources();
            if (iconResource.toLowerCase(Locale.ENGLISH).startsWith("http")) {
                Glide.with(binding.ivLogo).load(iconResource).into(binding.ivLogo);
            } else {
                // The name is looked up first among mipmaps, then among drawables. getIdentifier
                // returns 0 when nothing matches, so a name found in neither leaves the logo as it
                // was.
                int drawableId = resources.getIdentifier(iconResource, "mipmap", context.getPackageName());
                if (drawableId <= 0) {
                    drawableId = resources.getIdentifier(iconResource, "drawable", context.getPackageName());
                }
                if (drawableId > 0) {
                    try {
                        binding.ivLogo.setImageDrawable(resources.getDrawable(drawableId));
                    } catch (Exception e) {
                        // A failure to load the drawable is only logged, so one bad icon does not
                        // stop the row from binding.
                        Logger2.e(e.toString());
                    }
                }
            }
        }
        // Unavailable methods are drawn at 40% opacity and made non-clickable. Both states are set
        // on every bind because rows are recycled.
        if (!fundsSourceInfoDisplay.isAvailable()) {
            binding.getRoot().setClickable(false);
            binding.getRoot().setAlpha(0.4F);
        } else {
            binding.getRoot().setClickable(true);
            binding.getRoot().setAlpha(1.0F);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CheckoutItemPaymentMethodBinding binding =
                CheckoutItemPaymentMethodBinding.inflate(layoutInflater, parent, false);
        return new DataBindingViewHolder<>(binding);
    }
}

/*
 * Binds home function tiles: each shows the function name, a marker badge hidden when the marker
 * is null or empty, and an icon loaded from its URL with a default mipmap, and a click hands the
 * function to a ViewClickHandler. It matches FuelPinFunctionAdapter except for the item layout,
 * the click handler class and the lack of position-based margins.
 */
package com.huawei.digitalpayment.partner.homev3.adapter;

import app.click.ViewClickHandler;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev5ItemHomeFunctionBinding;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import java.util.List;

import image.ImageLoader;

public class HomeFunctionAdapter extends RecyclerView.Adapter {
    public final List<HomeFunction> functions;

    public HomeFunctionAdapter(List<HomeFunction> functions) {
        this.functions = functions;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Homev5ItemHomeFunctionBinding binding = Homev5ItemHomeFunctionBinding
                .inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder<Homev5ItemHomeFunctionBinding> baseViewHolder = (BaseViewHolder) holder;
        HomeFunction function = functions.get(position);
        Homev5ItemHomeFunctionBinding binding = baseViewHolder.binding;
        binding.functionName.setText(function.getFuncName());
        binding.redDot.setText(function.getMarker());
        binding.redDot.setVisibility(TextUtils.isEmpty(function.getMarker()) ? View.GONE : View.VISIBLE);
        String url = function.getIcon();
        ImageLoader.load(R.mipmap.homev5_ic_function_default, binding.functionIcon, url);
        // A fresh handler is set on each bind with the function and the constant 9, so a recycled
        // view acts on its current function.
        binding.getRoot().setOnClickListener(new ViewClickHandler(function, 9));
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero items.
        return functions == null ? 0 : functions.size();
    }
}

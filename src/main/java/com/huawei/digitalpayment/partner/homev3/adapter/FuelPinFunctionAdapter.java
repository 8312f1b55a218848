/*
 * Binds home function tiles for the fuel layout. Each tile shows the function name, an optional
 * marker badge and an icon loaded from its URL, and a click hands the function to a
 * ScreenClickListener. The list given to the constructor is stored and read on each bind and
 * count.
 */
package com.huawei.digitalpayment.partner.homev3.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev5FuelItemHomeFunctionBinding;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import java.util.List;

import image.ImageLoader;

public class FuelPinFunctionAdapter extends RecyclerView.Adapter {
    public final List<HomeFunction> functions;

    public FuelPinFunctionAdapter(List<HomeFunction> functions) {
        this.functions = functions;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Homev5FuelItemHomeFunctionBinding binding = Homev5FuelItemHomeFunctionBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder<Homev5FuelItemHomeFunctionBinding> baseViewHolder = (BaseViewHolder) holder;
        HomeFunction function = functions.get(position);
        Homev5FuelItemHomeFunctionBinding binding = baseViewHolder.binding;
        // Margins mirror by position: the first item gets 60dp left and 25dp right, and every
        // later item gets 25dp left and 60dp right. The position is read from the holder's
        // getBindingAdapterPosition, not from the position parameter.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)
                binding.rootLayout.getRootView().getLayoutParams();
        if (baseViewHolder.getBindingAdapterPosition() == 0) {
            layoutParams.setMargins(SizeUtils.dp2px(60f), 0, SizeUtils.dp2px(25f), 0);
        } else {
            layoutParams.setMargins(SizeUtils.dp2px(25f), 0, SizeUtils.dp2px(60f), 0);
        }
        String title = function.getFuncName();
        binding.functionName.setText(title);
        binding.redDot.setText(function.getMarker());
        // The badge shows the marker text and is hidden when the marker is null or empty.
        binding.redDot.setVisibility(TextUtils.isEmpty(function.getMarker()) ? View.GONE : View.VISIBLE);
        String url = function.getIcon();
        // ImageLoader receives the default mipmap together with the target view and the icon URL.
        ImageLoader.load(R.mipmap.homev5_ic_function_default, binding.functionIcon, url);
        // A new listener is set on each bind, so a recycled view always acts on the function it
        // currently shows; the second argument is the constant 9.
        binding.getRoot().setOnClickListener(new app.listeners.ScreenClickListener(function, 9));
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero items.
        return functions == null ? 0 : functions.size();
    }
}

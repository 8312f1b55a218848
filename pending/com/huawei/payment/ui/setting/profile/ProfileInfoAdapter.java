/*
 * Binds each ProfileInfo row to the item_profile_info layout. A row whose type is non-empty shows
 * a circular avatar image in place of its value text, and any other row shows its value as text.
 * The avatar source comes from the CurrencyConfig singleton: its docId wins and the operator's
 * avatar URL is the fallback. Glide loads it through a Base64Mode model, with a placeholder icon
 * while loading.
 */
package com.huawei.payment.ui.setting.profile;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tydic.ethiopartner.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.baselibs2.bean.user.ProfileInfo;
import com.huawei.image.glide.Base64Mode;

import config.CurrencyConfig;

import java.util.List;

import r.n_2;

public class ProfileInfoAdapter extends BaseQuickAdapter<ProfileInfo, BaseViewHolder> {

    /**
     * Overwritten on every avatar-row bind, so it only ever refers to the view of the most
     * recently bound avatar row.
     */
    public ImageView logoView;
    public ProfileInfoAdapter(@Nullable List<ProfileInfo> data) {
        super(R.layout.item_profile_info, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ProfileInfo item) {
        // Both visibilities are set in each branch, so a recycled holder never shows both the logo
        // and the value, whatever row it held before.
        if (!TextUtils.isEmpty(item.getType())) {
            //防止复用
            holder.setVisible(R.id.iv_profile_logo, true);
            holder.setVisible(R.id.tv_value, false);
            logoView = holder.getView(R.id.iv_profile_logo);
            Context context = logoView.getContext();
            CurrencyConfig currenciesBean = CurrencyConfig.instance;
            OperatorInfoBean operatorInfo = currenciesBean.getOperatorInfo();
            // With no operator info, no load is started, so a recycled image view keeps whatever
            // image it last showed.
            if (operatorInfo != null) {
                String docId = currenciesBean.docId;
                // The config's docId takes priority; for example, docId "abc" is loaded even when
                // the operator's avatarUrl names a different document.
                if (docId == null) {
                    docId = operatorInfo.getAvatarUrl();
                }
                Glide.with(context)
                        .load(new Base64Mode(docId)).optionalCircleCrop()
                        .diskCacheStrategy(n_2.b)
                        .placeholder(com.huawei.baselibs2.R.mipmap.icon_drawer_head).into(logoView);
            }
        } else {
            holder.setVisible(R.id.iv_profile_logo, false);
            holder.setVisible(R.id.tv_value, true);
            holder.setText(R.id.tv_value, item.getValue());
        }
        // The name label is set for both row kinds.
        holder.setText(R.id.tv_name, item.getName());
    }
}

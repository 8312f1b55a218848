/*
 * Binds each profile row. A row whose type is non-empty shows a round avatar image in place of a
 * text value, and any other row shows its value text. Every row also shows its name.
 */
package com.huawei.allmodules.ui.setting.profile;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.baselibs2.bean.user.ProfileInfo;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.allmodules.R;

import config.AppConfig2;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ProfileInfoAdapter extends BaseQuickAdapter<ProfileInfo, BaseViewHolder> {

    //用于加载avatar图片
    public ImageView logoView;

    public ProfileInfoAdapter(int layoutResId, @Nullable List<ProfileInfo> data) {

        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ProfileInfo item) {

        // Both visibility calls run in each branch because recycled holders can switch between
        // avatar rows and text rows.
        if (!TextUtils.isEmpty(item.getType())) {
            helper.setVisible(R.id.iv_profile_logo, true);
            helper.setVisible(R.id.tv_value, false);
            // logoView is overwritten on every avatar row, so it refers to the most recently bound
            // avatar view.
            logoView = helper.getView(R.id.iv_profile_logo);
            Context context = logoView.getContext();
            AppConfig2 config = AppConfig2.instance;
            OperatorInfoBean operatorInfo = config.getOperatorInfo();
            // Without operator info no load is started, and the image view keeps whatever it
            // showed before.
            if (operatorInfo != null) {
                String avatar = config.avatar;
                // A non-null AppConfig2.avatar takes priority over the operator's avatar URL, and
                // the chosen value is wrapped in Base64Mode. With the disk cache off, each bind
                // loads from the source again, and the placeholder is shown until the load
                // finishes.
                Glide.with(context).load(new Base64Mode(
                        avatar == null ? operatorInfo.getAvatarUrl() : avatar))
                        .optionalCircleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(com.huawei.baselibs2.R.mipmap.icon_drawer_head)
                        .into(logoView);
            }
        } else {
            helper.setVisible(R.id.iv_profile_logo, false);
            helper.setVisible(R.id.tv_value, true);
            helper.setText(R.id.tv_value, item.getValue());
        }
        helper.setText(R.id.tv_name, item.getName());
    }
}

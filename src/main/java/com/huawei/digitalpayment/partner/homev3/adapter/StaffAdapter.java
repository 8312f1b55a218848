/*
 * Lists staff members in the fixed staff-item layout. Each row shows name, role, a status badge
 * and a profile image. The badge text, text color and stroke color all come from whether the
 * status is "03". Adapter positions are corrected for header views when the list sits inside an
 * HFRecyclerView wrapper.
 */
package com.huawei.digitalpayment.partner.homev3.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.entity.MyStaff;
import com.huawei.image.glide.Base64Mode;

import java.util.ArrayList;

import image.ImageLoader;

public class StaffAdapter extends BaseQuickAdapter<MyStaff, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    /**
     * The data list may be null.
     */
    public StaffAdapter(@Nullable ArrayList data) {
        super(R.layout.view_my_staff_item_v3, data);
    }

    @Override
    public final void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder helper, MyStaff item) {
        helper.setText(R.id.tv_name, item.getStaffName());
        helper.setText(R.id.tv_role, item.getStaffTypeDisplay());
        ImageView ivProfile = helper.getView(R.id.iv_profile);

        // 03 Active
        int textColor;
        // Only status "03" shows active in home_v3_FFBE00. Any other value, including null, shows
        // inactive in colorPrimary. The chosen color is used for both the badge text and its
        // stroke.
        if ("03".equals(item.getStatus())) {
            textColor = ContextCompat.getColor(helper.itemView.getContext(), R.color.home_v3_FFBE00);
            helper.setText(R.id.tv_state, R.string.active);
        } else {
            textColor = ContextCompat.getColor(helper.itemView.getContext(), R.color.colorPrimary);
            helper.setText(R.id.tv_state, R.string.inactive);
        }
        helper.setTextColor(R.id.tv_state, textColor);
        RoundTextView tvState = helper.getView(R.id.tv_state);
        tvState.getBaseFilletView().setStrokeColor(textColor);
        // The image source is built from the staff icon URL by Base64Mode.getPartnerMode. The
        // cash-out mipmap is passed for both drawable arguments.
        Base64Mode mode = Base64Mode.getPartnerMode(item.getIconUrl());
        ImageLoader.loadImage(mode, ivProfile, R.mipmap.home_v3_icon_cash_out, R.mipmap.home_v3_icon_cash_out);
    }

    @Override
    public final int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter adapter, @NonNull RecyclerView.ViewHolder viewHolder, int localPosition) {
        // Inside the header wrapper, local positions count the header views, so subtracting the
        // header count gives the data index. For example, with 2 headers, local position 5 becomes
        // 3. Any other adapter uses the base behaviour.
        if (adapter instanceof HFRecyclerView.WrapAdapter) {
            HFRecyclerView.WrapAdapter hfAdapter = (HFRecyclerView.WrapAdapter) adapter;
            return localPosition - hfAdapter.getHeaderCount();
        } else {
            return super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
        }
    }

}

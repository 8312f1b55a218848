/*
 * Binds home-screen function icons. Each non-null item is cast to HomeFunctionBean, and a null
 * item leaves its row untouched. Every row gets null name text and the launcher icon.
 */
package com.huawei.payment.ui.datapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.tydic.ethiopartner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.payment.widget.NewMarkerView;

import java.util.List;

import image.ImageLoader;

import home.HomeFunctionBean;

/**
 * 首页功功能 Adapter
 */
public class HomeMoreAdapter extends BaseQuickAdapter {


    public HomeMoreAdapter(@Nullable List data) {
        super(R.layout.item_home_icon_layout, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        HomeFunctionBean bena = (HomeFunctionBean) item;
        if (bena != null) {
            helper.setText(R.id.tv_func_name, null);

            ImageLoader.loadImage(R.mipmap.ic_launcher, (ImageView) helper.getView(R.id.iv_function), null);
            NewMarkerView nmvNew = (NewMarkerView) helper.getView(R.id.nmv_new);
        }
    }

    @Override
    public final long getItemId(int position) {
        // The item id is simply the position, so ids stay stable only while the list order does
        // not change.
        return position;
    }
}

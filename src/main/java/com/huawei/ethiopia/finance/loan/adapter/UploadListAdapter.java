package com.huawei.ethiopia.finance.loan.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.QueryUploadConfigResp;

import java.util.List;

/**
 * The collateral documents asked for, one row each: its label (starred when required), and the
 * document picked for it (the image, or the PDF's file name). Tapping a row's picture picks one.
 */
public class UploadListAdapter extends BaseQuickAdapter<QueryUploadConfigResp.UploadConfigItem, BaseViewHolder> {

    public UploadListAdapter(List<QueryUploadConfigResp.UploadConfigItem> data) {
        super(R.layout.item_upload, data);
        addChildClickViewIds(R.id.iv_upload);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, QueryUploadConfigResp.UploadConfigItem item) {
        holder.setText(R.id.tv_title, item.isRequired() ? "* " + item.getLabel() : item.getLabel());
        ImageView upload = holder.getView(R.id.iv_upload);
        if (TextUtils.isEmpty(item.getContent())) {
            upload.setImageResource(R.mipmap.upload_takephotodefault);
            holder.setText(R.id.tv_file_name, "");
        } else if (item.isPdf()) {
            upload.setImageResource(R.mipmap.icon_pdf);
            holder.setText(R.id.tv_file_name, item.getFileName());
        } else {
            upload.setImageURI(item.getUri());
            holder.setText(R.id.tv_file_name, "");
        }
    }
}

package com.huawei.image.glide;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The service (route "/imageLib/Base64ConvertInterface") that turns a {@link Base64Mode} into the
 * Base64 text of its picture; the Glide fetcher looks it up for every load.
 */
public interface Base64ConvertInterface extends IProvider {

    /** The picture's Base64 text, "" when it cannot be had. */
    String docIdToBase64(Base64Mode base64Mode);

    /** The load it serves was cancelled. */
    void onCancel();
}

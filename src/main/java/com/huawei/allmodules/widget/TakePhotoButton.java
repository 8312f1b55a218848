/*
 * A ConstraintLayout that inflates item_take_photo into itself and shows a caption in
 * tv_take_photo with an image in iv_photo. The three-argument constructor reads the text and
 * backPic attributes and finds both child views, and onFinishInflate then applies those stored
 * values. The setters change the caption or load an image from a resource, URI or bitmap, or from
 * a string passed through Glide in a Base64Mode model.
 */
package com.huawei.allmodules.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.allmodules.utils.glide.GlideApp;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.allmodules.R;

public class TakePhotoButton extends ConstraintLayout {

    public Drawable backPic;
    public String buttonText;

    public TextView titleView;
    public ImageView photoView;

    public TakePhotoButton(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when this view is inflated from XML; titleView and photoView
        // come from the constructor either way.
        setButtonText(buttonText);
        if (backPic != null) {
            photoView.setImageDrawable(backPic);
        }
    }

    public TakePhotoButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read and recycled before inflation, and the values wait in buttonText and
        // backPic until onFinishInflate applies them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TakePhotoButton);
        buttonText = a.getString(R.styleable.TakePhotoButton_text);
        backPic = a.getDrawable(R.styleable.TakePhotoButton_backPic);
        a.recycle();
        // With attachToRoot true, the layout's views become children of this view, so findViewById
        // below searches them.
        LayoutInflater.from(context).inflate(R.layout.item_take_photo, this, true);
        titleView = findViewById(R.id.tv_take_photo);
        photoView = findViewById(R.id.iv_photo);
    }

    public TakePhotoButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Null or empty text leaves the current caption unchanged.
     */
    public void setButtonText(String buttonText) {
        if (!TextUtils.isEmpty(buttonText)) {
            titleView.setText(buttonText);
        }
    }

    public void setImage(int id) {
        if (photoView != null) {
            photoView.setImageResource(id);
        }
    }

    public void setImageURI(Uri url) {
        if (photoView != null) {
            photoView.setImageURI(url);
        }
    }

    public void setImageDocId(String urOrBase64 ) {
        // Glide loads asynchronously into photoView, and with(this) ties the request to this
        // view's lifecycle.
        GlideApp.with(this).load(new Base64Mode(urOrBase64)).into(photoView);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        if (photoView != null) {
            photoView.setScaleType(scaleType);
        }
    }

    public void setImageBitmap(@Nullable Bitmap bitmap) {
        if (photoView != null) {
            photoView.setImageBitmap(bitmap);
        }
    }

}

/*
 * A composite button that inflates an image-and-label layout into itself and takes its label and
 * default picture from XML attributes. Callers can replace the picture from a resource, a URI, a
 * bitmap or a document id loaded through Glide. The constructor only stores the attribute values
 * and finds the child views; onFinishInflate applies them.
 */
package com.huawei.payment.widget;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.tydic.ethiopartner.R;

import com.huawei.image.glide.Base64Mode;
import com.huawei.allmodules.utils.glide.GlideApp;

public class TakePhotoButton extends ConstraintLayout {

    public TextView textView;

    public ImageView imageView;

    public String buttonText;

    public Drawable defaultImage;

    public TakePhotoButton(Context context) {
        this(context, null);
    }

    public TakePhotoButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TakePhotoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TakePhotoButton);
        buttonText = typedArray.getString(R.styleable.TakePhotoButton_text);
        defaultImage = typedArray.getDrawable(R.styleable.TakePhotoButton_backPic);
        typedArray.recycle();
        // attachToRoot true adds the layout's views directly into this ConstraintLayout, so the
        // findViewById calls below resolve them.
        LayoutInflater.from(context).inflate(R.layout.item_take_photo, this, true);
        textView = findViewById(R.id.tv_take_photo);
        imageView = findViewById(R.id.iv_photo);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setButtonText(buttonText);
        if (defaultImage != null) {
            imageView.setImageDrawable(defaultImage);
        }
    }

    /**
     * Null or empty text is ignored, leaving the current label in place.
     */
    public void setButtonText(String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    public void setImage(int resId) {
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    public void setImageURI(Uri uri) {
        if (imageView != null) {
            imageView.setImageURI(uri);
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        if (imageView != null) {
            imageView.setScaleType(scaleType);
        }
    }

    /**
     * Hands Glide a Base64Mode built from docId as the load model. The loaded image is set into
     * imageView.
     */
    public void setImageDocId(String docId) {
        GlideApp.with(this).load(new Base64Mode(docId)).into(imageView);
    }

}

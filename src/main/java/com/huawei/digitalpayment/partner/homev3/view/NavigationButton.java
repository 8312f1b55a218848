/*
 * A navigation tab view that inflates its own icon and title in every constructor, then carries
 * the tab's HomeFunction config and its index for the caller. setConfig must run before
 * setSelected, because selecting swaps the icon between the config's selected and normal icon
 * URLs.
 */
package com.huawei.digitalpayment.partner.homev3.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import app.home.HomeFunctionUtils;

public class NavigationButton extends FrameLayout {
    public int position;
    public HomeFunction tabInfo;
    public TextView tvTitle;
    public ImageView ivIcon;

    public NavigationButton(Context context) {
        super(context);
        initViews();
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * attachToRoot is true, so the inflated children sit inside this FrameLayout and findViewById
     * on this view finds them.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_nav_item_v3, this, true);
        ivIcon = findViewById(R.id.nav_iv_icon);
        tvTitle = findViewById(R.id.nav_tv_title);
        ImageView ivNewIcon = findViewById(R.id.nav_new_icon);
    }

    public HomeFunction getConfig() {
        return tabInfo;
    }

    public int getPosition() {
        return position;
    }

    public void setConfig(HomeFunction tabInfo) {
        this.tabInfo = tabInfo;
    }

    public void setIcon(String url) {
        HomeFunctionUtils.loadIcon(ivIcon, url);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setSelected(boolean selected) {
        // Passing the selected state to the icon and title lets any state-dependent styling on
        // them follow the tab.
        super.setSelected(selected);
        ivIcon.setSelected(selected);
        tvTitle.setSelected(selected);
        // Reads tabInfo on both branches, so calling this before setConfig throws a
        // NullPointerException.
        if (selected) {
            HomeFunctionUtils.loadIcon(ivIcon, tabInfo.getIconSelected());
        } else {
            HomeFunctionUtils.loadIcon(ivIcon, tabInfo.getIcon());
        }

    }
}

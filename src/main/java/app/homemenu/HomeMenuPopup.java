/*
 * Shows a list of HomeFunction entries in a PopupWindow whose height is the item count times 60
 * dp. Each show goes through applyPopupWindowSettings first, which halves the host window's
 * opacity. dismiss sets the opacity back to full. Tapping an item dismisses the popup and then
 * runs the function through HomeFunctionUtils. findFragmentActivity unwraps the context chain to
 * find the window to dim.
 */
package app.homemenu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6ItemMenuPopBinding;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6MenuPopLayoutBinding;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import java.util.List;

import app.home.HomeFunctionUtils;

import image.ImageLoader;

public final class HomeMenuPopup extends PopupWindow {

    /**
     * Total height in pixels; zero for an empty list.
     */
    public final int menuHeight;
    /**
     * Window owner used for dimming; null when no FragmentActivity is found, and then the dim and
     * restore steps are skipped.
     */
    public final FragmentActivity activity;

    public HomeMenuPopup(Activity activity, List<HomeFunction> homeFunctions) {
        super(activity);

        int itemHeight = SizeUtils.dp2px(60);
        // For example, 4 functions give a height of 4 × SizeUtils.dp2px(60).
        menuHeight = homeFunctions.size() * itemHeight;
        this.activity = findFragmentActivity(activity);

        Homev6MenuPopLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.homev6_menu_pop_layout, null, false);
        setContentView(binding.getRoot());
        LinearLayoutManager layout = new LinearLayoutManager(activity);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layout);
        BaseQuickAdapter adapter = new MenuAdapter(homeFunctions);
        // Only item clicks are wired here. Dismissing first restores the host window's alpha
        // before the function runs.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            dismiss();
            HomeFunctionUtils.execute((HomeFunction) adapter.getData().get(i));
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(ContextCompat.getColor(activity, R.color.colorDividerLight), SizeUtils.dp2px(1)));
    }

    /**
     * 查找Activity
     *
     * @param context 上下文
     * @return Activity
     */
    public static FragmentActivity findFragmentActivity(Context context) {
        // Follows getBaseContext through the ContextWrapper chain until a FragmentActivity
        // appears; returns null on a null context or on one that is neither type.
        if (context == null) {
            return null;
        }
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            return findFragmentActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * 设置参数
     */
    public void applyPopupWindowSettings() {
        // Both show overrides call this before the window appears, so the settings are applied
        // again on every show.
        this.setHeight(SizeUtils.dp2px(150));
        this.setHeight(menuHeight);
        // transparent white
        this.setBackgroundDrawable(new ColorDrawable(16777215));
        // Focusable and outside touchable together let a tap outside close the popup, which goes
        // through the dismiss override below.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Halves the host window's opacity while the popup is open; dismiss sets it back to 1.
            lp.alpha = 0.5f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);
        }
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void dismiss() {
        // Restores full opacity after closing, whether the close came from an outside tap or from
        // the item listener.
        super.dismiss();
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 1f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        applyPopupWindowSettings();
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        applyPopupWindowSettings();
        super.showAtLocation(parent, gravity, x, y);
    }

    public static final class MenuAdapter extends BaseQuickAdapter<HomeFunction, BaseViewHolder> {

        public MenuAdapter(@Nullable List<HomeFunction> data) {
            super(R.layout.homev6_item_menu_pop, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, HomeFunction item) {
            // Binds the generated binding class to the recycled item view, sets the name, then
            // hands the default icon resource, the target ImageView and the icon string to
            // ImageLoader.load.
            Homev6ItemMenuPopBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.tvName.setText(item.getFuncName());
            String icon = item.getIcon();
            ImageLoader.load(R.mipmap.homev5_ic_function_default, binding.ivBankLogo, icon);
        }
    }
}

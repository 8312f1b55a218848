/*
 * A bottom popup for entering an amount with an in-app numeric keypad instead of the system
 * keyboard. The constructor inflates the layout, sets up the field and a four-column keypad grid,
 * and links the helper listeners, each of which reads this popup's public fields: the text watcher
 * toggles the confirm key, the touch listener brings back the keypad, and the item listener edits
 * the field. showAtBottom shows the popup and adds a dimming view to the activity's content, and
 * dismiss removes that view again. The field, the adapter and the key listener are shared with
 * those helpers.
 */
package com.huawei.common.widget.dialog;

import com.blankj.utilcode.util.Utils;

import com.blankj.utilcode.util.ScreenUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.R;
import com.huawei.common.databinding.CommonDialogSetAmountBinding;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;

import app.input.DecimalInputFilter;

import logging.Logger2;

import keyboard.KeyBroadKeyListener;
import keyboard.KeyBroadLayout;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 设置金额Pop
 */
public class SetAmountPop extends PopupWindow {
    /**
     * Whole part is a single 0 or digits without a leading zero, then an optional dot with up to
     * two digits. Examples: "0.5" and "12." match, while "05", "1.234" and "" do not.
     */
    public static final Pattern AMOUNT_PATTERN = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$"); // 内容为 数字 且最多两位小数
    public CommonDialogSetAmountBinding binding;

    public KeyBroadAdapter keyBroadAdapter;
    /**
     * Read only once in the constructor; changing it later does not update the shown label.
     */
    public String currency = "USD";

    /**
     * Semi-transparent black used for the dimming view behind the popup.
     */
    public final int maskColor = Color.parseColor("#88000000");


    /**
     * Points at the dimming view added by the last showAtBottom call; dismiss uses it to remove
     * that view.
     */
    public View maskView;

    /**
     * Receives ENTER presses from the keypad; while null, ENTER does nothing.
     */
    public KeyBroadKeyListener keyEventDispatcher;

    public SetAmountPop(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        String finishString = Utils.getApp().getString(R.string.ok);
        List<KeyBroadItemEntry> itemEntries = KeyBroadLayout.buildNumericKeys(finishString);
        setAnimationStyle(R.style.BottomAnimation);
        setOutsideTouchable(false);

        View root = LayoutInflater.from(context).inflate(R.layout.common_dialog_set_amount, null, false);
        binding = CommonDialogSetAmountBinding.bind(root);

        // The binding is made from the same root passed to setContentView, so both refer to the
        // one view tree.
        setContentView(root);


        binding.confirmText.setText(currency);

        // 输入框属性
        binding.inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.inputEdit.setFilters(new InputFilter[]{new DecimalInputFilter()});
        binding.icon.setOnClickListener(v -> {
            dismiss();
        });

        // The span count must equal the adapter's column count, 4, so that cell widths computed
        // from the screen fill exactly one row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);

        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Must be assigned before the text watcher is added, since the watcher reads this field on
        // every change.
        keyBroadAdapter = new KeyBroadAdapter(4, itemEntries);

        binding.inputEdit.addTextChangedListener(new AmountTextWatcher(this));


        binding.inputEdit.requestFocus();
        binding.inputEdit.setFocusableInTouchMode(true);
        binding.recyclerView.setAdapter(keyBroadAdapter);

        binding.inputEdit.setOnTouchListener(new PopTouchListener(this));
        // The listener gets the same list as the adapter so that click positions map to the right
        // entries.
        keyBroadAdapter.setOnItemClickListener(new KeyItemClickListener(this, itemEntries));

    }

    public boolean isValidAmount(String amount) {
        // Requires a full match, so trailing or leading characters make the amount invalid.
        return AMOUNT_PATTERN.matcher(amount).matches();
    }


    public void showAtBottom(FragmentActivity activity) {
        // Only the first call while hidden shows the popup and looks for a mask; later calls just
        // refocus the field.
        if (!isShowing()) {
            showAtLocation(activity.<View>findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
            ViewGroup contentView = activity.findViewById(android.R.id.content);

            // An existing view tagged "maskView" is reused, so at most one is added per content
            // view; a tap on it dismisses the popup.
            maskView = contentView.findViewWithTag("maskView");
            if (maskView == null) {
                maskView = new View(contentView.getContext());
                maskView.setTag("maskView");
                maskView.setBackgroundColor(maskColor);
                maskView.setOnClickListener(v -> {
                    dismiss();
                });

                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                contentView.addView(maskView, layoutParams);
            }
        }
        // Focus and keypad visibility are reapplied on every call; any exception here is
        // swallowed.
        try {
            binding.inputEdit.requestFocus();
            binding.inputEdit.setFocusableInTouchMode(true);
            binding.contentLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // ignore
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Checking the parent makes a second dismiss, or one after the mask was already removed, a
        // no-op.
        if (maskView != null && maskView.getParent() != null) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }
    }

    /**
     * Keypad grid adapter that maps the entry type to a layout, sizes each cell from the screen
     * width and the entry's weights, and keeps a handle on the confirm key to enable or disable
     * it.
     */
    public class KeyBroadAdapter extends BaseMultiItemQuickAdapter<KeyBroadItemEntry, BaseViewHolder> {
        public int itemWidth, itemHeight;

        public boolean itemEnabled;
        public View selectedView;
        /**
         * Number of columns the screen width is split into; it must match the grid span count.
         */
        public final int columns;

        public KeyBroadAdapter(int columns, @Nullable List<KeyBroadItemEntry> data) {
            super(data);
            this.columns = columns;
            // 按键类型 -> 布局
            Map<Integer, Integer> map = new ArrayMap<>();
            // Types 0 and 2 share the text layout; type 2 is additionally tracked for enabling,
            // type 1 shows an image and type 4 is a hidden spacer.
            map.put(0, R.layout.common_keyboard_item_text);
            map.put(1, R.layout.common_keyboard_item_image);
            map.put(2, R.layout.common_keyboard_item_text);
            map.put(4, R.layout.common_keyboard_item_empty);

            for (Integer key : map.keySet()) {
                addItemType(key, map.get(key));
            }
        }


        @Override
        public void convert(@NonNull BaseViewHolder holder, KeyBroadItemEntry item) {
            // Cell size is computed on first bind and then cached: width is ScreenUtils.getScreenWidth() / columns and
            // height is 56% of width. For 1080, that gives 270 wide and (int)151.2 = 151 high.
            if (itemWidth <= 0 || itemHeight <= 0) {
                int width = ScreenUtils.getScreenWidth() + 0;
                itemWidth = width / columns;

                itemHeight = (int) (itemWidth * 0.56);
            }

            View itemView = holder.itemView;
            // Weights multiply the base cell; with a 270 cell, a width weight of 2 gives 540.
            int iWidth = itemWidth * item.getWidthWeight();
            int iHeight = itemHeight * item.getHeightWeight();
            //itemView layoutParam
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = iWidth;
            layoutParams.height = iHeight;
            itemView.setLayoutParams(layoutParams);
            // The background is set on tv_content for all types, so each item layout must contain
            // that id.
            holder.setBackgroundColor(R.id.tv_content, item.getBgColor());
            switch (item.getItemType()) {
                case 0:
                    holder.setText(R.id.tv_content, item.getValue());
                    holder.setTextColor(R.id.tv_content, item.getTextColor());
                    break;
                case 2:
                    holder.setText(R.id.tv_content, item.getValue());
                    holder.setTextColor(R.id.tv_content, item.getTextColor());

                    // 该按键随输入是否合法启用或禁用
                    selectedView = holder.itemView;
                    // Reapplies the state stored before this view existed, so a flag set early
                    // takes effect on bind.
                    setItemEnabled(itemEnabled);
                    break;
                case 1:
                    ImageView imageView = holder.getView(R.id.tv_content);
                    setImage(imageView, item.getValue());
                    break;
                case 4:
                    holder.itemView.setVisibility(View.GONE);
                    break;
            }
        }


        private void setImage(ImageView imageView, String iconName) {
            Context context = imageView.getContext();
            Resources resources = context.getResources();
            // A mipmap is looked up first and drawable is the fallback. If neither exists the id
            // is 0, getDrawable throws, and the error is logged with the image left as it was.
            int id = resources.getIdentifier(iconName, "mipmap", context.getPackageName());
            if (id <= 0) {
                id = resources.getIdentifier(iconName, "drawable", context.getPackageName());
            }
            try {
                imageView.setImageDrawable(resources.getDrawable(id));
            } catch (Exception e) {
                Logger2.error(e.toString());
            }
        }


        /**
         * 设置该按键是否可点击
         *
         * @param itemEnabled 是否启用
         */
        public void setItemEnabled(boolean itemEnabled) {
            // The flag is stored even with no view bound yet, so convert can apply it later.
            this.itemEnabled = itemEnabled;
            if (selectedView != null) {
                if (itemEnabled) {
                    selectedView.setAlpha(1.0f);
                    selectedView.setEnabled(true);
                } else {
                    selectedView.setAlpha(0.4f);
                    selectedView.setEnabled(false);
                }
            }

        }

    }


}

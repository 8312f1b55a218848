package com.huawei.common.widget.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.databinding.CommonPopCustomKeyBroadBinding;

import java.util.List;

import keyboard.KeyBroadKeyListener;
import keyboard.KeyBroadLayout;
import keyboard.KeyBroadTouchListener;

/**
 * Number keyboard shown at the bottom of a screen in place of the system keyboard. It types into
 * the EditText it was last attached to and touched: digit and dot keys insert at the cursor,
 * delete removes the character before the cursor. The confirm key (type 2) runs the screen's
 * confirm callback, or else hands an ENTER key event to the screen; it is usable only while
 * setConfirmEnabled(true). Closing the keyboard runs finishListener.
 */
public class CustomKeyBroadPop extends PopupWindow {

    /** Grid columns of the default 12-key layout (layout type 3); other types give 4 columns. */
    private static final int DEFAULT_COLUMNS = 3;

    public final FragmentActivity activity;
    public final KeyBroadLayout keyBroadLayout;
    public final CommonPopCustomKeyBroadBinding binding;
    public final KeyAdapter keyAdapter;

    /** Field the keys type into: the attached field touched last. */
    public EditText editText;

    /** Confirm callbacks (the screens name them differently); the first one set runs. */
    public Runnable okCallback;
    public Runnable onConfirmListener;
    public Runnable confirmListener;

    /** Runs when the keyboard closes. */
    public Runnable finishListener;

    /** Told of every key pressed, after the text is changed. */
    public KeyBroadKeyListener keyListener;

    /** While false the keys do nothing. */
    public boolean active = true;

    public boolean confirmEnabled = true;

    public CustomKeyBroadPop(FragmentActivity activity, KeyBroadLayout keyBroadLayout) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.keyBroadLayout = keyBroadLayout;
        int columns = keyBroadLayout.keyboardType == 3 ? DEFAULT_COLUMNS : 4;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));
        ImageView iconView = new ImageView(activity);
        iconView.setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = new RecyclerView(activity);
        root.addView(iconView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 24)));
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = new CommonPopCustomKeyBroadBinding(root, iconView, recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(activity, columns);
        keyAdapter = new KeyAdapter(keyBroadLayout.items);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return Math.min(columns, Math.max(1, keyBroadLayout.items.get(position).getWidthWeight()));
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(keyAdapter);
        setContentView(root);
        setOutsideTouchable(false);
        setFocusable(false);
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Makes the field type through this keyboard: touching it (or focusing it) opens the keyboard
     * for it. With hideSystemKeyboard the system keyboard no longer opens for the field.
     */
    public void attach(FragmentActivity activity, EditText editText, boolean hideSystemKeyboard) {
        if (hideSystemKeyboard) {
            editText.setShowSoftInputOnFocus(false);
        }
        editText.setOnTouchListener(new KeyBroadTouchListener(this, editText, activity));
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                this.editText = editText;
                show(activity);
            }
        });
        if (this.editText == null) {
            this.editText = editText;
        }
    }

    public void attachEditText(FragmentActivity activity, EditText editText, boolean hideSystemKeyboard) {
        attach(activity, editText, hideSystemKeyboard);
    }

    public void bindEditText(FragmentActivity activity, EditText editText, boolean hideSystemKeyboard) {
        attach(activity, editText, hideSystemKeyboard);
    }

    /** Opens the keyboard at the bottom of the activity's content unless it is already open. */
    public void show(FragmentActivity activity) {
        if (!isShowing() && !activity.isFinishing()) {
            View content = activity.findViewById(android.R.id.content);
            showAtLocation(content, Gravity.BOTTOM, 0, 0);
        }
    }

    public void setState(FragmentActivity activity) {
        show(activity);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void hide() {
        dismiss();
    }

    public void hideKeyboard() {
        dismiss();
    }

    public void dismissKeyboard() {
        dismiss();
    }

    @Override
    public void dismiss() {
        boolean wasShowing = isShowing();
        super.dismiss();
        if (wasShowing && finishListener != null) {
            finishListener.run();
        }
    }

    /** Enables or dims the confirm key. */
    public void setConfirmEnabled(boolean enabled) {
        confirmEnabled = enabled;
        keyAdapter.notifyDataSetChanged();
    }

    /** What pressing a key does; see the class comment. */
    public void onKey(KeyBroadItemEntry entry) {
        if (!active) {
            return;
        }
        int keyCode = entry.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            return;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (!confirmEnabled) {
                return;
            }
            Runnable confirm = okCallback != null ? okCallback
                    : onConfirmListener != null ? onConfirmListener : confirmListener;
            if (confirm != null) {
                confirm.run();
            } else {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            }
        } else if (editText != null && editText.isEnabled()) {
            Editable editable = editText.getText();
            int start = Math.max(0, editText.getSelectionStart());
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (editable != null && start > 0) {
                    editable.delete(start - 1, start);
                }
            } else if (editable != null) {
                // The field's input filters see the inserted text as if typed.
                editable.insert(start, entry.getValue());
            }
        }
        if (keyListener != null) {
            keyListener.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        }
    }

    /** Key cells; a key spans its width weight in columns. */
    public class KeyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<KeyBroadItemEntry> items;

        public KeyAdapter(List<KeyBroadItemEntry> items) {
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getItemType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == 1) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                view = imageView;
            } else {
                TextView textView = new TextView(parent.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                view = textView;
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    dp(parent.getContext(), 52)));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            KeyBroadItemEntry entry = items.get(position);
            View view = holder.itemView;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = dp(view.getContext(), 52) * Math.max(1, entry.getHeightWeight());
            view.setLayoutParams(lp);
            if (entry.getBgColor() != 0) {
                view.setBackgroundColor(entry.getBgColor());
            }
            switch (entry.getItemType()) {
                case 1:
                    try {
                        ((ImageView) view).setImageResource(Integer.parseInt(entry.getValue()));
                    } catch (RuntimeException e) {
                        // A value that is no resource id leaves the key without an image.
                    }
                    break;
                case 4:
                    ((TextView) view).setText(null);
                    break;
                default:
                    ((TextView) view).setText(entry.getValue());
                    ((TextView) view).setTextColor(entry.getTextColor());
                    break;
            }
            boolean enabled = entry.getItemType() != 2 || confirmEnabled;
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1.0f : 0.4f);
            view.setOnClickListener(entry.getItemType() == 4 ? null : v -> onKey(entry));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

/*
 * Presents a PIN entry screen with an on-screen numeric keypad. createBinding inflates the layout
 * and checks that each required child is present. initListeners builds the twelve keypad entries,
 * shuffles them if secureKeyboard is set, and routes key presses to onCommand, which either adds a
 * key to the EnterPinView or removes the last one. onCreate marks the window secure, the root view
 * consumes every touch, and the hardware back key posts an empty EnterPinEvent. The entered PIN is
 * cleared both when entry finishes and when the fragment stops.
 */
package com.huawei.viewlibs;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.EventBus;

import com.huawei.baselibs2.base.BaseFragment;
import com.huawei.viewlibs.databinding.LayoutEnterPinFragmentBinding;
import com.huawei.viewlibs.view.EnterPinView;

import event.EnterPinEvent;

import handler.IndexedClickHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import keyboard.BackCommandHolder;
import keyboard.KeyAdapter;

import listener.IndexedClickListener;

import app.util4.CommonUtils;

public class EnterPinFragment extends BaseFragment implements BackCommandHolder.CommandListener,
        EnterPinView.EnterFinishListener {
    /**
     * Set by createBinding; the later callbacks read it and assume it is non-null.
     */
    public LayoutEnterPinFragmentBinding binding;
    /**
     * Keypad entries, each a map with a single "name" key.
     */
    public ArrayList<Map<String, String>> keyItems;

    /**
     * When true, the key order is shuffled; it must be set before initListeners runs to have any
     * effect.
     */
    public boolean secureKeyboard;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // FLAG_SECURE keeps this window's content out of screenshots and non-secure displays.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused to receive the back key events handled by
        // BackKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener());
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent; the root is later cast to ConstraintLayout when the binding
        // is built.
        View view = inflater.inflate(R.layout.layout_enter_pin_fragment, null, false);
        // Each required child is looked up in turn; the first missing one is reported
        int id = R.id.enter_close;
        ImageView enterClose = ViewBindings.findChildViewById(view, id);
        if (enterClose != null) {
            id = R.id.enter_keyboard;
            GridView enterKeyboard = ViewBindings.findChildViewById(view, id);
            if (enterKeyboard != null) {
                id = R.id.enter_pin;
                EnterPinView enterPin = ViewBindings.findChildViewById(view, id);
                if (enterPin != null) {
                    id = R.id.enter_title;
                    // The title is checked for presence but is not kept in the binding.
                    if (ViewBindings.<TextView>findChildViewById(view, id) != null) {
                        id = R.id.forget_pin;
                        TextView forgetPin = ViewBindings.findChildViewById(view, id);
                        if (forgetPin != null) {
                            binding = new LayoutEnterPinFragmentBinding((ConstraintLayout) view, enterClose,
                                    enterKeyboard, enterPin, forgetPin);
                            return binding;
                        }
                    }
                }
            }
        }
        // At this point id holds the first missing child's id, so the message names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews(View rootView) {
        // Consumes every touch on the root so it does not reach views beneath the fragment.
        rootView.setOnTouchListener(new TouchConsumer());
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initListeners() {
        // 键盘
        keyItems = new ArrayList<>();
        // Builds 12 keys in order: i = 1 to 9 give those digits, i = 10 a blank key, i = 11 the
        // digit 0 and i = 12 "back".
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else {
                map.put("name", "back");
            }
            keyItems.add(map);
        }
        BackCommandHolder adapter;
        // Both branches build the same adapter; only the secure branch shuffles keyItems first,
        // which moves the blank and back keys as well.
        if (secureKeyboard) {
            CommonUtils.shuffleList((ArrayList) keyItems);
            adapter = new KeyAdapter(getContext(), keyItems);
        } else {
            adapter = new KeyAdapter(getContext(), keyItems);
        }
        // Key presses come back to onCommand through this listener.
        adapter.listener = this;
        binding.enterKeyboard.setAdapter(adapter);
        binding.enterPin.setEnterFinishListener(this);
        // The close and forgot-PIN buttons get indexed click handlers 1 and 2.
        binding.enterClose.setOnClickListener(new IndexedClickListener(1));
        binding.forgetPin.setOnClickListener(new IndexedClickHandler(2));
    }

    @Override
    public void onCommand(String cmd) {
        if ("BACK_COMMAND".equals(cmd)) {
            // Remove the last entered digit, if any
            EnterPinView enterPin = binding.enterPin;
            // currentIndex is the last filled cell and is -1 when nothing is entered. For example,
            // after "12" it is 1; a back press resets cell 1, trims pinText to "1" and sets
            // currentIndex to 0.
            int index = enterPin.currentIndex;
            if (index != -1) {
                // Marks the PIN as incomplete again after a removal.
                enterPin.inputFinished = false;
                enterPin.pinViews.get(index).setBackgroundResource(R.drawable.enter_pin_view_bg);
                String pin = enterPin.pinText;
                enterPin.pinText = pin.substring(0, pin.length() - 1);
                enterPin.currentIndex--;
            }
        } else {
            // Any other command is passed to addKey as the key's name.
            binding.enterPin.addKey(cmd);
        }
    }

    @Override
    public void onEnterFinish() {
        // The PIN is cleared as soon as entry finishes.
        binding.enterPin.clearPin();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing on stop keeps the digits from remaining when the fragment is shown again.
        binding.enterPin.clearPin();
    }

    public static final class BackKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the down event of the back key is consumed; up events and other keys pass
            // through.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                // Posts an EnterPinEvent carrying an empty string to the default EventBus.
                EventBus.getDefault().post(new EnterPinEvent(""));
                return true;
            }
            return false;
        }
    }

    public static final class TouchConsumer implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true consumes every touch event.
            return true;
        }
    }
}

/*
 * Shows a dropdown popup for picking a start and end date, keeps both bounds as Calendar fields,
 * and on confirm posts them through the supplied RecordFilterEvent on the default EventBus. The
 * constructor inflates the layout, checks that each required child view exists and shows both
 * bounds as text for the MM/dd/yyyy pattern. StartDateListener and EndDateListener change
 * startCalendar and endCalendar in place and rewrite the matching text. onClick treats an empty
 * text as a missing bound, fills it in and checks the order of the bounds. filterEvent must be
 * assigned before OK is pressed, since onClick writes into it.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.u_2;
import com.blankj.utilcode.util.z_2;
import com.huawei.allmodules.event.RecordFilterEvent;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.PopupDatePickerBinding;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import app.transfer.SwitchClickListener;
import logging.Logger2;
import toast.ToastUtils2;

public final class DatePopupWindow extends PopupWindow implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    public final PopupDatePickerBinding binding;
    public final Context context;
    /**
     * Upper bound of the range. EndDateListener mutates this object in place, so a Calendar passed
     * to the constructor changes when the user picks a date.
     */
    public Calendar endCalendar;
    public RecordFilterEvent filterEvent;
    /**
     * Lower bound of the range, mutated in place by StartDateListener in the same way.
     */
    public Calendar startCalendar;

    /**
     * A null bound becomes the current moment, so with both null the popup opens with today in
     * both fields. Throws NullPointerException naming the resource of the first required child
     * view the layout lacks.
     */
    public DatePopupWindow(Context context, Calendar calendar, Calendar calendar2) {
        super(context);
        this.context = context;
        if (calendar == null) {
            Calendar calendarInstance = Calendar.getInstance();
            calendarInstance.setTime(new Date());
            // Adding zero days leaves the time unchanged, so the default start is the current
            // moment, not midnight.
            calendarInstance.add(5, 0);
            calendar = calendarInstance;
        }
        this.startCalendar = calendar;
        if (calendar2 == null) {
            calendar2 = Calendar.getInstance();
        }
        this.endCalendar = calendar2;
        View viewInflate = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.popup_date_picker, null, false);
        // i always holds the id being looked up, so the exception at the end names the view that
        // was missing.
        int i = R.id.btn_ok;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i);
        if (textView != null) {
            i = R.id.cl_date_picker;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, i);
            if (constraintLayout != null) {
                i = R.id.end_time;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                if (textView2 != null) {
                    i = R.id.end_time_string;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                    if (textView3 != null) {
                        i = R.id.from_time;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                        if (textView4 != null) {
                            i = R.id.from_time_string;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                            if (textView5 != null) {
                                i = R.id.icon_delete_history;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, i);
                                if (imageView != null) {
                                    i = R.id.line;
                                    // The divider view is only checked for presence and is not
                                    // kept in the binding.
                                    if (ViewBindings.findChildViewById(viewInflate, i) != null) {
                                        LinearLayout linearLayout = (LinearLayout) viewInflate;
                                        this.binding = new PopupDatePickerBinding(linearLayout, textView, constraintLayout, textView3, textView5, imageView, linearLayout);
                                        linearLayout.setOnClickListener(new SwitchClickListener(this, 1));
                                        textView5.setText(z_2.a("MM/dd/yyyy", this.startCalendar.getTime()));
                                        // Setting a listener, even a null one, makes the picker
                                        // area clickable, so taps inside it are consumed instead
                                        // of reaching the root layout's listener.
                                        constraintLayout.setOnClickListener(null);
                                        textView.setOnClickListener(this);
                                        imageView.setOnClickListener(this);
                                        textView5.setOnClickListener(new app.transfer.ClickDispatcher(this, 1));
                                        textView3.setText(z_2.a("MM/dd/yyyy", this.endCalendar.getTime()));
                                        textView3.setOnClickListener(new ClickDispatcher(this, 0));
                                        setContentView(linearLayout);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Sizes the popup to the full width and to the space below the anchor before showing it. The
     * height is u_2.a() minus the anchor's bottom edge on screen, less f_2.c() when f_2.e holds
     * for the activity: a value of 2000 with an anchor at y 300 that is 100 tall gives 1600.
     * context must be an Activity for the cast.
     */
    @Override // android.widget.PopupWindow
    public final void showAsDropDown(View view) {
        setWidth(-1);
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int i = iArr[1];
        int height = view.getHeight() + i;
        int iA = u_2.a();
        if (com.blankj.utilcode.util.f_2.e((Activity) this.context)) {
            setHeight((iA - height) - com.blankj.utilcode.util.f_2.c());
        } else {
            setHeight(iA - height);
        }
        // Focusable and outside-touchable, so the popup takes input and a tap outside it dismisses
        // it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(16777215));
        super.showAsDropDown(view);
    }

    /**
     * Clear empties both date texts but leaves the calendars as they are. OK then treats an empty
     * text as an unset bound, whatever that calendar still holds.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Logger2.debug("=====", view.getId() + "");
        if (view.getId() == R.id.ll_content) {
            dismiss();
            return;
        }
        PopupDatePickerBinding popupDatePickerBinding = this.binding;
        if (view.getId() == R.id.icon_delete_history) {
            popupDatePickerBinding.subtitleText.setText((CharSequence) null);
            popupDatePickerBinding.titleText.setText((CharSequence) null);
            return;
        }
        if (view.getId() == R.id.btn_ok) {
            // A missing bound is filled in so that the range spans one month
            if (TextUtils.isEmpty(popupDatePickerBinding.subtitleText.getText()) && TextUtils.isEmpty(popupDatePickerBinding.titleText.getText())) {
                // Neither bound is set, so end becomes now and start becomes today at 00:00:00 one
                // month back: at Mar 15 14:30 the range is Feb 15 00:00:00 to Mar 15 14:30.
                Calendar calendarInstance = Calendar.getInstance();
                this.endCalendar = calendarInstance;
                Calendar calendarInstance2 = Calendar.getInstance();
                calendarInstance2.set(calendarInstance.get(1), this.endCalendar.get(2), this.endCalendar.get(5), 0, 0, 0);
                calendarInstance2.add(2, -1);
                this.startCalendar = calendarInstance2;
            } else if (TextUtils.isEmpty(popupDatePickerBinding.subtitleText.getText())) {
                // Only the end is set: start is the end's day at 00:00:00, one month earlier.
                Calendar calendarInstance3 = Calendar.getInstance();
                calendarInstance3.set(this.endCalendar.get(1), this.endCalendar.get(2), this.endCalendar.get(5), 0, 0, 0);
                calendarInstance3.add(2, -1);
                this.startCalendar = calendarInstance3;
            } else if (TextUtils.isEmpty(popupDatePickerBinding.titleText.getText())) {
                // Only the start is set: end is the start's day at 23:59:59, one month later.
                // Calendar.add clamps the day, so a start of Jan 31 gives an end on the last day
                // of February.
                Calendar calendarInstance4 = Calendar.getInstance();
                calendarInstance4.set(this.startCalendar.get(1), this.startCalendar.get(2), this.startCalendar.get(5), 23, 59, 59);
                calendarInstance4.add(2, 1);
                this.endCalendar = calendarInstance4;
            }
            // An inverted range shows a toast and returns with the popup still open, so the user
            // can correct it.
            if (this.startCalendar.getTimeInMillis() > this.endCalendar.getTimeInMillis()) {
                ToastUtils2.show(this.context.getString(R.string.app_the_start_time_must_be_less_than_the_end_time));
                return;
            }
            // The same filterEvent instance is filled and posted, so the caller's own object
            // carries the new range.
            this.filterEvent.setFromCalendar(this.startCalendar);
            this.filterEvent.setEndCalendar(this.endCalendar);
            EventBus.getDefault().post(this.filterEvent);
            dismiss();
        }
    }
}

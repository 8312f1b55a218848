/*
 * Shows a bottom popup for picking a date range, starting from the given calendars or, when they
 * are null, from the last 30 days up to now. The constructor inflates the layout, checks that each
 * required child exists, builds the binding and fills both date labels in dd/MM/yyyy. One
 * DateRange object is shared by reference: FilterClickListener can replace its end in place, and
 * the OK button checks the range day by day and, if it passes, posts that same object on the
 * default EventBus before dismissing.
 */
package app.datefilter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import app.dispatch.ClickDispatcher2;
import dispatch.ClickDispatcher;
import app.click2.ClickHandler;
import app.keys.ClickGuard;
import app.util3.CommonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.huawei.payment.ui.notification.system.NotificationRecordsActivity;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.CommonFilterDateBinding;

import logging.Logger2;
import app.common.ToastTask;
import toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间区间popup
 */
public final class DateFilterPopup extends PopupWindow implements View.OnClickListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final Context context;
    public final FragmentManager fragmentManager;
    public final DateRange dateRange;
    public final CommonFilterDateBinding binding;
    /**
     * Semi-transparent black (alpha 0x88), parsed once for each popup.
     */
    public final int overlayColor;
    /**
     * Upper bound on the range length in days; onClick checks it and also passes it into the toast
     * text.
     */
    public final int maxDays;
    /**
     * Optional view that dismiss detaches from its parent; null means there is nothing to detach.
     */
    public View rootView;

    /**
     * start and end may be null; if a required child of the inflated layout is missing, this
     * throws NullPointerException naming the first ID not found.
     */
    public DateFilterPopup(NotificationRecordsActivity ctx, Calendar start, Calendar end, FragmentManager fm) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.overlayColor = Color.parseColor("#88000000");
        this.maxDays = 30;
        this.fragmentManager = fm;
        context = ctx;
        setAnimationStyle(R.style.BottomAnimation);
        setOutsideTouchable(false);
        View view = LayoutInflater.from(ctx).inflate(R.layout.common_filter_date, null, false);

        // id always holds the ID being looked up, so the error after the block can name the view
        // that was missing.
        int id = R.id.btn_ok;
        RoundTextView btnOk = ViewBindings.findChildViewById(view, id);
        // Each failed lookup breaks out of the block to the throw below, and success returns from
        // inside it, so the throw is reached only when a view is missing.
        break_label:{
            if (btnOk == null)
                break break_label;

            id = R.id.cl_date_picker;
            LinearLayout pickerContent = ViewBindings.findChildViewById(view, id);
            if (pickerContent == null) 
                break break_label;

            id = R.id.end_time_string;
            TextView et = ViewBindings.findChildViewById(view, id);
            if (et == null) 
                break break_label;

            id = R.id.from_time_string;
            TextView ft = ViewBindings.findChildViewById(view, id);
            if (ft == null) 
                break break_label;

            id = R.id.line;
            View line = ViewBindings.findChildViewById(view, id);
            if (line == null) 
                break break_label;

            // The inflated root serves as the popup content and is also passed twice to the
            // binding, as its root and as a child.
            LinearLayout pickerFull = (LinearLayout) view;
            binding = new CommonFilterDateBinding(pickerFull, btnOk, pickerContent, et, ft, pickerFull);

            Calendar from;
            if (start == null) {
                // Default to the last 30 days.
                from = Calendar.getInstance();
                from.setTime(new Date());
                from.add(Calendar.DATE, -30);
            } else {
                from = start;
            }
            Calendar.getInstance().add(Calendar.DATE, 1);
            // A null end defaults to the current moment.
            Calendar to = end == null ? Calendar.getInstance() : end;
            // The calendars are stored as given, not copied, and this same object is later edited
            // by the end-date listener and posted on OK.
            dateRange = new DateRange(from, to);

            pickerFull.setOnClickListener(new ClickHandler(this, 1));
            ft.setText(TimeUtils.date2String(dateRange.start.getTime(), "dd/MM/yyyy"));
            pickerContent.setOnClickListener(null);
            btnOk.setOnClickListener(this);
            ft.setOnClickListener(new ClickDispatcher(this, 1));
            et.setText(TimeUtils.date2String(dateRange.end.getTime(), "dd/MM/yyyy"));
            et.setOnClickListener(new ClickDispatcher2(this, 2));
            setContentView(pickerFull);
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void dismiss() {
        // After the window closes, rootView is removed from its parent if it has one; the cast
        // assumes that parent is a ViewGroup.
        super.dismiss();
        View root = rootView;
        if (root != null) {
            ViewParent p = root.getParent();
            if (p != null) {
                ((ViewGroup) p).removeView(rootView);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        Logger2.log("=====", "" + v.getId());
        int id = v.getId();
        // Taps on the ll_content view close the popup without posting anything.
        if (id == R.id.ll_content) {
            dismiss();
            return;
        }
        if (id == R.id.btn_ok) {
            // Clicks that ClickGuard reports as repeated within 1500 ms are dropped.
            if (ClickGuard.isRepeatedClick(v, 1500L)) {
                return;
            } 

            DateRange dateRange = this.dateRange;

            // Both dates are cut to yyyy-MM-dd and passed through toDayBound with the same flag,
            // so the comparison ignores time of day.
            String startDay = CommonUtils.toDayBound(TimeUtils.date2String(dateRange.start.getTime(), "yyyy-MM-dd"), true);
            String endDay = CommonUtils.toDayBound(TimeUtils.date2String(dateRange.end.getTime(), "yyyy-MM-dd"), true);
            final boolean startAfterEnd;
            {
                long from = Logger2.toMillis(startDay);
                long to = Logger2.toMillis(endDay);
                startAfterEnd = from > to;
            }
            // Start after end: show a toast and keep the popup open with the range unchanged.
            if (startAfterEnd) {
                ToastUtils2.handler.post(new ToastTask(R.string.history_the_start_time_must_be_less_than_the_end_time));
            } else {
                Calendar calendar = Calendar.getInstance();
                // Create a new object so it's not modified
                calendar.setTime(new Date(Logger2.toMillis(endDay)));
                // Example: an end of 31/01 with maxDays 30 gives 01/01; a start of 01/01 passes
                // because the test below is strictly less, while 31/12 is rejected.
                calendar.add(Calendar.DATE, -1 * maxDays);
                // The range may span at most maxDays days.
                if (Logger2.toMillis(startDay) < calendar.getTimeInMillis()) {
                    ToastUtils2.show(context.getString(R.string.query_time_rang_cannot_excees_30_days, maxDays));
                } else {
                    // Posts the shared DateRange itself, so subscribers hold the same calendars
                    // the popup edits.
                    EventBus.getDefault().post(dateRange);
                    dismiss();
                }
            }
        }
    }

}

/*
 * Receives the date chosen in a DatePickerDialog for the range start and writes it into the
 * popup's startCalendar at 00:00:00, so the whole chosen day is included. It then refreshes the
 * start text that onClick checks for emptiness.
 */
package app.dispatch;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.blankj.utilcode.util.z_2;

public final class StartDateListener implements DatePickerDialog.OnDateSetListener {
    public final DatePopupWindow popup;

    public StartDateListener(DatePopupWindow d_2Var) {
        this.popup = d_2Var;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        DatePopupWindow d_2Var = this.popup;
        // Calendar fields 1, 2 and 5 are year, zero-based month and day of month, the order
        // DatePicker passes them.
        d_2Var.startCalendar.set(1, i);
        d_2Var.startCalendar.set(2, i2);
        d_2Var.startCalendar.set(5, i3);
        d_2Var.startCalendar.set(11, 0);
        d_2Var.startCalendar.set(12, 0);
        d_2Var.startCalendar.set(13, 0);
        d_2Var.binding.subtitleText.setText(z_2.a("MM/dd/yyyy", d_2Var.startCalendar.getTime()));
    }
}

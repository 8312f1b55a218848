/*
 * Receives the date chosen in a DatePickerDialog for the range end and writes it into the popup's
 * endCalendar at 23:59:59, so the whole chosen day is included. It then refreshes the end text
 * that onClick checks.
 */
package app.dispatch;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.blankj.utilcode.util.z_2;

public final class EndDateListener implements DatePickerDialog.OnDateSetListener {
    public final DatePopupWindow popup;

    public EndDateListener(DatePopupWindow d_2Var) {
        this.popup = d_2Var;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        DatePopupWindow d_2Var = this.popup;
        // Fields 1, 2 and 5 are Calendar year, zero-based month and day of month, the order
        // DatePicker passes them; 11 to 13 are hour of day, minute and second.
        d_2Var.endCalendar.set(1, i);
        d_2Var.endCalendar.set(2, i2);
        d_2Var.endCalendar.set(5, i3);
        d_2Var.endCalendar.set(11, 23);
        d_2Var.endCalendar.set(12, 59);
        d_2Var.endCalendar.set(13, 59);
        d_2Var.binding.titleText.setText(z_2.a("MM/dd/yyyy", d_2Var.endCalendar.getTime()));
    }
}

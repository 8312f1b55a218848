/*
 * Mutable start and end pair whose end FilterClickListener replaces in place.
 */
package app.datefilter;

import java.util.Calendar;

public final class DateRange {

    public Calendar start, end;

    public DateRange(Calendar from, Calendar to) {
        super();
        this.start = from;
        this.end = to;
    }

}

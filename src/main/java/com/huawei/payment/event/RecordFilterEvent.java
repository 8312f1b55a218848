/*
 * Carries a transaction record filter: a start date, an end date and a list of type filters. The
 * constructor sets all three, each setter replaces one, and clear sets all three to null, so
 * readers must expect null from every getter.
 */
package com.huawei.payment.event;

import java.util.Calendar;
import java.util.List;

/**
 * transaction and tx detail filter event.
 */
public class RecordFilterEvent {

    private Calendar fromCalendar;
    private Calendar endCalendar;
    private List<String> filterTypes;

    /**
     * Keeps the given calendar and list references rather than copies, so changing them afterwards
     * changes the event.
     */
    public RecordFilterEvent(Calendar fromCalendar, Calendar endCalendar, List<String> filterTypes) {
        this.fromCalendar = fromCalendar;
        this.endCalendar = endCalendar;
        this.filterTypes = filterTypes;
    }

    public void clear() {
        fromCalendar = null;
        endCalendar = null;
        filterTypes = null;
    }

    public Calendar getEndCalendar() {
        return endCalendar;
    }

    public List<String> getFilterTypes() {
        return filterTypes;
    }

    public Calendar getFromCalendar() {
        return fromCalendar;
    }

    public void setEndCalendar(Calendar endCalendar) {
        this.endCalendar = endCalendar;
    }

    public void setFilterTypes(List<String> filterTypes) {
        this.filterTypes = filterTypes;
    }

    public void setFromCalendar(Calendar fromCalendar) {
        this.fromCalendar = fromCalendar;
    }
}

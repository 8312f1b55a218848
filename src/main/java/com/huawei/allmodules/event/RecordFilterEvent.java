/*
 * Mutable holder for a record filter: a start and an end Calendar plus a list of type strings, set
 * together by the constructor or one by one by the setters.
 */
package com.huawei.allmodules.event;

import java.util.Calendar;
import java.util.List;

public class RecordFilterEvent {
    private Calendar fromCalendar;
    private Calendar endCalendar;
    private List<String> filterTypes;

    /**
     * Stores the given references as they are; null is accepted for any of them.
     */
    public RecordFilterEvent(Calendar fromCalendar, Calendar endCalendar, List<String> filterTypes) {
        this.fromCalendar = fromCalendar;
        this.endCalendar = endCalendar;
        this.filterTypes = filterTypes;
    }

    /**
     * Nulls all three fields, so every getter returns null afterwards; the caller's list itself is
     * dropped, not emptied.
     */
    public void clear() {
        this.fromCalendar = null;
        this.endCalendar = null;
        this.filterTypes = null;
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

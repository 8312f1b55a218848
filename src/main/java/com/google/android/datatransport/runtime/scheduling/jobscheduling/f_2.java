package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.huawei.baselibs2.widget.DatePickDialog;

/**
 * Lambda group: holds the captured values of the listeners it serves (a, b; d is the JsonCallback
 * that DatePickDialog answers with the picked date).
 */
public final class f_2 implements DatePickDialog.OnDateSelectListener {
    public final Object a;
    public final Object b;
    public Object d;

    public f_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}

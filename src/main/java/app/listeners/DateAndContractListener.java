package app.listeners;

import com.huawei.baselibs2.widget.DatePickDialog;
import com.huawei.ethiopia.finance.repayment.dialog.LoanContractDialog;

/**
 * Lambda group: holds the captured values of the listeners it serves (a, b: the repayment screen
 * and the chosen contract of LoanContractDialog; d is the JsonCallback
 * that DatePickDialog answers with the picked date).
 */
public final class DateAndContractListener implements DatePickDialog.OnDateSelectListener, LoanContractDialog.ContractListener {
    public final Object a;
    public final Object b;
    public Object d;

    public DateAndContractListener(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}

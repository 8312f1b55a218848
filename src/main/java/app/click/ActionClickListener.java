/*
 * Routes one click to one of two behaviours chosen by the action code, with target and payload
 * held as plain Objects and cast inside the chosen branch. Action 0 closes a date picker and
 * writes the chosen date into the add-staff form, while any other code opens a transaction detail
 * dialog for a row of the saving transaction list. The caller must pair the code with matching
 * objects, since a mismatch only shows up as a ClassCastException when the view is clicked.
 */
package app.click;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import app.listeners.RowOpenListener;
import com.huawei.allmodules.ui.addstaff.AddStaffActivity;
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;
import com.huawei.ethiopia.finance.saving.adapter.SavingTransactionAdapter;
import com.huawei.ethiopia.finance.saving.dialog.SavingTransactionDetailDialog;

/**
 * 通用点击事件监听器
 * 根据action参数区分不同场景:
 *   action=0: 日期选择确认（AddStaffActivity 日期选择弹窗），payload=ScheduleDatePickerDialog
 *   其他: 交易详情查看（SavingTransactionAdapter 交易列表项），payload=TransactionInfo
 */
public final class ActionClickListener implements View.OnClickListener {
    private final Object target;
    private final Object payload;
    private final int action;

    /**
     * The types of target and payload must fit the branch that action selects: AddStaffActivity
     * with ScheduleDatePickerDialog for 0, SavingTransactionAdapter with TransactionInfo
     * otherwise.
     */
    public ActionClickListener(Object target, Object payload, int action) {
        this.target = target;
        this.payload = payload;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // 日期选择确认:获取选中日期，格式化后显示在输入框
                AddStaffActivity activity = (AddStaffActivity) target;
                ScheduleDatePickerDialog dialog = (ScheduleDatePickerDialog) payload;
                int DEFAULT_VALUE = AddStaffActivity.DEFAULT_VALUE;
                dialog.dismiss();
                // The chosen date is kept on the activity as well as shown, so the form holds the
                // value and not just its text.
                activity.selectedBirthDate = dialog.getSelectedDate();
                // Formats the stored date as year-month-day, so 5 March 1990 appears as
                // 1990-03-05.
                activity.binding.secondLayout.setText(
                        TimeUtils.date2String(activity.selectedBirthDate.getTime(), "yyyy-MM-dd"));
                // An empty error string clears any validation message left on the field.
                activity.binding.secondLayout.setError("");
                break;
            }
            // Every action other than 0, negatives included, lands here.
            default: {
                // 交易详情:若已设置回调监听器，在其Activity中打开交易详情弹窗
                SavingTransactionAdapter adapter = (SavingTransactionAdapter) target;
                TransactionInfo info = (TransactionInfo) payload;
                SavingTransactionAdapter.TransactionClickListener listener = adapter.clickListener;
                // With no listener set on the adapter, the click does nothing.
                if (listener != null) {
                    // The cast holds only if the listener is a RowOpenListener whose a is a
                    // SavingProductDetailActivity.
                    SavingProductDetailActivity activity =
                            (SavingProductDetailActivity) (((RowOpenListener) listener).a);
                    int DEFAULT_VALUE = SavingProductDetailActivity.DEFAULT_VALUE;
                    SavingTransactionDetailDialog dialog = new SavingTransactionDetailDialog(info);
                    dialog.show(activity.getSupportFragmentManager(), "");
                }
                break;
            }
        }
    }
}

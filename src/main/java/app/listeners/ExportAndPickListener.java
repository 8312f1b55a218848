package app.listeners;

import com.huawei.baselibs2.bean.StaffBean;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.transfer.bank.activity.B2CTransferActivity;
import com.huawei.payment.transfer.bank.dialog.SelectServiceNumberDialog;
import com.huawei.payment.transfer.bank.resp.SelectServiceNumberBean;
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity;
import com.huawei.ethiopia.transaction.dialog.ExportType;
import com.huawei.ethiopia.transaction.repository.GetTransactionHistoryExcelRepository;
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewNewModel;

import app.mvvm.ui.Resource;
import app.transaction.callbacks.TransactionHistoryNewExportCallback;
import app.util3.CommonUtils;
import app.util4.BoolCallback;
import dateformat.DateFormatUtil;

/**
 * Lambda group: a holds the screen, b the value captured with it. TransactionStatementActivity
 * with the chosen ExportType: once the storage permission is granted, the statement of the chosen
 * range (and operator) is fetched. An Excel statement is made by the server and written by the
 * export repository; an image or PDF is drawn by the screen from the fetched records.
 * B2CTransferActivity with its SelectServiceNumberDialog: the tapped service number is kept as the
 * selection and written into the service number field, and the dialog closes.
 */
public final class ExportAndPickListener implements BoolCallback, DataBindingAdapter.ItemClickListener<SelectServiceNumberBean> {
    public final Object a;
    public final Object b;

    public ExportAndPickListener(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onResult(boolean granted) {
        if (!granted) {
            return;
        }
        TransactionStatementActivity activity = (TransactionStatementActivity) this.a;
        ExportType exportType = (ExportType) this.b;
        TransactionHistoryViewNewModel viewModel = activity.viewModel;
        String start = DateFormatUtil.format("yyyyMMddHHmm", activity.getStartDate().getTime());
        String end = DateFormatUtil.format("yyyyMMddHHmm", activity.getEndDate().getTime());
        if (!CommonUtils.INSTANCE.isValidDateRange(start, end)) {
            return;
        }
        StaffBean staff = activity.getSelectedStaff();
        String staffCode = staff == null ? null : staff.getStaffCode();
        activity.setExportType(exportType);
        activity.setFileName("MiniStatement" + start + "-" + end + "." + exportType.getSuffix());
        if (exportType == ExportType.Excel.INSTANCE) {
            if (viewModel.getExcelRepository() != null) {
                viewModel.getExcelRepository().cancel();
            }
            viewModel.getExportLiveData().setValue(Resource.loading(null));
            GetTransactionHistoryExcelRepository repository = new GetTransactionHistoryExcelRepository(
                start, end, start, end, null, staffCode);
            viewModel.setExcelRepository(repository);
            repository.sendRequest(new TransactionHistoryNewExportCallback(viewModel));
        } else {
            viewModel.queryHistoryRecords(start, end, null, staffCode, null, null, true);
        }
    }

    @Override
    public final void onAdapterItemClick(DataBindingAdapter adapter, SelectServiceNumberBean item) {
        B2CTransferActivity activity = (B2CTransferActivity) this.a;
        SelectServiceNumberDialog dialog = (SelectServiceNumberDialog) this.b;
        activity.selectedServiceNumber = item;
        activity.binding.serviceNumberInput.getEditText().setText(item.getServiceNumber());
        activity.refreshSubmitButton();
        dialog.dismiss();
    }
}

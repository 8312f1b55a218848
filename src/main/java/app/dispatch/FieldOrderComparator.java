package app.dispatch;

import com.huawei.allmodules.ui.history.HistoryDetailActivity;
import com.huawei.baselibs2.http.response.TransRecordDetailResponse;

import model.WalletFunctionItem;

import java.util.Comparator;

/**
 * The comparator depends on mode. Mode 0 orders detail fields by getOrder ascending, and any other
 * mode treats all wallet items as equal.
 */
public final class FieldOrderComparator implements Comparator {
    public final int mode;

    public FieldOrderComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                TransRecordDetailResponse.Field field = (TransRecordDetailResponse.Field) obj;
                TransRecordDetailResponse.Field field2 = (TransRecordDetailResponse.Field) obj2;
                int i = HistoryDetailActivity.INITIAL_STATE;
                // The first argument's getOrder() must not be null, or compareTo throws
                // NullPointerException.
                return field.getOrder().compareTo(field2.getOrder());
            default:
                WalletFunctionItem walletFunctionItem = (WalletFunctionItem) obj;
                WalletFunctionItem walletFunctionItem2 = (WalletFunctionItem) obj2;
                walletFunctionItem.getClass();
                walletFunctionItem2.getClass();
                // Every pair compares equal, so a stable sort such as List.sort keeps the existing
                // order. The getClass calls above still throw on null items.
                return 0;
        }
    }
}

/*
 * Orders items in one of two ways, set by mode at construction. Mode 0 compares detail fields by
 * their order value, and any other mode treats every pair of WalletFunctionItems as equal.
 */
package app.dispatch;

import com.huawei.allmodules.ui.history.HistoryDetailActivity;
import com.huawei.baselibs2.http.response.TransRecordDetailResponse;

import model.WalletFunctionItem;

import java.util.Comparator;

public final class FieldOrderComparator implements Comparator {
    public final int mode;

    public FieldOrderComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                // Mode 0 items must be TransRecordDetailResponse.Field, or the cast throws
                // ClassCastException.
                TransRecordDetailResponse.Field field = (TransRecordDetailResponse.Field) first;
                TransRecordDetailResponse.Field field2 = (TransRecordDetailResponse.Field) second;
                int i = HistoryDetailActivity.INITIAL_STATE;
                return field.getOrder().compareTo(field2.getOrder());
            default:
                WalletFunctionItem walletFunctionItem = (WalletFunctionItem) first;
                WalletFunctionItem walletFunctionItem2 = (WalletFunctionItem) second;
                walletFunctionItem.getClass();
                walletFunctionItem2.getClass();
                // A result of 0 for every pair means a stable sort such as List.sort keeps these
                // items in their current order. A null item still throws through getClass.
                return 0;
        }
    }
}

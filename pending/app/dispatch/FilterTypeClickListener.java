/*
 * Toggles the selection of a transaction type in the popup's grid when an item is clicked. The
 * flag at the clicked position in selectedPositions is flipped, and the whole adapter is told its
 * data changed, so every cell redraws. It reads owner.typeAdapter on each click, and
 * FilterListPopup attaches it only after typeAdapter exists.
 */
package app.dispatch;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.allmodules.ui.datapter.TransactionTypeAdapter;

public final class FilterTypeClickListener implements OnItemClickListener {
    public final FilterListPopup owner;

    public FilterTypeClickListener(FilterListPopup filterListPopup) {
        this.owner = filterListPopup;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        FilterListPopup filterListPopup = this.owner;
        // The position is the adapter position passed in: a selected item becomes unselected, and
        // any other becomes selected.
        if (filterListPopup.typeAdapter.selectedPositions.get(i)) {
            TransactionTypeAdapter transactionTypeAdapter = filterListPopup.typeAdapter;
            transactionTypeAdapter.selectedPositions.put(i, false);
            transactionTypeAdapter.notifyDataSetChanged();
        } else {
            TransactionTypeAdapter transactionTypeAdapter2 = filterListPopup.typeAdapter;
            transactionTypeAdapter2.selectedPositions.put(i, true);
            transactionTypeAdapter2.notifyDataSetChanged();
        }
    }
}

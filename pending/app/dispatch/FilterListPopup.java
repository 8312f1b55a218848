/*
 * Builds the filter dropdown for the record history screen in one of two modes, chosen at
 * construction. Mode 0 sets up a one-column contact list and hides the confirm button and label.
 * Any other mode shows a three-column grid of transaction types, with the selection seeded from
 * the filter types the passed RecordFilterEvent already holds. Type clicks go to
 * FilterTypeClickListener, which toggles the adapter's selectedPositions. The reset and confirm
 * buttons get listeners that receive this popup. showAsDropDown sizes the popup to the space under
 * its anchor.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.u_2;
import com.huawei.allmodules.event.RecordFilterEvent;
import com.huawei.allmodules.ui.datapter.ContactAdapter;
import com.huawei.allmodules.ui.datapter.TransactionTypeAdapter;
import com.huawei.allmodules.ui.history.RecordActivity;
import com.huawei.allmodules.ui.history.SpaceItemDecoration;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.PopupFilterListBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui2.ClickDispatcher;
import app.ui2.ViewClickListener;
import logging.Logger2;
import contact.model.ContactBean;

public final class FilterListPopup extends PopupWindow {
    public final PopupFilterListBinding binding;
    public final Context context;
    /**
     * Supplied by the caller; its filter types seed the type grid. It may be null, and then no
     * type starts selected.
     */
    public final RecordFilterEvent filterEvent;
    /**
     * Created only in mode 0 and left null in other modes.
     */
    public ArrayList<ContactBean> contacts;
    public ContactAdapter contactAdapter;
    public int mode;
    /**
     * Created only in a non-zero mode, and the item click listener is attached only when it
     * exists.
     */
    public TransactionTypeAdapter typeAdapter;

    /**
     * i is the mode and arrayList holds the type items for the grid. The activity is kept as
     * context, and showAsDropDown casts it to Activity. Throws NullPointerException naming the
     * first required child view the layout lacks.
     */
    public FilterListPopup(RecordActivity recordActivity, int i, ArrayList arrayList, RecordFilterEvent recordFilterEvent) {
        super(recordActivity);
        this.mode = 0;
        this.context = recordActivity;
        this.mode = i;
        this.filterEvent = recordFilterEvent;
        View viewInflate = ((LayoutInflater) recordActivity.getSystemService("layout_inflater")).inflate(R.layout.popup_filter_list, null, false);
        // i2 tracks the id being looked up, so the exception message names the missing view.
        int i2 = R.id.bottom_control;
        if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, i2)) != null) {
            i2 = R.id.empty_view;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, i2);
            if (linearLayout != null) {
                i2 = R.id.filter_confirm;
                Button button = (Button) ViewBindings.findChildViewById(viewInflate, i2);
                if (button != null) {
                    i2 = R.id.filter_label;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i2);
                    if (textView != null) {
                        i2 = R.id.filter_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, i2);
                        if (recyclerView != null) {
                            i2 = R.id.filter_reset;
                            Button button2 = (Button) ViewBindings.findChildViewById(viewInflate, i2);
                            if (button2 != null) {
                                // Like bottom_control, these two views are only checked for
                                // presence and are not bound.
                                i2 = R.id.imageView3;
                                if (((ImageView) ViewBindings.findChildViewById(viewInflate, i2)) != null) {
                                    i2 = R.id.textView7;
                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, i2)) != null) {
                                        // The label and confirm button, kept as plain Views only
                                        // to toggle their visibility.
                                        View view = textView;
                                        View view2 = button;
                                        this.binding = new PopupFilterListBinding((ConstraintLayout) viewInflate, linearLayout, button, textView, recyclerView, button2);
                                        if (i == 0) {
                                            this.contacts = new ArrayList<>();
                                        }
                                        // Mode 0 lists contacts, any other mode shows the transaction types
                                        if (i == 0) {
                                            // Visibility 8 is GONE and 0 is VISIBLE, so contact
                                            // mode removes the confirm button and label from the
                                            // layout.
                                            view2.setVisibility(8);
                                            view.setVisibility(8);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(recordActivity));
                                            // contacts was just created empty, so in the
                                            // constructor this shows the empty view and hides the
                                            // list. The adapter branch runs only when contacts has
                                            // entries.
                                            if (this.contacts.isEmpty()) {
                                                linearLayout.setVisibility(0);
                                                recyclerView.setVisibility(8);
                                            } else {
                                                linearLayout.setVisibility(8);
                                                recyclerView.setVisibility(0);
                                                if (this.contactAdapter == null) {
                                                    this.contactAdapter = new ContactAdapter(this.contacts);
                                                }
                                                recyclerView.setAdapter(this.contactAdapter);
                                            }
                                        } else {
                                            // Type mode shows the confirm button and label and
                                            // hides the empty view, even when arrayList is empty.
                                            view2.setVisibility(0);
                                            view.setVisibility(0);
                                            linearLayout.setVisibility(8);
                                            recyclerView.setLayoutManager(new GridLayoutManager(recordActivity, 3));
                                            if (this.typeAdapter == null) {
                                                this.typeAdapter = new TransactionTypeAdapter(arrayList);
                                            }
                                            // Each item whose service key appears in the event's
                                            // filter types is marked selected. If the types hold
                                            // only the key of the item at position 1, position 1
                                            // becomes true and the others stay unset.
                                            if (recordFilterEvent != null) {
                                                TransactionTypeAdapter transactionTypeAdapter = this.typeAdapter;
                                                List<String> filterTypes = recordFilterEvent.getFilterTypes();
                                                if (filterTypes != null) {
                                                    for (int i3 = 0; i3 < transactionTypeAdapter.data.size(); i3++) {
                                                        transactionTypeAdapter.data.get(i3).getClass();
                                                        if (filterTypes.contains(transactionTypeAdapter.data.get(i3).getServiceKey())) {
                                                            transactionTypeAdapter.selectedPositions.put(i3, true);
                                                            transactionTypeAdapter.notifyDataSetChanged();
                                                        }
                                                    }
                                                    transactionTypeAdapter.notifyDataSetChanged();
                                                } else {
                                                    transactionTypeAdapter.getClass();
                                                }
                                            }
                                            TransactionTypeAdapter transactionTypeAdapter2 = this.typeAdapter;
                                            PopupFilterListBinding popupFilterListBinding = this.binding;
                                            popupFilterListBinding.filterList.setAdapter(transactionTypeAdapter2);
                                            // Spacing is Logger2.dp2px of 30 dp. The decoration is
                                            // added once per constructor call, so once per popup.
                                            popupFilterListBinding.filterList.addItemDecoration(new SpaceItemDecoration(Logger2.dp2px(recordActivity, 30.0f)));
                                        }
                                        // typeAdapter exists only in a non-zero mode, so contact
                                        // mode gets no item click listener.
                                        if (this.typeAdapter != null) {
                                            this.typeAdapter.setOnItemClickListener(new FilterTypeClickListener(this));
                                        }
                                        this.binding.filterReset.setOnClickListener(new ClickDispatcher(this, 2));
                                        this.binding.filterConfirm.setOnClickListener(new ViewClickListener(this, 1));
                                        setContentView(this.binding.rootLayout);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    /**
     * Sizes the popup as DatePopupWindow does: full width, and a height of u_2.a() minus the
     * anchor's bottom edge, less f_2.c() when f_2.e holds. The context is the RecordActivity
     * passed in, so the Activity cast holds.
     */
    @Override // android.widget.PopupWindow
    public final void showAsDropDown(View view) {
        setWidth(-1);
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int i = iArr[1];
        int height = view.getHeight() + i;
        int iA = u_2.a();
        Context context = this.context;
        if (com.blankj.utilcode.util.f_2.e((Activity) context)) {
            setHeight((iA - height) - com.blankj.utilcode.util.f_2.c());
        } else {
            setHeight(iA - height);
        }
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(16777215));
        super.showAsDropDown(view);
    }
}

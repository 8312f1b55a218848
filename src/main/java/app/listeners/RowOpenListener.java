package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity;
import com.huawei.digitalpayment.partner.homev3.entity.MyStaff;
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3FuelAdminFragment;
import com.huawei.ethiopia.finance.saving.adapter.SavingTransactionAdapter;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.transfer.bank.resp.TransferRecordResp;

import app.route.Router;

/**
 * Lambda holding one captured value a, its screen. As TransferToBankActivity's recent-account row
 * click: the clicked record (bank, account number, holder, logo) goes on to the amount screen, as
 * the screen's Next button sends the picked bank and account. As MyStaffV3FuelAdminFragment's
 * staff row click: that staff member's profile opens (StaffInfoActivity reads the staff code from
 * QUERYUSERINFOID and the "staff" and "staffType" extras).
 */
public final class RowOpenListener implements DataBindingAdapter.ItemClickListener<TransferRecordResp.TransferRecodeInfo>, OnItemClickListener,
        SavingTransactionAdapter.TransactionClickListener {
    public final Object a;

    public RowOpenListener(Object a) {
        this.a = a;
    }

    @Override
    public final void onAdapterItemClick(DataBindingAdapter adapter, TransferRecordResp.TransferRecodeInfo item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        Router.route(null, "/bankModule/bankAccountInputAmount", bundle, null);
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MyStaffV3FuelAdminFragment fragment = (MyStaffV3FuelAdminFragment) this.a;
        MyStaff staff = fragment.adapter.getItem(position);
        SPUtils.getInstance().put("QUERYUSERINFOID", staff.getStaffId());
        Intent intent = new Intent(fragment.requireActivity(), StaffInfoActivity.class);
        intent.putExtra("staff", staff);
        intent.putExtra("staffType", staff.getStaffType());
        fragment.startActivity(intent);
    }
}

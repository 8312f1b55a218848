package androidx.activity.result;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity;
import com.huawei.digitalpayment.partner.homev3.entity.MyStaff;
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3Fragment;
import com.huawei.module_transfer.ui.pocket_money.PocketMoneyHistoryActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Merged lambdas with a captured target b and a kind a. Kind 3: a row of MyStaffV3Fragment's staff
 * list opens that staff member's profile (StaffInfoActivity reads the staff code from
 * QUERYUSERINFOID and the "staff" and "staffType" extras). Kind 8: loading more of
 * PocketMoneyHistoryActivity's records asks for the page after the last one shown (pageNo moves on
 * when a page arrives). Any other kind does nothing.
 */
public final class a_2 implements OnItemClickListener, OnLoadMoreListener {
    public final Object b;
    public final int a;

    public a_2(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (this.a) {
            case 3:
                MyStaffV3Fragment fragment = (MyStaffV3Fragment) this.b;
                MyStaff staff = fragment.adapter.getItem(position);
                SPUtils.getInstance().put("QUERYUSERINFOID", staff.getStaffId());
                Intent intent = new Intent(fragment.requireActivity(), StaffInfoActivity.class);
                intent.putExtra("staff", staff);
                intent.putExtra("staffType", staff.getStaffType());
                fragment.startActivity(intent);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (this.a) {
            case 8:
                PocketMoneyHistoryActivity activity = (PocketMoneyHistoryActivity) this.b;
                activity.viewModel.queryPocketMoneyRecords(activity.getPageNo());
                return;
            default:
                return;
        }
    }
}

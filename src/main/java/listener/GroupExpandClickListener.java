package listener;

import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.partner.homev3.adapter.PayRecyclerAdapter;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionGroup;

/**
 * A function group's header tapped on the service page: one group is open at a time. Tapping the
 * open group closes it; tapping another opens it and closes the one that was open. The changed
 * rows are rebound with a payload, so they animate instead of being bound anew.
 */
public final class GroupExpandClickListener implements View.OnClickListener {
    public static final String PAYLOAD_EXPAND = "expand";

    public final PayRecyclerAdapter adapter;
    public final int position;
    public final FunctionGroup group;

    public GroupExpandClickListener(PayRecyclerAdapter adapter, int position, FunctionGroup group) {
        this.adapter = adapter;
        this.position = position;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        String previous = PayRecyclerAdapter.expandedGroupId;
        String groupId = group.getGroupId();
        if (previous != null && TextUtils.equals(previous, groupId)) {
            PayRecyclerAdapter.expandedGroupId = null;
        } else {
            PayRecyclerAdapter.expandedGroupId = groupId;
            if (previous != null && adapter.groups != null) {
                for (int i = 0; i < adapter.groups.size(); i++) {
                    if (i != position && TextUtils.equals(previous, adapter.groups.get(i).getGroupId())) {
                        adapter.notifyItemChanged(i, PAYLOAD_EXPAND);
                        break;
                    }
                }
            }
        }
        adapter.notifyItemChanged(position, PAYLOAD_EXPAND);
    }
}

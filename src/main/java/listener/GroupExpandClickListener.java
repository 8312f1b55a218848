package listener;

import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.partner.homev3.adapter.PayRecyclerAdapter;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionGroup;

/**
 * A function group's header tapped in the service tab: the group opens (and the one open before
 * closes), or closes when it was the open one. The rows change with a payload, so the adapter
 * animates them instead of binding them again.
 */
public final class GroupExpandClickListener implements View.OnClickListener {
    public final PayRecyclerAdapter adapter;
    public final int position;
    public final FunctionGroup group;

    public GroupExpandClickListener(PayRecyclerAdapter adapter, int position, FunctionGroup group) {
        this.adapter = adapter;
        this.position = position;
        this.group = group;
    }

    @Override
    public final void onClick(View v) {
        String previous = PayRecyclerAdapter.expandedGroupId;
        if (previous != null && TextUtils.equals(previous, group.getGroupId())) {
            PayRecyclerAdapter.expandedGroupId = null;
        } else {
            PayRecyclerAdapter.expandedGroupId = group.getGroupId();
            // The group that was open closes.
            if (previous != null && adapter.groups != null) {
                for (int i = 0; i < adapter.groups.size(); i++) {
                    if (i != position && TextUtils.equals(previous, adapter.groups.get(i).getGroupId())) {
                        adapter.notifyItemChanged(i, previous);
                    }
                }
            }
        }
        adapter.notifyItemChanged(position, group.getGroupId() == null ? "" : group.getGroupId());
    }
}

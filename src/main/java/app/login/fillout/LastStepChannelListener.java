/*
 * Handles a pick from the last step's channel dialog. It closes the dialog, stores the channel,
 * shows its name in the first input and passes the channel's code to updateTitle.
 */
package app.login.fillout;

import com.huawei.baselibs2.base.SelectDialog;
import com.huawei.ethiopia.login.fragment.FillOutInformationLastStepFragment;
import com.huawei.ethiopia.login.model.ContactConfigResp;

public final class LastStepChannelListener implements SelectDialog.OnItemSelectedListener {
    public final FillOutInformationLastStepFragment fragment;

    public LastStepChannelListener(FillOutInformationLastStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position, Object data) {
        final FillOutInformationLastStepFragment fragment = this.fragment;
        ContactConfigResp.ChannelBean channel = (ContactConfigResp.ChannelBean) data;
        fragment.channelDialog.dismiss();
        // Storing the channel before setText matters. setText runs any attached text watchers at
        // once, and LastStepContactWatcher dereferences selectedChannel whenever this field is
        // non-empty.
        fragment.selectedChannel = channel;
        fragment.binding.cvInputFirst.getEditText().setText(channel.getChannelName());
        fragment.updateTitle(channel.getChannelCode());
    }
}

/*
 * View contract for the transaction record screen: history records are either appended to or
 * replace what is shown, and trade-type config and load errors arrive separately.
 */
package app.dispatch;

import app.mvp.BaseView;
import config.BasicConfig;
import contact.model.HistoryRecord;

import java.util.ArrayList;
import java.util.List;

public interface TransactionRecordView extends BaseView {
    void showLoadError();

    void appendRecords(List<HistoryRecord> transRecords);

    void replaceRecords(List<HistoryRecord> transRecords);

    void showBasicConfig(ArrayList<BasicConfig> tradeTypeConfig);
}

package contact.model;

import java.io.Serializable;

/**
 * One transaction record of the operator's history, as the gateway lists it (the transRecords of
 * TransactionRecordResp) and the home and record screens show it.
 */
public class HistoryRecord implements Serializable {
}

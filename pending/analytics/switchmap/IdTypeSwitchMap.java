/*
 * Fills an int table indexed by the ordinal of constants of no, storing 1 for SN, 2 for IMEI and 3
 * for UDID so a switch can branch on them.
 */
package analytics.switchmap;

import com.huawei.hianalytics.mn.op.mn.no;

public final class IdTypeSwitchMap {
    public static final int[] $SwitchMap$com$huawei$hianalytics$mn$op$mn$no = new int[no.values().length];

    static {
        // A constant missing at run time throws NoSuchFieldError, which is ignored; that slot
        // stays 0 and the rest still fill.
        try {
            $SwitchMap$com$huawei$hianalytics$mn$op$mn$no[no.SN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$huawei$hianalytics$mn$op$mn$no[no.IMEI.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$huawei$hianalytics$mn$op$mn$no[no.UDID.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}

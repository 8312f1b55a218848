/*
 * Maps the named colors of this package to Android resource IDs that code passes to color lookups.
 */
package com.huawei.hms.mlsdk.livenessdetection;

public final class R$color {
    public static final int acrcolor;
    public static final int acrtextcolor;
    public static final int circlecolor;
    public static final int customviewtextcolor = 2131099824;
    public static final int dialogcolor = 2131099885;
    public static final int dialogcolorblue = 2131099886;
    public static final int livenessbg;
    public static final int progresscolorblue;
    public static final int statecolor;
    public static final int textcolor = 2131100907;
    public static final int texttipcolor = 2131100908;

    static {
        acrcolor = 2131099675;
        acrtextcolor = 2131099676;
        circlecolor = 2131099726;
        livenessbg = 2131099951;
        progresscolorblue = 2131100507;
        statecolor = 2131100891;
    }

    private R$color() {
    }
}

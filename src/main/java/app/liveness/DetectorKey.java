/*
 * Cache key part for detectors. Equality and hash use only `detectorId`, so keys that differ only
 * in mask or sunglass switches match the same cached detector. The decode handler then replaces
 * that detector's key with the current one.
 */
package app.liveness;

import java.util.Arrays;

public final class DetectorKey {

    public final int detectorId;

    public boolean switchMask = false;

    public boolean switchSunglass = false;

    public DetectorKey(int detectorId, boolean switchMask, boolean switchSunglass) {
        this.detectorId = detectorId;
        this.switchMask = switchMask;
        this.switchSunglass = switchSunglass;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof  DetectorKey)) {
            return false;
        }
        // The switch flags are deliberately not compared, in line with `hashCode` using only the
        // id.
        return ((DetectorKey)object).detectorId  == detectorId;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {detectorId});
    }
}

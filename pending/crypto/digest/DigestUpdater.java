/*
 * Appends the four strings to the object identifier with branch, in the order application id,
 * system id, user id, phone.
 */
package crypto.digest;

import crypto.asn1.ObjectIdentifier;

public final class DigestUpdater {

    public static void appendFields(ObjectIdentifier objectIdentifier, String applicationId, String sysId,
                                    String userId, String phone) {
        objectIdentifier.branch(applicationId);
        objectIdentifier.branch(sysId);
        objectIdentifier.branch(userId);
        objectIdentifier.branch(phone);
    }
}

package keys;

/**
 * The sign key and PIN key the app starts with (version, then the RSA public key in Base64),
 * used until the server hands out newer ones through configVerify.
 */
public final class DefaultKeyProvider {
    public final Object signKeyFirst = "1";
    public final Object signKeySecond = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA17WqIOZORxj6TwOfaYMwTxIPDy4i041XOEadg8ujK1H7D6VRx3ZrhjpsYVHM/k2oIFmViZNE6HZ0SpMlGX/G4KFqQhg9puiV8PSacVt4eYcBbHKzUoxwHmPBwTJxOWmN26+vpxBZT/jzIqPmZV+5J1g+dyqeCHJm0MXDyRaOo9WuSVsCqxUOHpdZpnK/Tc3bpWgK+YnKkmSKFNC9HAgzqVL0JHAVuWAOuwSPmv5cpT8MoEVlJ+AoWeeq84+iksCsoYFWfYPpU32dyyDngoxNuDakgj1MfgfCVqf/aQIGAhrCyOKYTSMLR2cSni0FQUEX+WP10vkMEyPzbbQEK9g/fwIDAQAB";
    public final Object pinKeyFirst = "1";
    public final Object pinKeySecond = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA17WqIOZORxj6TwOfaYMwTxIPDy4i041XOEadg8ujK1H7D6VRx3ZrhjpsYVHM/k2oIFmViZNE6HZ0SpMlGX/G4KFqQhg9puiV8PSacVt4eYcBbHKzUoxwHmPBwTJxOWmN26+vpxBZT/jzIqPmZV+5J1g+dyqeCHJm0MXDyRaOo9WuSVsCqxUOHpdZpnK/Tc3bpWgK+YnKkmSKFNC9HAgzqVL0JHAVuWAOuwSPmv5cpT8MoEVlJ+AoWeeq84+iksCsoYFWfYPpU32dyyDngoxNuDakgj1MfgfCVqf/aQIGAhrCyOKYTSMLR2cSni0FQUEX+WP10vkMEyPzbbQEK9g/fwIDAQAB";
}

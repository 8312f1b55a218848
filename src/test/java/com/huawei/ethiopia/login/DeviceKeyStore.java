/*
 * Registers a JCA provider named AndroidKeyStore whose KeyStore service and AES KeyGenerator
 * service share one static alias-to-key map, so a key generated through the provider's generator
 * is afterwards found by its key store under the same alias. install() must run before any such
 * lookup; it empties the map and replaces any earlier registration, and uninstall() empties the
 * map and removes the provider. touchSensor builds a cipher from a stored key and delivers it
 * through Robolectric's current biometric session, so it needs a key under the alias and an
 * authenticate call already made.
 */
package com.huawei.ethiopia.login;

import android.hardware.biometrics.BiometricPrompt;
import android.security.keystore.KeyGenParameterSpec;

import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import common.ByteArrayCodec;

/**
 * Stands in for the device's "AndroidKeyStore" (part of the device; the JVM has none): AES keys
 * made by alias and kept in memory, so the biometric switches' ciphers can be made and opened;
 * and the enrolled finger on the sensor, which unlocks a key for the prompt showing (Robolectric's
 * prompt shadow hands back no cipher of its own).
 */
public final class DeviceKeyStore extends Provider {
    /**
     * Shared by Store, Generator, key() and touchSensor. ConcurrentHashMap rejects null keys, so
     * put or get with a null alias throws NullPointerException.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    /**
     * Private: only install() creates the provider.
     */
    private DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "device key store stand-in");
        // Overriding newInstance hands back a new SPI directly instead of the default reflective
        // construction from the class name, which is still passed because Service needs one.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        // Registered only as "AES" under this provider; because addProvider appends at the end of
        // the list, an "AES" lookup without the provider name is answered by earlier providers.
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator();
            }
        });
    }

    public static void install() {
        // Cleared first so keys from an earlier test never reach the next one.
        KEYS.clear();
        // Security.addProvider does nothing and returns -1 when a provider of that name is already
        // installed, so the old one is removed first.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new DeviceKeyStore());
    }

    public static void uninstall() {
        KEYS.clear();
        Security.removeProvider("AndroidKeyStore");
    }

    /**
     * Returns null when nothing was generated or set under the alias.
     */
    public static SecretKey key(String alias) {
        return KEYS.get(alias);
    }

    /**
     * The finger on the sensor while the prompt shows: the key of the alias is unlocked and the
     * prompt's callback gets the cipher opened with the stored IV (Base64), as the device gives it;
     * with no IV (a switch turning on), the cipher that seals under the key.
     */
    public static void touchSensor(String alias, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        if (iv == null) {
            // Without an IV argument, encrypt mode picks a fresh random IV, which the app can read
            // back from the cipher to store beside the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, KEYS.get(alias));
        } else {
            cipher.init(Cipher.DECRYPT_MODE, KEYS.get(alias), new IvParameterSpec(ByteArrayCodec.decode(iv)));
        }
        // Robolectric's prompt shadow keeps the last authenticate call in this private static
        // field; reflection reads it together with the callback and executor the app passed.
        Object session = ReflectionHelpers.getStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession");
        BiometricPrompt.AuthenticationCallback callback = ReflectionHelpers.getField(session, "callback");
        Executor executor = ReflectionHelpers.getField(session, "executor");
        // AuthenticationResult's constructor is hidden, so it is called by reflection with the
        // cipher wrapped in a CryptoObject and the biometric result type.
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
            ClassParameter.from(BiometricPrompt.CryptoObject.class, new BiometricPrompt.CryptoObject(cipher)),
            ClassParameter.from(int.class, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        // Posted on the app's own executor, so the success callback runs where the device would
        // run it, not on the test's thread.
        executor.execute(() -> callback.onAuthenticationSucceeded(result));
    }

    /**
     * A key store holding only secret-key entries from KEYS: no certificates, no creation dates,
     * and passwords ignored.
     */
    static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * A key that is not a SecretKey fails with ClassCastException.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * Enumerates the live key set of the concurrent map, so entries added meanwhile may or may
         * not show.
         */
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
        /**
         * Loading does nothing, so keyStore.load(null) succeeds and the entries already in KEYS
         * stay.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    static final class Generator extends KeyGeneratorSpi {
        /**
         * Set only by the spec-taking init; the other inits leave it as it was.
         */
        private String alias;

        @Override protected void engineInit(SecureRandom random) { }
        /**
         * Only the spec's alias is kept; purposes, modes and authentication settings in the spec
         * are not applied. A spec of any other type fails with ClassCastException.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) { alias = ((KeyGenParameterSpec) params).getKeystoreAlias(); }
        @Override protected void engineInit(int keysize, SecureRandom random) { }

        @Override
        protected SecretKey engineGenerateKey() {
            // Always 32 random bytes, an AES-256 key, whatever key size was asked for.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Overwrites any key already under the alias, so data sealed under the earlier key no
            // longer opens with ciphers made from it.
            KEYS.put(alias, key);
            return key;
        }
    }
}

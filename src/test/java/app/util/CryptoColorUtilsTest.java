// Waits here (not compiled) until CryptoColorUtils comes in with the mini-app engine; it then moves to src/test/java.
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

/**
 * The mini-app style colours (CSS forms) and the public-key encryption of short texts.
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoColorUtilsTest {

    @Test
    public void cssColoursAreRead() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // A three-digit hex colour expands by doubling each digit, so #ABC becomes #AABBCC. Case
        // is ignored.
        assertEquals(Color.parseColor("#aabbcc"), CryptoColorUtils.getColor(context, "#ABC", 0));
        // #RRGGBBAA: the alpha pair moves to the front.
        assertEquals(Color.argb(0x80, 0x11, 0x22, 0x33), CryptoColorUtils.getColor(context, "#11223380", 0));
        // The CSS alpha 0.5 maps to 128 on the 0-255 scale.
        assertEquals(Color.argb(128, 255, 0, 0), CryptoColorUtils.getColor(context, "rgba(255, 0, 0, 0.5)", 0));
        // Percentages scale to 0-255: 50% gives 128 and 100% gives 255. Alpha is 255 for rgb().
        assertEquals(Color.argb(255, 0, 128, 255), CryptoColorUtils.getColor(context, "rgb(0%, 50%, 100%)", 0));
        // "#12" matches no recognised form, so the passed default, 7, comes back.
        assertEquals(7, CryptoColorUtils.getColor(context, "#12", 7));
    }

    @Test
    public void textIsEncryptedForTheHolderOfThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // The public key is passed as Base64 of getEncoded, the X.509 encoding of an RSA public
        // key.
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);

        CryptoColorUtils rsa = new CryptoColorUtils();
        String first = rsa.encryptString(publicKey, "1234");
        // OAEP padding is randomised, so the same text encrypts differently each time.
        assertNotEquals(first, rsa.encryptString(publicKey, "1234"));

        // Decryption with OAEP and SHA-1 succeeds only if encryptString used that same padding.
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-1ANDMGF1PADDING");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("1234", new String(cipher.doFinal(Base64.decode(first, Base64.DEFAULT)), StandardCharsets.UTF_8));
        // Empty input bytes give an empty string, not a ciphertext.
        assertEquals("", rsa.encrypt(publicKey, new byte[0]));
    }
}

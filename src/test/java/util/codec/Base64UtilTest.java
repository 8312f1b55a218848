/*
 * Checks Base64Util.decodeBase64: a short input decodes to the UTF-8 bytes of "hi", and both null
 * and empty input give a zero-length array instead of an error.
 */
package util.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Base64UtilTest {
    @Test
    public void decodesAndTreatsEmptyInputAsEmpty() throws Exception {
        assertEquals("hi", new String(Base64Util.decodeBase64("aGk="), StandardCharsets.UTF_8));
        assertArrayEquals(new byte[0], Base64Util.decodeBase64(null));
        assertArrayEquals(new byte[0], Base64Util.decodeBase64(""));
    }
}

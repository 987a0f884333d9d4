/*
 * Round-trips a Letter through MessageCodec built with false and with true, each with and without
 * compression, expecting the same envelope and body back and the compressed flag kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessageCodecTest {

    @Test
    public void plainCompressedAndEncryptedLettersRoundTrip() {
        for (MessageCodec codec : new MessageCodec[]{new MessageCodec(false), new MessageCodec(true)}) {
            for (boolean compress : new boolean[]{false, true}) {
                EncodedPayload payload = codec.encode(new Letter("env", "{\"a\":1}"), compress, "salt");
                assertEquals(compress, payload.isCompressed());
                Letter letter = codec.decode(payload, "salt");
                assertEquals("env", letter.getEnvelope());
                assertEquals("{\"a\":1}", letter.getBody());
            }
        }
        // Plain uncompressed data starts with each part's length in five digits, then its text:
        // 00003 before env, 00001 before b.
        assertTrue(new String(new MessageCodec(false).encode(new Letter("env", "b"), false, "").getData()).startsWith("00003env00001b"));
    }
}

/*
 * Encrypts and decrypts bytes with AES-256 in CBC mode. cipher() derives the key as the SHA-256 of
 * key plus salt. encrypt puts a fresh 16-byte IV in front of its output, and decrypt reads the IV
 * back from there.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with the key digested from key and salt; the random IV leads the cipher text.
 * Failures are thrown as IllegalStateException.
 */
public final class CipherUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static byte[] encrypt(String key, byte[] data, String salt) {
        try {
            // Each call gets a new random IV, so the same input encrypts differently every time.
            // The IV travels with the output.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] body = cipher(Cipher.ENCRYPT_MODE, key, salt, iv).doFinal(data);
            // The output is the IV followed by the body. PKCS5 padding always adds 1 to 16 bytes,
            // so 5 plain bytes give 16 + 16 = 32 bytes, and 16 plain bytes give 16 + 32 = 48.
            byte[] out = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return out;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] decrypt(String key, byte[] data, String salt) {
        try {
            // The first 16 bytes are taken as the IV and the rest as cipher text. A wrong key, a
            // damaged body, or input too short to hold an IV fails, and the failure is rethrown as
            // IllegalStateException.
            return cipher(Cipher.DECRYPT_MODE, key, salt, Arrays.copyOf(data, 16))
                    .doFinal(data, 16, data.length - 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, String key, String salt, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(DigestUtils.digest(key, salt), "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}

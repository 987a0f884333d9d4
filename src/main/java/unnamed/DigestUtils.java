/*
 * Hashes one and two concatenated, as UTF-8, with SHA-256. CipherUtils uses the 32 resulting bytes
 * as an AES-256 key.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 of two strings joined (32 bytes).
 */
public final class DigestUtils {

    public static byte[] digest(String one, String two) {
        try {
            return MessageDigest.getInstance("SHA-256").digest((one + two).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide SHA-256, so this wrapping only satisfies the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}

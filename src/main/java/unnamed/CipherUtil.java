package unnamed;

import android.util.Base64;

/**
 * String encryption for stored values: AES through CipherUtils, the cipher text kept as Base64.
 */
public final class CipherUtil {

    private static final String KEY = "gamebox_value_key";

    /** The key every stored value is encrypted with. */
    public static String getKey() {
        return KEY;
    }

    public static String encrypt(String key, String plain) throws Exception {
        byte[] data = CipherUtils.encrypt(key, plain.getBytes("UTF-8"), "");
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String cipher) throws Exception {
        byte[] data = CipherUtils.decrypt(key, Base64.decode(cipher, Base64.NO_WRAP), "");
        return new String(data, "UTF-8");
    }
}

package unnamed;

/**
 * Fixed keys of MessageCodec.
 */
public final class CryptoKeys {

    /** Hashed together with a packet's key into its key field. */
    public static final String HASH_KEY = "gamebox_hash_key";
}

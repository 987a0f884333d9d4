/*
 * Result of MessageCodec.encode: the packed bytes, plus whether the body inside was actually
 * gzip-compressed, which decode checks before decompressing.
 */
package unnamed;

public final class EncodedPayload {
    public final boolean compressed;
    public final byte[] data;
    public EncodedPayload(boolean compressed, byte[] data) {
        super();
        this.compressed = compressed;
        this.data = data;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public byte[] getData() {
        return data;
    }
}

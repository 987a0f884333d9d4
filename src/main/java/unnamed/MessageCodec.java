/*
 * Turns a Letter's envelope and body into length-prefixed bytes and back. It can gzip-compress the
 * body and, when encrypted is set, encrypt it with this instance's random key. encode compresses,
 * then encrypts, then packs; decode unpacks, decrypts, then decompresses. Both sides need the same
 * encrypted setting and the same key, because the packet carries only hashPair's output and not
 * the key.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class MessageCodec {

    public String key; //密钥
    public boolean encrypted;

    public MessageCodec(boolean encrypted) {
        super();
        this.encrypted = encrypted;
        // 24 random characters per instance; decode decrypts with this field, not with anything
        // read from the packet.
        this.key = RandomStrings.randomString(24);
    }

    /*
     * 解密方法
     */
    public static byte[] decrypt(String key, byte[] data, String salt) {
       return CipherUtils.decrypt(key, data, salt);
    }

    /*
     * 编码，分装数据包，每个数据包以"数据长度 + 数据"的格式排列
     */

    public EncodedPayload encode(Letter letter, boolean tryCompress, String salt) {
        if (letter == null) {
            return null;
        }

        byte[] envBytes = letter.getEnvelope().getBytes();
        byte[] bodyBytes = letter.getBody().getBytes();
        byte[] packedBytes;
        // Cleared if compression throws, so the payload's flag reports what was actually done and
        // the body is sent uncompressed.
        boolean compressed = tryCompress;

        // 压缩内容
        if (compressed) {
            try {
                bodyBytes = GzipUtils.compress(bodyBytes);
            } catch (Exception e) {
                compressed = false;
            }
        }

        // 加密内容
        if (encrypted) {
            byte[] skey = hashPair(key, CryptoKeys.HASH_KEY);
            byte[] newBody = encrypt(key, bodyBytes, salt);
            // Three segments: envelope, hashed key, encrypted body; a 10-byte envelope, for
            // example, starts the packet with "00010".
            packedBytes = pack(envBytes, skey, newBody);

        } else {
            packedBytes = pack(envBytes, bodyBytes);
        }
        return new EncodedPayload(compressed, packedBytes);
    }

    /*
     * 解码
     */
    public Letter decode(EncodedPayload payload, String salt) {
        ByteArrayInputStream in = null;
        String env = null, body = null;
        try {
            in = new ByteArrayInputStream(payload.getData());

            // Every segment starts with a five-character decimal length, e.g. "00042" for 42
            // bytes.
            byte[] len = new byte[5];
            in.read(len);
            int lenInt = parseLength(new String(len));
            byte[] envBytes = new byte[lenInt];
            in.read(envBytes);

            env = new String(envBytes);

            // Encrypted packets carry the hashed key between envelope and body; skip it.
            if (encrypted) {
                len = new byte[5];
                in.read(len);
                in.skip(parseLength(new String(len)));
            }

            len = new byte[5];
            in.read(len);
            lenInt = parseLength(new String(len));
            // A zero-length body leaves body null, so the returned Letter has a null body.
            if (lenInt > 0) {
                byte[] bodyBytes = new byte[lenInt];
                in.read(bodyBytes);
                if (encrypted) {
                    bodyBytes = decrypt(key, bodyBytes, salt);
                }
                if (payload.isCompressed()) {
                    bodyBytes = GzipUtils.decompress(bodyBytes);
                }
                body = new String(bodyBytes);
            }
        } catch (Exception e) {
            // Failures, including a non-numeric length, are logged; an envelope read before the
            // error is still returned, with a null body.
            ErrorLogger.log(e);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ee) {
            }
        }
        if (env == null && body == null) {
            return null;
        }
        return new Letter(env, body);
    }

    public static byte[] hashPair(String one, String two) {
       return DigestUtils.digest(one, two);
    }

    public static byte[] encrypt(String key, byte[] data, String salt) {
        return CipherUtils.encrypt(key, data, salt);
    }

    /*
     * 数据合并，分装数据包，每个数据包以"数据长度 + 数据"的格式排列
     */
    public static byte[] pack(byte[]... arrs) {
        // Null or no arrays gives null, as does any write error caught below.
        if (arrs == null || arrs.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = null;
        DataOutputStream writter = null;
        byte[] pack = null;
        try {
            out = new ByteArrayOutputStream();
            writter = new DataOutputStream(out);

            for (byte[] arr : arrs) {
                // A 3-byte array, for example, becomes "00003" followed by its bytes; a null
                // element throws inside the try, which makes the whole result null.
                String len = formatLength(arr.length);
                writter.write(len.getBytes());
                writter.write(arr);
            }
            writter.flush();
            pack = out.toByteArray();
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (writter != null) {
                    writter.close();
                }
            } catch (Exception e) {
            }
        }
        return pack;
    }

    public static String formatLength(int len) {
        // Locale.ROOT keeps the digits ASCII on any device locale; lengths must stay within
        // 0–99999 to fit the five bytes that decode reads.
        return String.format(Locale.ROOT, "%05d", len);
    }

    public static int parseLength(String len) {
        return Integer.parseInt(len);
    }
}

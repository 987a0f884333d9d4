/*
 * Immutable pair of an envelope string and a body string, with the body parsed into a JSONObject
 * on demand. Parsing returns null for an empty body, and also, after logging the error, for text
 * that is not a JSON object.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {

    public final String envelope;

    /** JSON格式内容 */
    public final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public String getEnvelope() {
        return envelope;
    }

    public String getBody() {
        return body;
    }

    public JSONObject parseBodyJson() {
        if (TextUtils.isEmpty(body)) {
            return null;
        }

        JSONObject json = null;
        try {
            json = new JSONObject(body);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
        return json;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelope, body);
    }
}

/*
 * Turns a string of the form key={value};key={value} into a map. parseResult returns the canceled
 * map instead if parsing throws anything, so callers never get a partial map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 将返回结果字符串解析为键值对
 */
public class ResultParser {
    public static Map<String, String> parseResult(final String rawResult) {
        Map<String, String> resultMap = canceledResult();
        try {
            resultMap = parseResultMap(rawResult);
        } catch (Throwable t) {
            Analytics.record("biz", "FormatResultEx", t);
        }
        return resultMap;
    }

    public static Map<String, String> parseResultMap(final String rawResult) {
        String[] resultParams = rawResult.split(";");
        Map<String, String> resultMap = new HashMap<>();
        for (String resultParam : resultParams) {
            // The key is everything before the first "={". A segment without it makes indexOf
            // return -1, and substring throws.
            String key = resultParam.substring(0, resultParam.indexOf("={"));
            resultMap.put(key, extractField(resultParam, key));
        }
        return resultMap;
    }

    public static Map<String, String> canceledResult() {
        ResultStatus status = ResultStatus.from(ResultStatus.CANCELED.getStatus());
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", Integer.toString(status.getStatus()));
        result.put("memo", status.getMemo());
        result.put("result", "");
        return result;
    }

    public static String extractField(final String resultParam, final String key) {
        String keyPrefix = key + "={";
        int keyOffset = resultParam.indexOf(keyPrefix);
        // The value runs from the key prefix to the last '}', so "memo={a}b}" gives "a}b"; a ';'
        // inside a value splits it apart.
        return resultParam.substring(keyOffset + keyPrefix.length(), resultParam.lastIndexOf("}"));
    }
}

/*
 * Parses a key={value} string into a map, and expects status 6001, memo 用户取消 and an empty result
 * for null or unbraced input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultParserTest {

    @Test
    public void parsesResultOrFallsBackToCanceled() {
        Map<String, String> map = ResultParser.parseResult("resultStatus={9000};memo={ok};result={x={1}}");
        assertEquals("9000", map.get("resultStatus"));
        assertEquals("ok", map.get("memo"));
        // Nested braces stay in the value: result={x={1}} is expected to yield x={1}.
        assertEquals("x={1}", map.get("result"));

        for (String bad : new String[]{null, "no-braces"}) {
            map = ResultParser.parseResult(bad);
            assertEquals("6001", map.get("resultStatus"));
            assertEquals("用户取消", map.get("memo"));
            assertEquals("", map.get("result"));
        }
    }
}

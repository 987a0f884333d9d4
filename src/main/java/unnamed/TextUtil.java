package unnamed;

/**
 * Empty checks for strings: null and "" count as empty.
 */
public final class TextUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}

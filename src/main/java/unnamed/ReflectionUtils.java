package unnamed;

/**
 * Reflection factory for property references; with no reflection library each reference stands
 * for itself (Kotlin's Reflection).
 */
public final class ReflectionUtils {

    public static ReflectedCallable mutableProperty(AbstractReflectiveProperty property) {
        return property;
    }
}

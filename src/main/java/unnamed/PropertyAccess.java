package unnamed;

/**
 * A property that can be read and written (Kotlin's KMutableProperty).
 */
public interface PropertyAccess extends ReflectedCallable {
}

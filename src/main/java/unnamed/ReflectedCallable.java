package unnamed;

/**
 * A callable that reflection can stand for (Kotlin's KCallable).
 */
public interface ReflectedCallable {
}

package unnamed;

/**
 * Holds the getter type of a property (Kotlin's KProperty0.Getter).
 */
public interface PropertyGetter {

    interface Getter {
    }
}

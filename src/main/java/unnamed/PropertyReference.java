package unnamed;

/**
 * A mutable property without receiver argument (Kotlin's KMutableProperty0).
 */
public interface PropertyReference extends PropertyAccess {

    Object get();

    PropertyGetter.Getter getGetter();

    Setter getSetter();

    Object getDelegate();

    Object invoke();

    interface Setter {
    }
}

package unnamed;

/**
 * A callable reference whose reflected form is computed by the subclass (Kotlin's CallableReference).
 */
public abstract class AbstractPropertyReference {

    protected final Object receiver;

    public AbstractPropertyReference() {
        this(null);
    }

    public AbstractPropertyReference(Object receiver) {
        this.receiver = receiver;
    }

    protected abstract ReflectedCallable computeReflected();

    /**
     * The reflected callable; throws UnsupportedOperationException when nothing but this reference
     * itself is reflected, as asking it again would recurse forever.
     */
    public ReflectedCallable getReflected() {
        ReflectedCallable result = computeReflected();
        if (result == this) {
            throw new UnsupportedOperationException("Reflection is not available for this property");
        }
        return result;
    }
}

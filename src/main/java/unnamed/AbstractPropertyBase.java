/*
 * Abstract base joining AbstractPropertyReference with PropertyAccess, passing an optional
 * delegate to the parent.
 */
package unnamed;

public abstract class AbstractPropertyBase extends AbstractPropertyReference implements PropertyAccess {

    public AbstractPropertyBase() {
        super();
    }

    public AbstractPropertyBase(Object delegate) {
        super(delegate);
    }
}

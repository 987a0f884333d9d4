/*
 * Property reference whose getter, setter and delegate all come from the reflected form that
 * computeReflected builds. invoke simply reads the current value through get().
 */
package unnamed;

public abstract class AbstractReflectiveProperty extends AbstractPropertyBase implements PropertyReference {

    @Override
    public ReflectedCallable computeReflected() {
        // Passes itself to ReflectionUtils.mutableProperty and returns the resulting reflected property.
        return ReflectionUtils.mutableProperty(this);
    }

    public AbstractReflectiveProperty() {
        super();
    }

    public AbstractReflectiveProperty(Object delegate) {
        super(delegate);
    }

    @Override
    public PropertyGetter.Getter getGetter() {

        // Each accessor casts getReflected() to PropertyReference, so a reflected object of any
        // other type makes these calls throw ClassCastException.
        return ((PropertyReference) getReflected()).getGetter();
    }

    @Override
    public PropertyReference.Setter getSetter() {
        return ((PropertyReference) getReflected()).getSetter();
    }

    @Override
    public Object getDelegate() {
        return ((PropertyReference) getReflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        return get();
    }
}

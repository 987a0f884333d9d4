/*
 * Checks that an anonymous subclass overriding only get() makes invoke() return that value, while
 * getGetter, getSetter and getDelegate each throw UnsupportedOperationException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AbstractReflectivePropertyTest {

    @Test
    public void invokeReadsValueAndUnreflectedGetterThrows() {
        AbstractReflectiveProperty property = new AbstractReflectiveProperty("receiver") {
            @Override
            public Object get() {
                return 42;
            }
        };
        // The literal 42 is boxed to Integer, so assertEquals(Object, Object) compares it with the
        // boxed result of invoke().
        assertEquals(42, property.invoke());
        // Nothing better than the property itself is reflected: no getter, setter or delegate.
        assertThrows(UnsupportedOperationException.class, property::getGetter);
        assertThrows(UnsupportedOperationException.class, property::getSetter);
        assertThrows(UnsupportedOperationException.class, property::getDelegate);
    }
}

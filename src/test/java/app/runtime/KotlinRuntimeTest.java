/*
 * Plain JUnit tests, run without Robolectric, of small Kotlin runtime helpers: IntRef, the
 * property and class references used when kotlin-reflect is absent, and ElementIterator over
 * arrays and slices. Each helper is built directly and checked through toString, equals, hashCode
 * and iteration.
 */
package app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import kotlin.jvm.KotlinReflectionNotSupportedError;


import java.util.Arrays;
import java.util.NoSuchElementException;

import org.junit.Test;

public class KotlinRuntimeTest {

    @Test
    public void boxesPrintTheirValue() {
        IntRef ref = new IntRef();
        ref.element = 5;
        assertEquals("5", ref.toString());
    }

    @Test
    public void propertyReferenceWithoutKotlinReflect() {
        BindingPropertyReference ref = new BindingPropertyReference(String.class, "getBinding()V");
        // Without kotlin-reflect, toString gives a fixed description and invoke throws
        // KotlinReflectionNotSupportedError.
        assertEquals("property binding (Kotlin reflection is not available)", ref.toString());
        assertThrows(KotlinReflectionNotSupportedError.class, () -> ref.invoke(null));
        // Equality rests on the container, which compares by Java class.
        assertEquals(ref, new BindingPropertyReference(String.class, "getBinding()V"));
        assertEquals(ref.hashCode(), new BindingPropertyReference(String.class, "getBinding()V").hashCode());
        // The same signature in a different container class must not be equal.
        assertNotEquals(ref, new BindingPropertyReference(Integer.class, "getBinding()V"));
    }

    @Test
    public void classReferencePrintsTheJavaClass() {
        assertEquals("class java.lang.String (Kotlin reflection is not available)", new ClassReference(String.class).toString());
    }

    @Test
    public void iteratesArraysAndSlices() {
        ElementIterator it = new ElementIterator(new Object[]{"a", "b"});
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        // Past the end, next throws NoSuchElementException and hasNext stays false; remove is
        // rejected for arrays.
        assertThrows(NoSuchElementException.class, it::next);
        assertFalse(it.hasNext());
        assertThrows(UnsupportedOperationException.class, it::remove);

        // A Slice that starts at index 1 of a, b, c iterates b and then c.
        ElementIterator slice = new ElementIterator(new Slice(Arrays.asList("a", "b", "c"), 1));
        assertEquals("b", slice.next());
        assertEquals("c", slice.next());
        assertFalse(slice.hasNext());
    }
}

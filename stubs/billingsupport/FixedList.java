// Stand-in for the shaded Guava ImmutableList inside Play Billing (also named immutable.FrozenList in the code):
// an unmodifiable copy whose listIterator is a FixedListIterator.
package billingsupport;

import java.util.AbstractList;
import java.util.Collection;

public final class FixedList<E> extends AbstractList<E> {
    private final Object[] elements;

    private FixedList(Object[] elements) {
        this.elements = elements;
    }

    public static <E> FixedList<E> copyOf(Collection<? extends E> collection) {
        return new FixedList<>(collection.toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public FixedListIterator<E> listIterator(int index) {
        return new FixedListIterator<>(this, index);
    }
}

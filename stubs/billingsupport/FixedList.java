// Stand-in for the shaded Guava ImmutableList inside Play Billing (also named immutable.FrozenList in the code):
// an unmodifiable copy whose listIterator is a FixedListIterator.
package billingsupport;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FixedList<E> extends AbstractList<E> {
    private final List<E> items;

    private FixedList(List<E> items) {
        this.items = items;
    }

    public static <E> FixedList<E> copyOf(Collection<? extends E> collection) {
        // Accepts null elements, unlike Guava's ImmutableList.copyOf, which throws.
        return new FixedList<>(new ArrayList<>(collection));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public FixedListIterator<E> listIterator(int index) {
        return new FixedListIterator<>(items, index);
    }
}

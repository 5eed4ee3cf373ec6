package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.lambda.SeedFunction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.After;
import org.junit.Test;

public class GeneratorSequenceTest {
    private final GeneratorSequence<Integer> sequence = new GeneratorSequence<>(i -> i < 3 ? i + 1 : null);

    private List<Integer> toList() {
        List<Integer> out = new ArrayList<>();
        for (Iterator<Integer> it = sequence.iterator(); it.hasNext(); ) {
            out.add(it.next());
        }
        return out;
    }

    @After
    public void clearSeed() {
        SeedFunction.seed = null;
    }

    @Test
    public void generatesFromTheSeedUntilNull() {
        SeedFunction.seed = 1;
        assertEquals(Arrays.asList(1, 2, 3), toList());
    }

    @Test
    public void seedIsReadPerIteratorAndIteratorEndsForGood() {
        assertEquals(Arrays.asList(), toList());
        SeedFunction.seed = 2;
        Iterator<Integer> it = sequence.iterator();
        assertTrue(it.hasNext());
        assertTrue(it.hasNext());
        assertEquals(2, (int) it.next());
        assertEquals(3, (int) it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
    }
}

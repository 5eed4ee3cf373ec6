package trace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import org.junit.Test;

public class StackTraceTrimmerTest {
    private static StackTraceElement[] frames(int n) {
        StackTraceElement[] st = new StackTraceElement[n];
        for (int i = 0; i < n; i++) {
            st[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        return st;
    }

    @Test
    public void longTraceFallsBackToKeepingBothEnds() {
        StackTraceElement[] st = frames(2000);
        StackTraceElement[] trimmed = new StackTraceTrimmer().trim(st);
        // 2000 frames keep the first 512 and the last 512, which start at 2000 - 512 = 1488.
        assertEquals(1024, trimmed.length);
        assertSame(st[511], trimmed[511]);
        assertSame(st[1488], trimmed[512]);
        assertSame(st[1999], trimmed[1023]);
    }

    @Test
    public void shortTracesStayAndTheFirstSufficientFilterWins() {
        StackTraceElement[] small = frames(1024);
        // A trace at the 1024 limit comes back as the same array.
        assertSame(small, new StackTraceTrimmer(e -> null).trim(small));

        StackTraceElement[] st = frames(2000);
        StackTraceElement[] ten = Arrays.copyOf(st, 10);
        // The first filter whose result fits is returned as is, ahead of later filters.
        assertSame(ten, new StackTraceTrimmer(e -> ten, e -> null).trim(st));

        // A filter that leaves too many frames hands its result to the depth trimmer.
        StackTraceElement[] tail = Arrays.copyOfRange(st, 500, 2000);
        StackTraceElement[] trimmed = new StackTraceTrimmer(e -> tail).trim(st);
        assertEquals(1024, trimmed.length);
        assertSame(st[500], trimmed[0]);
        assertArrayEquals(Arrays.copyOfRange(st, 1488, 2000), Arrays.copyOfRange(trimmed, 512, 1024));
    }
}

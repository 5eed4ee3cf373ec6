package app.eventloop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;

public class EventLoopTest {
    static final class Loop extends EventLoop {
        int shutdowns;

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            enqueue((DispatchedTask<?>) block);
        }

        @Override
        public void shutdown() {
            shutdowns++;
        }
    }

    @Test
    public void runsLaunchedTasksOldestFirst() {
        Loop loop = new Loop();
        List<String> ran = new ArrayList<>();
        assertFalse(loop.processNextTask());
        for (String name : new String[] {"first", "second"}) {
            BuildersKt.launch(GlobalScope.INSTANCE, loop, CoroutineStart.DEFAULT, (scope, c) -> {
                ran.add(name);
                return Unit.INSTANCE;
            });
        }
        assertTrue(ran.isEmpty());
        assertTrue(loop.processNextTask());
        assertEquals(List.of("first"), ran);
        assertTrue(loop.processNextTask());
        assertFalse(loop.processNextTask());
        assertEquals(List.of("first", "second"), ran);
    }

    @Test
    public void useCountSplitsUnconfinedAndConfinedUsers() {
        Loop loop = new Loop();
        loop.incrementUseCount(true);
        assertEquals(1L << 32, loop.getUseCount());
        assertTrue(loop.isActive());
        loop.decrementUseCount(true);
        assertEquals(0, loop.getUseCount());
        assertEquals(0, loop.shutdowns);

        loop.incrementUseCount(false);
        loop.incrementUseCount(false);
        assertTrue(loop.getShutdownWhenIdle());
        assertFalse(loop.isActive());
        loop.decrementUseCount(false);
        assertEquals(1, loop.getUseCount());
        assertEquals(0, loop.shutdowns);
        loop.decrementUseCount(false);
        assertEquals(0, loop.getUseCount());
        assertEquals(1, loop.shutdowns);
    }
}

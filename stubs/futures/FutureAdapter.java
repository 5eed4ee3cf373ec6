// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter: a Resolver is handed a Completer, which
// completes the adapter's future.
package futures;

import java.util.concurrent.CompletableFuture;

public final class FutureAdapter {
    public interface Resolver {
        Object scheduleFetch(Completer completer);
    }

    public static final class Completer {
        public final CompletableFuture<Object> future = new CompletableFuture<>();
        public boolean set(Object value) {
            return future.complete(value);
        }

        public boolean setException(Throwable t) {
            return future.completeExceptionally(t);
        }
    }
}

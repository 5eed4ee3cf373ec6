// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter (outside library code, reached
// here under this name): a future completed through a completer handed to a resolver.
package concurrent;

import java.util.concurrent.CompletableFuture;

public final class FutureAdapter {

    private FutureAdapter() {
    }

    public interface Resolver {
        /** Keeps the completer to complete later; the return value only tags the future. */
        Object attachCompleter(Completer completer) throws Exception;
    }

    public static final class Completer {
        final CompletableFuture<Object> future = new CompletableFuture<>();

        public boolean set(Object value) {
            return future.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.completeExceptionally(error);
        }
    }

    /** A resolver that throws fails the future with that exception. */
    public static CompletableFuture<Object> getFuture(Resolver resolver) {
        Completer completer = new Completer();
        try {
            // The returned tag is dropped; AndroidX keeps it for the future's toString.
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}

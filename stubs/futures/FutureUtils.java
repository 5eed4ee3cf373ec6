// Stand-in for CameraX's Futures utility (outside library code).
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import concurrent.FutureAdapter;

public final class FutureUtils {

    private FutureUtils() {
    }

    /** Completes the completer with the future's value or failure once it is done. */
    public static void propagate(CompletableFuture<?> future, FutureAdapter.Completer completer) {
        future.whenComplete((value, error) -> {
            if (error == null) {
                completer.set(value);
            } else {
                completer.setException(error instanceof CompletionException ? error.getCause() : error);
            }
        });
    }
}

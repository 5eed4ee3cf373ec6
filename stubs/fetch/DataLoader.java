// Stand-in for a library data loader: its executor, and a Request (an inner class upstream, so it names its loader
// this$0) carrying the work to run.
package fetch;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class DataLoader {
    public final Executor executor;

    public DataLoader(Executor executor) {
        this.executor = executor;
    }

    public static final class Request {
        public final DataLoader this$0;
        public final Callable<?> work;

        public Request(DataLoader loader, Callable<?> work) {
            this.this$0 = loader;
            this.work = work;
        }
    }
}

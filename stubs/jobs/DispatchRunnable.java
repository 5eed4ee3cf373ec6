// Stand-in for a library dispatch runnable: runs the request's work and completes the completer with its outcome.
package jobs;

import fetch.DataLoader;

import futures.FutureAdapter;

public final class DispatchRunnable implements Runnable {
    public final DataLoader.Request request;
    public final FutureAdapter.Completer completer;
    public final int kind;

    public DispatchRunnable(DataLoader.Request request, FutureAdapter.Completer completer, int kind) {
        this.request = request;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            completer.set(request.work.call());
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}

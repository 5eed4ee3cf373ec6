// Stand-in for CameraX's waitForSessionUpdateId resolver (outside library code): completes once a
// capture result carries the given session update id.
package app.support;

import concurrent.FutureAdapter;

public class SessionUpdateResolver implements FutureAdapter.Resolver {

    final CaptureControl control;
    final long sessionId;

    public SessionUpdateResolver(CaptureControl control, long sessionId) {
        this.control = control;
        this.sessionId = sessionId;
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer completer) {
        control.waitForSessionUpdate(sessionId, completer);
        return "waitForSessionUpdateId:" + sessionId;
    }
}

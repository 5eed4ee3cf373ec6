package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CompositeStateCallbackTest {

    private static CameraDevice.StateCallback recorder(String name, List<String> calls) {
        return new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                calls.add(name + " opened");
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
                calls.add(name + " disconnected");
            }

            @Override
            public void onError(CameraDevice camera, int error) {
                calls.add(name + " error " + error);
            }

            @Override
            public void onClosed(CameraDevice camera) {
                calls.add(name + " closed");
            }
        };
    }

    @Test
    public void fansEachEventOutInOrderSkippingNoOps() {
        List<String> calls = new ArrayList<>();
        CompositeStateCallback all = new CompositeStateCallback(
                Arrays.asList(new NoOpStateCallback(), recorder("A", calls), recorder("B", calls)));
        assertEquals(2, all.callbacks.size());
        all.onOpened(null);
        all.onDisconnected(null);
        all.onError(null, 3);
        all.onClosed(null);
        assertEquals(Arrays.asList("A opened", "B opened", "A disconnected", "B disconnected",
                "A error 3", "B error 3", "A closed", "B closed"), calls);
    }

    @Test
    public void onlyNoOpsLeaveNothingAndLaterInputChangesAreNotSeen() {
        List<CameraDevice.StateCallback> input = new ArrayList<>(Arrays.asList(new NoOpStateCallback()));
        CompositeStateCallback all = new CompositeStateCallback(input);
        List<String> calls = new ArrayList<>();
        input.add(recorder("late", calls));
        all.onError(null, 1);
        assertTrue(all.callbacks.isEmpty());
        assertTrue(calls.isEmpty());
    }
}

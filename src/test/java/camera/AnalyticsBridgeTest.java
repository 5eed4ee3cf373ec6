package camera;

import static org.junit.Assert.*;

import adclient.AdValue;
import adclient.ValueListener;

import adruntime.AdSession;

import ads.AdEvent;
import ads.AdEventBuilder;
import ads.AdShowException;
import ads.AdapterHolder;
import ads.AdapterWrapper;
import ads.BytesPayload;
import ads.EventData;
import ads.EventReceiver;
import ads.EventSource;
import ads.LoadValue;
import ads.MessageListener;
import ads.RequestHolder;
import ads.UnitConfig;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import persistence.FileStore;

import remote.RemoteClient;
import remote.RemoteProxy;
import remote.TaskResultBinder;

import tasks.PendingTask;
import tasks.TaskCompletion;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void analyticsEventsBecomeBreadcrumbs() throws Exception {
        Bundle params = new Bundle();
        params.putInt("value", 3);
        // Null-valued parameters are left out of the JSON. A null bundle throws instead of giving
        // empty parameters.
        params.putString("dropped", null);
        String json = "{\"name\":\"buy\",\"parameters\":{\"value\":3}}";
        assertEquals(json, AnalyticsBridge.buildEventJson("buy", params));
        assertThrows(NullPointerException.class, () -> AnalyticsBridge.buildEventJson("buy", null));

        List<String> crumbs = new ArrayList<>();
        AnalyticsBridge bridge = new AnalyticsBridge();
        // Events sent before a handler is registered are dropped, not buffered. Only the second
        // event arrives, prefixed with "$A$:".
        bridge.onEvent("buy", params);
        bridge.registerBreadcrumbHandler(crumbs::add);
        bridge.onEvent("buy", params);
        assertEquals(Arrays.asList("$A$:" + json), crumbs);
    }

    @Test
    public void cachedSettingsAreReadWhenPresentAndValid() throws Exception {
        FileStore store = new FileStore(folder.getRoot());
        // A missing cache file gives null. Unparsable content also gives null and logs the
        // failure.
        assertNull(new AnalyticsBridge(store).toJson());
        File file = store.getFile("com.crashlytics.settings.json");
        Files.write(file.toPath(), "{\"settings_version\":3}".getBytes());
        assertEquals(3, new AnalyticsBridge(store).toJson().getInt("settings_version"));
        Files.write(file.toPath(), "oops".getBytes());
        assertNull(new AnalyticsBridge(store).toJson());
        assertEquals("Failed to fetch cached settings", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
    }

    @Test
    public void remoteCallIsWrittenToTheParcel() {
        TaskCompletion completion = new TaskCompletion();
        Object[] seen = new Object[4];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // The call must use code 1 and write, in this order: the interface token, the int
                // 1, a null string, a null bundle, then a binder holding the completion.
                if (code != 1) throw new RemoteException("code " + code);
                data.enforceInterface("test.IService");
                seen[0] = data.readInt();
                seen[1] = data.readString();
                seen[2] = data.readBundle();
                seen[3] = data.readStrongBinder();
                return true;
            }
        };
        new AnalyticsBridge().execute(new RemoteClient(new RemoteProxy(remote, "test.IService")), completion);
        assertEquals(1, seen[0]);
        assertNull(seen[1]);
        assertNull(seen[2]);
        assertSame(completion, ((TaskResultBinder) seen[3]).completion);

        IBinder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        // A RemoteException from the transaction reaches the caller.
        assertThrows(RemoteException.class, () -> new AnalyticsBridge().execute(new RemoteClient(new RemoteProxy(failing, "x")), completion));
    }

    @Test
    public void acceptDeliversByKindAndThenCopiesTheTarget() {
        String[] message = new String[1];
        // The kind picks the listener type: 4 for messages, 9 for values, 3 for event data split
        // into its two fields.
        new AnalyticsBridge("hello", 4).accept((MessageListener) m -> message[0] = m);
        assertEquals("hello", message[0]);
        AdValue value = new AdValue();
        AdValue[] gotValue = new AdValue[1];
        new AnalyticsBridge(value, 9).accept((ValueListener) v -> gotValue[0] = v);
        assertSame(value, gotValue[0]);
        EventData[] data = new EventData[1];
        new AnalyticsBridge(new EventSource("a", 2), 3).accept((EventReceiver) d -> data[0] = d);
        assertEquals("a", data[0].first);
        assertEquals(2, data[0].second);

        byte[] bytes = {1, 2};
        // The payload holds the same array, not a copy.
        assertSame(bytes, ((BytesPayload) new AnalyticsBridge(bytes, 0).createPayload()).bytes);

        List<String> signals = Arrays.asList("a", "b");
        // then() returns a task whose result is an equal but separate list.
        Object copy = ((PendingTask) new AnalyticsBridge(signals, 0).then(null)).result;
        assertEquals(signals, copy);
        assertNotSame(signals, copy);
    }

    @Test
    public void latencyIsRecordedInMilliseconds() {
        AdSession session = new AdSession();
        AnalyticsBridge bridge = new AnalyticsBridge(session, 0);
        // Durations are the current time minus the start, in milliseconds. The 5000 bound only
        // allows for a slow run. A timed record holds id and duration; a failed one adds the
        // reason.
        bridge.onRequestTimed(7, System.currentTimeMillis() - 50);
        bridge.onRequestFailed(8, System.currentTimeMillis() - 20, "timeout");
        Object[] timed = session.latencyTracker.records.get(0), failed = session.latencyTracker.records.get(1);
        assertEquals(7, timed[0]);
        assertTrue((Long) timed[1] >= 50 && (Long) timed[1] < 5000);
        assertEquals(8, failed[0]);
        assertTrue((Long) failed[1] >= 20);
        assertEquals("timeout", failed[2]);
    }

    @Test
    public void showSetsImmersiveModeAndWrapsFailures() throws Exception {
        boolean[] shown = new boolean[1];
        AdapterWrapper adapter = new AdapterWrapper(() -> shown[0] = true);
        // The immersive flag is set on the adapter and the ad is shown. A show failure is wrapped
        // in AdShowException with the original as its cause.
        new AnalyticsBridge(new AdapterHolder(adapter), 0).show(true, null, null);
        assertTrue(adapter.immersiveMode && shown[0]);

        IllegalStateException failure = new IllegalStateException("no fill");
        AdapterWrapper broken = new AdapterWrapper(() -> {
            throw failure;
        });
        AdShowException thrown = assertThrows(AdShowException.class, () -> new AnalyticsBridge(new AdapterHolder(broken), 0).show(false, null, null));
        assertSame(failure, thrown.getCause());
    }

    @Test
    public void applySetsTheUnitIdentifierOrTheLoadValue() {
        AdEvent event = new AdEvent();
        AdEventBuilder builder = new AdEventBuilder(event);
        // apply writes into the builder's own copy, so the event passed in keeps its empty
        // identifier.
        new AnalyticsBridge(new RequestHolder(new UnitConfig("unit-7")), 5).apply(builder);
        assertEquals("unit-7", ((AdEvent) builder.instance).requestInfo.unitInfo.identifier);
        assertEquals("", event.requestInfo.unitInfo.identifier);

        LoadValue loadValue = new LoadValue();
        // Kind 6 sets the load value on that same copy and keeps the identifier set earlier.
        new AnalyticsBridge(loadValue, 6).apply(builder);
        assertSame(loadValue, ((AdEvent) builder.instance).loadInfo.loadValue);
        assertEquals("unit-7", ((AdEvent) builder.instance).requestInfo.unitInfo.identifier);
        assertNull(event.loadInfo.loadValue);
    }
}

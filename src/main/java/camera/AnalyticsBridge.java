/*
 * Adapts a single object, held in target, to many callback interfaces, so one small class can
 * stand in for a listener, a task step, a payload or a settings reader. Each interface method
 * casts target to the type it needs, so an instance works only for the methods that match what it
 * was built with; a wrong pairing fails with ClassCastException. The kind number chooses behaviour
 * only in accept and apply. The no-argument constructor sets kind 13 and leaves target null, and
 * the file-store constructor sets kind 14 with the cached settings file. For breadcrumbs,
 * registerBreadcrumbHandler must run before onEvent, or events are dropped.
 */
package camera;

import adclient.AdInfo;
import adclient.AdValue;
import adclient.ValueListener;

import adruntime.AdSession;

import ads.AdConsumer;
import ads.AdController;
import ads.AdEvent;
import ads.AdEventBuilder;
import ads.AdHook;
import ads.AdInfoProvider;
import ads.AdLatencyListener;
import ads.AdLog;
import ads.AdMetadataListener;
import ads.AdPayload;
import ads.AdPresenter;
import ads.AdRequestEditor;
import ads.AdShowException;
import ads.AdShowable;
import ads.AdSink;
import ads.AdSource;
import ads.AdapterException;
import ads.AdapterHolder;
import ads.AdapterWrapper;
import ads.BytesPayload;
import ads.EventData;
import ads.EventReceiver;
import ads.EventSource;
import ads.LoadInfo;
import ads.LoadInfoBuilder;
import ads.LoadValue;
import ads.MessageBuilder;
import ads.MessageListener;
import ads.RequestHolder;
import ads.RequestInfo;
import ads.RequestInfoBuilder;
import ads.UnitConfig;
import ads.UnitInfo;
import ads.UnitInfoBuilder;

import analytics.AnalyticsEventReceiver;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;

import calls.RemoteInvocation;

import clients.BaseClient;

import common.CommonUtils;

import persistence.FileStore;

import remote.RemoteClient;
import remote.RemoteProxy;
import remote.TaskResultBinder;

import requests.RemoteRequest;

import tasks.PendingTask;
import tasks.TaskCompletion;
import tasks.TaskContinuation;
import tasks.TaskFactory;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsBridge implements AdSource, AdHook, AdSink, AdShowable, AdRequestEditor, AdLatencyListener, AdInfoProvider, AdConsumer, RemoteInvocation, TaskContinuation, AnalyticsEventReceiver, BreadcrumbSource {
    /**
     * Picks the branch in accept, where 4 and 9 have their own cases, and in apply, where 5 does;
     * any other value takes the default branch.
     */
    public final int kind;
    /**
     * Not final, because registerBreadcrumbHandler replaces it after construction.
     */
    public Object target;

    public AnalyticsBridge() {
        this.kind = 13;
    }

    public AnalyticsBridge(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Points target at a File from the store, which toJson reads later; kind 14 matches no special
     * case in accept or apply.
     */
    public AnalyticsBridge(FileStore fileStore) {
        this.kind = 14;
        this.target = fileStore.getFile("com.crashlytics.settings.json");
    }

    /**
     * Makes a blocking binder call that sends a request and a binder wrapping the completion, so
     * the remote process can reach the completion through that binder.
     */
    @Override
    public final void execute(Object object, Object object1) {
        try {
            BaseClient client = (RemoteClient) object;
            TaskCompletion completion = (TaskCompletion) object1;
            RemoteProxy proxy = (RemoteProxy) client.getService();
            RemoteRequest request = new RemoteRequest(null, null);
            TaskResultBinder binder = new TaskResultBinder(completion);
            Parcel _data = Parcel.obtain();
            _data.writeInterfaceToken(proxy.descriptor);
            // A 1 written before the parcelable marks it as present, which is the layout
            // AIDL-generated readers expect before they unflatten the object.
            _data.writeInt(1);
            request.writeToParcel(_data, 0);
            _data.writeStrongBinder(binder);
            Parcel _result = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a blocking call, and readException rethrows
                // any exception the remote side wrote into the reply.
                proxy.remote.transact(1, _data, _result, 0);
                _result.readException();
            } finally {
                _data.recycle();
                _result.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, escapes unchanged, because execute declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AdPayload createPayload() {
        return new BytesPayload((byte[]) this.target);
    }

    /**
     * Hands target to the listener passed in, and the kind picks the listener type. Kind 4 passes
     * target as a String message and kind 9 passes it as a value. Any other kind unpacks the two
     * fields of an EventSource into new EventData.
     */
    @Override
    public final void accept(Object any) {
        switch (this.kind) {
            case 4:
                ((MessageListener)any).onMessage((String)target);
                return;
            case 9:
                ((ValueListener)any).onValue((AdValue)target);
                return;
            default:
                EventReceiver receiver = (EventReceiver) any;
                EventSource source = (EventSource) target;
                receiver.onEventData(new EventData(source.first, source.second));
                return;
        }
    }

    /**
     * Latency is the wall-clock milliseconds elapsed since startTime: a request started at 1000
     * and timed at 1250 gives 250.
     */
    @Override
    public final void onRequestTimed(int requestType, long startTime) {
        ((AdSession)target).latencyTracker.recordLatency(requestType,System.currentTimeMillis()-startTime);
    }

    /**
     * Uses the same elapsed time as onRequestTimed, but records it as an error with the message
     * and two null fields.
     */
    @Override
    public final void onRequestFailed(int requestType, long startTime, String error) {
        ((AdSession)target).latencyTracker.recordError(requestType,System.currentTimeMillis()-startTime, null, null, error);
    }

    @Override
    public final void run() {
        ((AdPresenter) target).view.refresh();
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        // Replaces any earlier handler; onEvent reads it from here.
        target = breadcrumbHandler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }

    }

    /**
     * Events that arrive before a handler is registered are dropped silently. A serialization
     * failure is logged as a warning and never reaches the caller.
     */
    @Override
    public final void onEvent(String name, Bundle bundle) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.target;
        if (handler != null) {
            try {
                // The breadcrumb is the prefix $A$: followed by the event JSON; name click with
                // parameter id 5 gives $A$:{"name":"click","parameters":{"id":5}}.
                handler.handleBreadcrumb("$A$:" + buildEventJson(name, bundle));
            } catch (JSONException exception) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }

    }

    /**
     * Copies every bundle entry into a parameters object placed next to the name, so an empty
     * bundle yields an empty parameters object. JSONObject.put drops a key whose value is null and
     * throws JSONException for a value such as NaN; onEvent catches that exception.
     */
    public static String buildEventJson(String name, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject paramObject = new JSONObject();
        Set<String> keySet = params.keySet();
        for (String key : keySet) {
            paramObject.put(key, params.get(key));
        }
        event.put("name", name);
        event.put("parameters", paramObject);

        return event.toString();
    }

    /**
     * Sets immersive mode on the wrapped adapter, then starts the video. Any throwable from
     * showVideo is wrapped in AdapterException, then logged and rethrown as AdShowException
     * carrying that exception's cause.
     */
    @Override
    public final void show(boolean immersiveMode, Context context, AdMetadataListener onAdMetadataListener) throws AdShowException {
        AdapterHolder holder = (AdapterHolder) target;
        try {
            ((AdapterWrapper) holder.adapter).setImmersiveMode(immersiveMode);
            AdapterWrapper adapter = (AdapterWrapper) holder.adapter;
            try {
                adapter.delegate.showVideo();
            } catch (Throwable throwable) {
                throw new AdapterException(throwable);
            }
        } catch (AdapterException exception) {
            AdLog.warn("Cannot show rewarded video.", exception);
            throw new AdShowException(exception.getCause());
        }
    }

    @Override
    public final void apply(AdEventBuilder eventBuilder) {
        switch (this.kind) {
            // Kind 5 copies the unit identifier from the held request's config into the event. It
            // rebuilds unit info first, then request info, then sets the result on the event,
            // working from the inside out.
            case 5: {
                RequestHolder holder = (RequestHolder) target;
                MessageBuilder requestInfoBuilder = (RequestInfoBuilder) eventBuilder.getRequestInfo().toBuilder();
                MessageBuilder unitInfoBuilder = (UnitInfoBuilder) eventBuilder.getRequestInfo().getUnitInfo().toBuilder();
                String identifier = ((UnitConfig) holder.request.config).identifier;
                // Each write to a builder's instance comes right after copyOnWrite on that same
                // builder; keep this pairing when adding fields.
                unitInfoBuilder.copyOnWrite();
                UnitInfo.setIdentifier((UnitInfo) unitInfoBuilder.instance, identifier);
                requestInfoBuilder.copyOnWrite();
                RequestInfo.setUnitInfo((RequestInfo) requestInfoBuilder.instance, (UnitInfo) unitInfoBuilder.build());
                eventBuilder.copyOnWrite();
                AdEvent.setRequestInfo((AdEvent) eventBuilder.instance, (RequestInfo) requestInfoBuilder.build());
                return;
            }
            // Any other kind stores the held LoadValue in the event's load info, following the
            // same copyOnWrite-then-set order.
            default: {
                LoadValue loadValue = (LoadValue) target;
                MessageBuilder loadInfoBuilder = (LoadInfoBuilder) ((AdEvent) eventBuilder.instance).getLoadInfo().toBuilder();
                loadInfoBuilder.copyOnWrite();
                LoadInfo.setLoadValue((LoadInfo) loadInfoBuilder.instance, loadValue);
                eventBuilder.copyOnWrite();
                AdEvent.setLoadInfo((AdEvent) eventBuilder.instance, (LoadInfo) loadInfoBuilder.build());
                return;
            }
        }
    }

    @Override
    public final AdInfo provideAdInfo() {
        return ((AdController) target).getAdInfo();
    }

    /**
     * Ignores the finished task and returns an already completed task that holds a new list of
     * target's elements, so changes to the result leave target's collection untouched.
     */
    @Override
    public final Object then(PendingTask task) {
        ArrayList signals = new ArrayList<>();
        signals.addAll((Collection) this.target);
        return TaskFactory.completed(signals);
    }

    /**
     * Returns the cached settings as JSON, or null when the file is missing or cannot be read or
     * parsed; errors are logged, not thrown. The finally block closes the stream on every path,
     * the early returns included.
     */
    public final JSONObject toJson() {
        FileInputStream inputStream = null;

        JSONObject settings;
        try {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
            }

            try {
                File settingsFile = (File)target;
                if (!settingsFile.exists()) {
                    boolean verbose = Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
                    settings = null;
                    if (verbose) {
                        Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                    }
                    return settings;
                }
                inputStream = new FileInputStream(settingsFile);
                settings = new JSONObject(CommonUtils.streamToString(inputStream));
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
                return null;
            }

            return settings;
        } finally {
            CommonUtils.closeOrLog(inputStream, "Error while closing settings cache file.");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Acts as one callback object that serves five unrelated interfaces, each method casting the
 * single held object to the type it needs. A metrics uploader is reset, an analytics proxy is
 * wired to a newly available connector, a capture session re-applies its config, fetched remote
 * config is activated, and a data-loader request is dispatched. The held object's runtime type
 * must match the method being invoked, or the cast throws ClassCastException. No state is shared
 * between methods beyond that reference.
 */
package app.purchase.callbacks;

import android.util.Log;

import abt.ExperimentException;

import analytics.AnalyticsConnector;

import analyticslog.OriginEventLogger;

import breadcrumbs.BreadcrumbHandler;

import camera.AnalyticsBridge;

import capture.CaptureSession;
import capture.SessionNotifier;

import configstore.ConfigCache;
import configstore.ConfigContainer;
import configstore.ConfigStorage;

import crashanalytics.AnalyticsListener;
import crashanalytics.AnalyticsProxy;

import eventlog.BlockingEventLogger;

import fetch.DataLoader;

import futures.FutureAdapter;

import inject.Deferred;
import inject.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jobs.DispatchRunnable;

import org.json.JSONArray;
import org.json.JSONException;

import remoteconfig.RemoteConfig;

import shared.Logger;

import sync.Guard;

import tasks.Continuation;
import tasks.Task;
import tasks.TaskImpl;
import tasks.Tasks;

public final class AnalyticsConfigHandler implements Guard.CriticalSection, Deferred.Handler,
        SessionNotifier.Listener, FutureAdapter.Resolver, Continuation {

    /**
     * Set once by the constructor and never checked before casting; whoever builds this handler
     * must pass the object that the interface they register it under expects.
     */
    public final Object listenerHolder;

    public AnalyticsConfigHandler(Object listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public Object execute() {
        ((EventUploader) listenerHolder).metricsStore.resetMetrics();
        return null;
    }

    @Override
    public void onAnalyticsAvailable(Provider provider) {
        AnalyticsProxy proxy = (AnalyticsProxy) this.listenerHolder;
        Objects.requireNonNull(proxy);
        Logger logger = Logger.defaultLogger;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) provider.get();
        OriginEventLogger subscriber = new OriginEventLogger(analyticsConnector);
        AnalyticsListener listener = new AnalyticsListener();

        // Registration is tried under origin "clx" first; a null handle means it failed. The
        // fallback origin "crash" is then tried, and success there only adds an update warning. If
        // both return null, the proxy is left as it was.
        AnalyticsConnector.Handle clx = analyticsConnector.registerListener("clx", listener);
        if (clx == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            clx = analyticsConnector.registerListener("crash", listener);
            if (clx != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (clx != null) {
            logger.debug("Registered Firebase Analytics listener.");
            AnalyticsBridge subscriberProxy = new AnalyticsBridge();
            BlockingEventLogger factory = new BlockingEventLogger(subscriber);
            // The existing breadcrumb handlers are copied into the new bridge, and both proxy
            // fields are replaced while the proxy is locked, so the copy and the swap happen as
            // one step for any code that also synchronizes on the proxy.
            synchronized (proxy) {
                for (BreadcrumbHandler handler : (ArrayList<BreadcrumbHandler>) proxy.breadcrumbHandlers) {
                    subscriberProxy.registerBreadcrumbHandler(handler);
                }
                // The listener and the proxy are given the same bridge and logger instances, so
                // connector events and proxy calls feed one shared path.
                listener.breadcrumbReceiver = subscriberProxy;
                listener.originReceiver = factory;
                proxy.breadcrumbSource = subscriberProxy;
                proxy.eventLogger = factory;
            }
        } else {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    /**
     * Re-applies the stored session config only when the state is exactly 5; the check and the
     * apply run under the session lock so they see the same state.
     */
    public void retryPending() {
        CaptureSession consumer = (CaptureSession) this.listenerHolder;
        synchronized (consumer.lock) {
            int state = consumer.state;
            if (state == 5) {
                consumer.apply(consumer.sessionConfig);
            }
        }
    }

    @Override
    public Object activateFetched(Task task) {
        RemoteConfig config = (RemoteConfig) this.listenerHolder;
        Objects.requireNonNull(config);
        boolean value;
        if (task.isSuccessful()) {
            ConfigCache storage = config.fetchedConfigs;
            // On success, the fetched cache, now activated, is reset to an already-completed null
            // task, and its backing file is deleted before the new experiments are applied.
            synchronized (storage) {
                storage.cachedTask = (TaskImpl) Tasks.forResult(null);
            }

            ConfigStorage version = storage.storageClient;
            // The fetched-config file is deleted while holding the storage object's lock.
            synchronized (version) {
                version.context.deleteFile(version.fileName);
            }

            // A null result is logged as an error, but the method still returns true because the
            // task itself succeeded.
            if (task.getResult() != null) {
                JSONArray remoteKeys = ((ConfigContainer) task.getResult()).abtExperiments;
                // With no experiments component the ABT update is skipped. Parse and update
                // failures are only logged, so activation still reports true.
                if (config.experiments != null) {
                    try {
                        List<Map<String, String>> object = RemoteConfig.toExperimentMaps(remoteKeys);
                        config.experiments.replaceAllExperiments(object);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (ExperimentException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }

            value = true;
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public Object scheduleFetch(FutureAdapter.Completer job) {
        // Wraps the request and completer in a DispatchRunnable with the constant 3 and runs it on
        // the loader's executor. The returned string "fetchData" is this resolver's result, not
        // the fetched data.
        DataLoader.Request coordinator = (DataLoader.Request) this.listenerHolder;
        coordinator.this$0.executor.execute(new DispatchRunnable(coordinator, job, 3));
        return "fetchData";
    }
}

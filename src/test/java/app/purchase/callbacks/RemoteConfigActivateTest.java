package app.purchase.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import abt.Experiments;

import android.content.Context;

import configstore.ConfigCache;
import configstore.ConfigContainer;
import configstore.ConfigStorage;

import java.io.File;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remoteconfig.RemoteConfig;

import tasks.TaskImpl;
import tasks.Tasks;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigActivateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ConfigCache storedCache(String fileName) throws Exception {
        ConfigCache cache = new ConfigCache();
        cache.storageClient = new ConfigStorage(context, fileName);
        cache.cachedTask = (TaskImpl) Tasks.forResult(new ConfigContainer(new JSONArray()));
        assertTrue(new File(context.getFilesDir(), fileName).createNewFile());
        return cache;
    }

    @Test
    public void activationClearsTheFetchedConfigsAndKeepsTheActivatedOnes() throws Exception {
        ConfigCache fetched = storedCache("fetched.json");
        ConfigCache activated = storedCache("activated.json");
        TaskImpl activeTask = activated.cachedTask;
        Experiments experiments = new Experiments();
        AnalyticsConfigHandler handler = new AnalyticsConfigHandler(new RemoteConfig(fetched, activated, experiments));

        TaskImpl failed = new TaskImpl();
        failed.setException(new IllegalStateException("no network"));
        assertEquals(false, handler.activateFetched(failed));
        assertTrue(new File(context.getFilesDir(), "fetched.json").exists());

        Object result = handler.activateFetched(Tasks.forResult(new ConfigContainer(new JSONArray("[{\"experimentId\":\"e1\"}]"))));
        assertEquals(true, result);
        assertNull(fetched.cachedTask.getResult());
        assertFalse(new File(context.getFilesDir(), "fetched.json").exists());
        assertSame(activeTask, activated.cachedTask);
        assertTrue(new File(context.getFilesDir(), "activated.json").exists());
        assertEquals("e1", experiments.running.get(0).get("experimentId"));
    }
}

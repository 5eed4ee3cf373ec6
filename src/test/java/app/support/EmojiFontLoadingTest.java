package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.emoji2.text.e;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.n_2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fontprovider.FontResult;

@RunWith(RobolectricTestRunner.class)
public class EmojiFontLoadingTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<Object> loaded = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    /**
     * Records every outcome so each test can check that a load gave exactly the reports it expects
     * and no others.
     */
    private final e.h_2 callback = new e.h_2() {
        @Override
        public void b(n_2 metadataRepo) {
            loaded.add(metadataRepo);
        }

        @Override
        public void a(Throwable error) {
            failures.add(error.getMessage());
        }
    };

    /** A font file whose "meta" table holds the emoji metadata "DATA". */
    private Uri emojiFont() throws Exception {
        // The sizes add up to 60 bytes: a 12-byte header, one 16-byte record pointing at offset 28
        // with length 32, then a 16-byte table header, one 12-byte entry and the 4 data bytes. The
        // entry's offset 28 counts from the table start, so the data sits at 28 + 28 = 56.
        ByteBuffer font = ByteBuffer.allocate(60);
        font.putInt(0x00010000).putShort((short) 1).putShort((short) 0).putInt(0)
                .putInt(0x6d657461).putInt(0).putInt(28).putInt(32)
                .putInt(1).putInt(0).putInt(0).putInt(1)
                .putInt(0x456d6a69).putInt(28).putInt(4)
                .put("DATA".getBytes(StandardCharsets.US_ASCII));
        File file = folder.newFile("emoji.ttf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(font.array());
        }
        return Uri.fromFile(file);
    }

    private void load(Callable<FontResult> fetcher) {
        k_2.b_2 loader = new k_2.b_2(RuntimeEnvironment.getApplication(), fetcher, callback);
        // Kind 1 runs the loader on this thread, so the lists are filled when run() returns.
        // Whatever the outcome, h must be null afterwards.
        new StartupRunnable(loader, 1).run();
        assertNull(loader.h);
    }

    @Test
    public void loadedFontGivesTypefaceAndMetadata() throws Exception {
        Uri font = emojiFont();
        load(() -> new FontResult(font, 0));
        assertEquals(Collections.emptyList(), failures);
        n_2 repo = (n_2) loaded.get(0);
        assertNotNull(repo.typeface);
        assertEquals("DATA", StandardCharsets.US_ASCII.decode(repo.metadata).toString());
    }

    @Test
    public void badResultCodeOrUnreadableFileIsReportedAsFailure() throws Exception {
        Uri font = emojiFont();
        load(() -> new FontResult(font, 1));
        load(() -> new FontResult(Uri.fromFile(new File(folder.getRoot(), "missing.ttf")), 0));
        // Failures arrive in load order. A non-OK result code is reported with its value in
        // parentheses.
        assertEquals(List.of("fetchFonts result is not OK. (1)", "Unable to open file."), failures);
        assertTrue(loaded.isEmpty());
    }

    @Test
    public void clearedCallbackStopsLoadingOrDropsTheResult() throws Exception {
        Uri font = emojiFont();
        List<String> fetched = new ArrayList<>();
        k_2.b_2 cleared = new k_2.b_2(RuntimeEnvironment.getApplication(), () -> {
            fetched.add("fetch");
            return new FontResult(font, 0);
        }, null);
        new StartupRunnable(cleared, 1).run();
        // A null callback must end the load before the fetcher is called.
        assertTrue(fetched.isEmpty());

        k_2.b_2[] loader = new k_2.b_2[1];
        loader[0] = new k_2.b_2(RuntimeEnvironment.getApplication(), () -> {
            // Clearing h from inside the fetch must drop the fetched font: nothing is loaded and
            // no failure is reported.
            loader[0].h = null;
            return new FontResult(font, 0);
        }, callback);
        new StartupRunnable(loader[0], 1).run();
        assertEquals(Collections.emptyList(), loaded);
        assertTrue(failures.isEmpty());
    }
}

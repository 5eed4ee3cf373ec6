package camera;

import static org.junit.Assert.*;

import adclient.AdRequestOptions;

import ads.AdWorkers;
import ads.CodecDetails;
import ads.CodecQueryException;
import ads.Loadable;
import ads.TrackFormat;

import android.graphics.Path;
import android.graphics.RectF;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import quirks.SessionQuirk;

import shapes.TrimPath;

@RunWith(RobolectricTestRunner.class)
public class CameraWrapperTest {
    // Loads in steps of 10 up to the position it is asked for.
    static final class StepLoader implements Loadable {
        long position;

        StepLoader(long position) {
            this.position = position;
        }

        @Override
        public long nextLoadPosition() {
            return position;
        }

        @Override
        public boolean continueLoading(long upTo) {
            // Returns false once the target is reached, so a caller can loop until no loader
            // moves.
            if (position >= upTo) return false;
            position += 10;
            return true;
        }
    }

    private static RectF trimmedLine(CameraWrapper trims) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(100, 0);
        trims.applyPath(path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds;
    }

    @Test
    public void trimPathsAreScaledAndAppliedFromTheLastAdded() {
        CameraWrapper one = new CameraWrapper(1);
        // Start and end are percentages of the 100-unit line. With the third value 90, the kept
        // span becomes 50 to 100.
        one.addTrimPath(new TrimPath(25, 75, 90, false));
        RectF bounds = trimmedLine(one);
        assertEquals(50, bounds.left, 0.5);
        assertEquals(100, bounds.right, 0.5);

        CameraWrapper several = new CameraWrapper(1);
        // The null trim is ignored. The expected 50 to 75 holds only when the trims apply from the
        // last added back to the first.
        several.addTrimPath(new TrimPath(0, 50, 0, false));
        several.addTrimPath(new TrimPath(50, 100, 0, false));
        several.addTrimPath(new TrimPath(0, 10, 0, true));
        several.addTrimPath(null);
        bounds = trimmedLine(several);
        assertEquals(50, bounds.left, 0.5);
        assertEquals(75, bounds.right, 0.5);
    }

    @Test
    public void codecsAreScoredBySupport() {
        CameraWrapper avc = new CameraWrapper(new TrackFormat("video/avc"));
        // The score is 1 when the codec lists the format's type, 0 when it does not, and -1 when
        // the capability query throws.
        assertEquals(1, avc.score(new CodecDetails("video/hevc", "video/avc")));
        assertEquals(0, avc.score(new CodecDetails("audio/mp4a-latm")));
        assertEquals(-1, avc.score(new CodecDetails() {
            @Override
            public boolean supportsFormat(TrackFormat format) throws CodecQueryException {
                throw new CodecQueryException("no capabilities");
            }
        }));
    }

    @Test
    public void compositeLoaderAdvancesTheLaggingLoaders() {
        // The composite position is the smallest one, skipping finished loaders at Long.MIN_VALUE:
        // here 3. No loaders, or only one at Long.MAX_VALUE, gives Long.MIN_VALUE.
        assertEquals(3, new CameraWrapper(new Loadable[] {new StepLoader(5), new StepLoader(3), new StepLoader(Long.MIN_VALUE)}).nextLoadPosition());
        assertEquals(Long.MIN_VALUE, new CameraWrapper(new Loadable[0]).nextLoadPosition());
        assertEquals(Long.MIN_VALUE, new CameraWrapper(new Loadable[] {new StepLoader(Long.MAX_VALUE)}).nextLoadPosition());

        StepLoader a = new StepLoader(0), b = new StepLoader(5), done = new StepLoader(Long.MIN_VALUE);
        CameraWrapper composite = new CameraWrapper(new Loadable[] {a, b, done});
        // Loaders behind 20 step by 10 until they reach it: a goes 0, 10, 20 and b goes 5, 15, 25.
        // The finished loader is left alone. On the second call nothing lags, so it returns false.
        assertTrue(composite.continueLoading(20));
        assertEquals(20, a.position);
        assertEquals(25, b.position);
        assertEquals(Long.MIN_VALUE, done.position);
        assertFalse(composite.continueLoading(20));
        assertFalse(new CameraWrapper(new Loadable[] {done}).continueLoading(20));
    }

    @Test
    public void mediaTypeComesFromTheJson() throws Exception {
        // media_type 0 maps to 2 and 1 maps to 1. Any other value, or none, gives 3.
        assertEquals(2, new CameraWrapper(new JSONObject("{\"media_type\":0}")).mediaType());
        assertEquals(1, new CameraWrapper(new JSONObject("{\"media_type\":1}")).mediaType());
        assertEquals(3, new CameraWrapper(new JSONObject("{\"media_type\":7}")).mediaType());
        assertEquals(3, new CameraWrapper(new JSONObject("{}")).mediaType());
    }

    @Test
    public void kindsGiveTheSharedWorkerOrTheSessionQuirk() {
        // Kind 8 gives the shared worker. Kind 2 gives a quirk only on a listed device and null
        // elsewhere.
        assertSame(AdWorkers.shared, new CameraWrapper(8).value);
        assertNull(new CameraWrapper(2).value);
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 2");
        assertTrue(new CameraWrapper(2).value instanceof SessionQuirk);
    }

    @Test
    public void optionsAreHandedToTheReceiver() {
        AdRequestOptions options = new AdRequestOptions();
        AdRequestOptions[] received = new AdRequestOptions[1];
        new CameraWrapper(options).accept((adclient.OptionsReceiver) o -> received[0] = o);
        assertSame(options, received[0]);
    }
}

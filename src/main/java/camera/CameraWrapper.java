/*
 * Holds one object in value and exposes it through several unrelated interfaces. The object can be
 * a list of trim paths applied to a Path, a task finished on result, a format for codec checks, a
 * controller released on run, options handed to a receiver, JSON giving a media type, or an array
 * of loaders treated as one. Every method casts value to the type it needs, so an instance must be
 * built with the object its caller's interface expects.
 */
package camera;

import adclient.AdRequestOptions;
import adclient.OptionsReceiver;

import ads.AdAction;
import ads.AdConsumer;
import ads.AdController;
import ads.AdTask;
import ads.AdWorkers;
import ads.CodecDetails;
import ads.CodecQueryException;
import ads.CodecScorer;
import ads.FutureListener;
import ads.Loadable;
import ads.TrackFormat;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import paths.PathTrimmer;

import quirks.DeviceQuirkRegistry;
import quirks.SessionQuirk;

import shapes.TrimPath;

public final class CameraWrapper implements Loadable, AdAction, AdConsumer, FutureListener, CodecScorer {

    public final Object value;
    public CameraWrapper(Object object) {
        this.value = object;
    }
    /**
     * Kind 1 starts an empty list for addTrimPath and applyPath, and kind 8 takes the shared
     * workers. Any other kind looks up the session quirk in the registry, which can yield null.
     */
    public CameraWrapper(int kind) {
        switch (kind) {
            case 1:
                this.value = new ArrayList<>();
                break;
            case 8:
                this.value = AdWorkers.shared;
                break;
            default:
                this.value = DeviceQuirkRegistry.get(SessionQuirk.class);
                break;
        }
    }

    /**
     * Applies trims from the last one added back to the first, skipping null and hidden entries.
     * Start and end are divided by 100 and offset by 360, so start 25, end 75 and offset 90 become
     * 0.25, 0.75 and 0.25.
     */
    public final void applyPath(Path path) {
        for (int i = ((List) value).size() - 1; i >= 0; i--) {
            TrimPath trimPath = (TrimPath) ((List) value).get(i);
            if (trimPath != null && !trimPath.hidden) {
                PathTrimmer.applyTrim(path, trimPath.start.value() / 100.0F, trimPath.end.value() / 100.0F, trimPath.offset.value() / 360.0F);
            }
        }
    }

    public final void addTrimPath(TrimPath trimPath) {
        ((List) value).add(trimPath);
    }

    @Override
    public final void onResult(Object any) {
        ((AdTask) value).finish();
    }

    // Returns 1 if the codec supports the format, 0 if not, -1 if the query failed.
    @Override
    public final int score(Object any) {
        TrackFormat format = (TrackFormat) value;
        CodecDetails details = (CodecDetails) any;
        // Starts at -1, so a CodecQueryException, which is swallowed, yields -1; a false answer
        // sets 0 before returning.
        int result = -1;
        try {
            if (details.supportsFormat(format)) {
                return 1;
            }
            result = 0;
        } catch (CodecQueryException exception) {
        }
        return result;
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void run() {
        ((AdController) value).release();
    }

    @Override
    public final void accept(Object any) {
        ((OptionsReceiver) any).setOptions((AdRequestOptions) value);
    }

    /**
     * Maps media_type 0 to 2 and 1 to 1. Any other value maps to 3, including a missing key, which
     * optInt reads as -1.
     */
    public final int mediaType() {
        return switch (((JSONObject)value).optInt("media_type", -1)) {
            case 0 -> 2;
            case 1 -> 1;
            default -> 3;
        };
    }

    /**
     * Returns the smallest next position among the loaders, ignoring any that report
     * Long.MIN_VALUE; positions 500, MIN_VALUE and 200 give 200. When every loader reports
     * MIN_VALUE, or the array is empty, MIN_VALUE is returned.
     */
    @Override
    public final long nextLoadPosition() {

        long minPosition = Long.MAX_VALUE;
        for (Loadable loader : (Loadable[]) this.value) {
            long position = loader.nextLoadPosition();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }

        }
        return minPosition==Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
    }

    /**
     * Repeatedly lets only the loaders sitting at the current minimum position load, so the ones
     * furthest behind advance first. The loop ends when no position remains or a pass makes no
     * progress. The result says whether any pass made progress.
     */
    @Override
    public final boolean continueLoading(long time) {
        boolean result = false;
        boolean madeProgress;
        do {
            long minPosition = this.nextLoadPosition();
            if (minPosition == Long.MIN_VALUE) {
                return result;
            }
            madeProgress = false;
            for (Loadable loader : (Loadable[]) this.value) {
                if (loader.nextLoadPosition() == minPosition) {
                    // The |= keeps an earlier success even when later loaders in the pass return
                    // false.
                    madeProgress |= loader.continueLoading(time);
                }
            }

            result |= madeProgress;
        } while (madeProgress);

        return result;
    }
}

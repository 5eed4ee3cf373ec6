package app.support;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import com.evlerio.hidden.video_recorder.ui.PermissionsActivity;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import fontprovider.FontResult;
import graphics.FontFiles;
import graphics.TypefaceFactory;
import impl.SessionSurface;

/**
 * {@link Runnable} that runs one of several small one-argument tasks, chosen by {@code kind}.
 */
public final class StartupRunnable implements Runnable {

    /**
     * 0 drops a surface from the session's held set, 1 loads the emoji font, 2 starts background
     * work, and any other value animates the permissions button.
     */
    public final int kind;
    public final Object target;

    public StartupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ProcessingSession.heldSurfaces.remove((SessionSurface) target);
                break;
            case 1:
                // Loads the emoji font and hands the resulting metadata (or the failure) to the callback.
                androidx.emoji2.text.k_2.b_2 loader = (androidx.emoji2.text.k_2.b_2) target;
                // Returns before any font is fetched when loader.h is null.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = loader.d();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero result code, 2 included, throws here and is reported through
                    // the catch block.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.n_2 metadata;
                    try {
                        // Each beginSection has its own finally, so the trace sections stay
                        // balanced even when opening the file or building metadata throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.a;
                        Objects.requireNonNull(loader.c);
                        Typeface typeface = TypefaceFactory.instance.create(context, new FontResult[]{fontResult}, 0);
                        ByteBuffer buffer = FontFiles.map(loader.a, fontResult.uri);
                        // A missing buffer and a missing typeface are both treated as failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // loader.h is read again under the lock, so a value cleared during loading is
                    // seen, and the result is then dropped.
                    synchronized (loader.d) {
                        androidx.emoji2.text.e.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadata);
                        }
                    }
                    // loader.b() runs exactly once on either path. If the success handler throws,
                    // the catch block makes that single call.
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.e.h_2 failureCallback = loader.h;
                        if (failureCallback != null) {
                            failureCallback.a(th);
                        }
                    }
                    loader.b();
                }
                break;
            case 2:
                // With core size 0 and keep-alive 0 ms, the single worker thread exits as soon as
                // the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new androidx.activity.k_2((Context) target, 3));
                break;
            default:
                PermissionsActivity activity = (PermissionsActivity) target;
                Intrinsics.checkNotNull(activity, "this$0");
                activity.animateButton();
                break;
        }
    }
}

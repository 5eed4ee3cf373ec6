package com.evlerio.hidden.video_recorder;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.handlers.GetVideosCoroutine;
import app.handlers.NewGetVideosCoroutine;
import app.handlers.VideoListBackClickListener;
import app.videolist.VideoListAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivityVideoListBinding;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.evlerio.hidden.video.camera.recorder.R;
import com.evlerio.hidden.video_recorder.application.MyApplication;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import app.model.VideoItem;

import views.ViewLookup;

/**
 * Lists recorded videos. Loading runs on a background dispatcher, and the source depends on the
 * API level.
 */
public final class VideoListActivity extends AppCompatActivity {
    public ActivityVideoListBinding binding;

    public VideoListAdapter adapter;

    /**
     * The list is created once and kept as a final field, so the loaders and the adapter share
     * this same instance.
     */
    public final ArrayList<VideoItem> videos = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_video_list, null, false);
        int missingId = R.id.adViews2;
        LinearLayout adViews2 = ViewLookup.findChildViewById(view, R.id.adViews2);
        if (adViews2 != null) {
            missingId = R.id.banner_container;
            LinearLayout bannerContainer = ViewLookup.findChildViewById(view, R.id.banner_container);
            if (bannerContainer != null) {
                missingId = R.id.iv_videos_back;
                ImageView ivVideosBack = ViewLookup.findChildViewById(view, R.id.iv_videos_back);
                if (ivVideosBack != null) {
                    missingId = R.id.pb_loader;
                    ProgressBar pbLoader = ViewLookup.findChildViewById(view, R.id.pb_loader);
                    if (pbLoader != null) {
                        missingId = R.id.rcv_gallery;
                        RecyclerView rcvGallery = ViewLookup.findChildViewById(view, R.id.rcv_gallery);
                        if (rcvGallery != null) {
                            missingId = R.id.rl_video_heading;
                            RelativeLayout rlVideoHeading = ViewLookup.findChildViewById(view, R.id.rl_video_heading);
                            if (rlVideoHeading != null) {
                                missingId = R.id.tv_head_setting;
                                TextView tvHeadSetting = ViewLookup.findChildViewById(view, R.id.tv_head_setting);
                                if (tvHeadSetting != null) {
                                    missingId = R.id.tv_loading;
                                    TextView tvLoading = ViewLookup.findChildViewById(view, R.id.tv_loading);
                                    if (tvLoading != null) {
                                        // The binding keeps the loader views and the gallery. The
                                        // other views are checked above so the layout must have
                                        // them, but they are not stored.
                                        this.binding = new ActivityVideoListBinding((RelativeLayout) view, bannerContainer, ivVideosBack, pbLoader, rcvGallery, tvLoading);
                                        Paper.init(this);
                                        ActivityVideoListBinding currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        this.setContentView(currentBinding.rootView);
                                        Object inApp = Paper.book().read("inapp", false);
                                        Intrinsics.checkNotNull(inApp);
                                        // As on the other screens, a missing "inapp" counts as not
                                        // purchased, so the banner is shown.
                                        if (!(Boolean) inApp) {
                                            MyApplication.AdHelper adHelper = MyApplication.adHelper;
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            LinearLayout bannerView = currentBinding.bannerContainer;
                                            Intrinsics.checkNotNullExpressionValue(bannerView, "binding.bannerContainer");
                                            adHelper.loadBannerAd(this, bannerView);
                                        }

                                        // From API 29 videos are read through MediaStore. Older
                                        // versions use the legacy loader. Both show the progress
                                        // bar and the loading text first.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            currentBinding.pbLoader.setVisibility(View.VISIBLE);
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            currentBinding.tvLoading.setVisibility(View.VISIBLE);
                                            // This is launched on the background dispatcher, so
                                            // onCreate returns without waiting for the videos.
                                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new NewGetVideosCoroutine(this).run(c));
                                        } else {
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            currentBinding.pbLoader.setVisibility(View.VISIBLE);
                                            currentBinding = this.binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            currentBinding.tvLoading.setVisibility(View.VISIBLE);
                                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new GetVideosCoroutine(this).run(c));
                                        }

                                        currentBinding = this.binding;
                                        if (currentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        currentBinding.ivVideosBack.setOnClickListener(new VideoListBackClickListener(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binary units (1024). For example, 1536 gives "1.50 KB" and 5,242,880 gives "5.00 MB".
     * Anything under 1024, including a negative size, prints as plain "%d B".
     */
    public final String formatFileSize(long size) {
        String result;
        String format;
        Object[] args;
        if (size < 1024.0) {
            format = "%d B";
            args = new Object[]{size};
            // String.format uses the default locale, so the decimal separator changes with the
            // device.
            result = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
        } else if (size < 1048576.0) {
            format = "%.2f KB";
            double kilobytes = size / 1024.0;
            args = new Object[]{kilobytes};
            result = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
        } else if (size < 1073741824.0) {
            format = "%.2f MB";
            double megabytes = size / 1048576.0;
            args = new Object[]{megabytes};
            result = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
        } else {
            format = "%.2f GB";
            double gigabytes = size / 1073741824.0;
            args = new Object[]{gigabytes};
            result = String.format(format, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");
        }

        return result;
    }

    // The timestamp is given in seconds
    public final String formatDate(long timestamp) {
        String time;
        // API 26 and above print a short form such as "05 Mar 24", while older versions print "05
        // March 2024". Both use the system default time zone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            java.time.format.DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMM yy");
            Instant instant = Instant.ofEpochMilli(timestamp * 1000L);
            LocalDate date = instant.atZone(ZoneId.systemDefault()).toLocalDate();
            time = formatter.format(date);
            Intrinsics.checkNotNullExpressionValue(time, "{\n            DateTimeFo\u2026)\n            )\n        }");
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy");
            Date date = new Date(timestamp * 1000L);
            time = formatter.format(date);
            Intrinsics.checkNotNullExpressionValue(time, "{\n            SimpleDate\u2026)\n            )\n        }");
        }

        return time;
    }
}

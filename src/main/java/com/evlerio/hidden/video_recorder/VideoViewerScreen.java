/*
 * Activity that plays one video, whose path arrives as the "videoObject" intent extra, in a
 * full-screen player view. It also shows a banner ad unless the stored "inapp" flag is true.
 * onCreate inflates the layout and checks that every required child view exists. It then builds
 * the binding from the views it keeps, sets the content view, and configures the player and then
 * the ad slot. If any required view is missing, creation stops with an exception naming the first
 * absent resource.
 */
package com.evlerio.hidden.video_recorder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;
import bg.devlabs.fullscreenvideoview.g_2;

import com.evlerio.hidden.video.camera.recorder.R;
import com.evlerio.hidden.video_recorder.application.MyApplication;

import databinding.ActivityVideoViewerScreenBinding;

import androidx.appcompat.app.AppCompatActivity;

import io.paperdb.Paper;

import java.util.Objects;

import ui.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;
import views.ViewLookup;

public final class VideoViewerScreen extends AppCompatActivity {
    public static final int FLAG = 0;
    /**
     * Assigned once in onCreate; the back button and the banner container are reached through it
     * afterwards.
     */
    public ActivityVideoViewerScreenBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View inflate = getLayoutInflater().inflate(R.layout.activity_video_viewer_screen, null, false);
        // i always holds the ID of the view being checked, so the exception at the end names the
        // first missing one. For example, if banner_container is absent, i is
        // R.id.banner_container when control reaches the throw.
        int i = R.id.adViews2;
        // adViews2, rl_video_viewer and tv_head_privacy are only checked for presence; the binding
        // does not keep them.
        if (((LinearLayout) ViewLookup.findChildViewById(inflate, R.id.adViews2)) != null) {
            i = R.id.banner_container;
            LinearLayout linearLayout = ViewLookup.findChildViewById(inflate, R.id.banner_container);
            if (linearLayout != null) {
                i = R.id.fullscreenVideoView;
                FullscreenVideoView fullscreenVideoView = ViewLookup.findChildViewById(inflate, R.id.fullscreenVideoView);
                if (fullscreenVideoView != null) {
                    i = R.id.iv_video_back;
                    ImageView imageView = ViewLookup.findChildViewById(inflate, R.id.iv_video_back);
                    if (imageView != null) {
                        i = R.id.rl_video_viewer;
                        if (((RelativeLayout) ViewLookup.findChildViewById(inflate, R.id.rl_video_viewer)) != null) {
                            i = R.id.tv_head_privacy;
                            if (((TextView) ViewLookup.findChildViewById(inflate, R.id.tv_head_privacy)) != null) {
                                // The cast assumes the layout's root view is a ConstraintLayout.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                ActivityVideoViewerScreenBinding binding = new ActivityVideoViewerScreenBinding(constraintLayout, linearLayout, fullscreenVideoView, imageView);
                                this.binding = binding;
                                setContentView(constraintLayout);
                                // Paper must be initialised before the Paper.book() read further
                                // down.
                                Paper.init(this);
                                Bundle extras = getIntent().getExtras();
                                // With no extras at all, the path handed to the player is null.
                                // With extras that lack the key, the default given here is passed
                                // instead.
                                String videoPath = extras != null ? extras.getString("videoObject", "") : null;
                                fullscreenVideoView.setupMediaPlayer(videoPath);
                                fullscreenVideoView.i();
                                fullscreenVideoView.h();
                                g_2 videoSettings = fullscreenVideoView.w;
                                // The flag is set only when the player's w field is non-null;
                                // otherwise the player calls below still run.
                                if (videoSettings != null) {
                                    videoSettings.b = true;
                                    Objects.requireNonNull(fullscreenVideoView.B);
                                }
                                fullscreenVideoView.b();
                                fullscreenVideoView.c();
                                fullscreenVideoView.f();
                                fullscreenVideoView.j();
                                fullscreenVideoView.d();
                                fullscreenVideoView.e();
                                // The back button's click handling is delegated to
                                // ViewClickListener, built with this activity and the value 0.
                                this.binding.ivVideoBack.setOnClickListener(new ViewClickListener(this, 0));
                                // The same "inapp" key that MyApplication reads into isPurchased;
                                // a missing value counts as false.
                                Object object = Paper.book().read("inapp", false);
                                Intrinsics.checkNotNull(object);
                                if (!(Boolean) object) {
                                    MyApplication.AdHelper adHelper = MyApplication.adHelper;
                                    LinearLayout bannerView = this.binding.bannerContainer;
                                    Intrinsics.checkNotNullExpressionValue(bannerView, "binding.bannerContainer");
                                    // loadBannerAd may still hide the container itself when ads
                                    // are switched off.
                                    adHelper.loadBannerAd(this, bannerView);
                                    return;
                                }
                                // When the flag is true, the banner container is left as the
                                // layout defines it.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

/*
 * Shows a loading screen while an interstitial ad loads: it checks the two loading views, binds
 * them, and picks the ad unit id from the "adIds" intent extra or a built-in fallback. It then
 * starts the load with a callback that holds this activity. Back presses are ignored for the life
 * of the screen. finishWithResult is the static path that returns RESULT_OK to the caller and
 * closes the activity.
 */
package com.evlerio.hidden.video_recorder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.InterstitialBinding;

import com.evlerio.hidden.video.camera.recorder.R;

import listeners.InterstitialLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import views.ViewLookup;

import interstitial.InterstitialAdLoader;

import adrequest.AdRequestConfig;

public final class InterstitialActivity extends AppCompatActivity{
    public InterstitialBinding binding;
    public InterstitialAdLoader interstitialAd;
    /**
     * Holds the ad unit id passed to the loader, taken from the launching intent when it carries
     * "adIds".
     */
    public String adIds;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_interstitial, null, false);
        // Every required child view is looked up in turn; missingId holds the one that was not found.
        int missingId = R.id.pLoading;
        TextView pLoading = ViewLookup.findChildViewById(rootView, R.id.pLoading);
        if (pLoading != null) {
            missingId = R.id.pb;
            ProgressBar pb = ViewLookup.findChildViewById(rootView, R.id.pb);
            if (pb != null) {
                this.binding = new InterstitialBinding((ConstraintLayout) rootView, pLoading, pb);
                this.setContentView(this.getBinding().root);
                String extra;
                // hasExtra only reports that the key exists, not that its value is a String.
                if (this.getIntent() != null && this.getIntent().hasExtra("adIds")) {
                    extra = this.getIntent().getStringExtra("adIds");
                    // String.valueOf turns a null returned by getStringExtra into the text "null",
                    // so adIds is never null here.
                    this.adIds = String.valueOf(extra);
                } else {
                    this.adIds = "ca-app-pub-0000000000000000/0000000000";
                }

                AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
                // The request is built from a new builder with no options set on it.
                AdRequestConfig adRequestInter = new AdRequestConfig(builder);
                // The load is asynchronous; the callback receives this activity so it can act once
                // loading ends.
                InterstitialAdLoader.load(this, adIds, adRequestInter, new InterstitialLoadCallback(this));
                return;
            }
        }
        // missingId names whichever of the two views was not found, for example pb if pLoading
        // exists but the progress bar does not.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate assigns the binding.
     */
    public final InterstitialBinding getBinding() {
        InterstitialBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The body is empty and super is not called, so the back button neither closes nor leaves this
     * screen while the ad loads.
     */
    @Override
    public final void onBackPressed() {
    }

    public static final void finishWithResult(InterstitialActivity activity) {
        Objects.requireNonNull(activity);
        Intent resultIntent = new Intent();
        // -1 is Activity.RESULT_OK; the empty intent carries no data back to the caller.
        activity.setResult(-1, resultIntent);
        activity.finish();
    }

}

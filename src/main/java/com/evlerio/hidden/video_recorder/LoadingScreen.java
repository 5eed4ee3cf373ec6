package com.evlerio.hidden.video_recorder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.LoadingAnimationListener;

import com.evlerio.hidden.video_recorder.ui.RemoveAdsScreen;

import databinding.ActivityLoadingScreenBinding;

import io.paperdb.Paper;

/**
 * Shown once, on the first run after the permissions screen: a progress bar runs to 100, then the
 * menu opens (with RemoveAdsScreen on top unless purchased) and "firstTime" is stored as false.
 */
public final class LoadingScreen extends AppCompatActivity {
    public ActivityLoadingScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadingScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Paper.init(this);
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(3000L);
        animator.addUpdateListener(new LoadingAnimationListener(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startNextScreen();
            }
        });
        animator.start();
    }

    public final void startNextScreen() {
        Paper.book().write("firstTime", false);
        startActivity(new Intent(this, MenuActivity.class));
        if (!Paper.book().read("inapp", false)) {
            startActivity(new Intent(this, RemoveAdsScreen.class).putExtra("isFrom", "Permission"));
        }
        finish();
    }
}

package com.evlerio.hidden.video_recorder.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evlerio.hidden.video.camera.recorder.R;

/**
 * Toast and message screen opened from settings; it has no settings of its own, only a back arrow.
 */
public final class ToastAndMessageActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toast_and_message);
        findViewById(R.id.iv_toast_back).setOnClickListener(v -> onBackPressed());
    }
}

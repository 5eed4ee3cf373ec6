package com.evlerio.hidden.video_recorder;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ActionClickListener;
import app.handlers.MenuRecordClickListener;
import app.handlers.MenuRemoveAdsListener;

import com.evlerio.hidden.video.camera.recorder.R;
import com.evlerio.hidden.video_recorder.application.MyApplication;
import com.evlerio.hidden.video_recorder.ui.CameraPriewScreen;

import io.paperdb.Paper;

/**
 * Main menu: gallery, camera preview, remove ads and settings. The gallery and camera buttons may
 * pass through an interstitial screen first; its result then opens the screen they lead to.
 */
public final class MenuActivity extends AppCompatActivity {

    public final ActivityResultLauncher<Intent> galleryResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> startActivity(new Intent(this, VideoListActivity.class)));

    public final ActivityResultLauncher<Intent> detectorResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> startActivity(new Intent(this, CameraPriewScreen.class)));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        Paper.init(this);
        findViewById(R.id.btn_gallery).setOnClickListener(new MenuRecordClickListener(this));
        findViewById(R.id.btn_camera).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.btn_remove_ads).setOnClickListener(new MenuRemoveAdsListener(this));
        findViewById(R.id.btn_settings).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
    }

    /**
     * The menu buttons show an interstitial while ads are on, nothing is purchased and the stored
     * "ActionButton_Interstitial_Switch" (on when never stored) allows it.
     */
    public final boolean shouldShowInterstitial() {
        return MyApplication.showAds && !Paper.book().read("inapp", false)
                && Paper.book().read("ActionButton_Interstitial_Switch", true);
    }
}

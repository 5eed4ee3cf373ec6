package com.evlerio.hidden.video_recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.camera.video.Quality;

import bindings.ActivityPrivacySettingBinding;
import bindings.ChangeIconBinding;
import com.evlerio.hidden.video.camera.recorder.R;
import com.evlerio.hidden.video_recorder.ui.AboutUsActivity;
import com.evlerio.hidden.video_recorder.ui.CameraAndVideoSettingActivity;
import com.evlerio.hidden.video_recorder.ui.ChangeIconActivity;
import com.evlerio.hidden.video_recorder.ui.PrivacySettingActivity;
import com.evlerio.hidden.video_recorder.ui.ToastAndMessageActivity;
import databinding.CameraAndVideoSettingBinding;

import io.paperdb.Paper;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsScreensTest extends AppTestBase {

    @Test
    public void settingsRowsOpenTheirScreensAndBackLeaves() {
        Robolectric.buildActivity(MenuActivity.class).setup().get().findViewById(R.id.btn_settings).performClick();
        // The menu's settings button started SettingActivity. It is opened here with that intent.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started().get(0)).setup().get();
        // Each row starts one screen. The expected list follows the click order.
        for (int row : new int[]{R.id.rl_video, R.id.rl_privacy, R.id.rl_about_us, R.id.rl_toast, R.id.rl_icon}) {
            settings.findViewById(row).performClick();
        }
        assertEquals(List.of("CameraAndVideoSettingActivity", "PrivacySettingActivity", "AboutUsActivity",
                "ToastAndMessageActivity", "ChangeIconActivity"), screens());
        settings.findViewById(R.id.iv_setting_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cameraAndVideoChoicesAreStoredAndShownAgain() {
        CameraAndVideoSettingActivity cam = fromSettings(R.id.rl_video, CameraAndVideoSettingActivity.class);
        CameraAndVideoSettingBinding b = cam.getBinding();
        // A fresh install opens on HD, back camera, audio on.
        assertEquals(0, b.spVideoQuality.getSelectedItemPosition());
        assertTrue(b.rbBack.isChecked() && b.rbAudioOn.isChecked());
        // The stored quality for each spinner position: 0 is HD, 1 UHD, 2 FHD, 3 SD.
        Quality[] stored = {Quality.HD, Quality.UHD, Quality.FHD, Quality.SD};
        // Positions are visited out of order and end on 2, so the reopened screen must show FHD.
        // Each selection is followed by an idle so its listener runs before the read.
        for (int position : new int[]{3, 1, 0, 2}) {
            b.spVideoQuality.setSelection(position);
            idle(100);
            assertEquals(stored[position], Paper.book().read("quality"));
        }
        b.rbFront.performClick();
        b.rbAudioOff.performClick();
        assertEquals(true, Paper.book().read("frontCam"));
        assertEquals(false, Paper.book().read("isAudioEnable"));
        b.ivCameraSettingBack.performClick();
        assertTrue(cam.isFinishing());

        CameraAndVideoSettingActivity again = Robolectric.buildActivity(CameraAndVideoSettingActivity.class).setup().get();
        idle(100);
        // Reopening shows the "FHD" label for the stored value and leaves the stored value
        // unchanged.
        assertEquals("FHD", again.getBinding().spVideoQuality.getSelectedItem());
        assertEquals(Quality.FHD, Paper.book().read("quality"));
        assertTrue(again.getBinding().rbFront.isChecked() && again.getBinding().rbAudioOff.isChecked());
    }

    @Test
    public void privacyChoicesAreStoredAndShownAgain() {
        PrivacySettingActivity privacy = fromSettings(R.id.rl_privacy, PrivacySettingActivity.class);
        ActivityPrivacySettingBinding b = privacy.binding;
        assertEquals(0, b.spPrivacyMode.getSelectedItemPosition());
        assertEquals(0, b.spPreview.getSelectedItemPosition());
        assertTrue(b.rbBlue.isChecked());
        // Position 1 of each spinner and the red button are the non-default choices.
        b.spPrivacyMode.setSelection(1);
        b.spPreview.setSelection(1);
        b.rbRed.performClick();
        idle(100);
        // Mode 1 stores isFloating as 1 and isOPenApp as 0. Preview 1 stores isGallery as false.
        // The keys are spelled as the app reads them.
        assertEquals(1, (int) Paper.book().read("isFloating"));
        assertEquals(0, (int) Paper.book().read("isOPenApp"));
        assertEquals(false, Paper.book().read("isGallery"));
        b.ivPrivacyBack.performClick();
        assertTrue(privacy.isFinishing());

        b = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get().binding;
        assertEquals(1, b.spPrivacyMode.getSelectedItemPosition());
        assertEquals(1, b.spPreview.getSelectedItemPosition());
        assertTrue(b.rbRed.isChecked());
        // And back to the first choices: the stored values flip back.
        b.spPrivacyMode.setSelection(0);
        b.spPreview.setSelection(0);
        b.rbBlue.performClick();
        idle(100);
        assertEquals(0, (int) Paper.book().read("isFloating"));
        assertEquals(1, (int) Paper.book().read("isOPenApp"));
        assertEquals(true, Paper.book().read("isGallery"));
    }

    @Test
    public void aboutOpensThePrivacyPageAndGoesBack() {
        AboutUsActivity about = fromSettings(R.id.rl_about_us, AboutUsActivity.class);
        about.binding.tvPrivacy.performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The privacy page opens through ACTION_VIEW.
        assertEquals("https://apps.example/home", page.getDataString());
        about.binding.ivAboutBack.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void changeIconDimsTheChoiceAndApplySwitchesTheLauncherIcon() {
        ChangeIconActivity screen = fromSettings(R.id.rl_icon, ChangeIconActivity.class);
        // Alpha 0.5 marks the chosen icon and 1 marks the rest. A fresh install has "zero" chosen.
        assertEquals(List.of(0.5F, 1F, 1F, 1F, 1F), alphas(screen.binding));
        screen.binding.fourth.performClick();
        assertEquals(List.of(1F, 1F, 1F, 1F, 0.5F), alphas(screen.binding));
        screen.binding.applybtn.performClick();
        // Apply stores the index of the tapped icon and finishes the screen.
        assertEquals(4, (int) Paper.book().read("selectedIcon"));
        assertTrue(screen.isFinishing());
        PackageManager pm = app.getPackageManager();
        // Applying index 4 disables the Icon0 alias and makes Icon4 the launcher entry.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(new ComponentName(app, "com.evlerio.hidden.video_recorder.Icon0")));
        assertEquals("com.evlerio.hidden.video_recorder.Icon4", pm.getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());

        // Reopened, the stored icon is dimmed; a tap then back keeps the stored one, and Apply
        // without a tap applies the shown choice.
        screen = Robolectric.buildActivity(ChangeIconActivity.class).setup().get();
        assertEquals(List.of(1F, 1F, 1F, 1F, 0.5F), alphas(screen.binding));
        screen.binding.second.performClick();
        // Leaving with back after a tap stores nothing.
        screen.binding.ivIconBack.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(4, (int) Paper.book().read("selectedIcon"));
        // A fresh screen starts on the stored index, so Apply without a tap keeps 4 and keeps
        // Icon4 enabled.
        Robolectric.buildActivity(ChangeIconActivity.class).setup().get().binding.applybtn.performClick();
        assertEquals(4, (int) Paper.book().read("selectedIcon"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(new ComponentName(app, "com.evlerio.hidden.video_recorder.Icon4")));
    }

    @Test
    public void toastAndMessageOpensAndGoesBack() {
        ToastAndMessageActivity toast = fromSettings(R.id.rl_toast, ToastAndMessageActivity.class);
        toast.findViewById(R.id.iv_toast_back).performClick();
        assertTrue(toast.isFinishing());
    }

    @Test
    public void settingsScreensShowTheirAdUnlessPurchased() {
        List<Class<? extends Activity>> withAd = List.of(SettingActivity.class, CameraAndVideoSettingActivity.class,
                PrivacySettingActivity.class, AboutUsActivity.class, ChangeIconActivity.class);
        // The same five screens are checked first without the purchase flag and then with it.
        for (boolean purchased : new boolean[]{false, true}) {
            Paper.book().write("inapp", purchased);
            for (Class<? extends Activity> cls : withAd) {
                // Created only: the stand-in ad reports no-fill later, on the looper, and is removed then.
                ViewGroup banner = Robolectric.buildActivity(cls).create().get().findViewById(R.id.banner_container);
                // The class name in the message identifies the screen that failed.
                assertEquals(cls.getSimpleName(), purchased ? 0 : 1, banner.getChildCount());
            }
        }
    }

    /**
     * Opens the screen through its settings row, so it receives the intent that row builds.
     */
    private <T extends Activity> T fromSettings(int row, Class<T> cls) {
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(row).performClick();
        return Robolectric.buildActivity(cls, started().get(0)).setup().get();
    }

    private static List<Float> alphas(ChangeIconBinding b) {
        // Alphas in the order zero to fourth, which matches the stored selectedIcon index.
        return List.of(b.zero.getAlpha(), b.first.getAlpha(), b.second.getAlpha(), b.third.getAlpha(), b.fourth.getAlpha());
    }
}

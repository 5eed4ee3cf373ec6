package com.evlerio.hidden.video_recorder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bindings.ActivitySettingBinding;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import app.handlers.CameraPreviewBackListener;
import app.handlers.CameraSettingBackListener;
import app.handlers.SettingAboutClickListener;
import app.handlers.SettingBackClickListener;
import app.handlers.SettingToastClickListener;
import com.evlerio.hidden.video_recorder.ui.ChangeIconActivity;

import kotlin.jvm.internal.Intrinsics;

import com.evlerio.hidden.video.camera.recorder.R;
import com.evlerio.hidden.video_recorder.application.MyApplication;


import io.paperdb.Paper;

import views.ViewLookup;

/**
 * Settings screen. Each row opens a separate screen through its own listener, and a banner ad is
 * shown unless the "inapp" flag in Paper is true.
 */
public final class SettingActivity extends AppCompatActivity {

    public ActivitySettingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // missingId is moved forward before each lookup, so at the end it holds the first ID that
        // came back null. The lookup order decides which name shows up in the error.
        int missingId = R.id.adViews2;
        LinearLayout adViews2 = ViewLookup.findChildViewById(view, R.id.adViews2);
        if (adViews2 != null) {
            missingId = R.id.banner_container;
            LinearLayout bannerContainer = ViewLookup.findChildViewById(view, R.id.banner_container);
            if (bannerContainer != null) {
                missingId = R.id.iv_about_forward;
                ImageView ivAboutForward = ViewLookup.findChildViewById(view, R.id.iv_about_forward);
                if (ivAboutForward != null) {
                    missingId = R.id.iv_icon_forward;
                    ImageView ivIconForward = ViewLookup.findChildViewById(view, R.id.iv_icon_forward);
                    if (ivIconForward != null) {
                        missingId = R.id.iv_privacy_forward;
                        ImageView ivPrivacyForward = ViewLookup.findChildViewById(view, R.id.iv_privacy_forward);
                        if (ivPrivacyForward != null) {
                            missingId = R.id.iv_setting_back;
                            ImageView ivSettingBack = ViewLookup.findChildViewById(view, R.id.iv_setting_back);
                            if (ivSettingBack != null) {
                                missingId = R.id.iv_toast_forward;
                                ImageView ivToastForward = ViewLookup.findChildViewById(view, R.id.iv_toast_forward);
                                if (ivToastForward != null) {
                                    missingId = R.id.iv_video_forward;
                                    ImageView ivVideoForward = ViewLookup.findChildViewById(view, R.id.iv_video_forward);
                                    if (ivVideoForward != null) {
                                        missingId = R.id.rl_about_us;
                                        RelativeLayout rlAboutUs = ViewLookup.findChildViewById(view, R.id.rl_about_us);
                                        if (rlAboutUs != null) {
                                            missingId = R.id.rl_icon;
                                            RelativeLayout rlIcon = ViewLookup.findChildViewById(view, R.id.rl_icon);
                                            if (rlIcon != null) {
                                                missingId = R.id.rl_privacy;
                                                RelativeLayout rlPrivacy = ViewLookup.findChildViewById(view, R.id.rl_privacy);
                                                if (rlPrivacy != null) {
                                                    missingId = R.id.rl_setting;
                                                    RelativeLayout rlSetting = ViewLookup.findChildViewById(view, R.id.rl_setting);
                                                    if (rlSetting != null) {
                                                        missingId = R.id.rl_toast;
                                                        RelativeLayout rlToast = ViewLookup.findChildViewById(view, R.id.rl_toast);
                                                        if (rlToast != null) {
                                                            missingId = R.id.rl_video;
                                                            RelativeLayout rlVideo = ViewLookup.findChildViewById(view, R.id.rl_video);
                                                            if (rlVideo != null) {
                                                                missingId = R.id.tv_about_detail;
                                                                TextView tvAboutDetail = ViewLookup.findChildViewById(view, R.id.tv_about_detail);
                                                                if (tvAboutDetail != null) {
                                                                    missingId = R.id.tv_head_about;
                                                                    TextView tvHeadAbout = ViewLookup.findChildViewById(view, R.id.tv_head_about);
                                                                    if (tvHeadAbout != null) {
                                                                        missingId = R.id.tv_head_icon;
                                                                        TextView tvHeadIcon = ViewLookup.findChildViewById(view, R.id.tv_head_icon);
                                                                        if (tvHeadIcon != null) {
                                                                            missingId = R.id.tv_head_privacy;
                                                                            TextView tvHeadPrivacy = ViewLookup.findChildViewById(view, R.id.tv_head_privacy);
                                                                            if (tvHeadPrivacy != null) {
                                                                                missingId = R.id.tv_head_setting;
                                                                                TextView tvHeadSetting = ViewLookup.findChildViewById(view, R.id.tv_head_setting);
                                                                                if (tvHeadSetting != null) {
                                                                                    missingId = R.id.tv_head_toast;
                                                                                    TextView tvHeadToast = ViewLookup.findChildViewById(view, R.id.tv_head_toast);
                                                                                    if (tvHeadToast != null) {
                                                                                        missingId = R.id.tv_head_video;
                                                                                        TextView tvHeadVideo = ViewLookup.findChildViewById(view, R.id.tv_head_video);
                                                                                        if (tvHeadVideo != null) {
                                                                                            missingId = R.id.tv_icon_detail;
                                                                                            TextView tvIconDetail = ViewLookup.findChildViewById(view, R.id.tv_icon_detail);
                                                                                            if (tvIconDetail != null) {
                                                                                                missingId = R.id.tv_privacy_detail;
                                                                                                TextView tvPrivacyDetail = ViewLookup.findChildViewById(view, R.id.tv_privacy_detail);
                                                                                                if (tvPrivacyDetail != null) {
                                                                                                    missingId = R.id.tv_toast_detail;
                                                                                                    TextView tvToastDetail = ViewLookup.findChildViewById(view, R.id.tv_toast_detail);
                                                                                                    if (tvToastDetail != null) {
                                                                                                        missingId = R.id.tv_video_detail;
                                                                                                        TextView tvVideoDetail = ViewLookup.findChildViewById(view, R.id.tv_video_detail);
                                                                                                        if (tvVideoDetail != null) {
                                                                                                            // The binding keeps only the root, the banner
                                                                                                            // container, the back arrow and four rows. The other
                                                                                                            // views are checked above so the layout must have
                                                                                                            // them, but they are not stored.
                                                                                                            this.binding = new ActivitySettingBinding((RelativeLayout) view, bannerContainer, ivSettingBack, rlAboutUs, rlPrivacy, rlToast, rlVideo);
                                                                                                            // Paper has to be initialised before the first
                                                                                                            // Paper.book() call below.
                                                                                                            Paper.init(this);
                                                                                                            ActivitySettingBinding currentBinding = this.binding;
                                                                                                            // binding was assigned just above, so this branch
                                                                                                            // cannot run here. It reports an uninitialised
                                                                                                            // property before anything else uses the field.
                                                                                                            if (currentBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                // throwUninitializedProperty is expected to throw.
                                                                                                                // The throw null only tells the compiler this path
                                                                                                                // ends.
                                                                                                                throw null;
                                                                                                            }

                                                                                                            this.setContentView(currentBinding.rootView);
                                                                                                            // The default is false, so an install that never
                                                                                                            // saved "inapp" is treated as not purchased and
                                                                                                            // shows the banner.
                                                                                                            Object inApp = Paper.book().read("inapp", false);
                                                                                                            Intrinsics.checkNotNull(inApp);
                                                                                                            // Only a stored true hides the banner. A stored
                                                                                                            // value that is not a Boolean fails this cast with a
                                                                                                            // ClassCastException.
                                                                                                            if (!(Boolean) inApp) {
                                                                                                                MyApplication.AdHelper adHelper = MyApplication.adHelper;
                                                                                                                // The field is read again before each use, each time
                                                                                                                // with the same uninitialised-property check.
                                                                                                                currentBinding = this.binding;
                                                                                                                if (currentBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }

                                                                                                                LinearLayout bannerView = currentBinding.bannerContainer;
                                                                                                                Intrinsics.checkNotNullExpressionValue(bannerView, "binding.bannerContainer");
                                                                                                                adHelper.loadBannerAd(this, bannerView);
                                                                                                            }

                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }

                                                                                                            // The literal 0 is passed through to the listener's
                                                                                                            // constructor unchanged. Its meaning is defined by
                                                                                                            // CameraSettingBackListener.
                                                                                                            currentBinding.rlPrivacy.setOnClickListener(new CameraSettingBackListener(this, 0));
                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }

                                                                                                            // The 0 is passed to CameraPreviewBackListener in
                                                                                                            // the same way.
                                                                                                            currentBinding.rlVideo.setOnClickListener(new CameraPreviewBackListener(this, 0));
                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }

                                                                                                            currentBinding.rlAboutUs.setOnClickListener(new SettingAboutClickListener(this));
                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }

                                                                                                            currentBinding.rlToast.setOnClickListener(new SettingToastClickListener(this));
                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }

                                                                                                            // Listeners are attached only after setContentView
                                                                                                            // and after the ad decision, so a click cannot
                                                                                                            // arrive before the screen is set up.
                                                                                                            currentBinding.ivSettingBack.setOnClickListener(new SettingBackClickListener(this));
                                                                                                            rlIcon.setOnClickListener(v -> startActivity(new Intent(this, ChangeIconActivity.class)));
                                                                                                            return;
                                                                                                        }

                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a required view lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

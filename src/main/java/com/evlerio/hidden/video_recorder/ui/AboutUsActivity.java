/*
 * Shows the about screen: it inflates the layout, confirms that each required child view exists,
 * and keeps four of them in a binding before showing the root. A persisted "inapp" flag decides
 * whether a banner ad is loaded into the banner container. The privacy text and back icon then get
 * click listeners. If any required view is absent, onCreate throws instead of showing a partial
 * screen, so the binding field is set only on success.
 */
package com.evlerio.hidden.video_recorder.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlerio.hidden.video.camera.recorder.R;
import com.evlerio.hidden.video_recorder.application.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import io.paperdb.Paper;

import kotlin.jvm.internal.Intrinsics;

import views.ViewLookup;

import app.handlers.ActionClickListener;

import listeners.BackClickListener;

import bindings.AboutUsBinding;

public final class AboutUsActivity extends AppCompatActivity {
   public static final int DEFAULT_STATE = 0;
   public AboutUsBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The view is inflated with no parent and not attached, because the root itself is handed to
      // setContentView once all checks pass.
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_about_us, null, false);
      // Every required child view is looked up in turn; missingId holds the one that was not found.
      int missingId = R.id.adViews2;
      // This view only has to exist; it is not kept in the binding.
      if ((LinearLayout) ViewLookup.findChildViewById(rootView, R.id.adViews2) != null) {
         missingId = R.id.banner_container;
         LinearLayout bannerContainer = ViewLookup.findChildViewById(rootView, R.id.banner_container);
         if (bannerContainer != null) {
            missingId = R.id.iv_about_back;
            ImageView ivAboutBack = ViewLookup.findChildViewById(rootView, R.id.iv_about_back);
            if (ivAboutBack != null) {
               missingId = R.id.rl_camera_type;
               if ((LinearLayout) ViewLookup.findChildViewById(rootView, R.id.rl_camera_type) != null) {
                  missingId = R.id.rl_privacy;
                  if ((RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rl_privacy) != null) {
                     missingId = R.id.tv_detail;
                     if ((TextView) ViewLookup.findChildViewById(rootView, R.id.tv_detail) != null) {
                        missingId = R.id.tv_head_privacy;
                        if ((TextView) ViewLookup.findChildViewById(rootView, R.id.tv_head_privacy) != null) {
                           missingId = R.id.tv_privacy;
                           TextView tvPrivacy = ViewLookup.findChildViewById(rootView, R.id.tv_privacy);
                           if (tvPrivacy != null) {
                              // Casting the root to RelativeLayout throws ClassCastException if
                              // the layout's top element is anything else.
                              this.binding = new AboutUsBinding((RelativeLayout) rootView, bannerContainer, ivAboutBack, tvPrivacy);
                              this.setContentView(this.getBinding().root);
                              // Paper must be initialised with a context before Paper.book() is
                              // read.
                              Paper.init(this);
                              // The default of false means a missing key behaves like no purchase,
                              // so the banner is loaded on a fresh install.
                              Object inApp = Paper.book().read("inapp", false);
                              // A stored null would fail here before the Boolean cast and
                              // unboxing.
                              Intrinsics.checkNotNull(inApp);
                              // The banner is only loaded when no in-app purchase is stored.
                              if (!((Boolean) inApp).booleanValue()) {
                                 MyApplication.AdHelper adHelper = MyApplication.adHelper;
                                 LinearLayout banner = this.getBinding().bannerContainer;
                                 Intrinsics.checkNotNullExpressionValue(banner, "binding.bannerContainer");
                                 adHelper.loadMyNative(this, banner);
                              }

                              this.getBinding().tvPrivacy.setOnClickListener(new ActionClickListener(this, 1));
                              this.getBinding().ivAboutBack.setOnClickListener(new BackClickListener(this));
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Because missingId is reassigned just before each lookup, the message names the first view
      // that was missing; for example, a layout without tv_detail reports tv_detail even though
      // earlier views were found.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Throws UninitializedPropertyAccessException if called before onCreate has assigned the
    * binding; the following throw only ends the branch for Java's return rules.
    */
   public final AboutUsBinding getBinding() {
      AboutUsBinding current = this.binding;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}

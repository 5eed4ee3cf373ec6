/*
 * Runs the icon picker screen: it checks that every required view is in the layout, builds a
 * binding of the five icon images plus the apply button, back icon and banner container, and shows
 * it. During onCreate it registers an activity result launcher, loads a banner ad unless the
 * "inapp" flag is stored, and reads the saved icon index. The matching icon is dimmed. Each icon
 * view gets its own listener holding both the binding and this activity, so the listeners share
 * the activity's fields, including selectedIcon.
 */
package com.evlerio.hidden.video_recorder.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;

import com.evlerio.hidden.video.camera.recorder.R;
import com.evlerio.hidden.video_recorder.application.MyApplication;

import androidx.activity.result.contract.ActivityResultContracts;

import listeners.ZeroIconListener;
import listeners.FirstIconListener;
import listeners.SecondIconListener;
import listeners.ThirdIconListener;
import listeners.FourthIconListener;
import listeners.BackListener;

import androidx.appcompat.app.AppCompatActivity;

import io.paperdb.Paper;

import callbacks.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import views.ViewLookup;

import actions.ApplyClickListener;

import bindings.ChangeIconBinding;

public final class ChangeIconActivity extends AppCompatActivity {
   public ChangeIconBinding binding;
   /**
    * Registered in onCreate with a ResultCallback that receives this activity; nothing in this
    * class launches it.
    */
   public ActivityResultLauncher<Intent> iconPickerLauncher;
   /**
    * Starts as the stored "selectedIcon" value; indices 0 to 4 match the views zero, first,
    * second, third and fourth.
    */
   public int selectedIcon;
   /**
    * Used both as the read default for "selectedIcon" and as the index of the zero view.
    */
   public static final int DEFAULT_ICON = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent so the root can be passed straight to setContentView after the
      // checks.
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_change_icon, null, false);
      // Every required child view is looked up in turn; missingId holds the one that was not found.
      int missingId = R.id.adViews2;
      // Like applay, main, main_scroll, rl_icon and tv_head_icon, this view is only checked for
      // presence and is not stored in the binding.
      if ((LinearLayout) ViewLookup.findChildViewById(rootView, R.id.adViews2) != null) {
         missingId = R.id.applay;
         if ((LinearLayout) ViewLookup.findChildViewById(rootView, R.id.applay) != null) {
            missingId = R.id.applybtn;
            Button applybtn = ViewLookup.findChildViewById(rootView, R.id.applybtn);
            if (applybtn != null) {
               missingId = R.id.banner_container;
               LinearLayout bannerContainer = ViewLookup.findChildViewById(rootView, R.id.banner_container);
               if (bannerContainer != null) {
                  missingId = R.id.first;
                  ImageView first = ViewLookup.findChildViewById(rootView, R.id.first);
                  if (first != null) {
                     missingId = R.id.fourth;
                     ImageView fourth = ViewLookup.findChildViewById(rootView, R.id.fourth);
                     if (fourth != null) {
                        // The cast runs before the remaining lookups, so a root that is not a
                        // RelativeLayout throws ClassCastException rather than the missing-view
                        // error.
                        RelativeLayout root = (RelativeLayout) rootView;
                        missingId = R.id.iv_icon_back;
                        ImageView ivIconBack = ViewLookup.findChildViewById(rootView, R.id.iv_icon_back);
                        if (ivIconBack != null) {
                           missingId = R.id.main;
                           if ((LinearLayout) ViewLookup.findChildViewById(rootView, R.id.main) != null) {
                              missingId = R.id.main_scroll;
                              if ((ScrollView) ViewLookup.findChildViewById(rootView, R.id.main_scroll) != null) {
                                 missingId = R.id.rl_icon;
                                 if ((RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rl_icon) != null) {
                                    missingId = R.id.second;
                                    ImageView second = ViewLookup.findChildViewById(rootView, R.id.second);
                                    if (second != null) {
                                       missingId = R.id.third;
                                       ImageView third = ViewLookup.findChildViewById(rootView, R.id.third);
                                       if (third != null) {
                                          missingId = R.id.tv_head_icon;
                                          if ((TextView) ViewLookup.findChildViewById(rootView, R.id.tv_head_icon) != null) {
                                             missingId = R.id.zero;
                                             ImageView zero = ViewLookup.findChildViewById(rootView, R.id.zero);
                                             if (zero != null) {
                                                // The argument order has to match
                                                // ChangeIconBinding's constructor, and several of
                                                // these are ImageViews that could be swapped without
                                                // a type error.
                                                this.binding = new ChangeIconBinding(root, applybtn, bannerContainer, first, fourth,
                                                        ivIconBack, second, third, zero);
                                                this.setContentView(this.getBinding().root);
                                                // Paper needs this initialisation before the
                                                // Paper.book() reads below.
                                                Paper.init(this);
                                                // AndroidX requires registration before the activity
                                                // reaches STARTED, so it has to stay in onCreate;
                                                // registering later throws IllegalStateException.
                                                this.iconPickerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this));

                                                // With a false default, a missing key counts as not
                                                // purchased and the banner is shown.
                                                Object inApp = Paper.book().read("inapp", false);
                                                Intrinsics.checkNotNull(inApp);
                                                // The banner is only loaded when no in-app purchase is stored.
                                                if (!((Boolean) inApp).booleanValue()) {
                                                   MyApplication.AdHelper adHelper = MyApplication.adHelper;
                                                   LinearLayout banner = this.getBinding().bannerContainer;
                                                   Intrinsics.checkNotNullExpressionValue(banner, "binding.bannerContainer");
                                                   adHelper.loadMyNative(this, banner);
                                                }

                                                // When nothing is stored this yields DEFAULT_ICON,
                                                // so on first launch the zero view is dimmed.
                                                Integer savedIconIndex = Paper.book().read("selectedIcon", DEFAULT_ICON);
                                                // Assigning to the int field unboxes the value, so a
                                                // stored null would throw NullPointerException here,
                                                // before the checks below.
                                                this.selectedIcon = savedIconIndex;

                                                View selectedView;

                                                // The stored icon is shown dimmed.
                                                if (savedIconIndex != null && savedIconIndex == DEFAULT_ICON) {
                                                   selectedView = this.getBinding().zero;
                                                   selectedView.setAlpha(0.5F);
                                                }else if (savedIconIndex != null && savedIconIndex == 1) {
                                                   selectedView = this.getBinding().first;
                                                   selectedView.setAlpha(0.5F);
                                                }else if (savedIconIndex != null && savedIconIndex == 2) {
                                                   selectedView = this.getBinding().second;
                                                   selectedView.setAlpha(0.5F);
                                                }else if (savedIconIndex != null && savedIconIndex == 3) {
                                                   selectedView = this.getBinding().third;
                                                   selectedView.setAlpha(0.5F);
                                                }else if (savedIconIndex != null && savedIconIndex == 4) {
                                                   selectedView = this.getBinding().fourth;
                                                   selectedView.setAlpha(0.5F);
                                                }

                                                // Each icon listener gets the binding and the
                                                // activity, which lets it reach the other icon views
                                                // and the activity's state rather than only the view
                                                // it is attached to.
                                                this.getBinding().zero.setOnClickListener(new ZeroIconListener(this.getBinding(), this));
                                                this.getBinding().first.setOnClickListener(new FirstIconListener(this.getBinding(), this));
                                                this.getBinding().second.setOnClickListener(new SecondIconListener(this.getBinding(), this));
                                                this.getBinding().ivIconBack.setOnClickListener(new BackListener(this));
                                                this.getBinding().third.setOnClickListener(new ThirdIconListener(this.getBinding(), this));
                                                this.getBinding().fourth.setOnClickListener(new FourthIconListener(this.getBinding(), this));
                                                // The apply button's listener gets this activity and
                                                // the constant 1; the other choices happen through
                                                // the icon listeners registered above.
                                                this.getBinding().applybtn.setOnClickListener((new ApplyClickListener(this, 1)));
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
      // missingId was set just before each failing lookup, so this resolves the name of the first
      // view that was absent.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Throws UninitializedPropertyAccessException before onCreate has built the binding; the
    * trailing throw only ends the branch.
    */
   public final ChangeIconBinding getBinding() {
      ChangeIconBinding current = this.binding;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}

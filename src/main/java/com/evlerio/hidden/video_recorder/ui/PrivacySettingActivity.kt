/*
 * Lets the user pick privacy options and saves each choice to Paper storage as soon as it changes.
 * onCreate initializes Paper and shows a banner unless the "inapp" flag is set. It then reads the
 * stored "isGallery", "isFloating" and "isOPenApp" values to preset a radio group and two spinners
 * before attaching their listeners. The activity handles both spinners and tells them apart by
 * view id, while a nested listener saves the radio choice.
 */
package com.evlerio.hidden.video_recorder.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.Spinner
import bindings.ActivityPrivacySettingBinding
import com.evlerio.hidden.video.camera.recorder.R
import com.evlerio.hidden.video_recorder.application.MyApplication
import listeners.PrivacyBackClickListener
import androidx.appcompat.app.AppCompatActivity
import io.paperdb.Paper

class PrivacySettingActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: ActivityPrivacySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacySettingBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Must run before any Paper.book() call below.
        Paper.init(this)

        val privacyModes = arrayOf(
                this@PrivacySettingActivity.getString(R.string.mini_preview),
                this@PrivacySettingActivity.getString(R.string.nothing)
        )
        val previewActions = arrayOf(
                this@PrivacySettingActivity.getString(R.string.open_app),
                this@PrivacySettingActivity.getString(R.string.do_nothing),
                this@PrivacySettingActivity.getString(R.string.save_and_close)
        )

        // If the key was never written, the default makes this false, so a fresh install shows the
        // banner.
        val inapp = Paper.book().read("inapp", false)!!

        if (!inapp) {
            MyApplication.adHelper.loadBannerAd(this@PrivacySettingActivity, binding.bannerContainer)
        }
        val privacyModeAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, privacyModes)
        val previewActionAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, previewActions)
        privacyModeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        previewActionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)


        val galleryMode = Paper.book().read<Boolean>("isGallery", true)

        // Compared with true because the read result is a nullable Boolean; a stored false, or a
        // null, checks the red button.
        if (galleryMode == true) {
            binding.rbBlue.isChecked = true
        } else {
            binding.rbRed.isChecked = true
        }
        binding.spPrivacyMode.adapter = privacyModeAdapter
        val floatingMode = Paper.book().read<Int>("isFloating", 0)
        // Any nonzero stored value maps to position 1. Passing false applies the selection without
        // animation, and the listener is attached only after this.
        binding.spPrivacyMode.setSelection((if (floatingMode == 0) 0 else 1), false)
        binding.spPrivacyMode.onItemSelectedListener = this
        binding.spPrivacyMode.prompt = getString(R.string.select_privacy_mode)
        binding.spPrivacyMode.gravity = Gravity.CENTER
        binding.spPreview.adapter = previewActionAdapter
        // Stored with the opposite sense to the spinner position: a stored 1 selects position 0,
        // and a stored 0 selects position 1.
        val openApp = Paper.book().read<Int>("isOPenApp", 1)
        binding.spPreview.setSelection((if (openApp == 1) 0 else 1), false)
        binding.spPreview.onItemSelectedListener = this
        binding.spPreview.prompt = getString(R.string.on_preview_click)
        binding.spPreview.gravity = Gravity.CENTER
        binding.ivPrivacyBack.setOnClickListener(PrivacyBackClickListener(this))
        binding.rgSaveType.setOnCheckedChangeListener(GalleryModeListener())
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
        val sp = adapterView as Spinner
        if (sp.id == binding.spPrivacyMode.id) {
            when (i) {
                // The position is saved as the value itself, so it matches the selection applied
                // in onCreate.
                0 -> Paper.book().write("isFloating", 0)
                1 -> Paper.book().write("isFloating", 1)
            }
        } else if (sp.id == binding.spPreview.id) {
            when (i) {
                // Reverses the mapping used in onCreate: position 0 saves 1 and position 1 saves
                // 0.
                0 -> Paper.book().write("isOPenApp", 1)
                1 -> Paper.book().write("isOPenApp", 0)
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    /**
     * Nested rather than inner, so it holds no reference to the activity. It maps the checked
     * button id to the stored boolean and ignores any other id.
     */
    class GalleryModeListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
            when (i) {
                R.id.rbBlue -> Paper.book().write("isGallery", true)
                R.id.rbRed -> Paper.book().write("isGallery", false)
            }
        }
    }
}

/*
 * A settings screen that stores video quality, camera facing and audio choice in the Paper book
 * under "quality", "frontCam" and "isAudioEnable". onCreate restores each control from storage
 * first and only then attaches its listener, so restoring a value writes nothing back. After that,
 * each user change is written at once: the radio groups write through inline listeners and the
 * spinner writes through onItemSelected. A banner ad is loaded into the layout unless the "inapp"
 * flag is true.
 */
package com.evlerio.hidden.video_recorder.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.video.Quality
import com.evlerio.hidden.video.camera.recorder.R
import com.evlerio.hidden.video_recorder.application.MyApplication
import databinding.CameraAndVideoSettingBinding
import io.paperdb.Paper

class CameraAndVideoSettingActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {
    /**
     * Spinner labels in display order. Position i must match the Quality at index i in the
     * setSelection array and in the when of onItemSelected. Reordering one list without the others
     * stores a quality that differs from the label shown.
     */
    private var qualityNames = arrayOf("HD", "UHD", "FHD", "SD")

    private lateinit var binding: CameraAndVideoSettingBinding

    fun getBinding(): CameraAndVideoSettingBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraAndVideoSettingBinding
            .inflate(layoutInflater)
        setContentView(getBinding().root)
        Paper.init(this)
        // The flag defaults to false when "inapp" was never written, so the banner loads unless a
        // true value is stored.
        val  isbuy = Paper.book().read("inapp",false)!!
        if(!isbuy)
        {
            MyApplication.adHelper.loadBannerAd(this,binding.bannerContainer)
        }

        binding.spVideoQuality.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, qualityNames
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        // Passing false for animate selects the stored quality (HD when none) before the listener is
        // attached, so this call writes nothing.
        binding.spVideoQuality.setSelection(arrayOf(Quality.HD, Quality.UHD, Quality.FHD, Quality.SD).indexOf(Paper.book().read("quality", Quality.HD)),false);
        binding.spVideoQuality.onItemSelectedListener = this
        binding.spVideoQuality.prompt = "Select Video Quality"
        binding.spVideoQuality.gravity = Gravity.CENTER

        // The buttons are set before the group listeners below are attached, so restoring them
        // causes no write. Missing keys restore the back camera and audio on.
        if(Paper.book().read("frontCam",false)==true){
            binding.rbFront.isChecked = true
        } else {
            binding.rbBack.isChecked = true
        }

        if(Paper.book().read("isAudioEnable",true)==true){
            binding.rbAudioOn.isChecked = true
        } else {
            binding.rbAudioOff.isChecked = true
        }

        // Each check change is written immediately. Ids other than the two buttons, for example -1
        // when the group is cleared, fall into the empty branch and store nothing.
        binding.rgCameraType.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                when(p1){
                    R.id.rb_back -> Paper.book().write("frontCam",false)
                    R.id.rb_front -> Paper.book().write("frontCam",true)
                    else -> {

                    }
                }
            }
        })

        binding.rgAudioSetting.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                when(p1){
                    R.id.rb_audio_on -> Paper.book().write("isAudioEnable",true)
                    R.id.rb_audio_off -> Paper.book().write("isAudioEnable",false)
                    else -> {

                    }
                }
            }
        })

        binding.ivCameraSettingBack.setOnClickListener { finish() }

    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
        Toast.makeText(applicationContext, "Nothing selected", Toast.LENGTH_LONG).show()
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        // The id check limits handling to the quality spinner. The position is mapped to a Quality
        // in the same order as qualityNames, so picking "FHD" at position 2 stores Quality.FHD.
        if ((p0 as Spinner).id == binding.spVideoQuality.id) {
            when(p2){
                0 -> Paper.book().write("quality",Quality.HD)
                1 -> Paper.book().write("quality",Quality.UHD)
                2 -> Paper.book().write("quality",Quality.FHD)
                3 -> Paper.book().write("quality",Quality.SD)
                else -> {

                }
            }
        }
    }
}

package com.draravik.voicechanger.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.apm.util.AppUtils2
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.util.HelloToast
import com.yy.huanju.voicechanger.data.RecordingItemData
import com.yy.huanju.voicechanger.viewmodel.MyRecordingEditorViewModel
import com.yy.huanju.voicechanger.viewmodel.VoiceConversionStatus
import dora.voice.changer.R
import service.plugin.Plugin

/**
 * Edits one of my recordings (MyRecordingEditorViewModel): its name, with the length hint, saved
 * through saveEditedContent (the list hears the new name through AuditCallback), and the voice's
 * text conversion with its result. The page closes once the save succeeds.
 */
class MyRecordingEditorActivity : BaseActivity<Plugin>() {

    companion object {
        /** The recording start hands over; its LiveData fields cannot travel in the intent. */
        private var pendingItem: RecordingItemData? = null

        fun start(activity: Activity, item: RecordingItemData) {
            pendingItem = item
            activity.startActivity(Intent(activity, MyRecordingEditorActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = pendingItem ?: run { finish(); return }
        val viewModel = ViewModelProvider(this)[MyRecordingEditorViewModel::class.java]
        viewModel.setLiveValue(viewModel.recordingItem, item)
        viewModel.setLiveValue(viewModel.voiceName, item.recordingNameLD.value ?: "")

        val nameEdit = EditText(this).apply { id = R.id.recording_editor_name; setText(item.recordingNameLD.value) }
        val lenText = TextView(this)
        val convertButton = Button(this).apply { id = R.id.recording_editor_convert; text = AppUtils2.getString(R.string.recording_editor_convert) }
        val resultText = TextView(this)
        val saveButton = Button(this).apply { id = R.id.recording_editor_save; text = AppUtils2.getString(R.string.recording_editor_save) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOf(nameEdit, lenText, convertButton, resultText, saveButton).forEach { addView(it) }
        })

        nameEdit.doAfterTextChanged { viewModel.setLiveValue(viewModel.voiceName, it?.toString() ?: "") }
        convertButton.setOnClickListener {
            viewModel.reportVoiceConversionOperation("0")
            viewModel.performVoiceConversion()
        }
        saveButton.setOnClickListener { viewModel.saveEditedContent() }
        viewModel.voiceNameLenLimitLD.observe(this) { lenText.text = it }
        viewModel.isEnableSaveLD.observe(this) { saveButton.isEnabled = it }
        viewModel.conversionStatus.observe(this) { convertButton.isEnabled = it != VoiceConversionStatus.CHANGING }
        viewModel.resultContext.observe(this) { resultText.text = it }
        viewModel.errorMessage.subscribe(this) { HelloToast.showTextToastDefault(it, 0) }
        viewModel.saveSuccess.subscribe(this) { if (it) finish() }
    }
}

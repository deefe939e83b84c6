/*
 * Shows a bottom dialog that reports the progress and result of saving a voice clip. The
 * companion's show packs the status code and voice details into the fragment arguments. When the
 * view is created, the dialog gets its view model, registers observers, and then passes those
 * arguments to handleSaveStatusCode. The status, progress and tips states that this sets are then
 * drawn by the observers. Cancel marks the permission helper as cancelled and emits saveEvent, and
 * the dialog dismisses itself on any saveEvent it receives.
 */
package com.yy.huanju.voicechanger.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.ProgressItemBinding
import q.y.a.voicechanger.ui.VoiceSaveViewModel
import com.yy.huanju.voicechanger.viewmodel.handleSaveStatusCode
import com.yy.huanju.widget.dialog.CommonDialogFragment
import dora.voice.changer.R
import lib.arch.mvvm.livedata.observeAlive as observeLive

class VoiceSaveTipsDialog : CommonDialogFragment<ProgressItemBinding>() {

    companion object {
        private const val PARAMS_VOICE_URL = "voiceUrl"
        private const val PARAMS_VOICE_NAME = "voiceName"
        private const val PARAMS_SAVE_PATH = "savePath"
        private const val PARAMS_SAVE_STATUS_CODE = "saveStatusCode"

        const val TAG = "VoiceSaveTipsDialog"
        /**
         * These codes are the cases initObserver switches on, and a caller passes one of them to
         * show.
         */
        const val STATUS_CODE_SAVING = 0
        const val STATUS_CODE_SAVE_SUCCESS = 1
        const val STATUS_CODE_SAVE_FAIL = 2

        @JvmStatic
        fun show(
            fm: FragmentManager,
            statusCode: Int,
            voiceUrl: String = "",
            voiceName: String = "",
            savePath: String = ""
        ) {
            val tipsDialog = VoiceSaveTipsDialog()
            val bundle = Bundle()
            bundle.putInt(PARAMS_SAVE_STATUS_CODE, statusCode)
            bundle.putString(PARAMS_VOICE_URL, voiceUrl)
            bundle.putString(PARAMS_VOICE_NAME, voiceName)
            bundle.putString(PARAMS_SAVE_PATH, savePath)
            tipsDialog.arguments = bundle
            // No tag is passed, so findFragmentByTag cannot locate this dialog later.
            tipsDialog.show(fm, null)
        }
    }

    override var gravity: Int = Gravity.BOTTOM

    override var dimAmount: Float = 0f

    override var isInterceptBack: Boolean = true

    private lateinit var viewModel: VoiceSaveViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the view model to this fragment keeps it alive across configuration changes
        // while the dialog's fragment survives.
        viewModel = ViewModelProviders.of(this).get(VoiceSaveViewModel::class.java)
        // Observers are attached before handleSaveStatusCode runs, so the states it sets and any
        // saveEvent it emits reach the views.
        initObserver()
        initViewModel()
        initClickEvent()

    }

    private fun initObserver() {
        viewModel.saveStatusState.observeLive(viewLifecycleOwner) {
            // A code other than the three known ones leaves the views as they are.
            when (it) {
                STATUS_CODE_SAVING -> {
                    binding.voiceSaveProgress.visibility = View.VISIBLE
                    binding.voiceSaveCancel.visibility = View.VISIBLE
                    binding.voiceSaveTipsIcon.visibility = View.GONE
                }
                STATUS_CODE_SAVE_SUCCESS -> {
                    binding.voiceSaveProgress.visibility = View.GONE
                    binding.voiceSaveCancel.visibility = View.GONE
                    binding.voiceSaveTipsIcon.visibility = View.VISIBLE
                    binding.voiceSaveTipsIcon.setImageResource(R.drawable.b2z)
                }
                STATUS_CODE_SAVE_FAIL -> {
                    binding.voiceSaveProgress.visibility = View.GONE
                    binding.voiceSaveCancel.visibility = View.GONE
                    binding.voiceSaveTipsIcon.visibility = View.VISIBLE
                    binding.voiceSaveTipsIcon.setImageResource(R.drawable.b2y)
                }
            }

        }
        viewModel.progressState.observeLive(viewLifecycleOwner) {
            binding.voiceSaveProgress.progress = it
        }
        viewModel.saveTipsState.observeLive(viewLifecycleOwner) {
            binding.voiceSaveTipsText.text = it
        }
        // Each saveEvent dismisses the dialog, whether it comes from the cancel button or from
        // elsewhere in the view model.
        viewModel.saveEvent.subscribe(viewLifecycleOwner){
            dismiss()
        }
    }

    private fun initViewModel() {
        val arguments = arguments
        // The fail fallback applies only when arguments are null. If a bundle exists but lacks the
        // key, getInt returns 0, which is STATUS_CODE_SAVING.
        val saveStatusCode = arguments?.getInt(PARAMS_SAVE_STATUS_CODE) ?: STATUS_CODE_SAVE_FAIL
        val voiceUrl = arguments?.getString(PARAMS_VOICE_URL) ?: ""
        val voiceName = arguments?.getString(PARAMS_VOICE_NAME) ?: ""
        val savePath = arguments?.getString(PARAMS_SAVE_PATH) ?: ""

        // Sets the status and tips text, and starts the download when saving
        viewModel.handleSaveStatusCode(saveStatusCode, voiceUrl, voiceName, savePath)
    }

    private fun initClickEvent() {
        binding.voiceSaveCancel.setOnClickListener {
            // When permissionHelper is null, only the emit happens, and the dialog still closes
            // through the saveEvent observer.
            viewModel.permissionHelper?.cancelled = true
            viewModel.emit(viewModel.saveEvent, Unit)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ProgressItemBinding {
        return ProgressItemBinding.inflate(inflater, container, false)
    }

    override fun getWindowFlags(): Int {
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog's window pass through to the
        // windows behind it.
        return WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    }
}

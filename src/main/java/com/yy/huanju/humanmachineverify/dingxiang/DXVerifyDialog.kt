/*
 * Shows a dialog holding a DX captcha web view, gets a token from it and checks that token on the
 * server before handing a VerifyResult to the caller. startVerify packs the user id and scene into
 * arguments, and onViewCreated copies them into the shared VerifyViewModel, sizes the view and
 * starts loading. A captcha event either posts Failure or launches a server check whose outcome is
 * posted to resultData. The observer then calls onVerifyFinish and dismisses. While that check
 * runs, isVerifying blocks cancelling by back key or outside touch.
 */
package com.yy.huanju.humanmachineverify.dingxiang

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.ui.binding.CaptchaBinding
import app.helper.getHMVerifyResInfo
import app.soldezo.VerifyResult
import app.soldezo.callback.VerifyViewModel
import app.logging.ScreenUtils
import app.dialog2.TouchOutsideDialog
import app.apm.util.AppUtils2
import com.dx.mobile.captcha.DXCaptchaListener
import com.dx.mobile.captcha.DXCaptchaViewV5
import com.google.gson.JsonIOException
import com.yy.huanju.humanmachineverify.reporter.HMTechReporter
import com.yy.huanju.util.GsonUtils
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogFragment
import dora.voice.changer.R
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class DXVerifyDialog : CommonDialogFragment<CaptchaBinding>() {
    /**
     * Built on first use from this fragment. NONE skips locking, which holds only while every
     * access stays on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils2.obtainDefault(this, VerifyViewModel::class.java)
    }

    override var width: Int

    init {
        ScreenUtils.initScreenSize()
        // The dialog takes 80% of the screen width, so a 1080 px wide screen gives 864.
        width = (ScreenUtils.screenWidth * 0.8).toInt()
    }

    /**
     * Set when the captcha starts loading; each token-result report measures its cost from here.
     */
    private var getTokenStartTs = Long.MAX_VALUE

    /**
     * Receives each final result; startVerify replaces this no-op.
     */
    var onVerifyFinish: (VerifyResult) -> Unit = {}

    private fun cancelVerify() {
        // While the server check runs, back key and outside touch do nothing, so a Cancel cannot
        // get ahead of that check's result.
        if (viewModel.isVerifying) return
        // Reports result code 1 with the time spent since loading began, then hands Cancel to the
        // caller.
        HMTechReporter.instance.onTokenResult(
            1,
            cost = System.currentTimeMillis() - getTokenStartTs
        )
        onVerifyFinish(VerifyResult.Cancel.INSTANCE)
        dismiss()
    }

    private fun initClickEvent() {
        setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                // Returning true consumes the back key, so only cancelVerify decides whether the
                // dialog closes.
                KeyEvent.KEYCODE_BACK -> {
                    cancelVerify()
                    true
                }
                else -> false
            }
        }
        setOnTouchOutSideListener(object : TouchOutsideDialog.OutsideTouchListener {
            override fun onOutsideTouch() {
                cancelVerify()
            }
        })
    }

    private fun initObserver() {
        // Tied to the view lifecycle. Each posted result reaches the caller first and then closes
        // the dialog, and Failure also shows a toast.
        viewModel.resultData.subscribe(viewLifecycleOwner) {
            onVerifyFinish(it)
            dismiss()
            if (it == VerifyResult.Failure.INSTANCE) {
                HelloToast.showTextToastDefault(AppUtils2.getString2(R.string.aha))
            }
        }
    }

    private fun initView() {
        binding.captchaView.apply {
            layoutParams = layoutParams.apply {
                // Height follows width through the fixed ratio: a width of 864 gives 864 / 1.0806
                // ≈ 799 px after truncation.
                height = (this@DXVerifyDialog.width / DIALOG_ASPECT_RATIO).toInt()
            }
        }
    }

    private fun initViewModel() {
        // Scene 3 is used when no scene was passed in the arguments
        val verifyScene =
            arguments?.getInt(PARAMS_VERIFY_SCENE) ?: 3
        val userId = arguments?.getString(PARAMS_USER_ID) ?: ""
        // The scene value is stored in maxRetry and later passed as the second argument of
        // getHMVerifyResInfo, and the user id becomes verifyKey.
        viewModel.maxRetry = verifyScene
        viewModel.verifyKey = userId
    }

    private fun startupVerify() {
        binding.captchaView.apply {
            init("YOUR_DX_CAPTCHA_APP_ID")
            // Start of the timer used by every later token-result report.
            getTokenStartTs = System.currentTimeMillis()
            startToLoad(object : DXCaptchaListener {
                override fun handleEvent(
                    view: WebView,
                    eventName: String,
                    eventParams: Map<String, String>?
                ) {
                    when (eventName) {
                        "success" -> {
                            // The token may be missing, in which case it is reported as an empty
                            // string.
                            val token = eventParams?.get("token")
                            try {
                                HMTechReporter.instance.onTokenResult(
                                    0, token ?: "",
                                    viewModel.isReported,
                                    System.currentTimeMillis() - getTokenStartTs,
                                    GsonUtils.mapToJson(eventParams)
                                )
                            } catch (e: JsonIOException) {
                                // A serialization failure only loses this report, and the flow
                                // goes on.
                                e.printStackTrace()
                            }
                            // Without a token no server check runs and nothing is posted, so the
                            // caller gets no result from this event.
                            if (token.isNullOrEmpty()) return
                            // Set before launching, so cancelVerify is ignored until the check has
                            // posted its result.
                            viewModel.isVerifying = true

                            viewModel.viewModelScope.launch {
                                val startTs = System.currentTimeMillis()
                                val res = getHMVerifyResInfo(
                                    viewModel.verifyKey, viewModel.maxRetry, token
                                )
                                val costTime = System.currentTimeMillis() - startTs
                                // 0: passed, 2: http request failed, 1: rejected by server
                                var errorCode = if (res.resCode != 0) {
                                    if (res.httpCode < 200 || res.httpCode >= 300) {
                                        2
                                    } else {
                                        1
                                    }
                                } else {
                                    0
                                }
                                var realCode = res.resCode
                                // A resCode of -1 is replaced by the body code, or by the HTTP
                                // code when the body code is also -1. For example, bodyCode -1 and
                                // httpCode 500 give 500.
                                if (res.resCode == -1) {
                                    realCode = if (res.bodyCode != -1) {
                                        res.bodyCode
                                    } else {
                                        res.httpCode
                                    }
                                }
                                // Fills the pending stat only when one exists, but reportCurrent
                                // runs either way.
                                HMTechReporter.currentStat?.let {
                                    it.validateTokenSeqId = res.seqId
                                    it.validateTokenResult = errorCode
                                    it.validateTokenCost = costTime
                                    it.validateTokenResCode = realCode
                                    it.validateTokenThirdResCode = res.thirdResCode
                                    it.validateTokenResDesc = res.desc
                                }
                                HMTechReporter.instance.reportCurrent()
                                // Only resCode 0 counts as success. Any other value, including a
                                // failed request, becomes Failure.
                                viewModel.postEvent(
                                    viewModel.resultData,
                                    if (res.resCode == 0) {
                                        VerifyResult.Success.INSTANCE
                                    } else {
                                        VerifyResult.Failure.INSTANCE
                                    }
                                )
                                // Cleared only after posting, so cancelling stays blocked until
                                // the result has been handed to resultData.
                                viewModel.isVerifying = false

                            }
                        }
                        "onCaptchaJsLoadFail" -> {
                            try {
                                HMTechReporter.instance.onTokenResult(
                                    2,
                                    cost = System.currentTimeMillis() - getTokenStartTs,
                                    tokenResExtraInfo = GsonUtils.mapToJson(eventParams)
                                )
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // A script that fails to load ends the check with Failure, which the
                            // observer turns into a toast and a dismissal.
                            viewModel.postEvent(viewModel.resultData, VerifyResult.Failure.INSTANCE)
                        }
                        "passByServer" -> {
                            // Kept on the view model so the next token report carries this flag.
                            viewModel.isReported = true
                        }
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClickEvent()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): CaptchaBinding {
        val root = View.inflate(
            context, R.layout.f5, null
        )
        return CaptchaBinding.bind(root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tears down the captcha view along with the dialog's view.
        binding.captchaView.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view model must hold the key and scene, and the observer must be
        // attached, before loading starts and events can post results.
        initViewModel()
        initObserver()
        initView()
        startupVerify()
    }

    companion object {
        private const val TAG = "DXVerifyDialog"
        private const val PARAMS_USER_ID = "userId"
        private const val PARAMS_VERIFY_SCENE = "verifyScene"
        private const val DIALOG_ASPECT_RATIO = 1.0805970149253732

        /** Shows the puzzle check for [userId] in [scene]; [onVerifyFinish] gets its result. */
        fun startVerify(
            fm: FragmentManager,
            userId: String,
            scene: Int,
            onVerifyFinish: (VerifyResult) -> Unit
        ) {
            // The user id and scene travel in the arguments to initViewModel, while the callback
            // is set directly on the instance.
            val dialog = DXVerifyDialog()
            dialog.arguments = Bundle().apply {
                putString(PARAMS_USER_ID, userId)
                putInt(PARAMS_VERIFY_SCENE, scene)
            }
            dialog.onVerifyFinish = onVerifyFinish
            dialog.show(fm, TAG)
        }
    }

}

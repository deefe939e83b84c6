/*
 * Shows the end-of-round result of the undercover game as a bottom-anchored dialog. A caller
 * invokes showGameResult, which stores the raw JSON result and a mode in the arguments.
 * onViewCreated then subscribes to the view model, reads those arguments back and lets initView
 * parse the JSON into two player groups, their words and a result code that decides which group
 * fills the winner and loser slots. The arguments' mode picks the backdrop artwork, while the
 * JSON's own mode picks the result wording. A countdown from the view model closes the dialog or
 * raises a quit-limit notice, and the try-again button asks the view model to prepare the user.
 */
package com.yy.huanju.undercover.view

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.fragment.app.FragmentManager

import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.dialog.SafeDialogFragment

import java.util.HashMap

import app.util.CommonUtils
import app.apm.util.AppUtils2
import app.ui.binding.UndercoverGamerBinding
import app.helper.observeToastResId
import app.jaldevik.helper.JaldeVikManager
import app.jaldevik.session.SessionState
import com.yy.huanju.undercover.viewmodel.UndercoverGameResultViewModel
import app.callbacks.RennoRexUtils
import app.main.common.json.JsonUtils as AppUtils
import app.apm.util.AppUtils2 as ResourceUtils
import dora.voice.changer.R

import org.json.JSONException
import org.json.JSONObject

/**
 * 谁是卧底游戏结果弹窗
 */
class UndercoverGameResultFragment : SafeDialogFragment() {
    companion object {
        const val TAG = "UndercoverGameResultFragment"

        /**
         * Argument keys shared by showGameResult, which writes them, and parseArguments, which
         * reads them back.
         */
        private const val KEY_GAME_RESULT = "game_result"
        private const val KEY_GAME_MODE = "game_mode"
    }

    private lateinit var mViewBinding: UndercoverGamerBinding
    /**
     * Raw JSON result; it stays empty when no arguments arrive, which makes initView skip all
     * rendering.
     */
    private var mGameResult = ""
    /**
     * Mode from the arguments; 1 selects the mode-one background and header art, and any other
     * value selects the default art.
     */
    private var gameMode = 0

    /**
     * Created on first access, which happens in observeData during onViewCreated.
     */
    private val viewModel: UndercoverGameResultViewModel by lazy {
        AppUtils2.getViewModel(this, UndercoverGameResultViewModel::class.java)
    }

    /**
     * Maps each key of the object to optInt of its value, so a missing or non-numeric value
     * becomes 0 and a null object yields an empty map; for example {"3":1001} becomes "3" to 1001.
     */
    private fun getGroup(jsonObject: JSONObject?): Map<String, Int> {
        val group: MutableMap<String, Int> = HashMap()
        if (jsonObject != null) {
            val iterator = jsonObject.keys()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val gamerId = jsonObject.optInt(key)
                    group[key] = gamerId
                }
            }
        }
        return group
    }


    /**
     * With mode 1 it returns a fixed string and ignores role; otherwise it formats the role word
     * into the string, and a null role becomes empty.
     */
    private fun getUnderCoverResultText(
        role: String?,
        mode: Int
    ): String {
        return if (mode == 1) {
            ResourceUtils.getString(R.string.undercover_result_mode_one)
        } else ResourceUtils.getString(
            R.string.undercover_result_with_word,
            role.orEmpty()
        )
    }

    private fun initView() {
        // Returning here also leaves the try-again button and the halo animation untouched.
        if (mGameResult == "") {
            return
        }
        if (1 == gameMode) {
            mViewBinding.undercoverResult.setBackgroundResource(R.drawable.bg_undercover_result_mode_one)
            mViewBinding.headerDecor.setImageResource(R.drawable.ic_undercover_header_mode_one)
        } else {
            mViewBinding.undercoverResult.setBackgroundResource(R.drawable.bg_undercover_result)
            mViewBinding.headerDecor.setImageResource(R.drawable.ic_undercover_header)
        }
        try {
            // role_2_word maps role ids to words, objects "1" and "2" hold the two player groups,
            // result is the outcome code, and mode defaults to 1 when absent.
            val resultObj = AppUtils.parseJson(mGameResult)
            val roleWord = resultObj.optJSONObject("role_2_word")
            val undercoverGroup = getGroup(resultObj.optJSONObject("1"))
            val strangerGroup = getGroup(resultObj.optJSONObject("2"))
            val result = resultObj.optInt("result")
            val strangerWord = roleWord?.optString("1")
            val undercoverWord = roleWord?.optString("2")
            val gameDesc = resultObj.optString("desc")
            val mode = resultObj.optInt("mode", 1)
            val beatBack = 1 == resultObj.optInt("beat_back", 0)
            // Stays -1 unless beat_back equals 1, so guess_mic is ignored otherwise.
            var guessMic = -1
            if (beatBack) {
                guessMic = resultObj.optInt("guess_mic", -1)
            }
            // Code 2 puts group "2" in the winner slot and passes guessMic along. Codes 1 and 0
            // put group "1" there, and code 0 also shows desc as the draw explanation. Any other
            // code leaves these views as they were.
            when (result) {
                2 -> {
                    mViewBinding.tvDrawExplain.visibility = View.GONE
                    // Under mode-one art the logo also depends on whether beat-back happened; the
                    // default art uses one fixed image.
                    mViewBinding.hivUndercoverHeadLogo.setImageUrl(
                        if (gameMode == 1) {
                            if (beatBack) "res://com.yy.huanju/2131233904" else "res://com.yy.huanju/2131233910"
                        } else {
                            "https://cdn.example/assets/1Bdosz.png"
                        }
                    )
                    mViewBinding.tvWinner.text =
                        getUnderCoverResultText(undercoverWord, mode)
                    mViewBinding.tvLoser.text =
                        resources.getString(R.string.undercover_role_word, strangerWord)
                    mViewBinding.winnerGroup.showGamers(strangerGroup, guessMic)
                    mViewBinding.loserGroup.showGamers(undercoverGroup, -1)
                }
                1 -> {
                    mViewBinding.tvDrawExplain.visibility = View.GONE
                    mViewBinding.hivUndercoverHeadLogo.setImageUrl("https://cdn.example/assets/1Su5A4.png")
                    mViewBinding.tvWinner.text =
                        resources.getString(R.string.undercover_role_word, strangerWord)
                    mViewBinding.tvLoser.text = getUnderCoverResultText(undercoverWord, mode)
                    mViewBinding.winnerGroup.showGamers(
                        undercoverGroup,
                        -1
                    )
                    mViewBinding.loserGroup.showGamers(strangerGroup, -1)
                }
                0 -> {
                    mViewBinding.tvDrawExplain.visibility = View.VISIBLE
                    mViewBinding.tvDrawExplain.text = gameDesc
                    mViewBinding.hivUndercoverHeadLogo.setImageUrl("https://cdn.example/assets/1Hjuz3.png")
                    mViewBinding.tvWinner.text =
                        resources.getString(R.string.undercover_role_word, strangerWord)
                    mViewBinding.tvLoser.text = getUnderCoverResultText(undercoverWord, mode)
                    mViewBinding.winnerGroup.showGamers(undercoverGroup, -1)
                    mViewBinding.loserGroup.showGamers(strangerGroup, -1)
                }
                else -> {}
            }

            // white board
            setWhiteBoardBeatBackRes(beatBack, guessMic, gameDesc)

            // place holder
            mViewBinding.space
                .visibility =
                if (mViewBinding.tvDrawExplain.visibility == View.VISIBLE || mViewBinding.tvBeatBack.visibility == View.VISIBLE
                ) View.VISIBLE else View.GONE
        } catch (e: JSONException) {
            // A JSON error is only logged; the steps below still run, so the button and halo
            // appear even when parsing fails part way.
            CommonUtils.logJsonError(e, CommonUtils.newStringBuilder("getGamerInfo error:"), TAG)
        }
        // hide action button, when user has no seat
        if (JaldeVikManager.getInstance().hasMySeat()) {
            mViewBinding.btnTryAgain.visibility = View.VISIBLE
        } else {
            mViewBinding.btnTryAgain.visibility = View.GONE
        }
        // The click asks the view model to prepare the user for another round; the button is shown
        // only when the user holds a seat.
        mViewBinding.btnTryAgain.setOnClickListener { viewModel.userPrepare() }
        // The halo keeps animating until onDestroy clears it.
        val animation = AnimationUtils.loadAnimation(context, R.anim.undercover_halo)
        mViewBinding.hivUndercoverHalo
            .setImageUrl("https://cdn.example/assets/27jH6m.png")
        mViewBinding.hivUndercoverHalo.startAnimation(animation)
    }

    /**
     * Always sets tvBeatBack visibility. When beat-back occurred, it builds the guessed-mic text
     * from the normalized index, appends desc, and colors characters 0 through 3 with the
     * highlight color.
     */
    private fun setWhiteBoardBeatBackRes(beatBack: Boolean, guessMic: Int, gameDesc: String) {
        mViewBinding.tvBeatBack.visibility = if (beatBack) View.VISIBLE else View.GONE
        if (beatBack) {
            val result = ResourceUtils.getString(
                R.string.undercover_beat_back_guess_mic,
                RennoRexUtils.normalizeMicIndex(guessMic)
            ) + gameDesc
            val spBuilder = SpannableStringBuilder(result)
            val fcSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.undercover_beat_back_highlight))
            spBuilder.setSpanSafely(
                fcSpan,
                0,
                4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mViewBinding.tvBeatBack.text = spBuilder
        }
    }

    /**
     * Must run before initView. Null arguments keep the field defaults, and missing keys give mode
     * 0 and an empty result.
     */
    private fun parseArguments() {
        val arguments = arguments
        if (arguments != null) {
            gameMode = arguments.getInt(KEY_GAME_MODE, 0)
            mGameResult = arguments.getString(
                KEY_GAME_RESULT,
                ""
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity it falls back to the base dialog, so the result style and
        // cancel rules apply only when an activity exists.
        val c = activity ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(c, R.style.undercover_result_dialog)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false so that the dialog attaches the root itself.
        val root = inflater.inflate(R.layout.undercover_gamer, container, false)
        mViewBinding = UndercoverGamerBinding.bind(root)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: observeData needs viewLifecycleOwner, which exists once onCreateView has
        // returned, and initView reads the fields that parseArguments fills.
        observeData()
        parseArguments()
        initView()
        mViewBinding.ivResultClose.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the halo animation started in initView.
        mViewBinding.hivUndercoverHalo.clearAnimation()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window is ready by then; it spans the full width,
        // wraps its height and sits at the bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    fun observeData() {
        // Countdown value 0 closes this dialog, and 6 shows a notice with the quit limit from
        // SessionState; other values are ignored. Observing with viewLifecycleOwner ends the
        // subscription when the view is destroyed.
        viewModel.countDownData.observeLambda(viewLifecycleOwner){
            when(it){
                0 -> {
                    dismiss()
                }
                6 -> {
                    CommonDialogV3.newInstance(
                        null,
                        getString(R.string.undercover_quit_game_limit_tip, SessionState.getQuitLimit()),
                        17,
                        getString(R.string.undercover_dialog_positive),
                        null,
                        true,
                        null,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        null,
                        false,
                        null,
                        true
                    ).show(fragmentManager)
                }
            }
        }
        // Status updates are shown as toasts through the shared helper.
        viewModel.statusData.observeToastResId(viewLifecycleOwner)
    }

    /**
     * Does nothing when the host activity is finishing; otherwise it replaces the arguments and
     * shows the dialog under TAG.
     */
    fun showGameResult(fragmentManager: FragmentManager, gameResult: String, gameMode: Int) {
        if (activity != null && activity!!.isFinishing) return
        val arg = Bundle()
        arg.putString(KEY_GAME_RESULT, gameResult)
        arg.putInt(KEY_GAME_MODE, gameMode)
        arguments = arg
        show(fragmentManager, TAG)
    }
}

/*
 * Builds the settings screen for a lottery party, where the user picks prize count, duration,
 * energy target and gift, sees the coin cost, and confirms to create the party. In onCreate the
 * binding is inflated, a LotterySettingViewModel is obtained, and then initView wires the click
 * handlers before initObserver binds the view model's LiveData to the views. Picker dialogs and
 * dialog fragments write choices back into the view model, and its observers redraw the matching
 * views. Confirming builds a DorviNiaCreatePartyConf from the current selections and hands it to
 * the view model, whose createdPartyId result either closes the page or offers a top-up.
 */
package com.draravik.dorviNia.setting

import androidx.lifecycle.viewModelScope
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.DorviNiaBinding
import app.logging.Logger
import app.lottery.party.DorviNiaCreatePartyConf
import app.media.transfer.StatusBarUtils.setTransparentStatusBar
import app.ui.gift.LinkSpan
import app.picker.ConfigSelectDialog
import app.web.WebPageLauncher
import com.draravik.dorviNia.currency.DorviNiaCurrencyActivity
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.dorviNia.setting.EnergyTargetDialogFragment
import com.yy.huanju.dorviNia.setting.LotterySettingViewModel
import com.yy.huanju.dorviNia.setting.prize.LotteryPrizeFragment
import com.yy.huanju.dorviNia.setting.specificgift.SpecificGiftDialogFragment
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.apm.util.AppUtils2.getContext as getAppContext
import app.mvvm.util.ViewModelUtils.initModel
import service.plugin.Plugin
import app.apm.util.AppUtils2.getColor2
import app.apm.util.AppUtils2.getFormattedString
import app.apm.util.AppUtils2.getString as getResString
import lib.arch.util.ext.setVisibilitySafe
import lib.arch.mvvm.livedata.observeAlive
import sg.bigo.hello.framework.context.AppContext

/*
 * 幸运派对页面
 */
class DorviNiaSettingActivity : BaseActivity<Plugin>() {
    /**
     * Assigned in onCreate before initView and initObserver run, since both read it.
     */
    private lateinit var mBinding: DorviNiaBinding
    /**
     * Internal rather than private, so code elsewhere in the module can reach the same view model
     * instance.
     */
    internal lateinit var mViewModel: LotterySettingViewModel

    companion object {
        /**
         * Status from createdPartyId meaning the coin balance was too low; handleCreatePartyRes
         * answers it with a top-up dialog.
         */
        private const val RES_LOTTERY_COIN_NOT_ENOUGH = 401
        private const val KEY_LOTTERY_SETTING_PARAMS = "key_lottery_setting_params"

        /** Opens the lottery setting page; params, when given, travel as an extra. */
        fun launchLotterySetting(context: android.content.Context, params: android.os.Bundle?) {
            // Params are attached only when non-null, so a null bundle starts the page with no
            // extra under KEY_LOTTERY_SETTING_PARAMS.
            val intent = Intent(context, DorviNiaSettingActivity::class.java)
            params?.let { intent.putExtra(KEY_LOTTERY_SETTING_PARAMS, it) }
            context.startActivity(intent)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DorviNiaBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
        setTransparentStatusBar(this)
        // 非主线程获取ViewModel时报错
        if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
            throw RuntimeException("getModel must call in mainThread")
        }
        val model = ViewModelProvider(this).get(LotterySettingViewModel::class.java)
        // initModel runs before the model is stored in mViewModel, so the fields read by initView
        // and initObserver see a prepared model.
        initModel(model)
        mViewModel = model
        initView()
        initObserver()
    }

    /**
     * Adapts a Kotlin lambda to ConfigSelectDialog's listener interface, so showConfigSelectDialog
     * callers can pass plain lambdas.
     */
    class ValueSelectListener(private val callback: (Int) -> Unit) : ConfigSelectDialog.OnValueSelectedListener {
        override fun onValueSelected(value: Int) {
            callback.invoke(value)
        }

    }

    private fun initView() {
        mBinding.topBar.apply {
            setTitle(R.string.arb)
            setTitleBold()
            setShowConnectionEnabled(true)
            setCompoundDrawablesForBack(R.drawable.b79)
            setBackgroundColorRes(R.color.ru)
        }
        //点击 前往充值
        mBinding.lotteryCoin.setOnClickListener {
            if(!isFinishing){
                startActivity(Intent(this, DorviNiaCurrencyActivity::class.java))
            }
        }
        // 将LotteryPrizeFragment添加到lotteryPrizeContainer中
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.lotteryPrizeContainer,LotteryPrizeFragment(),LotteryPrizeFragment::class.java.simpleName)
                //异常不抛出
            .commitAllowingStateLoss()
        //点击 奖品数量
        mBinding.prizeNum.setOnClickListener {
            val options = mViewModel.setting.prizeNumList
            val hint = getResString(R.string.ar2)
            showConfigSelectDialog(options, hint) {
                // Only a prize-count change triggers a cost recalculation; the result reaches the
                // screen through the lotteryCoinCost observer.
                mViewModel.selectedPrizeCount.value = it
                mViewModel.calculateLotteryCoinCost()
            }
        }
        //点击 持续时长
        mBinding.duration.setOnClickListener {
            val options = mViewModel.setting.durationList
            val hint = getResString(R.string.ap8)
            // The duration picker stores its value in selectedGiftCount, which later becomes the
            // conf's duration field.
            showConfigSelectDialog(options, hint) { mViewModel.selectedGiftCount.value = it }
        }
        //点击 能量目标
        mBinding.energyInput.setOnClickListener {
            val defaultText = getResString(R.string.ar_)
            var currentText = mBinding.energyInput.text.toString()
            // When the field still shows its placeholder string, the dialog opens empty instead of
            // prefilled with that placeholder.
            if (defaultText == currentText) {
                currentText = ""
            }
            val fragmentManager = supportFragmentManager
            if (fragmentManager == null) {
                Logger.e("EnergyTargetDialogFragment", "FragmentManager cannot be null here")
            } else {
                val fragment = EnergyTargetDialogFragment()
                // The current energy text travels to the dialog under the key "key_init_content".
                fragment.arguments = Bundle().apply { putString("key_init_content", currentText) }
                fragment.show(fragmentManager, "EnergyTargetDialogFragment")
            }
        }
        //点击 选定礼物
        mBinding.specificGiftName.setOnClickListener {
            SpecificGiftDialogFragment().show(supportFragmentManager, "SpecificGiftDialogFragment")
        }
        //点击 开始抽奖
        mBinding.startContainer.apply {
            // The start button stays disabled until submitEnableLD emits true.
            isEnabled = false
            setOnClickListener {
                showStartConfirmDialog()
            }
        }
        getAppContext().assets.let {
            // One typeface is loaded from the app's assets and shared by the coin balance and the
            // energy field.
            val typeface = Typeface.createFromAsset(it, "fonts/hello_rank_no_font.ttf")
            mBinding.lotteryCoin.typeface = typeface
            mBinding.energyInput.typeface = typeface
        }
        initLotteryStartProto()
    }

    //初始化观察者
    private fun initObserver() {
        // Each observer below only rewrites one view; none of them change the view model, so
        // emissions can't loop back.
        mViewModel.apply {
            lotteryCoinBalance.observeAlive(this@DorviNiaSettingActivity) {
                mBinding.lotteryCoin.text = it.toString()
            }
            selectedPrizeCount.observeAlive(this@DorviNiaSettingActivity) {
                mBinding.prizeNum.apply {
                    setTextColor(getColor2(R.color.lm))
                    text = getFormattedString(R.string.ar0, it)
                }
            }
            selectedGiftCount.observeAlive(this@DorviNiaSettingActivity) {
                mBinding.duration.apply {
                    setTextColor(getColor2(R.color.lm))
                    text = getFormattedString(R.string.ap6, it)
                }
            }
            selectedGift.observeAlive(this@DorviNiaSettingActivity) {
                mBinding.specificGiftName.apply {
                    setTextColor(getColor2(R.color.lm))
                    text = getFormattedString(R.string.aqi, it.giftName)
                }
                mBinding.specificGiftIcon.apply {
                    setImageUrl(it.giftIcon)
                }
            }
            selectedDuration.observeAlive(this@DorviNiaSettingActivity) {
                mBinding.energyInput.apply {
                    // Once a value arrives, the energy field switches from its placeholder look to
                    // 20sp bold text.
                    textSize = 20f
                    setTypeface(null, Typeface.BOLD)
                    text = it.toString()
                }
            }
            //费用说明
            lotteryCoinCost.observeAlive(this@DorviNiaSettingActivity) {
                mBinding.lotteryCost.apply {
                    // The cost line shows only for a positive cost; a cost of 0 hides it but still
                    // updates its text.
                    setVisibilitySafe(if (it > 0) View.VISIBLE else View.GONE)
                    text = getFormattedString(R.string.ap0, it)
                }
            }
            //抽奖按钮是否可点
            submitEnableLD.observe(this@DorviNiaSettingActivity) {
                mBinding.startContainer.isEnabled = it
            }
            //创建派对结果
            createdPartyId.observeAlive(this@DorviNiaSettingActivity) {
                handleCreatePartyRes(it)
            }
        }
    }

    /**
     * Status 0 closes the page, RES_LOTTERY_COIN_NOT_ENOUGH shows a top-up dialog, and any other
     * value is ignored, leaving the page open.
     */
    private fun handleCreatePartyRes(status: Int) {
        when (status) {
            0 -> { // 创建抽奖派对成功，关闭当前页面
                finish()
            }

            RES_LOTTERY_COIN_NOT_ENOUGH -> { // 抽奖币不足
                CommonDialogV3.create(
                    null,
                    getResString(R.string.apl),
                    17,
                    getResString(R.string.apk),
                    {
                        // Skips the top-up page if the activity is already closing when the dialog
                        // button is pressed.
                        if (!isFinishing) {
                            startActivity(Intent(this@DorviNiaSettingActivity, DorviNiaCurrencyActivity::class.java))
                        }
                    },
                    true, null, null, true, null, false, null, null, null, false, null, false, null, false, null, true
                ).show(supportFragmentManager)
            }
        }
    }

    private fun showStartConfirmDialog() {
        // A missing cost counts as 0, so a cost of 30 shows the formatted cost message while null
        // or 0 falls back to the plain confirmation.
        val message = if ((mViewModel.lotteryCoinCost.value ?: 0) > 0) {
            getFormattedString(R.string.aqm, mViewModel.lotteryCoinCost.value ?: 0)
        } else {
            getResString(R.string.aql)
        }
        CommonDialogV3.create(
            getResString(R.string.aqo),
            message,
            17,
            getResString(R.string.aqj),
            {
                // The conf is read from the view model when the confirm button is pressed, not
                // when the dialog opens, and any unset LiveData value becomes 0.
                val createPartyConf = DorviNiaCreatePartyConf().apply {
                    prizeType = mViewModel.getSelectedPrize().prizeType.type
                    prizeId = mViewModel.getSelectedPrize().prizeId
                    prizeCount = mViewModel.getSelectedPrizeCount()
                    duration = mViewModel.selectedGiftCount.value ?: 0
                    joinGiftId = mViewModel.selectedGift.value?.giftId ?: 0
                    // The energy goal comes from selectedDuration, the same LiveData that fills
                    // the energy field.
                    energyGoal = mViewModel.selectedDuration.value ?: 0
                }
                // The request runs in viewModelScope, so it continues through a configuration
                // change and ends only when the view model is cleared.
                mViewModel.viewModelScope.launch {
                    mViewModel.createDorviNia(createPartyConf)
                }
            },
            true, null, null, true, null, false, null, null, null, false, null, false, null, false, null, true
        ).show(supportFragmentManager)
    }

    private fun showConfigSelectDialog(options: List<Int>, hint: String, onSelect: (Int) -> Unit) {
        // An empty list opens no dialog at all, so the tap does nothing.
        if (options.isEmpty()) {
            return
        }
        // The dialog preselects the first option; for options [1, 5, 10] it opens on 1.
        ConfigSelectDialog(this, options, options.first(), hint).apply {
            listener = ValueSelectListener(onSelect)
        }.show()
    }

    private fun initLotteryStartProto() {
        val messageText = getResString(R.string.aqn)
        val protocolHint = messageText
        val spanText = SpannableStringBuilder(protocolHint)
        // The span covers the last 8 characters; for a 30-character string that is indices 22 to
        // 30, exclusive at both ends.
        protocolHint.length.let {
            val colorSpan = LinkSpan(getColor2(R.color.gl)) {
                val url = "https://lottery.example/web/agreement/interactionstandard.html"
                WebPageLauncher.openWebPage(this, url, "", true, true, 789780)
            }
            // 末尾8个字符可点击
            spanText.setSpanSafely(colorSpan, it - 8, it, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding.lotteryProtocol.apply {
            text = spanText
            // LinkMovementMethod lets the span receive taps, and the highlight color sets how the
            // tapped text is highlighted.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = getColor2(R.color.ru)
        }
    }
}

/*
 * Shows a balance screen where the user types a diamond count, must tick a protocol checkbox, and
 * then pays through DorviNiaCurrencyViewModel. onCreate builds the binding, status bar and digit
 * font, gets the view model, and then runs initView and initObserver in that order. Typed input
 * goes through checkInput into updateUIAfterInputChanged, which enables or disables the pay
 * button, and tapping pay calls checkSubmit. The view model's observables push balances, a
 * retry-needed signal, a success signal and the progress state back into the views. The view
 * model's wallet listener is attached to WalletManager in onResume and detached in onPause.
 */
package com.draravik.dorviNia.currency

import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.draravik.commonView.FragmentContainerActivity
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.dorviNia.currency.DorviNiaCurrencyViewModel
import com.yy.huanju.manager.wallet.WalletManager
import com.yy.huanju.widget.dialog.CommonDialogV3
import app.mvvm.util.ViewModelUtils as ModelInitializer
import app.core.AppState
import service.plugin.Plugin
import app.service.ServiceLocator
import app.apm.util.AppUtils2 as AppUtils
import app.web.WebPageLauncher
import app.ui.binding.DorviNiaCurrencyBinding
import app.ui.gift.LinkSpan
import app.lottery.repository.DorviNiaRepository
import app.ui.core.statusbar.StatusBarColorUtils
import sg.bigo.hello.framework.context.AppContext

/**
 * Function:
 * 彩贝余额页面
 */
class DorviNiaCurrencyActivity : BaseActivity<Plugin?>() {
    companion object {
        private const val TAG = "LotteryCurrencyActivity"
    }

    /**
     * Set in onCreate before initView and initObserver run; onResume and onPause both pass its
     * walletListener, so add and remove act on the same object.
     */
    private lateinit var mViewModel: DorviNiaCurrencyViewModel
    private lateinit var mBinding: DorviNiaCurrencyBinding

    // 数字特有字体
    private lateinit var specialTextFont: Typeface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init binding
        mBinding =
            DorviNiaCurrencyBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)

        // 状态栏颜色
        val color = AppUtils.getColor(dora.voice.changer.R.color.lj)
        // When the alpha is non-zero, the base color is blended through calculateStatusColor;
        // otherwise the color is used unchanged.
        val alpha = StatusBarColorUtils.statusBarAlpha(0)
        window.apply {
            // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = if (alpha != 0) StatusBarColorUtils.calculateStatusColor(color, alpha) else color
        }
        specialTextFont = Typeface.createFromAsset(
            AppState.getContext().assets, "fonts/hello_rank_no_font.ttf"
        )
        // 获取 ViewModel，须在主线程调用
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            // Only debug builds throw here; release builds go on to fetch the model from any
            // thread.
            if (AppContext.isDebug) {
                throw RuntimeException("getModel must call in mainThread")
            }
        }
        val model = ViewModelProvider(this).get(DorviNiaCurrencyViewModel::class.java)
        // The model passes through ModelInitializer before it is stored and observed.
        ModelInitializer.initModel(model)
        mViewModel = model
        // initView must come first, so views already have their defaults and listeners when the
        // observers start delivering values.
        initView()
        initObserver()
    }

    private fun initObserver() {
        // 监听彩贝余额
        mViewModel.coinBalance.observeAction(
            this
        ) {
            // Replaces the 0 placeholder set in initView each time coinBalance emits.
            mBinding.tvLotteryCoinCount.text = AppUtils.getFormatString(
                dora.voice.changer.R.string.apt,
                it
            )
        }

        // 监听钻石余额
        mViewModel.diamondBalance.observeAction(
            this
        ) {
            mBinding.tvDiamondBalance.text = it.toString()
        }

        //余额不足
        mViewModel.payRetryNeeded.observeAction(
            this
        ) { showNotEnoughMoneyDialog() }

        //清空
        mViewModel.paySuccess.observeAction(
            this
        ) { mBinding.etCountInput.setText(null) }

        //等待
        mViewModel.payState.observeAction(
            this
        ) {
            // payState carries a show flag and a progress value; progress must be non-null
            // whenever the flag is true, because of the non-null assertion below.
            val (isShow, progress) = it
            if (isShow) {
                showProgress(progress!!)
            } else {
                hideProgress()
            }
        }

        (ServiceLocator.getService(DorviNiaRepository::class.java) as? com.yy.huanju.dorviNia.impl.DorviNiaImpl)?.pullLotteryCoinBalance()
    }

    private fun initView() {
        // 标题栏
        mBinding.topBar.apply {
            setTitle(dora.voice.changer.R.string.aq4)
            applyDefaultStyle()
            setShowConnectionEnabled(true)
            setCompoundDrawablesForBack(dora.voice.changer.R.drawable.b79)
            setBackgroundColorRes(dora.voice.changer.R.color.ru)
        }

        // 彩贝余额
        mBinding.tvLotteryCoinCount.text = AppUtils.getFormatString(
            dora.voice.changer.R.string.apt,
            0
        )

        // 浏览明细
        mBinding.tvBrowseDetail.setOnClickListener {
            FragmentContainerActivity.startAction(
                this@DorviNiaCurrencyActivity,
                FragmentContainerActivity.FragmentEnum.LOTTERY_COIN_RECORD
            )
        }

        // 清空输入
        mBinding.ivDelete.setOnClickListener { mBinding.etCountInput.setText(null) }

        // 跳转到协议
        mBinding.tvProtoName.setOnClickListener { gotoDorviNiaProtoPage() }

        // 禁止立即支付
        mBinding.tvPay.isEnabled = false

        // 立即支付
        mBinding.tvPay.setOnClickListener { checkSubmit() }

        // 输入监听
        mBinding.etCountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This also runs for programmatic setText(null) calls, so every clear path ends in
                // the empty-input UI state.
                checkInput(s)
            }
        })
        mBinding.tvDiamondBalance.typeface = specialTextFont
    }

    /**
     * 检查输入
     */
    private fun checkInput(s: Editable?) {
        // 清空
        if (s?.toString().isNullOrEmpty()) {
            // Empty or null text resets the UI and shows 0 as the required diamonds.
            updateUIAfterInputChanged(true, 0)
            return
        }
        // 处理输入
        val needDiamondCount = s?.toString()?.toIntOrNull() ?: 0
        // 无效输入
        if (needDiamondCount == 0) {
            // Zero and unparsable text are both treated as invalid. For "0", toIntOrNull gives 0,
            // the field is cleared, and that re-enters checkInput with empty text, which returns
            // at the first check. An overflowing "99999999999" gives null, then 0, and is cleared
            // the same way.
            mBinding.etCountInput.setText(null)
            updateUIAfterInputChanged(true, 0)
            return
        }

        // 正常输入
        updateUIAfterInputChanged(false, needDiamondCount)
    }

    /**
     * 检查提交
     */
    private fun checkSubmit() {
        // Parsed with the same rule as checkInput, so a cleared field yields 0.
        val needDiamondCount =
            mBinding.etCountInput.text.toString().toIntOrNull() ?: 0
        // 是否同意协议
        if (!mBinding.cbProtoAgreement.isChecked) {
            // Without the tick, pay stops here; the dialog can tick the box, but the user must tap
            // pay again.
            showProtoAgreementDialog()
            return
        }
        // 检查钻石余额是否充足，充足则支付
        mViewModel.doPay(needDiamondCount)
    }

    /**
     * 展示协议弹窗
     */
    private fun showProtoAgreementDialog() {
        val protoName =
            AppUtils.getString(dora.voice.changer.R.string.aq3)
        val content = SpannableStringBuilder(
            AppUtils.getFormatString(
                dora.voice.changer.R.string.apn,
                protoName
            )
        )
        //可点击跳转部分
        val start = content.indexOf(protoName)
        // The link spans the protocol name's characters inside the formatted text, from its first
        // occurrence found by indexOf; tapping it opens the same page as tvProtoName.
        content.setSpanSafely(
            LinkSpan(
                AppUtils.getColor(dora.voice.changer.R.color.f2),
                onClick = {
                    gotoDorviNiaProtoPage()
                }),
            start,
            start + protoName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val title = AppUtils.getString(dora.voice.changer.R.string.aqp)
        val leftButtonStr =
            AppUtils.getString(dora.voice.changer.R.string.apj)
        // The left button only ticks the agreement checkbox and does not start a payment.
        CommonDialogV3.newInstance(
            title,
            content,
            Gravity.CENTER,
            leftButtonStr,
            {
                // 勾选同意协议
                mBinding.cbProtoAgreement.isChecked = true
            },
            true, null, null, true, null, false, null, null, null, false,
            null, false, null, false, null, true
        ).show(this.supportFragmentManager)
    }

    /**
     * 展示余额不足弹窗
     */
    private fun showNotEnoughMoneyDialog() {
        val title = AppUtils.getString(dora.voice.changer.R.string.aqp)
        val content = AppUtils.getString(dora.voice.changer.R.string.aqe)
        val rightButtonStr = AppUtils.getString(dora.voice.changer.R.string.aqg)
        // The button opens the recharge screen, so the user can top up before retrying.
        CommonDialogV3.newInstance(
            title,
            content,
            Gravity.CENTER,
            rightButtonStr,
            {
                // 跳转到充值页面
                FragmentContainerActivity.startAction(
                    this@DorviNiaCurrencyActivity,
                    FragmentContainerActivity.FragmentEnum.RECHARGE
                )
            },
            true, null, null, true, null, false, null, null, null, false,
            null, false, null, false, null, true
        ).show(this.supportFragmentManager)
    }

    /**
     * 跳转协议页面
     */
    private fun gotoDorviNiaProtoPage() {
        // 跳转到协议页
        WebPageLauncher.openWebPage(
            this,
            "https://www.app.example/agreement/interactionstandard.html",
            "",
            true,
            true,
            789780
        )
    }


    /**
     * 输入变化后刷新UI
     * @param isEmptyInput true表示输入来源为”清空“或”空“，false表示为正常输入
     * @param needDiamondCount 输入改变后的新数字
     */
    private fun updateUIAfterInputChanged(isEmptyInput: Boolean, needDiamondCount: Int) {
        // Empty input shows 0, disables pay, uses an 18f size with the default typeface, and hides
        // the delete icon. Valid input shows the number, enables pay, uses a 28f size with
        // specialTextFont, and shows the delete icon.
        mBinding.tvNeedDiamondCount.text = needDiamondCount.toString()
        mBinding.tvPay.isEnabled = !isEmptyInput
        mBinding.etCountInput.textSize = if (isEmptyInput) 18f else 28f
        mBinding.etCountInput.typeface = if (isEmptyInput) null else specialTextFont
        AppUtils.setVisibility(mBinding.ivDelete, if (isEmptyInput) View.GONE else View.VISIBLE)
    }

    override fun onResume() {
        super.onResume()
        // The listener is added before the pull, so a reply triggered by this pull can reach the
        // view model.
        WalletManager.Holder.instance.addListener(mViewModel.walletListener)
        WalletManager.Holder.instance.pullMoneyInfos(true)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the listener only receives wallet updates while the screen is
        // in the foreground.
        WalletManager.Holder.instance.removeListener(mViewModel.walletListener)
    }
}

/*
 * Backs a seat-count picker. It lists three options with the current one marked, runs the
 * manager's checker chain against currentConfig, and asks JaldeVikConfigManager to switch only
 * when every checker reports NoProblem. Each outcome is routed to one of the published streams.
 * The instance registers as a manager listener at construction and unregisters in onCleared. The
 * confirm methods call a manager mark method and then re-run checkAndSwitch with force=true, so
 * checkers already flagged done are skipped.
 */
package com.yy.huanju.jaldevik.config.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.CommonUtils
import app.jaldevik.config.JaldeVikConfigListener
import app.jaldevik.config.SwitchResult
import app.jaldevik.config.checker.CheckResult2 as SwitchOutcome
import app.jaldevik.config.select.JaldeVikConfigBean
import com.yy.huanju.jaldevik.config.JaldeVikConfigManager
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig
import com.yy.huanju.jaldevik.utils.PlayCenterHelper
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.apm.util.AppUtils2 as ResourceUtils
import sg.bigo.arch.mvvm.PublishData

class JaldeVikConfigViewModel : BaseViewModel(), JaldeVikConfigListener {
    @JvmField val configItems: LiveData<List<JaldeVikConfigBean>> = MutableLiveData()
    val configDescription: LiveData<String> = MutableLiveData()
    val errorMessage: PublishData<String> = PublishLiveData()
    val switchMessage: PublishData<String> = PublishLiveData()
    val loading: PublishData<Boolean> = PublishLiveData()
    val successEvent: PublishData<Unit> = PublishLiveData()
    val alertMessage: PublishData<CharSequence> = PublishLiveData()

    /**
     * The selection that checkAndSwitch validates and submits; it starts at NineSeats, and this
     * class never reassigns it.
     */
    var currentConfig: JaldeVikNumConfig = JaldeVikNumConfig.NineSeats

    init {
        JaldeVikConfigManager.addListener(this) // 注册监听器
    }

    override fun onConfigChanged(newConfig: JaldeVikNumConfig) {
        configDescription.emit(newConfig.getText())
    }

    suspend fun checkAndSwitch(force: Boolean) {
        /**
         * 检查并切换麦位配置。
         *
         * @param force 是否强制模式。为 true 时跳过已确认通过的检查；否则先重置所有检查状态，配置未变化时结果为无更新，
         * 否则遍历所有检查，只要有一个检查未通过就阻止切换，并发布该检查的结果。
         */
        val newConfig = currentConfig
        // The latest recorded state is read once and compared with newConfig only on the
        // non-forced path.
        val latestState = SwitchResult.INSTANCE
        val saveLog = "save newConfig=$newConfig and latestConfig=${latestState.config}"
        // firstNotNullOfOrNull stops at the first checker whose result is not NoProblem, so later
        // checkers are not called. For example, if the second of three checkers returns
        // OccupiedMic, the third never runs.
        var outcome: SwitchOutcome = when {
            !force -> { // 非强制 重置后逐一检查
                val chain = JaldeVikConfigManager.checkerChain
                // 重置所有检查状态
                chain.checkers.forEach {
                    // Clearing the done flags means confirmations from an earlier attempt don't
                    // carry into a fresh save; the forced path relies on those flags to skip
                    // checkers.
                    it.setCheckDone(false)
                }
                // Example: currentConfig NineSeats and recorded config NineSeats gives SameConfig,
                // no checker runs, and successEvent fires.
                if (newConfig == latestState.config) { // 和现有不变
                    SwitchOutcome.SameConfig.INSTANCE
                } else {
                    chain.checkers.firstNotNullOfOrNull {
                        val i = it.check(newConfig)
                        if (i != SwitchOutcome.NoProblem.INSTANCE) i else null
                    } ?: SwitchOutcome.NoProblem.INSTANCE
                }
            }

            else -> { // 先去掉已经确认的 再去检测
                JaldeVikConfigManager.checkerChain.checkers.firstNotNullOfOrNull {
                    if (it.isCheckDone) null else { // 已经成功的 不去检测
                        val i = it.check(newConfig)
                        if (i != SwitchOutcome.NoProblem.INSTANCE) i else null
                    }
                } ?: SwitchOutcome.NoProblem.INSTANCE
            }
        }

        // loading brackets doSwitch, and its result replaces outcome, so the same when below
        // reports both check results and switch results.
        if (outcome == SwitchOutcome.NoProblem.INSTANCE) { // 检查全部通过时 才提交新配置
            loading.publish(true)
            outcome = JaldeVikConfigManager.doSwitch(currentConfig)
            loading.publish(false)
        }
        // Outcomes not listed here fall to else and publish nothing.
        when (outcome) {
            SwitchOutcome.SomeoneOnTwoToEightMic.INSTANCE, SwitchOutcome.OccupiedMic.INSTANCE -> {
                errorMessage.publish(outcome.describe(null))
            }

            SwitchOutcome.SomePlaying.INSTANCE -> {
                // Only SomePlaying is described with the target config; the other descriptions
                // receive null.
                switchMessage.publish(outcome.describe(currentConfig))
            }

            SwitchOutcome.NoProblem.INSTANCE, SwitchOutcome.SameConfig.INSTANCE -> { // 已成功或者是没有更新
                successEvent.publish(Unit)
            }

            SwitchOutcome.UnknownError.INSTANCE -> {
                alertMessage.publish(outcome.describe(null))
            }

            else -> {}
        }
    }

    fun initData() {
        viewModelScope.launch {
            configItems.emit(JaldeVikConfigManager.run {
                // With no recorded config, NineSeats is treated as current, so its bean is the one
                // marked selected.
                val latestConfig = SwitchResult.INSTANCE.config ?: JaldeVikNumConfig.NineSeats
                listOf(
                    JaldeVikNumConfig.TwoSeats,
                    JaldeVikNumConfig.FiveSeats,
                    JaldeVikNumConfig.NineSeats
                ).map { JaldeVikConfigBean(it, it == latestConfig) }
            })
        }
    }

    fun saveConfig() {
        viewModelScope.launch {
            // A plain save always starts with force=false, which resets every checker's done flag.
            checkAndSwitch(force = false)
        }
    }

    fun confirmMicUserNotMatch() {
        viewModelScope.launch {
            JaldeVikConfigManager.markUserNotMatchChecked()
            checkAndSwitch(true)
        }
    }

    fun shutDownGamesThenSave() {
        viewModelScope.launch {
            val result = PlayCenterHelper.shutDownAllPlayingGames(this)
            CommonUtils.logBuilderBool(StringBuilder("shutDownGamesThenSave="), result, "JaldeVikConfig-JaldeVikConfigViewModel")
            // On failure, the game-playing mark is not set and no switch is attempted; only the
            // alert is published.
            if (!result) {
                alertMessage.publish(ResourceUtils.getString(R.string.rp))
                return@launch
            }
            JaldeVikConfigManager.markGamePlayingChecked()
            checkAndSwitch(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering here pairs with the registration in init.
        JaldeVikConfigManager.removeListener(this) // 移除监听器
    }
}

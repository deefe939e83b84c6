/*
 * Runs a human-machine verification flow. An unusable activity gets an immediate failure and a
 * toast. Otherwise the start is reported, and a switch lookup runs in the activity's lifecycle
 * scope to decide whether a puzzle is needed. The reporter is called in order: startVerify,
 * updateVerifySwitchInfo, report, then stop once the outcome reaches the listener.
 */
package com.yy.huanju.humanmachineverify.dingxiang

import android.app.Activity
import app.apm.util.AppUtils2 as ResourceUtils
import com.yy.huanju.commonView.BaseActivity
import app.helper.getHMVerifySwitchInfo
import com.yy.huanju.humanmachineverify.reporter.HMTechReporter
import com.yy.huanju.util.HelloToast
import app.soldezo.HMVerifier
import app.soldezo.VerifyCallback
import app.soldezo.VerifyResult
import dora.voice.changer.R
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.ownerLifecycleScope

/**
 * 顶象三方实现
 */
class DXVerifier : HMVerifier {
    fun startVerify(
            sessionId: String,
            businessScene: Int,
            verifyScene: Int,
            activity: Activity?,
            userId: String,
            appId: Int,
            listener: VerifyCallback?
    ) {
        // A null activity also fails this check. The later steps need a BaseActivity for its
        // lifecycle scope and supportFragmentManager.
        if(activity !is BaseActivity<*> || activity.isFinishedOrFinishing) {
            listener?.onVerifyResult(VerifyResult.Failure.INSTANCE)
            HelloToast.showTextToastDelayedDefault(ResourceUtils.getString(R.string.aha))
            return
        }
        HMTechReporter.instance.startVerify(
                sessionId = sessionId,
                verifyScene = verifyScene,
                userId = userId,
                businessScene = businessScene
        )
        activity.ownerLifecycleScope().launch {
            val startTime = System.currentTimeMillis()
            // 鉴权(或者说获取开关信息) 确定是否需要验证

            val verifySwitchInfo = getHMVerifySwitchInfo(userId, verifyScene, appId)
            val endTime = System.currentTimeMillis()
            // Reported switch outcome: 0 means a puzzle is needed, 1 means success without a
            // puzzle, and 2 means the lookup failed.
            val hitRet = if (verifySwitchInfo.resCode == 0 && verifySwitchInfo.needVerify) {
                0 // 需要验证
            } else if (verifySwitchInfo.resCode == 0 && !verifySwitchInfo.needVerify) {
                1 // 不需要验证，直接成功
            } else {
                2 // 请求失败
            }

            // The error code falls back from resCode to bodyCode to httpCode, skipping each one
            // equal to -1. For example, resCode -1, bodyCode -1 and httpCode 500 give 500.
            var errorCode = verifySwitchInfo.resCode
            if (errorCode == -1) {
                errorCode = verifySwitchInfo.bodyCode
                if (errorCode == -1) {
                    errorCode = verifySwitchInfo.httpCode
                }
            }

            HMTechReporter.instance.updateVerifySwitchInfo(
                    verifyKey = verifySwitchInfo.verifyKey,
                    getSwitchResult = hitRet,
                    startTime = startTime,
                    endTime = endTime,
                    errorCode = errorCode,
                    errorMsg = verifySwitchInfo.desc,
                    seqId = verifySwitchInfo.seqId
            )
            HMTechReporter.instance.report()

            // Only resCode 0 with needVerify false skips the puzzle. A failed lookup (hitRet 2)
            // still shows the puzzle.
            if(verifySwitchInfo.resCode == 0 && !verifySwitchInfo.needVerify) {
                // 不需要出拼图，直接成功
                listener?.onVerifyResult(VerifyResult.Success.INSTANCE)

                HMTechReporter.instance.stop(1)
            } else {
                // 需要出拼图或者请求失败，则直接出拼图
                val fragmentManager = activity.supportFragmentManager
                // The dialog receives the switch's verifyKey as its userId, not the caller's
                // userId.
                DXVerifyDialog.startVerify(
                        fm = fragmentManager,
                        userId = verifySwitchInfo.verifyKey,
                        scene = verifyScene,
                        onVerifyFinish = { verifyResult ->
                            listener?.onVerifyResult(verifyResult)
                            HMTechReporter.instance.stop(1)
                        }
                )
            }
        }
    }
}

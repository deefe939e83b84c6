/*
 * Adapts the ReportCallback interface to the client held by StatClientHelper by forwarding each
 * call to StatClientHelper.statClient. Every call reads that client again through a safe call.
 * While it is null, report calls do nothing, getters return fallbacks, and the resume and pause
 * hooks log an error. Null strings and maps become empty ones before forwarding, and the Context
 * arguments are not used.
 */
package app.stat.adapter

import android.content.Context
import app.livestats.ReportCallback
import app.livestats.StatCallback
import app.log.Log2
import com.yy.sdk.bigostat.v2.StatClientHelper
import sg.bigo.sdk.blivestat.info.basestat.proto.BaseStaticsInfo
import sg.bigo.sdk.blivestat.info.basestat.proto.HeadBaseStaticsInfo
import sg.bigo.sdk.blivestat.info.basestat.proto.StaticsInfo
import sg.bigo.sdk.stat.event.Event

class StatClientV2Hook : ReportCallback {
    override fun reportDefer(str: String?, map: MutableMap<String, String>?) {
        StatClientHelper.statClient?.reportDefer(
            str.orEmpty(), map.orEmpty()
        )
    }

    /**
     * The boolean and int arguments are not passed on, so this overload and reportDeferWithFlag
     * make the same call as the two-argument reportDefer.
     */
    override fun reportDefer(str: String?, map: MutableMap<String, String>?, z: Boolean, i: Int) {
        StatClientHelper.statClient?.reportDefer(
            str.orEmpty(), map.orEmpty()
        )
    }

    override fun reportDeferWithFlag(str: String?, map: MutableMap<String, String>?, z: Boolean) {
        StatClientHelper.statClient?.reportDefer(
            str.orEmpty(), map.orEmpty()
        )
    }

    override fun reportImmediately(str: String?, map: MutableMap<String, String>?) {
        StatClientHelper.statClient?.reportImmediately(
            str.orEmpty(), map.orEmpty()
        )
    }

    /**
     * The int argument is dropped, so this matches the two-argument reportImmediately.
     */
    override fun reportImmediately(str: String?, map: MutableMap<String, String>?, i: Int) {
        StatClientHelper.statClient?.reportImmediately(
            str.orEmpty(), map.orEmpty()
        )
    }

    override fun setAppLifeChange(z: Boolean) {
        StatClientHelper.statClient?.appLifeChange(z)
    }

    override fun setAppLifeTime(z: Boolean) {
        StatClientHelper.statClient?.appLifeTimeChange(z)
    }

    override fun reportInstall(context: Context?) {
        StatClientHelper.statClient?.reportInstall()
    }

    override fun reportRegister(context: Context?, str: String?) {
        StatClientHelper.statClient?.reportRegister(str.orEmpty())
    }

    override fun reportLogin(context: Context?, str: String?) {
        StatClientHelper.statClient?.reportLogin(str.orEmpty())
    }

    /**
     * Wraps the info in an Event chosen by runtime type. The when takes the first matching branch,
     * so HeadBaseStaticsInfo is tested before StaticsInfo, and any other subtype falls back to
     * BaseStatEvent. A null info is logged together with the flag, and nothing is sent.
     */
    override fun reportCustom(context: Context?, info: BaseStaticsInfo?, z: Boolean) {
        val event: Event = when (info) {
            is HeadBaseStaticsInfo -> HeadStatEvent(info)
            is StaticsInfo -> StaticStatEvent(info)
            null -> {
                Log2.e("StatClientV2Hook", "Report Custom Event error(${z}), info is null")
                return
            }

            else -> BaseStatEvent(info)
        }

        StatClientHelper.statClient?.reportCustom(event)
    }

    /**
     * Both reportInfo overloads go through reportCustom; the overload without a flag passes false.
     */
    override fun reportInfo(context: Context?, info: BaseStaticsInfo?, z: Boolean) {
        reportCustom(context, info, z)
    }

    override fun reportInfo(context: Context?, info: BaseStaticsInfo?) {
        reportCustom(context, info, false)
    }

    override fun setEventExtra(map: MutableMap<String, String>?, z: Boolean) {
        StatClientHelper.statClient?.setEventExtra(map, z)
    }

    override fun setEventExtraWithCallback(
        map: MutableMap<String, String>?,
        z: Boolean,
        statCallback: StatCallback?
    ) {
        StatClientHelper.statClient?.setEventExtra(map, z)
        // The callback runs right after setEventExtra, even when the client is null and nothing
        // was set.
        statCallback?.onComplete()
    }

    /**
     * Fallbacks when no client exists are an empty session id here, false from isNewSession and -1
     * from getState.
     */
    override fun getSessionId(): String {
        return StatClientHelper.statClient?.sessionId ?: ""
    }

    override fun onPageResume(pageName: String) {
        StatClientHelper.statClient?.onResume(pageName) ?: run {
            Log2.e("StatClient", "Call onResume but StatClient is null")
        }
    }

    override fun onPause() {
        // As in onPageResume, the run block logs when the safe call yields null, which is the case
        // when no client exists.
        StatClientHelper.statClient?.onPause() ?: run {
            Log2.e("StatClient", "Call onPause but StatClient is null")
        }
    }

    override fun isNewSession(): Boolean {
        return StatClientHelper.statClient?.isNewSession() ?: false
    }

    override fun getState(): Int {
        return StatClientHelper.statClient?.state ?: -1
    }

    override fun refreshCache() {
        StatClientHelper.statClient?.refreshCache()
    }

    override fun reportDau(context: Context?) {
        StatClientHelper.statClient?.reportDau()
    }

    override fun onUserLogout() {
        StatClientHelper.statClient?.onUserLogout()
    }
}

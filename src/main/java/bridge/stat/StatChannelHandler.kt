/*
 * Turns statistics calls from Flutter into StatisManager calls: deferred and immediate event
 * reports, page enter and exit, extra info, and login and registration reports. Each branch logs
 * its arguments under the FlutterStat tag before calling through. Each known method answers
 * success or an "argument error". Unknown names get notImplemented.
 */
package bridge.stat

import android.util.Log
import app.apm.util.AppUtils2
import app.livestats.StatisManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class StatChannelHandler : MethodChannel.MethodCallHandler {
    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result,
    ) {
        // Null arguments become an empty map, so exitPage needs no arguments and every lookup
        // below simply yields null.
        val params: Map<*, *> = (call.arguments as Map<*, *>?) ?: emptyMap<Any?, Any?>()
        when (call.method) {
            "reportEventDefer" -> {
                val eventId = (params["eventId"] as String?) ?: ""
                // A missing params map is sent as an empty map, and a missing eventId as an empty
                // string.
                val p = (params["params"] as Map<String, String>?) ?: hashMapOf()
                Log.i("FlutterStat", "reportEventDefer $eventId $p")
                StatisManager.getInstance().reportEvent(eventId, p)
                result.success(null)
            }
            "reportEventImmediately" -> {
                val eventId = (params["eventId"] as String?) ?: ""
                val p = (params["params"] as Map<String, String>?) ?: hashMapOf()
                Log.i("FlutterStat", "reportEventImmediately $eventId $p")
                // The delegate's reportImmediately is used when a delegate is set. The fallback
                // runs when the delegate is null or its call returns null, and it passes 1 as the
                // third argument.
                StatisManager.getInstance().delegate?.reportImmediately(eventId, p)
                    ?: StatisManager.getInstance().reportEventImmediately(eventId, p, 1)
                result.success(null)
            }
            "enterPage" -> {
                val pageId = (params["pageId"] as String?) ?: ""
                Log.i("FlutterStat", "enterPage $pageId")
                StatisManager.getInstance().onResume(pageId)
                result.success(null)
            }
            "exitPage" -> {
                Log.i("FlutterStat", "exitPage")
                StatisManager.getInstance().onPause()
                result.success(null)
            }
            "setExtraInfo" -> {
                // Both info and append must be present; if either is missing, the reply is an
                // error and nothing is set.
                val extra = params["info"] as Map<String, String>?
                val append = params["append"] as Boolean?
                if (extra != null && append != null) {
                    Log.i("FlutterStat", "setGeneralEventExtraInfo extra:$extra append:$append")
                    StatisManager.getInstance().setLogExtra(extra, append)
                    result.success(null)
                } else {
                    result.error("argument error", "", null)
                }
            }
            "reportLoginEvent" -> {
                // Unlike the event branches, a missing type is rejected rather than defaulted to
                // an empty string.
                val type = params["type"] as String?
                if (type == null) {
                    result.error("argument error", "", null)
                    return
                }
                Log.i("FlutterStat", "reportLoginEvent $type")
                // Login and registration reports also pass the context obtained from AppUtils2.
                StatisManager.getInstance().reportLogin(AppUtils2.getContext(), type)
                result.success(null)
            }
            "reportRegEvent" -> {
                val type = params["type"] as String?
                if (type == null) {
                    result.error("argument error", "", null)
                    return
                }
                Log.i("FlutterStat", "reportRegisterEvent $type")
                StatisManager.getInstance().reportRegister(AppUtils2.getContext(), type)
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }
}

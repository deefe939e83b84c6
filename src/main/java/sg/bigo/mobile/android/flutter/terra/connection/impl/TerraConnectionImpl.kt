/*
 * Connects a connection profile's link-state events, typed request/response exchanges, raw
 * protobuf sends and server pushes to calls and events on the KyivBridge dispatcher. Typed sends
 * and push handlers first register their response layout with ResponseObjectRegistry and get a
 * task id back. That id picks a ResponseObject subclass by name when a reply arrives. The id is
 * removed from the registry's tasks once a send finishes, or when a handler is replaced or
 * unregistered. Raw push listeners are kept per uri, and typed push handlers per
 * "resType_callbackId" key, so repeat registrations replace earlier ones or are skipped rather
 * than stacking.
 */
package sg.bigo.mobile.android.flutter.terra.connection.impl

import app.apm.util.AppUtils2
import app.channel.KyivBridge
import app.ipc.client.ProtoSourceHelper
import app.tunnel.TunnelDelegate
import app.tunnel.callback.PbPushListener
import app.tunnel.callback.PbResponseListener
import bridge.module.connection.api.ConnectionCallback
import bridge.module.connection.api.PbCallback
import bridge.module.connection.api.SendCallback
import bridge.module.connection.api.TerraConnection
import net.telvirix.protocol.ChannelProvider as ConnectionProfile
import net.telvirix.protocol.ConnectionHandler as Connector
import terra.proto.marshall.ProtoRequest as RequestObject
import bridge.module.connection.request.ResponseObjectRegistry
import net.renvatec.listener.LinkdConnListener
import sg.bigo.mobile.android.flutter.terra.connection.impl.response.ResponseObject
import sg.bigo.svcapi.PushCallBack
import sg.bigo.svcapi.RequestCallback
import java.util.Timer
import java.util.TimerTask

class TerraConnectionImpl(internal val profile: ConnectionProfile) : TerraConnection, LinkdConnListener {

    /**
     * Created on the first failed registration in ensureSend, then shared by every later retry.
     */
    internal var retryTimer: Timer? = null

    /**
     * Holds at most one listener per uri, which lets subscribe skip duplicates and lets
     * unsubscribe find the listener to remove.
     */
    internal val pushListeners: MutableMap<String, PbPushListener> = mutableMapOf()

    /**
     * Read from the profile once, at construction.
     */
    internal var connector: Connector = profile.getConnectionHandler()

    override fun init() {
        // Hands this object to the profile's message listener; link-state events come back through
        // onLinkdConnStat.
        profile.getMessageListener().onEvent(this)
    }

    override fun isConnected(): Boolean {
        return connector.isConnected()
    }

    /**
     * The numbering is inverted: stat 2 becomes state 0 "connected", stat 1 stays 1 "connecting",
     * and stat 0 becomes state 2 "disconnect".
     */
    override fun onLinkdConnStat(stat: Int) {
        val args = mutableMapOf<String, Any>()
        val state = when (stat) {
            0 -> {
                args["state"] = 2
                args["info"] = "disconnect"
                ConnectState.Disconnect
            }
            1 -> {
                args["state"] = 1
                args["info"] = "connecting"
                ConnectState.Connecting
            }
            2 -> {
                args["state"] = 0
                args["info"] = "connected"
                ConnectState.Connected
            }
            else -> null
        }
        // Sent on every call, so an unknown stat still sends "connectStateChange", but with an
        // empty map.
        KyivBridge.dispatcher.dispatch("connectStateChange", args)
    }

    override fun onLinkdConnCookieChanged(link: Int, cookies: ByteArray?) {
    }

    override fun registerCallback(callback: ConnectionCallback) {
        connector.onConnected(callback)
    }

    override fun getSourceId(): Int {
        return ProtoSourceHelper.getInstance().nextSeqId
    }

    override fun ensureSend(reqType: Int, reqActions: List<Map<String, Any>?>, resType: Int, resActions: List<Map<String, Any>?>, resMarshallableActions: Map<String, List<Map<String, Any>>?>, callback: SendCallback) {
        val out = RequestObject(reqType, reqActions, resType, resActions)
        // A negative task id means the response layout could not be registered.
        val taskId = ResponseObjectRegistry.register(out.resUri, out.resActions, resMarshallableActions)
        if (taskId < 0) {
            // the response type could not be registered yet, try the whole send again later
            if (retryTimer == null) {
                retryTimer = Timer()
            }

            // After 2000 ms the whole ensureSend runs again on the timer thread with the same
            // arguments, building and registering a new RequestObject. This repeats every 2 s
            // until registration succeeds.
            retryTimer?.schedule(object : TimerTask() {
                override fun run() {
                    ensureSend(reqType, reqActions, resType, resActions, resMarshallableActions,  callback)
                }
            }, 2 * 1000)
            return
        }

        val reqCallback = object : RequestCallback<ResponseObject>() {
            override fun createNewInstance(): ResponseObject {
                return try {
                    // The class name is ResponseObject's full name plus "_" and the task id; for
                    // task 7 that ends in "ResponseObject_7". If the class is missing or cannot be
                    // built, a plain ResponseObject is returned.
                    val cls = Class.forName("${ResponseObject::class.java.name}_$taskId")
                    val cons = cls.getDeclaredConstructor()
                    cons.isAccessible = true
                    cls.newInstance() as ResponseObject
                } catch (e: Exception) {
                    e.printStackTrace()
                    ResponseObject()
                }
            }

            override fun onResponse(response: ResponseObject?) {
                // Runs on the main thread and needs a non-null response with fields; otherwise
                // NullPointerException is thrown before the task id is removed.
                AppUtils2.runOnMainThread {
                    callback.onSuccess(response?.fields ?: throw NullPointerException())
                    ResponseObjectRegistry.tasks.remove(taskId)
                }
            }

            override fun onTimeout() {
                AppUtils2.runOnMainThread {
                    // The error carries code "flutter_bsconnection", message "timeout" and the
                    // request uri as detail.
                    callback.onError("flutter_bsconnection", "timeout", "uri = ${out.reqUri}")
                    ResponseObjectRegistry.tasks.remove(taskId)
                }
            }
        }
        val extra = out.extra
        // Without extra, the helper's default send is used. With extra, its timeout, resend count
        // and quickResend flag are passed along.
        if (extra == null) {
            ProtoSourceHelper.getInstance().send(out, reqCallback)
        } else {
            ProtoSourceHelper.getInstance().sendWithTimeout(out, reqCallback, extra.timeoutMilli, extra.resendCount, false, extra.quickResend)
        }
    }

    override fun subscribe(uri: String) {
        // A uri that already has a listener is left as it is.
        if (pushListeners[uri] != null) {
            return
        }
        val listener = object : PbPushListener {
            // Raw push bytes go out as "pbServerPush" with the uri; "data" is added only when the
            // bytes are non-null.
            override fun onPbPush(data: ByteArray?) {
                val args = mutableMapOf<String, Any>()
                args["uri"] = uri
                data?.let {
                    args["data"] = it
                }
                KyivBridge.dispatcher.dispatch("pbServerPush", args)
            }
        }
        // Stored before the async add, so unsubscribe can find it straight away.
        pushListeners[uri] = listener
        TunnelDelegate.instance.delegate.addPushListenerAsync(uri, listener)
    }

    /**
     * Keyed as resType, "_", callbackId; resType 512 with callbackId 3 gives "512_3". pushTaskIds
     * uses the same keys.
     */
    internal val pushCallbacks: MutableMap<String, PushCallBack<ResponseObject>> = mutableMapOf()
    private val pushTaskIds: MutableMap<String, Int> = mutableMapOf()
    override fun regPushHandler(callbackId: Int, resType: Int, resActions: List<Map<String, Any>?>, resMarshallableActions: Map<String, List<Map<String, Any>>?>) {
        // Built with request type 0 and no request actions, only to get resUri and resActions for
        // registration.
        val out = RequestObject(0, mutableListOf(), resType, resActions)

        val taskId = ResponseObjectRegistry.register(out.resUri, out.resActions, resMarshallableActions)
        val callback = object : PushCallBack<ResponseObject>() {
            override fun createNewInstance(): ResponseObject? {
                return try {
                    val cls = Class.forName("${ResponseObject::class.java.name}_$taskId")
                    val cons = cls.getDeclaredConstructor()
                    cons.isAccessible = true
                    cls.newInstance() as ResponseObject
                } catch (e: Exception) {
                    e.printStackTrace()
                    ResponseObject()
                }
            }

            // Null responses are dropped. Otherwise a "serverPush" event carries the uri,
            // callbackId and the parsed fields.
            override fun onPush(response: ResponseObject?) {
                response?.let {
                    KyivBridge.dispatcher.dispatch("serverPush", mutableMapOf<String, Any?>().apply {
                        this["uri"] = out.resUri
                        this["id"] = callbackId
                        this["fields"] = it.fields
                    })
                }
            }
        }
        // put returns the callback that held the same key before, if any. That one is
        // unregistered, so registering again replaces the handler instead of adding a second one.
        pushCallbacks.put("${resType}_$callbackId", callback)?.let {
            ProtoSourceHelper.getInstance().unRegisterPush(it)
        }
        // The task id of a replaced handler is removed from the registry in the same way.
        pushTaskIds.put("${resType}_$callbackId", taskId)?.let {
            ResponseObjectRegistry.tasks.remove(it)
        }
        ProtoSourceHelper.getInstance().registerPush(callback)
    }

    /**
     * Sends raw bytes without the registry. Callbacks are not moved to the main thread, and the
     * integer error code is passed as a string.
     */
    override fun sendPB(uri: String, req: ByteArray, callback: PbCallback) {
        TunnelDelegate.instance.apply {
            sendPbAsync(uri, req, object : PbResponseListener {
                override fun onResponse(resp: ByteArray) {
                    callback.onSuccess(resp)
                }

                override fun onError(i: Int) {
                    callback.onError(i.toString(),  "code from appsdk-pb-plugin", null)
                }
            })
        }
    }

    override fun unsubscribe(uri: String) {
        // removePushListenerAsync is called only if the uri was subscribed; an unknown uri does
        // nothing.
        pushListeners.remove(uri)?.let {
            TunnelDelegate.instance.delegate.removePushListenerAsync(uri, it)
        }
    }

    override fun unregPushHandler(callbackId: Int, resType: Int) {
        // Undoes regPushHandler for the same key by unregistering the callback and dropping its
        // task id. A key that was never registered has no effect.
        pushCallbacks.remove("${resType}_$callbackId")?.let {
            ProtoSourceHelper.getInstance().unRegisterPush(it)
        }
        pushTaskIds.remove("${resType}_$callbackId")?.let {
            ResponseObjectRegistry.tasks.remove(it)
        }
    }
}

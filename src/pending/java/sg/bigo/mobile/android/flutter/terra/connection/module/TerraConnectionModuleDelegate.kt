package sg.bigo.mobile.android.flutter.terra.connection.module

import bridge.module.TerraNamedModule
import bridge.module.MethodResult
import core.sdk.flutter.adapter.terra.module.connection.callback.ConnectCallback
import core.sdk.flutter.adapter.terra.module.connection.callback.ConnectionArgs
import core.sdk.flutter.adapter.terra.module.connection.callback.SendCallback
import core.sdk.flutter.adapter.terra.module.connection.callback.SendPbCallback
import core.sdk.flutter.adapter.terra.module.connection.service.TerraConnectionService
import app.channel.KyivPlugin
import kyiv.plugin.handler.MethodHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * The moduleDelegate of [TerraConnectionModule], not thread-safe!
 */
class TerraConnectionModuleDelegate(target: TerraNamedModule) : MethodHandler {

    /**
     * Construction throws ClassCastException unless target is a TerraConnectionModule, so a wrong
     * module fails at creation rather than at the first call.
     */
    @JvmField
    val module = target as TerraConnectionModule

    /**
     * Set only by ensureInitialized, once initService has returned.
     */
    @JvmField
    var initialized = false

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "TerraConnection/unregisterServerBroadcast" -> {
                // A missing key, a non-Int value or a non-map argument leaves both ids at 0.
                var resUri = 0
                var id = 0
                (call.arguments as? Map<*, *>)?.let {
                    resUri = it["resURI"] as Int? ?: 0
                    id = it["id"] as Int? ?: 0
                }
                // Every branch calls this before getService, so the service exists before it is
                // used.
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                (module.getService() as TerraConnectionService).unregisterServerBroadcast(id, resUri)
                methodResult.success(null)
            }
            "TerraConnection/init" -> {
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                methodResult.success(null)
            }
            "TerraConnection/registerPBServerBroadcast" -> {
                // A missing or non-String "uri" is passed on as the empty string.
                var mUri = ""
                (call.arguments as? Map<*, *>)?.let {
                    mUri = it["uri"] as String? ?: ""
                }
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                (module.getService() as TerraConnectionService).registerPBServerBroadcast(mUri)
                methodResult.success(null)
            }
            "TerraConnection/ensureSendPBRequest" -> {
                // The !! below throws NullPointerException when arguments are absent, before any
                // reply is sent.
                val params = call.arguments as Map<*, *>?
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                // Types are checked before the casts below. A bad "uri" or "req" gets an error
                // reply and the service is not called.
                if (params!!["uri"] !is String) {
                    methodResult.error("arg:uri error", null, null)
                } else if (params["req"] !is ByteArray) {
                    methodResult.error("arg:req error", null, null)
                } else {
                    val uri = params["uri"] as String
                    val req = params["req"] as ByteArray
                    (module.getService() as TerraConnectionService).ensureSendPBRequest(uri, req, SendPbCallback(methodResult))
                }
            }
            "TerraConnection/isConnected" -> {
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                methodResult.success((module.getService() as TerraConnectionService).isConnected())
            }
            "TerraConnection/unregisterPBServerBroadcast" -> {
                // Same defaulting as registerPBServerBroadcast: no usable "uri" means the empty
                // string.
                var mUri = ""
                (call.arguments as? Map<*, *>)?.let {
                    mUri = it["uri"] as String? ?: ""
                }
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                (module.getService() as TerraConnectionService).unregisterPBServerBroadcast(mUri)
                methodResult.success(null)
            }
            "TerraConnection/nextSeqId" -> {
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                methodResult.success((module.getService() as TerraConnectionService).nextSeqId())
            }
            "TerraConnection/ensureSendRequest" -> {
                // Arguments are parsed before initialization, so a parse failure never triggers
                // initService.
                val connectArgs = ConnectionArgs()
                connectArgs.parseArray(call.arguments)
                ensureInitialized()
                // No reply is sent here; SendCallback completes methodResult when the service
                // answers.
                val methodResult = MethodResult<Any?>(result)
                (module.getService() as TerraConnectionService).ensureSendRequest(
                    connectArgs.requestUri,
                    connectArgs.requestData,
                    connectArgs.responseUri,
                    connectArgs.flags,
                    connectArgs.extras,
                    SendCallback(methodResult)
                )
            }
            "TerraConnection/connect" -> {
                ensureInitialized()
                // The reply is left to ConnectCallback, so the Dart future stays pending until
                // connect reports back.
                val methodResult = MethodResult<Any?>(result)
                (module.getService() as TerraConnectionService).connect(ConnectCallback(methodResult))
            }
            "TerraConnection/registerServerBroadcast" -> {
                // Only the broadcast, response, flags and extras fields of the parsed args are
                // read here.
                val connectArgs = ConnectionArgs()
                connectArgs.parseArray(call.arguments)
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                (module.getService() as TerraConnectionService).registerServerBroadcast(
                    connectArgs.broadcastUri,
                    connectArgs.responseUri,
                    connectArgs.flags,
                    connectArgs.extras
                )
                // Success is reported as soon as registration returns, not when a broadcast
                // arrives.
                methodResult.success(null)
            }
            else -> {
                // Any name outside the branches above gets an error whose code carries the method
                // name.
                result.error("no reg method ${call.method}", "", null)
            }
        }
    }

    /**
     * initService runs at most once per delegate. With no locking, concurrent first calls could
     * each run it, which matches the class note.
     */
    fun ensureInitialized() {
        if (initialized) return
        module.initService()
        initialized = true
    }

    /**
     * Registers this delegate as the handler of every TerraConnection method.
     */
    override fun dispose() {
        KyivPlugin.registerHandler("TerraConnection/init", this)

        KyivPlugin.registerHandler("TerraConnection/isConnected", this)
        KyivPlugin.registerHandler("TerraConnection/nextSeqId", this)
        KyivPlugin.registerHandler("TerraConnection/connect", this)

        KyivPlugin.registerHandler("TerraConnection/registerServerBroadcast", this)
        KyivPlugin.registerHandler("TerraConnection/registerPBServerBroadcast", this)
        KyivPlugin.registerHandler("TerraConnection/unregisterServerBroadcast", this)
        KyivPlugin.registerHandler("TerraConnection/unregisterPBServerBroadcast", this)

        KyivPlugin.registerHandler("TerraConnection/ensureSendRequest", this)
        KyivPlugin.registerHandler("TerraConnection/ensureSendPBRequest", this)
    }
}

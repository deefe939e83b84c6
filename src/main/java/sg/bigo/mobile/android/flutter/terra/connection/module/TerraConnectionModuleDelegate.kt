/*
 * Routes Flutter method-channel calls named "TerraConnection/..." to the connection service of the
 * wrapped module and replies to Dart through a MethodResult built around the channel result. Each
 * named branch calls ensureInitialized before it touches the service, so the service is set up
 * lazily by whichever call arrives first, and the initialized flag keeps that to one setup per
 * delegate. Subscription and query branches reply at once, with null or a value from the service.
 * The send and connect branches hand the MethodResult to a callback object, so the reply comes
 * from there and not from the branch. dispose registers this delegate with KyivPlugin under the
 * same ten method names that handle matches.
 */
package sg.bigo.mobile.android.flutter.terra.connection.module

import bridge.module.TerraNamedModule
import bridge.module.MethodResult
import net.telvirix.protocol.SessionHandlerStub as ConnectCallback
import net.telvirix.protocol.AccessRule as ConnectionArgs
import net.telvirix.protocol.EventSender as SendCallback
import net.telvirix.protocol.ChannelSender as SendPbCallback
import bridge.module.connection.api.TerraConnection as TerraConnectionService
import app.channel.KyivPlugin
import kyiv.plugin.handler.MethodHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * The moduleDelegate of [TerraConnectionModule], not thread-safe!
 */
class TerraConnectionModuleDelegate(target: TerraNamedModule) : MethodHandler {

    /**
     * The constructor argument is cast with as, so passing any TerraNamedModule that is not a
     * TerraConnectionModule throws ClassCastException when the delegate is built.
     */
    @JvmField
    val module = target as TerraConnectionModule

    /**
     * Only ensureInitialized sets this, and only after initService returns. If initService throws,
     * the flag stays false and the next call tries the setup again.
     */
    @JvmField
    var initialized = false

    /**
     * Dispatches on the method name. An unmatched name gets an error whose code carries that name,
     * e.g. "no reg method TerraConnection/foo".
     */
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "TerraConnection/unregisterServerBroadcast" -> {
                // A non-map argument, a missing key or a null value leaves 0. A value of another
                // type, such as a Long, throws ClassCastException from the Int? cast.
                var resUri = 0
                var id = 0
                (call.arguments as? Map<*, *>)?.let {
                    resUri = it["resURI"] as Int? ?: 0
                    id = it["id"] as Int? ?: 0
                }
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                (module.getService() as TerraConnectionService).unregPushHandler(id, resUri)
                methodResult.sendSuccess(null)
            }
            "TerraConnection/init" -> {
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                methodResult.sendSuccess(null)
            }
            "TerraConnection/registerPBServerBroadcast" -> {
                var mUri = ""
                (call.arguments as? Map<*, *>)?.let {
                    // A missing or null uri becomes the empty string, and that empty string is
                    // still passed to subscribe.
                    mUri = it["uri"] as String? ?: ""
                }
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                (module.getService() as TerraConnectionService).subscribe(mUri)
                methodResult.sendSuccess(null)
            }
            "TerraConnection/ensureSendPBRequest" -> {
                // This cast has no safe call, so a non-map argument throws ClassCastException. A
                // null map throws at the !! below before any reply is sent.
                val params = call.arguments as Map<*, *>?
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                // The arguments are checked in order, so a call where both uri and req are wrong
                // reports only "arg:uri error". When both are valid, the reply is left to
                // SendPbCallback.
                if (params!!["uri"] !is String) {
                    methodResult.sendError("arg:uri error", null, null)
                } else if (params["req"] !is ByteArray) {
                    methodResult.sendError("arg:req error", null, null)
                } else {
                    val uri = params["uri"] as String
                    val req = params["req"] as ByteArray
                    (module.getService() as TerraConnectionService).sendPB(uri, req, SendPbCallback(methodResult))
                }
            }
            "TerraConnection/isConnected" -> {
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                methodResult.sendSuccess((module.getService() as TerraConnectionService).isConnected())
            }
            "TerraConnection/unregisterPBServerBroadcast" -> {
                var mUri = ""
                (call.arguments as? Map<*, *>)?.let {
                    // This uses the same fallback as registration: a missing uri sends the empty
                    // string to unsubscribe.
                    mUri = it["uri"] as String? ?: ""
                }
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                (module.getService() as TerraConnectionService).unsubscribe(mUri)
                methodResult.sendSuccess(null)
            }
            "TerraConnection/nextSeqId" -> {
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                methodResult.sendSuccess((module.getService() as TerraConnectionService).getSourceId())
            }
            "TerraConnection/ensureSendRequest" -> {
                // fromMap fills ConnectionArgs from the raw arguments. Five of its fields go to
                // ensureSend, and the Dart reply comes only through the SendCallback that wraps
                // methodResult.
                val connectArgs = ConnectionArgs()
                connectArgs.fromMap(call.arguments)
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                (module.getService() as TerraConnectionService).ensureSend(
                    connectArgs.requestUri,
                    connectArgs.requestActions,
                    connectArgs.resourceUri,
                    connectArgs.resourceActions,
                    connectArgs.marshallableActions,
                    SendCallback(methodResult)
                )
            }
            "TerraConnection/connect" -> {
                // This branch sends no reply itself. Any answer to Dart comes through the
                // ConnectCallback passed to registerCallback.
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                (module.getService() as TerraConnectionService).registerCallback(ConnectCallback(methodResult))
            }
            "TerraConnection/registerServerBroadcast" -> {
                // Only the id, response uri, response actions and marshallable actions of the
                // parsed args are read here.
                val connectArgs = ConnectionArgs()
                connectArgs.fromMap(call.arguments)
                ensureInitialized()
                val methodResult = MethodResult<Any?>(result)
                (module.getService() as TerraConnectionService).regPushHandler(
                    connectArgs.requestId,
                    connectArgs.resourceUri,
                    connectArgs.resourceActions,
                    connectArgs.marshallableActions
                )
                // Unlike ensureSendRequest, this branch reports success as soon as regPushHandler
                // returns and does not wait on a callback.
                methodResult.sendSuccess(null)
            }
            else -> {
                // This branch replies through the raw channel result rather than MethodResult and
                // skips ensureInitialized, so an unknown name never triggers service setup.
                result.error("no reg method ${call.method}", "", null)
            }
        }
    }

    /**
     * Lazy one-time setup. The first call runs module.initService and then sets the flag, and
     * every later call returns at once.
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
        // Each registered name must match a case string in handle exactly, or calls under that
        // name fall through to the error branch.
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

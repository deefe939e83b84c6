/*
 * Sets up the shared upload controller once per process. init first configures the controller. It
 * then attaches the collaborators: token handler, network status, logger, foreground state and
 * link listener. Each one is stored on the controller and also pushed to its native object if that
 * already exists, so the setting holds whether or not the native side is created yet. After
 * ensureInitialized creates the native instance, the upload channel count is set on the native
 * object, or kept on the controller when there still is none.
 */
package app.branelor

import com.draravik.MyApplication
import app.misc.getCurrentUid
import app.logging.Logger as GodLog
import app.core.AppState
import nerv.upload.UploadController
import app.threading.registerListener
import sg.bigo.nerv.ChanSpecEnum
import sg.bigo.nerv.ChanType
import sg.bigo.nerv.ConnectionPoolConfig
import sg.bigo.sdk.network.extra.NetworkReceiver
import java.util.concurrent.TimeUnit

object NervManager {

    /**
     * Volatile so other threads can read the flag without taking the lock.
     */
    @Volatile
    @JvmField
    var initialized = false

    @Synchronized
    fun init() {
        // Synchronized plus this check means concurrent or repeated calls configure the controller
        // only once. The flag is set only at the very end, so if any step throws, the next call
        // runs the whole setup again.
        if (initialized) {
            return
        }

        val currentUid = getCurrentUid(MyApplication.instance)
        val soLoader = NervLibLoader.INSTANCE
        val cc = UploadController.instance
        // config
        cc.configure(
            MyApplication.instance,
            NervTaskExecutor(),
            false,
            18,
            0L,
            currentUid,
            4.toByte(),
            false,
            3.toByte(),
            soLoader,
            true,
            100 * 1024 * 1024L,
            200 * 1024 * 1024L,
            TimeUnit.HOURS.toSeconds(4),
            (MyApplication.instance.externalCacheDir ?: MyApplication.instance.cacheDir).absolutePath + "/nerv-cache",
            true,
            hashMapOf(
                ChanType.UPLOAD to ConnectionPoolConfig(2, 90, 10, true, 10)
            )
        )
        // configure short video channel
        cc.shortVideoChanType = ChanType.DOWNLOAD
        cc.nerv?.setShortVideoChanType(ChanType.DOWNLOAD)
        // handle token re-fetch requests
        cc.regetTokenHandler = RegetTokenHandlerImpl()
        cc.nerv?.setRegetTokenHandler(cc.regetTokenHandler)
        // set network status
        NetworkReceiver.getInstance().addListener(NervNetworkListener(cc))
        cc.networkStatus = NetworkStatusImpl()
        cc.nerv?.setNetworkStatus(cc.networkStatus)
        // set logger
        cc.logger = NervLoggerProvider()
        cc.loggerProvider = cc.logger
        cc.nerv?.setLoggerProvider(cc.loggerProvider)
        // set foreground
        cc.foreground = !AppState.enabled
        cc.nerv?.let {
            if (cc.foreground) {
                it.onForeground()
            } else {
                it.onBackground()
            }
            if (cc.lbsEnabled) {
                // The location service hears about the foreground state only when it is enabled on
                // the controller.
                cc.lbs?.onForeground(cc.foreground)
            }
        }
        // transfer nerv in same token mode
        cc.transferSameToken = true
        cc.nerv?.setTransferNervSameToken(true)
        // update client ip & country code when linkd connects
        registerListener(LinkdConnListener(cc))
        // create the native instance
        cc.ensureInitialized()
        // upload channel count
        if (cc.nerv != null) {
            cc.nerv!!.setChanCount(
                ChanSpecEnum.UPLOAD_SHORT_VIDEO_HIGH_PRIORITY,
                2
            )
        } else {
            cc.uploadChanCount = 2
        }

        initialized = true
        GodLog.i("NervManager", "init success")
    }

}

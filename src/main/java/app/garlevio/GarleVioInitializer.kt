/*
 * Listens for busy-state changes. Whenever a change reports the app not busy, it launches the
 * idle-time resource download on an IO coroutine in the app scope.
 */
package app.garlevio

import app.monitor.BusyMonitorCenter
import app.monitor.listener.BusyListener
import com.yy.huanju.remoteResources.IdleTimeResourceDownloadManager
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

/**
 * 初始化空闲资源下载
 */
object GarleVioInitializer : BusyListener {

    override fun onDataChanged() {
        // 不忙时才开始下载
        if (!BusyMonitorCenter.getInstance().data.isBusy) {
            // Each not-busy notification starts another launch.
            appScope.launch(AppDispatchers.IO) {
                IdleTimeResourceDownloadManager.start()
            }
        }
    }

}

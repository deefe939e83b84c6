/*
 * Keeps one SvgaLoadController bound to a drawable target and moves it between attached and
 * detached as visibility and autoPlay change. attach binds the controller to the container and
 * either hands over a memory-cached image at once or subscribes to its stored data source on the
 * UI executor. detach releases the controller at once off the main thread, or hands it to the
 * releaser for a delayed release on it. replaceDrawable detaches, swaps the controller, then
 * reattaches only if it was attached before.
 */
package app.config

import android.os.Looper
import app.release.queue.Log2
import com.opensource.svgaplayer.control.SVGAManager

/**
 * 此类的作用：
 *
 * 1. 持有SVGAContainer，但不需要主动设置
 * 2. 设置、释放Drawable，当Drawable与容器分离后，dataSource也指空关闭，改变pendingConfig的状态
 * 3. 负责Drawable与SvgaContainer的绑定 与 解绑
 */
class SvgaAttachController(val container: SvgaDrawableTarget) {

    //初始为detach
    var attached: Boolean = false

    var visible: Boolean = false

    var drawable: SvgaLoadController? = null

    var autoPlay: Boolean = true

    var cacheEnabled: Boolean = SVGAManager.config?.quickRecycled ?: true

    fun attach() {
        // Repeated calls return early, so the binding work runs once per detach/attach cycle.
        if (attached) return
        attached = true
        drawable?.let { controller ->
            Log2.debug("Controller", "controller-attach")
            // Takes the controller back out of the releaser that detach hands it to on the main
            // thread.
            SvgaLoadController.releaser.remove3(controller)
            controller.svgaView = container
            if (!controller.isAttached) {
                // A null cacheKey gives a null image, which falls through to the data source path.
                controller.cacheKey?.let { key ->
                    SVGAManager.memoryCache.get(key)
                }.let { image ->
                    //从本地获取图片
                    if (image != null) {
                        Log2.debug("Controller", "get cache from memory Immediately")
                        // On a cache hit the producer is reported finished with a true result, and
                        // the image is delivered with a null data source.
                        controller.dataSource = null
                        controller.isAttached = true
                        controller.listener?.onAttach(controller.controllerId)
                        val id = controller.controllerId
                        synchronized(controller) {
                            controller.pendingConfig?.onProducerFinished(
                                id, 4, true
                            )
                        }
                        val hasResult = true
                        controller.onDataSourceResult(
                            controller.controllerId, controller.dataSource, image, hasResult
                        )
                    } else {
                        controller.listener?.onAttach(controller.controllerId)
                        controller.isAttached = true
                        controller.dataSource = controller.dataSourceRef?.get()
                        // If the reference is empty, dataSource is null, hasResult is false and
                        // the subscribe call below is skipped.
                        val hasResult = controller.dataSource?.hasResult() ?: false
                        val dataSubscriber = ControllerDataSubscriber(
                            controller, controller.controllerId!!, hasResult
                        )
                        controller.dataSource?.subscribe(
                            dataSubscriber, SVGAManager.svgaExecutors.uiExecutor
                        )
                    }
                }
            }
        }
    }

    fun update() {
        //必须可视状态，且不可隐藏，否则不可见
        if (visible && autoPlay) {
            attach()
        } else {
            detach()
        }
    }

    fun detach() {
        if (!attached) return
        attached = false
        drawable?.let { controller ->
            Log2.debug("Controller", "controller-detach")
            val idGenerator = SvgaLoadController.releaser
            if (Looper.getMainLooper().thread != Thread.currentThread()) {
                //后台线程绑定为关闭数据源
                controller.release()
            } else {
                //主线程绑定为msg
                idGenerator.delayRelease(controller)
            }
        }
    }


    fun replaceDrawable(newDrawable: SvgaLoadController?) {
        // Saved first because detach clears attached.
        val oldAttached = attached
        if (oldAttached) {
            detach()
        }
        if (newDrawable == null) {
            // The old controller's view is cleared only when the replacement is null.
            drawable?.let { drawable ->
                drawable.svgaView?.let { container ->
                    container.setSvgaDrawable(null)
                }
                drawable.svgaView = null
            }
        }
        drawable = newDrawable
        if (oldAttached) {
            attach()
        }
    }
}

/*
 * Manages the app's home-screen widgets through the platform AppWidgetManager: it counts placed
 * widgets whose ids are recorded in AppWidgetIdsSp, refreshes every placed widget, and asks the
 * launcher to pin a new one. updateAllAppWidgets turns each provider ComponentName into a flow of
 * (component, widget id) pairs. AppWidgetUpdateCollector passes each pair to the presenter with a
 * size code. HintDialogAction counts widgets and requests a pin, then compares the count after the
 * owner's lifecycle resumes again. Every path casts the proxy to TieTieWidgetProxy to reach its
 * component names and presenter.
 */
package com.yy.huanju.appwidget.proxy

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.apm.util.AppUtils2 as ResourceUtils
import app.webview.client.WebViewDialogUtilKt as WebDialogUtils
import app.appwidget.WidgetUtils
import app.core.AppState
import com.draravik.appwidget.widgets.TieTieBigWidget
import com.draravik.appwidget.widgets.TieTieWidget
import com.yy.huanju.appwidget.AppWidgetType
import com.yy.huanju.appwidget.dialog.AddWidgetAutoDialog
import com.yy.huanju.appwidget.sharedPref.AppWidgetIdsSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.lifecycleScope
import sg.bigo.kt.coroutine.AppDispatchers

/**
 * DES：app widget管理proxy基类
 */
abstract class BaseAppWidgetProxy(type: AppWidgetType) {
    /**
     * Fetched once from the application context when the proxy is built, and shared by every
     * method and both nested classes.
     */
    private val appWidgetManager: AppWidgetManager =
        AppWidgetManager.getInstance(AppState.getContext())

    fun getAppWidgetManager() = appWidgetManager

    /**
     * 统计已记录在AppWidgetIdsSp中的小组件数量
     */
    fun countAppWidgets(): Int {
        var count = 0
        for (componentName in (this as TieTieWidgetProxy).componentNames) {
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
            // A widget counts only if the launcher reports its id for this provider and its id
            // string is also in AppWidgetIdsSp.ids; for example, if ids 12 and 13 are placed but
            // only "12" is recorded, the result is 1.
            count += appWidgetIds.count { AppWidgetIdsSp.ids.contains(it.toString()) }
        }
        return count
    }

    fun updateAllAppWidgets() {
        // The scope is created here and not kept, so nothing in this class cancels it, and the
        // refresh is not tied to any screen's lifecycle.
        CoroutineScope(AppDispatchers.UI2 + SupervisorJob()).launch {
            (this@BaseAppWidgetProxy as TieTieWidgetProxy).componentNames.asFlow()
                .flatMapConcat { componentName ->
                    flow {
                        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                        appWidgetIds.forEach { widgetId ->
                            val message = "flow $componentName"
                            emit(componentName to widgetId)
                        }
                    }
                }
                .collect(AppWidgetUpdateCollector(this@BaseAppWidgetProxy))
        }
    }

    class AppWidgetUpdateCollector(private val proxy: BaseAppWidgetProxy) :
        FlowCollector<Pair<ComponentName, Int>> {

        override suspend fun emit(value: Pair<ComponentName, Int>) {
            val (componentName, widgetId) = value
            val tieTieProxy = proxy as TieTieWidgetProxy
            // Maps the provider class to the size code the presenter expects: 1 for
            // TieTieBigWidget, and 0 for TieTieWidget or any other class.
            val widgetType = when (componentName.className) {
                TieTieBigWidget::class.java.name -> 1L
                TieTieWidget::class.java.name -> 0L
                else -> 0L
            }
            val message =
                "TieTieWidgetPresenter updateAppWidgetRemoteViews ${tieTieProxy.getAppWidgetManager()} $widgetId $widgetType"
            tieTieProxy.mPresenter.updateWidget(
                AppState.getContext(),
                tieTieProxy.getAppWidgetManager(),
                widgetId,
                widgetType
            )
        }
    }

    /**
     * Acts as the dialog's confirm action; callback receives true when the widget count differs
     * after the user returns from the pin prompt.
     */
    class HintDialogAction(
        private val proxy: BaseAppWidgetProxy,
        lifecycleOwner: LifecycleOwner?,
        callback: ((result: Boolean)->Unit)?
    ) :  (AddWidgetAutoDialog) -> Unit {

        private val callback: ((Boolean) -> Unit)?

        private val lifecycleOwner: LifecycleOwner?

        init {
            this.callback = callback
            this.lifecycleOwner = lifecycleOwner
        }

        override fun invoke(dialog: AddWidgetAutoDialog) {
            val types =  WidgetUtils.widgetTypes
            // Pinning needs API 26 or higher and a launcher that reports pin support; otherwise
            // the web guide dialog is shown instead.
            var supportPinWidget = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppWidgetManager.getInstance(AppState.getContext()).isRequestPinAppWidgetSupported
            } else {
                false
            }
            if (supportPinWidget) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Log.i("BaseAppWidgetProxy", "Auto add widget error, OS Version="+Build.VERSION.SDK_INT)
                } else {
                    val k = (proxy as TieTieWidgetProxy)
                    var isWidgetSupported = k.getAppWidgetManager().isRequestPinAppWidgetSupported()
                    // Only index 0, the small TieTieWidget provider, is ever offered for pinning.
                    var type_provider: ComponentName? = k.componentNames[0]

                    if (isWidgetSupported && type_provider != null) {
                        // Taken before the pin request so that the count after resuming has a
                        // baseline to compare against.
                        val beforeUpdateCount = proxy.countAppWidgets()
                        var firstGrabFocus = true
                        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    // The first ON_RESUME is skipped because adding an observer to
                                    // an already resumed lifecycle delivers ON_RESUME immediately;
                                    // the next one follows the return from the launcher's prompt.
                                    if (firstGrabFocus) {
                                        firstGrabFocus = false
                                    } else {
                                        with(source.lifecycle) {
                                            lifecycleScope().launch {
                                                // Waits 500 ms before recounting; counts that
                                                // differ, for example 2 before and 3 after, report
                                                // true.
                                                delay(500)
                                                val afterUpdateCount = proxy.countAppWidgets()
                                                val addResult = beforeUpdateCount != afterUpdateCount
                                                Log.i("BaseAppWidgetProxy", "Auto add widget $addResult")
                                                callback?.invoke(addResult)
                                            }
                                        }
                                        // Removed after the first counted resume so that later
                                        // resumes do not report again.
                                        lifecycleOwner?.lifecycle?.removeObserver(this)
                                    }
                                }
                            }
                        })

                        proxy.getAppWidgetManager().requestPinAppWidget(type_provider, null, null)
                    }
                }
            } else {
                WebDialogUtils.showDialogWithHeight(AppState.getTopActivity(), app.core.DensityUtils.dp2px(525), "https://h5-static.example/app-widget/index.html#/guide",null,true)
            }
            // Dismisses the dialog whether a pin was requested, nothing happened, or the guide was
            // opened.
            dialog.dismiss()
        }
    }
}

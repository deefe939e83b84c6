/*
 * Holds the banner's shared visibility and exposure state as LiveData. Each page calls
 * observeBanner to tie its lifecycle to statusData. The statusData listener then writes
 * canShowBanner() into bannerVisibleData when it becomes active, and false when it becomes
 * inactive.
 */
package anonymous.banner

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.live.callback.CallbackLiveData
import app.livedata.BaseViewModel
import com.yy.huanju.torveVia.banner.ActiveSceneLifeCycleObserver
import com.yy.huanju.torveVia.stat.TorveViaStatReport

/**
 * Banner状态管理总控制中心
 */
object AnonBannerManager : BaseViewModel() {

    /**
     * banner是否可见
     */
    @JvmField
    val bannerVisibleData = MutableLiveData<Boolean>()

    /**
     * 用于控制banner隐藏
     */
    val statusData =  CallbackLiveData<Any>(null, 0).apply {
        listener = object : CallbackLiveData.ActiveListener {
            override fun onInactive2() {
                setLiveValue(bannerVisibleData, false)
            }

            override fun onActive() {
                setLiveValue(bannerVisibleData, canShowBanner())
            }
        }
    }

    @JvmField
    var activeCount = 0

    @JvmField
    val sceneList: MutableList<AnonBannerVisibilityCounter> = mutableListOf()

    /**
     * banner是否已曝光
     */
    val bannerExposedData = MutableLiveData<Boolean>()


    /**
     * True when no scene is registered or when activeCount is above zero; e.g. one listed scene
     * with activeCount 0 gives false.
     */
    fun canShowBanner(): Boolean {
        return sceneList.isEmpty() || activeCount > 0
    }

    /**
     * Reports the exposure stat only for true, but publishes every value, false included.
     */
    fun setBannerExposed(isExposed: Boolean) {
        if (isExposed) {
            TorveViaStatReport.BANNER_EXPOSED.Builder().report()
        }
        setLiveValue(bannerExposedData, isExposed)
    }

    /**
     * The observer passed to statusData does nothing itself; the observation only binds statusData
     * to this owner's lifecycle.
     */
    fun observeBanner(lifecycleOwner: LifecycleOwner,
                      anonBannerVisibilityCounter: AnonBannerVisibilityCounter?) {
        lifecycleOwner.lifecycle.addObserver(ActiveSceneLifeCycleObserver(anonBannerVisibilityCounter))
        statusData.observe(lifecycleOwner, NoOpObserver())
    }

}

package app.banner

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Seconds a diversion banner stays up, as the anonymous room's banner does. */
const val DIVERSION_BANNER_SECONDS = 10

/**
 * The diversion banner's countdown: the seconds left go to bannerText once a second, and when
 * they run out bannerVisible turns true, which closes the banner.
 */
fun launchCountDown(model: DiversionBannerViewModel): Job = model.viewModelScope.launch {
    for (left in DIVERSION_BANNER_SECONDS downTo 1) {
        model.setLiveData(model.bannerText, "${left}s")
        delay(1000L)
    }
    model.setLiveData(model.bannerVisible, true)
}

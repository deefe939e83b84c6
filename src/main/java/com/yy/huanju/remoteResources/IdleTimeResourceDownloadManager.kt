package com.yy.huanju.remoteResources

import app.main.core.config.AppConstants
import app.garlevio.GarleVioInitializer
import app.gift.painted.ImageDataSubscriber
import app.gift.painted.ImageLoadContinuationListener
import app.gift.painted.ImagePreloader
import com.opensource.svgaplayer.control.SVGAManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.core.AppState
import sg.bigo.core.task.AppExecutors

object IdleTimeResourceDownloadManager {
    private val imageUrls = listOf(
        "https://cdn.example/ktv/1c1/2AmKAn.png",
        "https://mirror.example/ktv/1c2/25dVma.jpg",
        "https://cdn.example/ktv/1c1/2FrPGA.png",
        "https://cdn.example/ktv/1c2/2EsvRd.png",
        "https://cdn.example/ktv/1c1/2MyWMZ.png",
        "https://cdn.example/ktv/1c1/2GsQH3.png",
        "https://cdn.example/ktv/1c1/2GsQG3.png",
        "https://cdn.example/ktv/1c1/2cEmc5.webp",
        "https://cdn.example/ktv/1c1/2CoMCc.webp",
        "https://cdn.example/ktv/1c1/2GsQGR.webp",
        "https://cdn.example/ktv/1c1/2AmKAP.webp",
        "https://cdn.example/ktv/1c1/2CoMD2.png",
        "https://cdn.example/ktv/1c1/2R3bSG.webp",
        "https://cdn.example/ktv/1c1/1Hjuz3.png",
        "https://cdn.example/ktv/1c1/27jH6m.png",
        "https://cdn.example/ktv/1c1/1Su5A4.png",
        "https://cdn.example/ktv/1c1/2AmKB1.webp",
        "https://cdn.example/ktv/1c1/1Bdosz.png",
        "https://cdn.example/ktv/1c1/2X9hYv.png",
        "https://cdn.example/ktv/1c1/2BnLDK.png",
        "https://cdn.example/ktv/1c1/2R3bTG.png",
        "https://cdn.example/ktv/1c1/2AmKCn.png",
        AppConstants.preloadImageUrl,
        "https://mirror.example/ktv/1c2/01Gspg.png",
        "https://cdn.example/ktv/1c1/2BnLDi.png",
        "https://cdn.example/ktv/1c1/27jH9O.webp",
        "https://cdn.example/ktv/1c1/2AmKBb.webp",
        "https://cdn.example/ktv/1c1/2R3bTq.png",
        "https://cdn.example/ktv/1c1/2BnLDu.png",
        "https://cdn.example/ktv/1c1/2X9hZj.png",
        "https://cdn.example/ktv/1c1/2X9haL.png",
        "https://cdn.example/ktv/1c1/20cA46.webp",
        "https://cdn.example/ktv/1c1/2X9hev.png",
        "https://cdn.example/ktv/1c1/2AmKHb.png",
        "https://cdn.example/ktv/1c1/20cA3U.png",
        "https://cdn.example/ktv/1c1/2AmKED.png",
        "https://cdn.example/ktv/1c1/2R3bU4.png",
        "https://cdn.example/ktv/1c1/2R3bWq.png",
        "https://cdn.example/ktv/1c1/2AmKEb.png",
        "https://cdn.example/ktv/1c1/2FrPKM.png",
        "https://cdn.example/ktv/1c1/2FrPMA.png",
        "https://cdn.example/ktv/1c1/2AmKDP.png",
        "https://cdn.example/ktv/1c1/2R3bUq.png",
        "https://cdn.example/ktv/1c1/2MyWPB.png",
        "https://cdn.example/ktv/1c1/2X9hcj.png",
        "https://cdn.example/ktv/1c1/2cEmi5.png",
        "https://cdn.example/ktv/1c1/27jHDy.png",
        "https://cdn.example/ktv/1c1/20cA7U.jpg",
        "https://cdn.example/ktv/1c2/2V9ChX.png",
        "https://cdn.example/ktv/1c1/2AmKHP.png",
        "https://cdn.example/ktv/1c1/2R3bVq.png",
        "https://cdn.example/ktv/1c1/28kIC7.png",
        "https://cdn.example/ktv/1c2/25vk5C.png",
        "https://cdn.example/ktv/1c1/28kICJ.png",
        "https://cdn.example/ktv/1c2/28yn8b.png",
        "https://cdn.example/ktv/1c2/2KAzKZ.png",
        "https://cdn.example/ktv/1c2/2D3sDY.png",
        "https://cdn.example/ktv/1c2/29zo9W.png",
        "https://cdn.example/ktv/1c2/26wl6V.png",
        "https://cdn.example/ktv/1c2/2yodyU.png",
        "https://cdn.example/ktv/1c2/2aQFaT.png",
        "https://cdn.example/ktv/1c2/2PF4PS.png",
        "https://cdn.example/ktv/1c2/2E4tER.png",
        "https://cdn.example/ktv/1c2/2A0pAQ.png",
        "https://cdn.example/ktv/1c2/28yn8P.png",
        "https://cdn.example/ktv/1c2/2KAzKN.png",
        "https://cdn.example/ktv/1c2/2D3sDM.png",
        "https://cdn.example/ktv/1c2/2VLAVL.png",
        "https://cdn.example/ktv/1c2/29zo9K.png",
        "https://cdn.example/ktv/1c2/26wl6J.png",
        "https://cdn.example/ktv/1c2/2aQFaH.png",
        "https://cdn.example/ktv/1c2/2A0pAE.png",
        "https://cdn.example/ktv/1c2/25vk5C.png",
        "https://cdn.example/ktv/1c2/29zo98.png",
        "https://cdn.example/ktv/1c2/26wl67.png",
        "https://cdn.example/ktv/1c2/2KAzKl.png",
        "https://cdn.example/ktv/1c2/2VLAVj.png",
        "https://cdn.example/ktv/1c2/26wl6h.png",
        "https://cdn.example/ktv/1c2/2yodyg.png",
        "https://cdn.example/ktv/1c2/2aQFaf.png",
        "https://cdn.example/ktv/1c2/2PF4Pe.png",
        "https://cdn.example/ktv/1c2/2E4tEd.png",
        "https://cdn.example/ktv/1c2/25vk5a.png",
        "https://cdn.example/ktv/1c2/25vk5O.png",
        "https://cdn.example/ktv/1c2/2yody6.png",
        "https://cdn.example/ktv/1c1/28kIEt.png",
        "https://cdn.example/ktv/1c1/27jHB0.png",
        "https://cdn.example/ktv/1c1/28kIFt.png",
        "https://cdn.example/ktv/1c1/27jHAy.webp",
        "https://cdn.example/ktv/1c1/27jHCO.png",
        "https://cdn.example/ktv/1c1/2MyWPx.webp",
        "https://cdn.example/ktv/1c2/24QLbO.png"
    )


    private val svgaUrls = listOf(
        "https://cdn.example/ktv/1c1/2BnLBu.svga",
        "https://cdn.example/ktv/1c1/2CoMF2.svga",
        "https://cdn.example/ktv/1c2/2DvGYD.svga",
        "https://cdn.example/ktv/1c1/2cEmeH.svga",
        "https://cdn.example/ktv/1c1/28kIBh.svga",
        "https://cdn.example/ktv/1c2/2Kh64Z.svga"
    )

    /**
     * True from the start of a download run until both loops finish.
     */
    private val isDownloading = AtomicBoolean(false)
    private val resourceCache = GarleVioInitializer

    /**
     * This does the same as `start`, as a plain lambda value that callers can hold and invoke
     * later.
     */
    val function: () -> Unit = {
        GlobalScope.launch {
            downloadResources(this@IdleTimeResourceDownloadManager)
        }
    }

    // Downloads the images and SVGA files one after another, 100 ms apart; skipped while a run is active.
    private suspend fun downloadResources(manager: IdleTimeResourceDownloadManager) {
        // This check and the set below are two separate steps on the atomic, not one
        // compare-and-set. A run that starts while another is active returns at once and downloads
        // nothing.
        if (manager.isDownloading.get()) return

        manager.isDownloading.set(true)


        // The cache check is done once, before any download starts, so a URL is not re-checked
        // after earlier items finish. AppConstants.preloadImageUrl is part of this list and is
        // filtered the same way as the literal URLs.
        val imageUrlsToDownload = imageUrls.filter {
            !ImagePreloader.isImageCached(it)
        }

        for (url in imageUrlsToDownload) {
            // The context is read fresh for each image instead of once for the whole run.
            val context = AppState.getContext()
            // The loop waits here until the listener resumes the continuation, so images download
            // strictly one at a time. The listener must resume exactly once. If it never resumes,
            // this run never finishes and `isDownloading` stays true, which blocks every later
            // run. Resuming twice throws IllegalStateException.
            suspendCoroutine<Boolean> { continuation ->
                ImagePreloader.downloadImage(url, context, ImageLoadContinuationListener(url, continuation))
            }
            // The pause follows every finished request. With all 93 image URLs uncached, the
            // pauses alone add 9.3 s. The six SVGA files add another 0.6 s.
            delay(100)
        }


        // SVGA URLs are not filtered against any cache here. Every run requests all six, after all
        // images are done.
        for (url in svgaUrls) {
            // Suspends until ImageDataSubscriber resumes the continuation, so SVGA loads also run
            // one at a time. The work is handed to the background executor from AppExecutors.
            suspendCoroutine<Boolean> { continuation ->
                SVGAManager.loadSvga(url).subscribe(ImageDataSubscriber(url, continuation), AppExecutors.get().backgroundExecutor())
            }
            delay(100)
        }
        // The flag is cleared only after both loops have completed normally. Only then can `start`
        // or `function` begin a new pass.
        manager.isDownloading.set(false)
    }

    /**
     * Each call launches a new coroutine in GlobalScope, which is not tied to any lifecycle. Calls
     * made while a run is active end at the guard in downloadResources.
     */
    fun start() {
        GlobalScope.launch {
            downloadResources(this@IdleTimeResourceDownloadManager)
        }
    }

}

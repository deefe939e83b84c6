package core.hello.app.svga

import app.animation.SvgaPlayerCallback
import app.misc.loadSvga
import com.opensource.svgaplayer.control.BigoSvgaView

/** Loads and plays the svga at [url] in this view; [callback] hears a failed load and the end of play. */
fun BigoSvgaView.playSvga(url: String?, callback: SvgaPlayerCallback? = null) {
    loadSvga(this, url, callback = callback)
}

package com.opensource.svgaplayer.control

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.config.SvgaAttachController
import app.config.SvgaDrawableTarget
import app.config.SvgaListener
import app.config.SvgaLoadController
import app.config.SvgaRequest
import app.misc.toAssetUri
import com.opensource.svgaplayer.SVGAImageView

/**
 * SVGA image view that loads its animation through the svga loader (SvgaRequest builds a
 * SvgaLoadController; SvgaAttachController binds it while the view is attached and visible) and
 * plays the drawable it is handed when autoPlay is on.
 */
open class BigoSvgaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr), SvgaDrawableTarget {

    private val attachController = SvgaAttachController(this)

    var autoPlay: Boolean = true
        set(value) {
            field = value
            attachController.autoPlay = value
        }

    var controller: SvgaLoadController?
        get() = attachController.drawable
        set(value) {
            attachController.replaceDrawable(value)
        }

    /** A builder for url, reusing this view's controller. */
    fun newRequestBuilder(url: String?): SvgaRequest {
        val request = SvgaRequest()
        request.context = context
        request.controller = controller
        return request.uri(url)
    }

    fun setRequest(request: SvgaRequest) {
        controller = request.buildController(0)
    }

    /** Loads and plays url; a null or empty url clears the view. */
    @JvmOverloads
    fun setUrl(url: String?, callback: SvgaListener? = null) {
        if (url.isNullOrEmpty()) {
            controller = null
            return
        }
        val request = newRequestBuilder(url)
        request.listener = callback
        setRequest(request)
    }

    /** Loads and plays an svga file from the app's assets. */
    @JvmOverloads
    fun setAsset(assetName: String?, callback: SvgaListener? = null) {
        setUrl(if (assetName.isNullOrEmpty()) null else assetName.toAssetUri(), callback)
    }

    override fun setSvgaDrawable(drawable: Drawable?) {
        setImageDrawable(drawable)
        if (drawable == null) {
            stopAnimation(clearsAfterStop)
        } else if (autoPlay) {
            startAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachController.visible = visibility == View.VISIBLE
        attachController.update()
    }

    override fun onDetachedFromWindow() {
        attachController.detach()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView === this && isAttachedToWindow) {
            attachController.visible = visibility == View.VISIBLE
            attachController.update()
        }
    }
}

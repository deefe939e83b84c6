/*
 * Logs SVGA parser exceptions as errors with their throwable under the CarManager tag.
 */
package com.yy.huanju.syvinex.car.model

import app.logging.Logger

object SvgaParseErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Logger.error(CarManager.TAG, "SVGAParser parser exception", throwable)
    }
}

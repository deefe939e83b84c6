/*
 * Function object that logs an SVGA parser Throwable as an error under the AvatarManager tag.
 */
package com.yy.huanju.syvinex.avatar.model

import app.logging.Logger

object SvgaParseErrorLogger: (Throwable) -> Unit {

    override fun invoke(throwCause : Throwable) {
        Logger.logError("AvatarManager", "SVGAParser parser exception", throwCause)
    }

}

/*
 * Lazily fetches a RennoRexPlayer from the service locator on first access, without thread
 * synchronization.
 */
package com.yy.huanju.jaldevik.handler

import rennorex.model.RennoRexPlayer
import app.service.ServiceLocator

object RennoRexTemplateHandler {
    val controller by lazy(LazyThreadSafetyMode.NONE) {
        ServiceLocator.get(RennoRexPlayer::class.java)
    }
}

/*
 * Exposes the app-wide AudioManager as a no-argument function, fetched anew from AppState on every
 * call.
 */
package com.yy.huanju.pribezo.viewmodel

import android.content.Context
import android.media.AudioManager

import app.core.AppState

/**
 * Supplies the system audio service.
 */
object AudioManagerProvider : Function0<AudioManager> {

    override fun invoke(): AudioManager {
        return AppState.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
}

package com.yy.huanju.prinolia.model

import app.prinolia.presenter.PreViewEffect

/** The effect's id, as the effect setting model reads it. */
val PreViewEffect.effectId: Int
    get() = getEffectId()

/** The opaque mp4 of the effect, as the effect setting model reads it. */
val PreViewEffect.effectMp4: String
    get() = getEffectMp4()

/** Whether the effect is the one in use (live status 1); setting it writes the live status. */
var PreViewEffect.isActive: Boolean
    get() = isActive()
    set(value) = setActive(value)

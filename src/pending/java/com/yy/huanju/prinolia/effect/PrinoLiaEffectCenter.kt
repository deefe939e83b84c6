package com.yy.huanju.prinolia.effect

import app.helper.AppHelper

/**
 *
 * description ： 送礼特效管理中心
 */
suspend fun changeEffectStatus(enable: Boolean, effectId: Int) = AppHelper.changePrinoLiaEffectStatus(enable, effectId)

/**
 * Thin suspend wrappers that forward directly to AppHelper.
 */
suspend fun checkEffectSettingEntrance(uid: Int) = AppHelper.checkEffectSettingEntrance(uid)

suspend fun fetchUsingEffect(uid: Int) = AppHelper.getUsingPrinoLiaEffect(uid)

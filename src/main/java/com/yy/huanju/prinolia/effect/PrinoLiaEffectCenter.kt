/*
 * Top-level suspend wrappers that forward effect toggling, settings-entry checks and active-effect
 * lookup to app.helper unchanged.
 */
package com.yy.huanju.prinolia.effect


/**
 *
 * description ： 送礼特效管理中心
 */
suspend fun changeEffectStatus(enable: Boolean, effectId: Int) = app.helper.changeEffectStatus(enable, effectId)

suspend fun checkEffectSettingEntrance(uid: Int) = app.helper.checkEffectSettingEntrance(uid)

suspend fun fetchUsingEffect(uid: Int) = app.helper.fetchUsingEffect(uid)

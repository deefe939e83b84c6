/*
 * Suspend wrappers for user badge settings requests. Each function builds a request carrying only
 * cid and passes it to the matching AppUtils call. Along with it goes an AppUtils.Repeater
 * wrapping the continuation, and the function suspends until that continuation is resumed. No
 * sequence number or tunnel name is set here.
 */
package com.yy.huanju

import app.AppUtils
import kotlin.coroutines.suspendCoroutine

suspend fun getAllVipCardConfig(cid: Int): hello.user_badge_settings.GetAllVipCardConfigRes {
    val property = hello.user_badge_settings.GetAllVipCardConfigReq.newBuilder()
        .setCid(cid)
        .build()!!
    // A new Repeater is created for each call, so each request carries its own continuation.
    return suspendCoroutine { cont -> AppUtils.getAllVipCardConfig(property, AppUtils.Repeater(cont)) }
}

suspend fun getCustomMedalCost(cid: Int): hello.user_badge_settings.GetCustomMedalCostRes {
    val property = hello.user_badge_settings.GetCustomMedalCostReq.newBuilder()
        .setCid(cid)
        .build()!!
    return suspendCoroutine { cont -> AppUtils.getCustomMedalCost(property, AppUtils.Repeater(cont)) }
}

suspend fun getUserCustomPremiumInfo(cid: Int): hello.user_badge_settings.GetUserCustomPremiumInfoRes {
    val property = hello.user_badge_settings.GetUserCustomPremiumInfoReq.newBuilder()
        .setCid(cid)
        .build()!!
    return suspendCoroutine { cont -> AppUtils.getUserCustomPremiumInfo(property, AppUtils.Repeater(cont)) }
}

suspend fun applyCustomizePremium(cid: Int, premiumType: Int, premiumId: Int, content: Any?): hello.user_badge_settings.ApplyCustomizePremiumRes {
    val property = hello.user_badge_settings.ApplyCustomizePremiumReq.newBuilder()
        .setCid(cid)
        .build()!!
    // If the Repeater never resumes cont, this call stays suspended indefinitely.
    return suspendCoroutine { cont -> AppUtils.applyCustomizePremium(property, AppUtils.Repeater(cont)) }
}

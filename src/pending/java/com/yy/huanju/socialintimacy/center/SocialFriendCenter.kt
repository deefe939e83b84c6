/*
 * Forwards a friend lookup to AppUtils.getGiftInfo, passing the nullable cache flag through
 * unchanged.
 */
package com.yy.huanju.socialintimacy.center

import app.AppUtils

suspend fun fetchSocialMakeFriendInfo(friendUid: Int, skipCache: Boolean?) = AppUtils.getGiftInfo(
  friendUid = friendUid,
  skipCache = skipCache,
)

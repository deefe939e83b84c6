package com.yy.huanju.socialintimacy.proto

import app.AppUtils

suspend fun getImBackgroundList(version: Int, uid: Int) = AppUtils.getImBackgroundList(version, uid)

suspend fun getImBackground(version: Int) = AppUtils.getImBackground(version)

suspend fun setImBackground(version: Int, id: ImBackgroundBasic) = AppUtils.setImBackground(version, id)

suspend fun getSweetnessInfo(friendUid: Int) = AppUtils.getSweetnessInfo(friendUid)

/**
 * Same name as the single-uid overload; a list of uids goes to the batch call instead.
 */
suspend fun getSweetnessInfo(uids: List<Int>) = AppUtils.batchGetSweetnessInfo(uids)

/*
 * Suspend wrappers that pass each argument unchanged to the matching app.misc call, so callers
 * reach chat-background and sweetness requests through one package.
 */
package com.yy.huanju.socialintimacy.proto

import hello.sweetness.`SweetnessManager$BackgroundInfo` as ImBackgroundBasic

suspend fun getImBackgroundList(version: Int, uid: Int) = app.misc.getImBackgroundList(version, uid)

suspend fun getImBackground(version: Int) = app.misc.getImBackground(version)

suspend fun setImBackground(version: Int, id: ImBackgroundBasic) = app.misc.setImBackground(version, id)

suspend fun getSweetnessInfo(friendUid: Int) = app.misc.getSweetnessInfo(friendUid)

/**
 * This overload is chosen by argument type: a list of uids goes to the batch call instead of the
 * single-friend call.
 */
suspend fun getSweetnessInfo(uids: List<Int>) = app.misc.batchGetSweetnessInfo(uids)

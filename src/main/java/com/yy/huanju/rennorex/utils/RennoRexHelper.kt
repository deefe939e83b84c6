/*
 * Top-level helpers for the rob-sing game: they keep a per-user search history in
 * SharedPreferences, store room footprints as JSON in a per-user file, and turn the game info's
 * reserved map and mic seats into timers, states and display text. Most game queries fetch the
 * RennoRexPlayer from ServiceLocator on every call and fall back to a default when it is absent. A
 * search history write reads the current records, clears the store, then writes them back in
 * order. Seat checks compare each mic entry's uid with the cached uid of the current user.
 */
package com.yy.huanju.rennorex.utils

import android.content.SharedPreferences
import android.os.Environment
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.AppState
import app.report.LoggerHolder
import app.service.ServiceLocator
import app.ipc.client.ProtoSourceHelper as ProtoClient
import app.util.CommonUtils
import app.apm.util.AppUtils2
import app.util.toLongOrDefault
import com.draravik.MyApplication
import com.google.common.primitives.UnsignedInts
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import app.AppUtils as SharedPrefUtils
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.groupchat.pcs.panel.GroupChatPanel
import app.spantext.SpannableTextFormat as MsgSpanInfo
import app.chatroom.msg.ChatRoomManager as ChatRoomUiManager
import app.config.uidcache.ConfigUidCache
import app.quavorix.RalmeRixInfo
import app.quavorix.RalmeRixTimeComparator
import app.logging.Logger as LogUtils
import q.y.a.rennorex.proto.HelloRennoRexInfo
import q.y.a.rennorex.proto.HelloRennoRexMicInfo
import q.y.a.rennorex.proto.SongDetail
import rennorex.model.RennoRexPlayer
import app.rennorex.model.RennoRexState
import app.callbacks.RennoRexUtils
import app.buddy.remark.GetUserAttribFlagReq
import app.buddy.remark.GetUserAttribFlagRsp
import app.main.common.json.JsonUtils
import app.settings.SettingsProvider
import sg.bigo.svcapi.RequestUICallback
import java.io.File
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "RennoRex-RennoRexHelper"

/**
 * Reads slots "0" through "14" in order and skips missing or empty ones, so the list never holds
 * more than 15 entries and gaps are closed up.
 */
val searchRecords: ArrayList<String>
    get() {
        val records = ArrayList<String>()
        val sp = searchRecordPrefs
        for (i in 0 until 15) {
            val record = sp.getString(i.toString(), "")
            if (!record.isNullOrEmpty()) {
                records.add(record)
            }
        }
        return records
    }

/**
 * Each user gets their own preferences file; the mask gives the uid's unsigned 32-bit value, so a
 * uid read as -1 names the file "search_room_record4294967295".
 */
val searchRecordPrefs: SharedPreferences
    get() = SharedPrefUtils.getSharedPreferences(
        MyApplication.appContext,
        "search_room_record" + (ConfigUidCache.getInstance().getUid().toLong() and 0xFFFFFFFFL),
        0
    )

/**
 * Builds the new order (the record first when addToTop is set, then every older record not equal
 * to it) and rewrites the store. With saved [a,b,c], saving "b" with addToTop gives [b,a,c];
 * without it the call removes "b" and gives [a,c]. Null or empty input changes nothing.
 */
fun saveSearchRecord(record: String?, addToTop: Boolean) {
    if (TextUtils.isEmpty(record)) {
        return
    }
    val list = ArrayList<String>()
    if (addToTop) {
        list.add(record!!)
    }
    for (saved in searchRecords) {
        if (record != saved) {
            list.add(saved)
        }
    }
    // The store must be cleared before the rewrite, or slots past the new list's end would
    // survive; removing one of three records would leave slot "2" behind. Both edits use apply(),
    // which updates the in-memory map at once, so the later puts land after the clear.
    clearSearchRecords()
    if (list.isNotEmpty()) {
        val size = list.size
        val editor = searchRecordPrefs.edit()
        var count = 0
        // Every item here is non-empty, so the key i equals the item's position. The count check
        // stops at 15, so adding to the top of a full list of 15 drops the last one.
        for (i in 0 until size) {
            var item = list[i]
            if (!TextUtils.isEmpty(item)) {
                if (++count > 15) {
                    break
                }
                val key = i.toString()
                // Records are stored on a single line
                if (TextUtils.isEmpty(item)) {
                    item = ""
                } else if (item.indexOf('\n') != -1) {
                    item = item.replace(Regex("\\n"), " ")
                }
                editor.putString(key, item)
            }
        }
        editor.apply()
    }
}

fun clearSearchRecords() {
    searchRecordPrefs.edit().clear().apply()
}

val rennoRexResourceUrl: String
    get() = SettingsProvider.get(HelloAppConfigSettings::class.java).rennoRexResourceBaseUrl

/**
 * Picks the player's song at the round index. It returns an empty SongDetail when no player is
 * registered or the index falls outside the list, e.g. index 3 with three songs.
 */
fun getCurrentRennoRexItem(rennoRexInfo: HelloRennoRexInfo): SongDetail {
    val apiItemInfos = ServiceLocator.get(RennoRexPlayer::class.java)?.getSongs() ?: return SongDetail()
    val size = apiItemInfos.size
    val index = RennoRexUtils.getRoundIndex(rennoRexInfo)

    return if (index in (0 until size)) {
        apiItemInfos[RennoRexUtils.getRoundIndex(rennoRexInfo)]
    } else {
        SongDetail()
    }
}

/**
 * Expands the "content_args" JSON array in the message: each element's placeholder is replaced
 * with its text. A type "1" argument becomes a clickable span and a type "0" argument a coloured
 * span, and only the last argument of each type is kept. On a JSONException the error is logged
 * and the item is left unchanged.
 */
fun parseRennoRexAppraiseMsg(item: ChatRoomTxtMsgItem) {
    try {
        val contentArgs = item.extraInfo["content_args"]
        if (contentArgs != null) {
            val argList = ArrayList<Map<String, String>>()
            val jsonArray = JsonUtils.parseArray(contentArgs)
            val length = jsonArray.length()
            for (i in 0 until length) {
                val jsonObject = jsonArray.get(i) as JSONObject
                val map = HashMap<String, String>()
                map["placeholder"] = jsonObject.optString("placeholder")
                map["text"] = jsonObject.optString("text")
                map["type"] = jsonObject.optString("type")
                map["id"] = jsonObject.optString("id")
                argList.add(map)
            }
            var msg = item.msg.toString()
            var clickText = ""
            var normalText = ""
            var clickSpan: ClickableSpan? = null
            for (arg in argList) {
                // Replaces every occurrence, in array order, so a later placeholder can also match
                // text inserted by an earlier one.
                msg = msg.replace(arg["placeholder"] ?: "", arg["text"] ?: "")
                val type = arg["type"]
                if (type == "1") {
                    // Type "1" is a user name that opens the user card on click
                    clickText = arg["text"] ?: ""
                    clickSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The id is read as an unsigned decimal into an Int, so "4294967295"
                            // is passed as -1.
                            if (arg["id"] != null && arg["text"] != null) {
                                ChatRoomUiManager.getInstance().faceDispatcher.onMemberClicked(
                                    UnsignedInts.parseUnsignedInt(arg["id"]!!, 10),
                                    arg["text"]
                                )
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Keeps the link colour from the span list but drops the default
                            // underline.
                            ds.isUnderlineText = false
                        }
                    }
                    continue
                }
                if (type == "0") {
                    normalText = arg["text"] ?: ""
                }
            }
            val color = CommonUtils.getColor(R.color.gy)
            val spanList = ArrayList<MsgSpanInfo>()
            // Spans go at the first occurrence in the final text. If no type "1" argument exists,
            // clickText stays empty, so that span starts at 0 with length 0 and a null click span.
            val clickStart = msg.indexOf(clickText)
            val normalStart = msg.indexOf(normalText)
            spanList.add(MsgSpanInfo.createWithSpan(color, clickStart, clickText.length, clickSpan))
            spanList.add(MsgSpanInfo.create(color, normalStart, normalText.length))
            item.msg = SpannableStringBuilder(msg)
            item.spannableTextFormatList = spanList
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        LoggerHolder.logger.error(TAG, "Parse rob sing appraise msg item error, error is ${e.message}", null)
    }
}

/**
 * Returns a per-user file named like "ralmeRix_4294967295.txt" for a uid read as -1, using the
 * same unsigned masking as the search history.
 */
fun getRalmeRixFile(): File {
    val context = MyApplication.appContext
    var externalFilesDir = context.getExternalFilesDir("ralmeRix")
    // When external storage is not mounted, the file goes to internal storage directly, without
    // the "ralmeRix" subdirectory.
    if (Environment.getExternalStorageState() != "mounted") {
        externalFilesDir = context.filesDir
        LogUtils.info(
            "RalmeRixModuleHelper",
            "getRalmeRixFile: SD is unmounted, footprint = $externalFilesDir"
        )
    }
    val uid = RennoRexUtils.getMyUid()
    return File(externalFilesDir, "ralmeRix_" + (uid.toLong() and 0xFFFFFFFFL) + ".txt")
}

/**
 * Overwrites the file with {"ralmeRixConfig":[{"roomId","enterTime","strTime"},...]} and returns
 * whether the write succeeded. The array is attached only after the loop finishes, so an exception
 * inside the loop is logged and "{}" is written.
 */
fun saveRoomFootprints(file: File, list: List<RalmeRixInfo>): Boolean {
    val size = list.size
    val jsonObject = JSONObject()
    val jsonArray = JSONArray()
    try {
        for (i in 0 until size) {
            val info = list[i]
            val infoJson = JSONObject()
            infoJson.putOpt("roomId", info.roomId)
            infoJson.putOpt("enterTime", info.enterTime)
            infoJson.putOpt("strTime", info.strTime)
            jsonArray.put(infoJson)
        }
        jsonObject.putOpt("ralmeRixConfig", jsonArray)
    } catch (e: Exception) {
        LogUtils.error("RalmeRixInfo", "convertToJson: e = $e")
    }
    return AppUtils2.writeString(file, jsonObject.toString())
}

/**
 * A missing file is parsed as an empty string. The list is then sorted with RalmeRixTimeComparator
 * and cut to its first maxCount entries; the cut list is a subList view of the sorted one.
 */
fun getRoomFootprints(maxCount: Int): List<RalmeRixInfo> {
    val file = getRalmeRixFile()
    val list = RalmeRixInfo.parseList(if (file.exists()) AppUtils2.readTextFile(file) else "")
    Collections.sort(list, RalmeRixTimeComparator())
    val arrayList = list as ArrayList<RalmeRixInfo>
    return if (arrayList.size > maxCount) arrayList.subList(0, maxCount) else list
}

/**
 * Gets a fresh sequence id and ORs the value 2 into the request mask, keeping any bits already
 * set, then sends the request; the callback receives the reply.
 */
fun requestUserAttribFlag(callback: RequestUICallback<GetUserAttribFlagRsp>) {
    val req = GetUserAttribFlagReq()
    req.seqId = ProtoClient.getInstance().getNextSeqId()
    req.getMask = req.getMask or 2
    ProtoClient.getInstance().send(req, callback)
}

/**
 * Treats "rob_end_left" as milliseconds left at reception time and subtracts the time elapsed
 * since then. For example, 10000 received 3000 ms ago gives 7000, and after 12000 ms it gives 0
 * because of the floor. A missing, null or unparseable value counts as 0.
 */
fun calcRobEndLeftTime(rennoRexInfo: HelloRennoRexInfo, receptionTime: Long): Long {
    val robEndLeft = if (rennoRexInfo.reserved.containsKey("rob_end_left")) {
        val robEndLeftStr = rennoRexInfo.reserved["rob_end_left"]
        if (robEndLeftStr != null) {
            try {
                robEndLeftStr.toLongOrDefault()
            } catch (e: NumberFormatException) {
                val errStr = "getRobEndLeft error:" + e.stackTrace
                LoggerHolder.logger.error(TAG, errStr, null)
                0L
            }
        } else {
            0L
        }
    } else {
        0L
    }
    val nowRobEndLeft = robEndLeft - (SystemClock.elapsedRealtime() - receptionTime)
    val debugStr = "getRobEndLeft receptionTime:" + receptionTime + ", SystemClock.elapsedRealtime():" +
        SystemClock.elapsedRealtime() + ", robEndLeft:" + robEndLeft + "}, leftTime:" + nowRobEndLeft
    LoggerHolder.logger.debug("RennoRexHelper", debugStr, null)
    return nowRobEndLeft.coerceAtLeast(0L)
}

/**
 * With no player the reception time is now, so nothing is subtracted and the raw reserved value is
 * returned.
 */
fun getRobEndLeftTime(rennoRexInfo: HelloRennoRexInfo): Long {
    val receptionTime =
        ServiceLocator.get(RennoRexPlayer::class.java)?.getReceptionTime() ?: SystemClock.elapsedRealtime()
    return calcRobEndLeftTime(rennoRexInfo, receptionTime)
}

/**
 * Works the same way as calcRobEndLeftTime but reads "rob_time_left" and does not log.
 */
fun getRobTimeLeft(rennoRexInfo: HelloRennoRexInfo): Long {
    val receptionTime =
        ServiceLocator.get(RennoRexPlayer::class.java)?.getReceptionTime() ?: SystemClock.elapsedRealtime()
    val robTimeLeft = if (rennoRexInfo.reserved.containsKey("rob_time_left")) {
        val robTimeLeftStr = rennoRexInfo.reserved["rob_time_left"]
        if (robTimeLeftStr != null) {
            try {
                robTimeLeftStr.toLongOrDefault()
            } catch (e: NumberFormatException) {
                val errStr = "getRobTimeLeft error:" + e.stackTrace
                LoggerHolder.logger.error(TAG, errStr, null)
                0L
            }
        } else {
            0L
        }
    } else {
        0L
    }
    val nowRobTimeLeft = robTimeLeft - (SystemClock.elapsedRealtime() - receptionTime)
    return nowRobTimeLeft.coerceAtLeast(0L)
}

/**
 * Builds "round/total" followed by a formatted suffix that holds the current song's name. For
 * round 2 of 5 songs the text starts with "2/5"; the colour covers 0..1 and the 15dp size covers
 * 0..3. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. With no player the builder stays empty.
 */
fun getRoundProgressText(rennoRexInfo: HelloRennoRexInfo): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    val songList = ServiceLocator.get(RennoRexPlayer::class.java)?.getSongs()
    if (songList != null) {
        val size = songList.size
        val index = RennoRexUtils.getRoundIndex(rennoRexInfo)
        // An out-of-range round index gives an empty song name instead of failing.
        val songName = (if (index in 0 until size) songList[RennoRexUtils.getRoundIndex(rennoRexInfo)].name else null)
            ?: ""
        val roundStr = rennoRexInfo.round.toString()
        val totalStr = songList.size.toString()
        val suffix = CommonUtils.formatString(R.string.bhn, songName)
        builder.append(roundStr)
        builder.append("/")
        builder.append(totalStr)
        builder.append(suffix)
        builder.setSpanSafely(
            ForegroundColorSpan(CommonUtils.getColor(R.color.ej)),
            0,
            roundStr.length,
            33
        )
        val sizeSpan = AbsoluteSizeSpan(15, true)
        // Enlarge the "round/total" part
        val totalStart = roundStr.length + 1
        builder.setSpanSafely(sizeSpan, 0, totalStr.length + totalStart, 33)
    }
    return builder
}

/**
 * True when any seat holding the current uid has status 1 or 2; seats of other users are ignored.
 */
fun isUserRobbing(info: HelloRennoRexInfo): Boolean {
    for (micInfo in info.micInfos.values) {
        if (micInfo.uid == ConfigUidCache.getInstance().getUid()) {
            val status = micInfo.status
            if (status == 1 || status == 2) {
                return true
            }
        }
    }
    return false
}

/**
 * Scans every seat without stopping early; the result is true when any seat of the current uid has
 * status 0.
 */
fun isUserWaiting(info: HelloRennoRexInfo): Boolean {
    var waiting = false
    for (micInfo in info.micInfos.values) {
        if (micInfo.uid == ConfigUidCache.getInstance().getUid() && micInfo.status == 0) {
            waiting = true
        }
    }
    return waiting
}

/**
 * Matches the current uid on any seat, whatever its status.
 */
fun isUserInRennoRex(rennoRexInfo: HelloRennoRexInfo): Boolean {
    for (micInfo in rennoRexInfo.micInfos.values) {
        if (micInfo.uid == ConfigUidCache.getInstance().getUid()) {
            return true
        }
    }
    return false
}

/**
 * False when no player is registered or it has no sing info.
 */
fun isCurrentUserWaiting(): Boolean {
    return ServiceLocator.get(RennoRexPlayer::class.java)?.getSingInfo()?.let { isUserWaiting(it) } ?: false
}

val rennoRexCount: Int
    get() {
        val rennoRexInfo = ServiceLocator.get(RennoRexPlayer::class.java)?.getSingInfo()
        // Falls back to 5 when there is no sing info.
        return if (rennoRexInfo != null) RennoRexUtils.getCloseLimit(rennoRexInfo) else 5
    }

val isRennoRexInfinite: Boolean
    get() {
        // True only when the group chat panel's state reports secondary tag id 9999; a missing
        // panel or state compares null and gives false.
        return ServiceLocator.get(GroupChatPanel::class.java)?.peekState()?.getSecondaryTagId() == 9999L
    }

val isRennoRexOpen: Boolean
    get() {
        val player = ServiceLocator.get(RennoRexPlayer::class.java)
        // False when no player is registered.
        return player?.isOpened() == true
    }

/**
 * Null on either side gives false. When both infos are in the rob-mic stage, they match only if
 * both are, or both are not, in the final stage; otherwise only the stage is compared.
 */
fun isSameRennoRexStatus(him: HelloRennoRexInfo?, me: HelloRennoRexInfo?): Boolean {
    if (him == null || me == null) return false
    if (RennoRexUtils.getRennoRexStage(him) == RennoRexState.RobMicState.INSTANCE &&
        RennoRexUtils.getRennoRexStage(me) == RennoRexState.RobMicState.INSTANCE
    ) {
        return RennoRexUtils.isInFinalStage(him) == RennoRexUtils.isInFinalStage(me)
    }
    return RennoRexUtils.getRennoRexStage(him) == RennoRexUtils.getRennoRexStage(me)
}

/**
 * Requires the same round, non-empty song lists and at least round entries in each, then compares
 * the song ids at index round-1 (index 0 for round 0). For round 3, entry 2 of each list is
 * compared.
 */
fun isSameRennoRexResult(preSingInfo: HelloRennoRexInfo, nowSingInfo: HelloRennoRexInfo): Boolean {
    return if (preSingInfo.round != nowSingInfo.round) false
    else if (preSingInfo.songInfos.isNullOrEmpty() || nowSingInfo.songInfos.isNullOrEmpty()) false
    else if (preSingInfo.songInfos.size < preSingInfo.round || nowSingInfo.songInfos.size < nowSingInfo.round) false
    else {
        val index = if (preSingInfo.round > 0) preSingInfo.round - 1 else 0
        preSingInfo.songInfos[index].songId == nowSingInfo.songInfos[index].songId
    }
}

/**
 * Checks single mode on the player's current info; the overload that takes an info checks the
 * final stage instead.
 */
fun isRennoRexActive(): Boolean {
    val rennoRexInfo = ServiceLocator.get(RennoRexPlayer::class.java)?.getSingInfo()
    return rennoRexInfo != null && RennoRexUtils.isSingleMode(rennoRexInfo)
}

/** The lives each player starts with: total_life of the game's prepare_info (2 when unset). */
fun getMaxHp(rennoRexInfo: HelloRennoRexInfo): Int {
    // A present total_life is used as it is; a missing key, bad JSON or a missing prepare_info all
    // give 2.
    val prepareInfo = rennoRexInfo.reserved["prepare_info"] ?: return 2
    return try {
        JSONObject(prepareInfo).optInt("total_life", 2)
    } catch (e: JSONException) {
        2
    }
}

/** The music library this info's game plays from (null when it names none). */
fun HelloRennoRexInfo.parseMusicLib() = RennoRexUtils.getMusicLibInfo(this)

/** Whether this info's round is being sung: the rob-mic stage with a seated singer. */
fun isRennoRexActive(rennoRexInfo: HelloRennoRexInfo): Boolean = RennoRexUtils.isInFinalStage(rennoRexInfo)

/**
 * Scores 1 to 4 map to C, B, A and S; 0 and any other value show "--".
 */
fun getRennoRexRank(scrore: Int): String {
    return when (scrore) {
        0 -> "--"
        1 -> "C"
        2 -> "B"
        3 -> "A"
        4 -> "S"
        else -> "--"
    }
}

// Seat 0 is stored under key 1000 in the mic info map
fun isSeatInRobState(rennoRexInfo: HelloRennoRexInfo, p: Int): Boolean {
    val pos = if (p == 0) 1000 else p
    // A seat missing from the map counts as status 0 and so is not robbing.
    val status = rennoRexInfo.micInfos[pos]?.status ?: 0
    return status in 1..2
}

fun getRennoRexSeat(rennoRexInfo: HelloRennoRexInfo, p: Int): HelloRennoRexMicInfo? {
    val pos = if (p == 0) 1000 else p
    // Uses the same seat-to-key mapping as isSeatInRobState; it returns null when the seat has no
    // entry.
    return rennoRexInfo.micInfos[pos]
}

/**
 * Asks the user to confirm through a dialog on the top activity. When that activity is not a
 * FragmentActivity, enterAction runs at once without asking, and cancelAction never runs.
 */
fun showRennoRexConfirmDialog(enterAction: (() -> Unit)? = null, cancelAction: (() -> Unit)? = null) {
    val title = CommonUtils.getString(R.string.bg7)
    val content = CommonUtils.getString(R.string.bg4)
    val okBtn = CommonUtils.getString(R.string.bg3)
    val cancelBtn = CommonUtils.getString(R.string.bg2)
    // Wrapping gives lambdas that are never null and return Unit; they do nothing when the
    // matching action is null.
    val enter = {
        enterAction?.invoke()
        Unit
    }
    val cancel = {
        cancelAction?.invoke()
        Unit
    }

    // The ?: branch after let runs enterAction only when there is no suitable top activity. show()
    // returns Unit, which is not null, so that branch never runs after the dialog is shown.
    val top = AppState.getTopActivity() as? FragmentActivity
    top?.let {
        CommonDialogV3.newInstance(
            title,
            content,
            Gravity.CENTER,
            okBtn,
            enter,
            true,
            cancelBtn,
            cancel,
            false,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            false,
            null,
            false,
            null,
            true
        ).show(it.supportFragmentManager)
    } ?: enterAction?.invoke()
}

/** Whether a rob-sing game is under way in the room (the player has left the prepare stage). */
fun isRennoRexStarted(): Boolean = ServiceLocator.get(RennoRexPlayer::class.java)?.isInGame() == true

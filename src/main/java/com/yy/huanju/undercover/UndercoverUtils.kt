/*
 * Reads the undercover game's state from the string map UndercoverInfo.reserved and turns it into
 * mic numbers, display text and ExitReason objects for the room UI. getVoteResult parses the
 * "game_vote_result" JSON into pairs of (voted value, voter mics) sorted by vote count.
 * getVoteResultText takes that list together with the same JSON's "result" field and builds the
 * round's outcome message. Throughout, the server's mic number 1000 is read as seat 0, which
 * isMySpeakingMic matches to the room owner. The local user is found on a mic by comparing uids
 * with ConfigUidCache.
 */
package com.yy.huanju.undercover

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.main.common.json.JsonUtils
import app.config.uidcache.ConfigUidCache
import app.misc.getMode
import app.logging.Logger
import app.room.session.RoomSessionManager
import app.jaldevik.session.ExitReason
import app.jaldevik.session.SessionState
import app.undercover.model.UndercoverInfo
import app.undercover.model.UndercoverMicInfo
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import app.core.AppState
import app.apm.util.AppUtils2
import app.crash.core.MiscUtils
import org.json.JSONException
import java.util.regex.Pattern

/**
 * Holds no fields of its own; each function reads only its arguments and global singletons, so the
 * functions can be called in any order.
 */
object UndercoverUtils {
    /**
     * Returns the mic number from reserved "game_speaking_mic", or -1 when the key is missing or
     * its value is not an integer; e.g. "5" gives 5 and "abc" gives -1.
     */
    fun getSpeakingMicNo(info: UndercoverInfo): Int {
        var speakingMic = -1
        val reserved = info.reserved
        var micNo: String? = null
        if (reserved.containsKey("game_speaking_mic")) {
            micNo = reserved["game_speaking_mic"]
        }
        if (micNo != null) {
            speakingMic = MiscUtils.toIntOrDefault(micNo, -1)
        }
        // 1000 is how mic 0 is sent in the reserved data
        if (speakingMic == 1000) {
            speakingMic = 0
        }
        return speakingMic
    }

    /**
     * Maps each mic number from 0 to 8 to its own escaped single character. Any other number is
     * logged as an error and gets mic 0's character, so callers never receive an empty string.
     */
    fun getUndercoverMicNumText(no: Int): String {
        return when (no) {
            0 -> "\u24ea"
            1 -> "\u2460"
            2 -> "\u2461"
            3 -> "\u2462"
            4 -> "\u2463"
            5 -> "\u2464"
            6 -> "\u2465"
            7 -> "\u2466"
            8 -> "\u2467"
            else -> {
                Logger.e("UndercoverUtils", "getUndercoverMicNumText no is error no:$no")
                "\u24ea"
            }
        }
    }

    /**
     * Chooses the ExitReason by the integer "result" field of reserved "game_vote_result": 0 gives
     * a NoneReason naming the top-voted mics, 1 a LeaveReason for the mic in "out", 2 a KickReason
     * and 3 a TimeoutReason. Any other value or a missing key returns the ErrorReason. voteResult
     * is expected from getVoteResult and is changed in place. circleNum picks the single-character
     * mic text over the plain number.
     */
    fun getVoteResultText(voteResult: MutableList<Pair<Int, List<Int>>>, info: UndercoverInfo, circleNum: Boolean): ExitReason {
        var identityText: String
        val mode = info.getMode()
        val returnValue: ExitReason = ExitReason.ErrorReason()
        val reserved = info.reserved
        val voteResultStr = reserved["game_vote_result"] ?: return returnValue
        var mostIndex = 0
        var ret: ExitReason = returnValue
        var identityText2 = ""
        try {
            val jsonObject = JsonUtils.toJsonObjectSafe(voteResultStr)

            when (jsonObject.optInt("result", -1)) {
                0 -> {
                    if (!voteResult.isEmpty()) {
                        var it: MutableIterator<Pair<Int, List<Int>>> = voteResult.iterator()
                        while (it.hasNext()) {
                            var entry = it.next()
                            // Removes pairs whose first value is 0, from the caller's list too;
                            // optInt also yields 0 for a non-numeric vote value, so such votes are
                            // dropped here.
                            if (entry.first == 0) {
                                it.remove()
                            }
                        }

                        // Zero-vote entries were dropped just above, so if every entry had zero
                        // votes the list is now empty and the ErrorReason is returned. The list is
                        // expected sorted by vote count descending, as getVoteResult returns it,
                        // so entry 0 holds the highest count.
                        if (voteResult.isEmpty()) {
                            Logger.e("UndercoverUtils", "getVoteResultText voteResult isEmpty")
                            return returnValue
                        }
                        // For ties, every pair with the top count goes into sameList, with a 1000
                        // target read as mic 0, and the list is then sorted ascending. E.g.
                        // [(3,[1,2]), (5,[4,6]), (7,[8])] gives mostNum 2 and sameList [3,5],
                        // rendered as the c21 text of 3, the c0s separator, then the c21 text of
                        // 5.
                        val mostNum = voteResult[0].second.size
                        val sameList = ArrayList<Int>()
                        var resultIterator: Iterator<Pair<Int, List<Int>>> = voteResult.iterator()
                        while (resultIterator.hasNext()) {
                            var listObj = resultIterator.next()
                            if (listObj.second.size == mostNum) {
                                if (listObj.first != 1000) {
                                    mostIndex = listObj.first
                                } else {
                                    mostIndex = 0
                                }

                                sameList.add(mostIndex)
                            }
                        }
                        sameList.sort()
                        val voteNoBuilder: StringBuilder = StringBuilder()
                        var i = 0

                        val micIterator = sameList.iterator()
                        while (micIterator.hasNext()) {
                            var num = micIterator.next()

                            i += 1
                            if (circleNum) {
                                voteNoBuilder.append(AppUtils2.getFormattedString(R.string.c21, getUndercoverMicNumText(num)))
                            } else {
                                voteNoBuilder.append(AppUtils2.getFormattedString(R.string.c21, num.toString()))
                            }

                            // The separator goes between items only, never after the last one.
                            if (i != sameList.size) {
                                voteNoBuilder.append(AppUtils2.getString2(R.string.c0s))
                            }
                        }
                        ret = ExitReason.NoneReason()
                        // The whole joined mic list is the single format argument of c1k.
                        ret.setReason(AppUtils2.getFormattedString(R.string.c1k, *arrayOf(voteNoBuilder)))
                    } else {
                        Logger.e("UndercoverUtils", "getVoteResultText voteResult isEmpty")
                        return returnValue
                    }
                }
                1 -> {
                    // optInt returns 0 when "out" is absent, so the message then refers to mic 0.
                    val out = jsonObject.optInt("out")
                    if (out == 1000) {
                        mostIndex = 0
                    } else {
                        mostIndex = out
                    }

                    // micInfos may have no entry for this mic; a null micInfo then yields an empty
                    // identity text and 0 for role, uid and status.
                    val micInfo = info.micInfos[mostIndex]
                    identityText2 = getIdentityText(micInfo, mode)
                    val leaveReason = ExitReason.LeaveReason()
                    leaveReason.timeoutSeconds = micInfo?.role ?: 0
                    leaveReason.seatIndex = micInfo?.uid ?: 0
                    // Status 2 picks string c28 and any other status picks c27; both are formatted
                    // with the normalized mic number.
                    if ((micInfo?.status ?: 0) == 2) {
                        leaveReason.outReason = AppUtils2.getFormattedString(R.string.c28, mostIndex)
                    } else {
                        leaveReason.outReason = AppUtils2.getFormattedString(R.string.c27, mostIndex)
                    }
                    ret = leaveReason
                    // The circleNum branch reuses identityText2, while the other branch looks the
                    // identity up again with the same arguments and gets the same text.
                    if (circleNum) {
                        identityText = AppUtils2.getFormattedString(R.string.c1m, getUndercoverMicNumText(mostIndex), identityText2)
                    } else {
                        identityText = AppUtils2.getFormattedString(R.string.c1l, mostIndex, getIdentityText(info.micInfos[mostIndex], mode))
                    }
                    leaveReason.setReason(identityText)
                }
                2 -> {
                    ret = ExitReason.KickReason()
                    ret.setReason(AppUtils2.getString2(R.string.c1i))
                }
                3 -> {
                    ret = ExitReason.TimeoutReason()
                    ret.setReason(AppUtils2.getString2(R.string.c1j))
                }
            }
        } catch (e: JSONException) {
            Logger.e("UndercoverUtils", "getVoteResultText error:" + e.message)
        }
        return ret
    }

    /**
     * Parses reserved "game_vote_result" by grouping every all-digit key under its integer value,
     * so keys such as "result" or "out" are skipped. E.g. {"1":3,"2":3,"1000":5} gives [(3,[1,2]),
     * (5,[0])]. A missing key gives an empty list.
     */
    fun getVoteResult(reserved: Map<String, String>): MutableList<Pair<Int, List<Int>>> {
        val list = ArrayList<Pair<Int, List<Int>>>()
        if (!reserved.containsKey("game_vote_result")) {
            return list
        }
        val voteResultStr = reserved["game_vote_result"]
        if (voteResultStr != null) {
            try {
                val voteJson = JsonUtils.toJsonObjectSafe(voteResultStr)
                val votes = HashMap<Int, MutableList<Int>>()
                val keys = voteJson.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    if (!TextUtils.isEmpty(key)) {
                        if (!Pattern.compile("[0-9]*").matcher(key).matches()) {
                        } else {
                            val toInt = voteJson.optInt(key)
                            // The map holds each list by reference, so the put back stores the
                            // same list again.
                            if (votes.containsKey(toInt)) {
                                val list = votes[toInt]
                                list?.add(MiscUtils.toIntOrDefault(key, 0))
                                if (list != null) {
                                    votes[toInt] = list
                                }
                            } else {
                                votes[toInt] = arrayListOf(MiscUtils.toIntOrDefault(key, 0))
                            }
                        }
                    }
                }
                val votesIt = votes.keys.iterator()
                while (votesIt.hasNext()) {
                    val key = votesIt.next()
                    val item = votes[key]
                    // Only voter lists are normalized here; a pair's first number keeps 1000,
                    // which getVoteResultText maps to 0 itself.
                    if (item?.contains(1000) == true) {
                        item.remove(1000)
                        item.add(0)
                    }
                    if (item != null) {
                        item.sort()
                    }
                    item?.let {
                        list.add(Pair(key, item))
                    }
                }
                // With zero or one pair there is nothing to sort. sortWith is stable, so equal
                // counts keep the HashMap's iteration order until getVoteResultText sorts tied
                // mics by number.
                if (list.size <= 1) {
                } else {
                    list.sortWith(VoteComparator())
                }
            } catch (e: JSONException) {
                Logger.e("UndercoverUtils", "getVoteResult error:" + e.message)
            }
        }
        return list
    }

    private class VoteComparator : Comparator<Pair<Int, List<Int>>> {
        /**
         * Compares the second pair's size first, so larger vote counts sort earlier.
         */
        override fun compare(list1: Pair<Int, List<Int>>, list2: Pair<Int, List<Int>>): Int {
            return compareValues(list2.second.size, list1.second.size)
        }
    }

    /**
     * True only when the speaking mic belongs to the local user. -1 means no speaking mic, 0 is
     * matched by room ownership instead of uid, and any other number by the uid on that mic; a mic
     * with no entry gives false.
     */
    fun isMySpeakingMic(info: UndercoverInfo): Boolean {
        val speaking = getSpeakingMicNo(info)
        if (speaking == -1) {
            return false
        }

        if (speaking == 0) {
            return RoomSessionManager.getInstance().isRoomOwner()
        }

        val micInfo = info.micInfos[speaking]
        if (micInfo != null) {
            if (micInfo.uid == ConfigUidCache.getInstance().getUid()) {
                return true
            }
        }
        return false
    }

    /**
     * True if any mic holds the local uid with status 0. The loop checks every mic without
     * stopping early, and when no mic has that uid the result is false.
     */
    fun isSelfAlive(info: UndercoverInfo): Boolean {
        var it = info.micInfos.values.iterator()

        var alive = false
        while (it.hasNext()) {
            var micInfo = it.next()
            if (micInfo.uid == ConfigUidCache.getInstance().getUid() && micInfo.status == 0) {
                alive = true
            }
        }

        return alive
    }

    /**
     * Role 1 and role 2 each give a resource string, with role 2 varying on no == 1; a null
     * micInfo or any other role gives an empty string. getVoteResultText passes the game mode as
     * no.
     */
    fun getIdentityText(micInfo: UndercoverMicInfo?, no: Int): String {
        when (micInfo?.role) {
            1 -> return AppUtils2.getString2(R.string.c2l)
            2 -> return if (no == 1) {
                AppUtils2.getString2(R.string.c2n)
            } else {
                AppUtils2.getString2(R.string.c2m)
            }
            else -> return ""
        }
    }

    /**
     * Asks for confirmation, with the quit limit from SessionState in the message. Without a
     * FragmentActivity on top no dialog can be shown, so enterAction runs at once as if confirmed
     * and cancelAction never runs.
     */
    fun showUnderCoverConfirmDialog(enterAction: (() -> Unit)? = null, cancelAction: (() -> Unit)? = null) {
        val content = AppUtils2.getFormattedString( R.string.c0y, SessionState.getQuitLimit())
        val enterBtnText = AppUtils2.getString2(R.string.c11)
        val cancelBtnText = AppUtils2.getString2(R.string.c2q)
        val fragmentActivity = AppState.getTopActivity() as? FragmentActivity ?: let {
            enterAction?.invoke()
            return
        }
        CommonDialogV3.newInstance(
            null, content, 17, enterBtnText, {
                enterAction?.invoke()
            }, true, cancelBtnText, {
                cancelAction?.invoke()
            }, false, null, false,
            null, null, null,
            false, null,
            false, null, false,
            null, true
        ).show(fragmentActivity.supportFragmentManager)
    }

    /** The local user's game status: the role on its game mic (UndercoverMicInfo.role: 1 civilian, 2 undercover or, in mode 1, whiteboard), null when not playing on a mic. */
    fun getGameStatus(info: UndercoverInfo): Int? {
        // The uid is read once before the scan; if several mics hold it, the first in micInfos
        // iteration order wins.
        val myUid = ConfigUidCache.getInstance().getUid()
        return info.micInfos.values.firstOrNull { it.uid == myUid }?.role
    }

    /** 1 when the local user's mic is the speaking mic (may talk), else 0. */
    fun getMicStatus(info: UndercoverInfo): Int = if (isMySpeakingMic(info)) 1 else 0
}

/** A mic number as the server sends it with the owner's mic 1000 turned into seat 0; other numbers are kept. */
fun Int.normalizeMicNoToZero(): Int = if (this == 1000) 0 else this

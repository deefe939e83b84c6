/*
 * Turns a chat room text message with placeholder arguments into styled display text.
 * convertExtraInfoMessage reads the "content_args" JSON array from the message's extraInfo into a
 * placeholder-to-arguments map. buildSpannedMessage then substitutes each placeholder into the
 * message and colours the first substituted occurrence. parseAccountTypeInfo separately maps an
 * account-type JSON string to UserAccountTypeInfo, or null.
 */
package app.media.transfer

import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.logging.Logger
import app.threading.stringToJsonArray2
import app.main.common.json.JsonUtils
import app.apm.util.AppUtils2
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo
import dora.voice.changer.R
import org.json.JSONObject

object ExtraMsgConverter {

    fun convertExtraInfoMessage(chatRoomTextMessage: ChatRoomTxtMsgItem): RoomExtraMsgInfo {
        // A missing content_args entry becomes an empty string; any parse failure is caught below.
        val jsonStr = chatRoomTextMessage.extraInfo["content_args"] ?: ""
        val argsMap = mutableMapOf<String, MsgContentArgs>()
        try {
            val array = stringToJsonArray2("", jsonStr)
            val len = array.length()
            for (i in 0 until len) {
                val json = array[i] as JSONObject
                val placeholder = json.optString("placeholder")
                var text = json.optString("text")
                // Entries without a placeholder are dropped; the placeholder is the key later
                // searched for in the message.
                if (placeholder.isNullOrEmpty() || text == null) {
                    continue
                }
                if (text.contains("@")) {
                    // Puts a left-to-right mark (U+200E) after every '@', so the substituted text,
                    // and the span computed from its length, grows by one per '@'.
                    text = text.replace("@", "@\u200E")
                }
                var uid = 0
                try {
                    // An empty or non-numeric id makes toInt throw; the argument is still kept,
                    // with uid 0.
                    uid = json.optString("id").toInt()
                } catch (e: Exception) {
                    Logger.e(
                        "ChatRoomExtraMsgUtil",
                        "format uid error -> ${json.optString("id")}"
                    )
                }
                argsMap[placeholder] = MsgContentArgs(text, uid)
            }
        } catch (e: Exception) {
            // A failure stops the loop but keeps the entries already added, and the message is
            // still built from them.
            Logger.e(
                "ChatRoomExtraMsgUtil",
                "convertExtraInfoMessage -> format args error! , msg-> ${chatRoomTextMessage.msg}"
            )
        }
        val text = chatRoomTextMessage.msg.toString()
        Logger.e(
            "ChatRoomExtraMsgUtil",
            "convertExtraInfoMessage -> message:$text, jsonStr:$jsonStr"
        )
        return buildSpannedMessage(text, argsMap)
    }

    /**
     * 解析用户账户类型信息
     * @param jsonInfo JSON格式的账户信息
     * @param showIcon 是否显示图标
     * @return 用户账户类型信息对象，解析失败返回null
     */
    fun parseAccountTypeInfo(jsonInfo: String?, showIcon: Boolean): UserAccountTypeInfo? {
        // Null or empty input returns null without logging.
        if (jsonInfo.isNullOrEmpty()) {
            return null
        }
        return try {
            // Missing keys read as 0 or an empty string through optInt and optString; only an
            // exception inside this block produces the logged null.
            val json = JsonUtils.toJsonObjectSafe(jsonInfo)
            UserAccountTypeInfo(
                json.optInt("type"),
                json.optInt("weight"),
                json.optString("name"),
                json.optString("icon_pic"),
                showIcon
            )
        } catch (e: Exception) {
            Logger.e(
                "ChatRoomExtraMsgUtil",
                "parse user account type info fail, error: ${e.message}"
            )
            null
        }
    }

    /**
     * 构建带样式的消息对象
     * @param message 原始消息内容
     * @param contentArgsMap 消息参数映射表
     * @return 构建好的RoomExtraMsgInfo对象
     */
    @JvmStatic
    fun buildSpannedMessage(
        message: String,
        contentArgsMap: MutableMap<String, MsgContentArgs>
    ): RoomExtraMsgInfo {
        var displayMessage = message
        // Only on API 23 are soft hyphens (U+00AD) replaced with '-', before any placeholder is
        // located, so all offsets refer to the replaced text.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M
            && message.contains("\u00AD")
        ) {
            displayMessage = message.replace(Regex("\\u00AD"), "-")
        }

        // offsetMap holds, per placeholder, the start and end of its first substituted occurrence
        // in the final displayMessage; displayContentMap holds the text put in its place.
        val offsetMap = mutableMapOf<String, Pair<Int, Int>>()
        val displayContentMap = mutableMapOf<String, String>()

        for (contentArg in contentArgsMap) {
            val key = contentArg.key
            val value = contentArg.value
            var content = value.text ?: ""

            // Only the first occurrence gets a span, although replace below substitutes every
            // occurrence.
            val startIndex = displayMessage.indexOf(key)
            if (startIndex < 0) {
                continue
            }
            val endIndex = startIndex + content.length
            // shift is how much each replaced occurrence changes the string length.
            val shift = content.length - key.length
            if (shift != 0) {
                for (entry in offsetMap.entries) {
                    // Earlier spans move by shift for each occurrence of key before their start.
                    // Example: "{b} likes {a}" with {a} to "Tom" and then {b} to "Lucy": {a} first
                    // gets (10,13); one "{b}" precedes it with shift 1, so it becomes (11,14) in
                    // "Lucy likes Tom".
                    val count = displayMessage.substring(0, entry.value.first).split(key).size - 1
                    entry.setValue(Pair(entry.value.first + shift * count, entry.value.second + shift * count))
                }
            }
            displayMessage = displayMessage.replace(key, content)
            offsetMap[key] = Pair(startIndex, endIndex)
            displayContentMap[key] = content
        }

        val spannableString = SpannableStringBuilder(displayMessage)
        for (entry in offsetMap.entries) {
            // Offsets outside the text or reversed are skipped rather than passed to setSpan.
            if (entry.value.first < 0
                || entry.value.second > spannableString.length
                || entry.value.first > entry.value.second
            ) {
                continue
            }
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at a span's end take the colour, but not
            // text inserted at its start.
            spannableString.setSpan(
                ForegroundColorSpan(AppUtils2.getColor2(R.color.ei)),
                entry.value.first,
                entry.value.second,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        // The result carries the argument map as passed in, alongside the computed offsets and
        // substituted strings.
        return RoomExtraMsgInfo(spannableString, contentArgsMap, offsetMap, displayContentMap)
    }
}

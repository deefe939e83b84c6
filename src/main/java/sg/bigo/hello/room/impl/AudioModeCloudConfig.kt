/*
 * Reads a JSON array of integers from the room A/B config once, on first access, and exposes it as
 * a whitelist. A blank config gives an empty list. Malformed JSON is logged and also gives an
 * empty list, and non-numeric entries become 0.
 */
package sg.bigo.hello.room.impl

import android.text.TextUtils
import app.logging.Logger
import app.roomab.config.RoomAbHolder
import org.json.JSONArray
import org.json.JSONException
import java.util.ArrayList

object AudioModeCloudConfig {

    private const val TAG = "AudioModeStrategy"
    private const val KEY_COMMUNICATION_MODE_WHITE_LIST = "force_communication_mode_whitelist"

    /**
     * Lazy, so the config is read only once per process and later config changes are not seen.
     */
    val communicationModeWhiteList: List<Int> by lazy {
        val conf = RoomAbHolder.impl.getStringValue(KEY_COMMUNICATION_MODE_WHITE_LIST, "")
        parseCommunicationModeWhiteList(conf)
    }

    /** 解析白名单，白名单为空白时返回空列表*/
    internal fun parseCommunicationModeWhiteList(modeWhiteList: String): List<Int> {
        if (modeWhiteList.isBlank()) {
            Logger.info(TAG, "whitelist is empty")
            return emptyList()
        }
        val roomArray = ArrayList<Int>()
        try {
            val whiteList = JSONArray(modeWhiteList)
            for (i in 0 until whiteList.length()) {
                roomArray.add(whiteList.optInt(i))
            }
        } catch (e: JSONException) {
            Logger.errorWithCause(TAG, "parseCommunicationModeWhiteList failed ", e)
        }
        // Values are logged as unsigned, so an entry of -1 prints as 4294967295 while the returned
        // list still holds -1.
        Logger.info(TAG, "parseCommunicationModeWhiteList $modeWhiteList to ${TextUtils.join(",", roomArray.map { it.toUInt() })}")
        return roomArray
    }
}

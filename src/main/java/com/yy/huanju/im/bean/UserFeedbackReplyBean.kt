/*
 * Holds one user-feedback issue with its replies. parse fills the fields in from a JSON string and
 * returns false if the string cannot be read.
 */
package com.yy.huanju.im.bean

import androidx.annotation.Keep
import app.logging.Logger
import app.threading.stringToJsonObject2
import com.yy.huanju.util.GsonUtils
import com.yy.sdk.jsoncheck.JsonStrNullException
import org.json.JSONException

@Keep
data class UserFeedbackReplyBean(
    /** 用户反馈问题详情  */
    var issue: String = "",

    /** 用户反馈提交时间  */
    var commitTime: String = "",

    /** 用户反馈问题图片地址  */
    var issueImageUrl: String = "",

    /** 用户反馈问题回复列表  */
    var replyList: List<String> = listOf(),
) {
    companion object {
        private const val TAG = "UserFeedbackReplyBean"

        private const val JSON_KEY_ISSUE = "issue"
        private const val JSON_KEY_COMMIT_TIME = "commitTime"
        private const val JSON_KEY_ISSUE_IMAGE_URL = "issueImageUrl"
        private const val JSON_KEY_REPLY_LIST = "replyList"
        private const val JSON_KEY_REPLY = "reply"
    }

    /**
     * 解析json字符串，将字符串中的信息存入该对象。
     * @param json 存储[UserFeedbackReplyBean]信息的json字符串.
     * @return 解析成功返回true，失败返回false.(json非法等会导致解析失败)
     */
    fun parse(json: String?): Boolean {
        // Only these two exception types are caught; any other exception reaches the caller.
        // Fields assigned before a failure keep their new values.
        return try {
            stringToJsonObject2("card_msg_user_feedback_reply_prefix_size", json).run {
                // optString yields an empty string for a missing key, so an absent field does not
                // fail the parse.
                issue = optString(JSON_KEY_ISSUE)
                commitTime = optString(JSON_KEY_COMMIT_TIME)
                issueImageUrl = optString(JSON_KEY_ISSUE_IMAGE_URL)
                // Each list element is read as a map and its "reply" value is kept. A missing or
                // non-string value becomes "", so [{"reply":"ok"},{"reply":3}] gives ["ok", ""].
                replyList = GsonUtils.fromJsonToList(
                    optString(JSON_KEY_REPLY_LIST),
                    Map::class.java
                ).map {
                    it[JSON_KEY_REPLY] as? String ?: ""
                }
                true
            }
        } catch (e: JSONException) {
            Logger.e(TAG, "NoticeReminderSenderBean parse: parse failed: ", e)
            false
        } catch (e: JsonStrNullException) {
            // Returns false without logging.
            false
        }
    }
}

/*
 * Turns chat-room text messages into typed list item beans for a recycler list, and holds a few
 * display helpers for user cards and text. buildItemList walks the messages in order and passes
 * each one's msgType and isOfficial flag through mapMsgType to get a row type. It then wraps the
 * message in the bean class chosen for that row type. applyMedalLayout rewires a user card's
 * ConstraintLayout anchors depending on whether a medal is shown, fixSoftHyphen rewrites soft
 * hyphens on one Android version, and getColorByLevel resolves a color for a level name.
 */
package app.media.transfer

import android.os.Build

import androidx.constraintlayout.widget.ConstraintLayout

import app.apm.util.AppUtils2

import app.chatroom.gift.ChatRoomTxtMsgItem

import app.ui.binding.UserCardBinding

import com.yy.huanju.databean.NorleViaGoRoomBean
import com.yy.huanju.databean.ChatMsgBean
import com.yy.huanju.databean.ChatMsgBuddyRequestBean
import com.yy.huanju.databean.ChatMsgButtonBean
import com.yy.huanju.databean.ChatMsgFollowBackBean
import com.yy.huanju.databean.ChatMsgDorvotorBean
import com.yy.huanju.databean.ChatMsgLotteryBean
import com.yy.huanju.databean.ChatMsgOfficialBean
import com.yy.huanju.databean.ChatMsgOwnerFollowGuideBean
import com.yy.huanju.databean.ChatMsgRoomShareBean
import com.yy.huanju.databean.ChatMsgRoomTopicBean
import com.yy.huanju.databean.RalvoLorGenerateRelationTipsBean
import com.yy.huanju.databean.SolriTixGuideJoinItemData
import com.yy.huanju.databean.SolriTixJoinItemData
import com.yy.huanju.databean.HighlightMomentItemData
import com.yy.huanju.databean.OpenNobilityBean
import com.yy.huanju.databean.RoomAddGameRoleTipsBean
import com.yy.huanju.databean.RoomGameCardBean
import com.yy.huanju.databean.RoomUnderCoverTipsBean
import com.yy.huanju.databean.RoomWelcomeTextBean
import com.yy.huanju.databean.RoomWelcomeTextCloseGuideBean
import com.yy.huanju.databean.UserChatMsgBean
import com.yy.huanju.widget.recyclerview.BaseItemData

import dora.voice.changer.R

/**
 * Has no instance state; every helper sits in the companion object, so callers use it statically.
 */
class ChatMsgItems {

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed wherever this callback type is
     * expected.
     */
    fun interface DataSetChangedCallback {
        fun notifyDataSetChangedCallback()
    }

    /**
     * Also a fun interface; the click hands over a tag and a gender, both as plain Ints.
     */
    fun interface AddMeReqListener {
        fun onAddMeReqClick(tag: Int, gender: Int)
    }

    companion object {
        @JvmField
        var defaultTag: String? = null

        /**
         * 设置勋章布局层级
         * @param binding 基础数据绑定类UserCardBinding
         * @param hasMedal 是否有勋章
         */
        fun applyMedalLayout(
            binding: UserCardBinding,
            hasMedal: Boolean
        ) {
            // The two branches swap the roles of vipCardView and solriTixTag. With a medal,
            // vipCardView sits between activity_timeline_medal and tv_nickname and tvKing follows
            // it, while solriTixTag is pinned to the parent end after iv_campaign_medal; without
            // one, solriTixTag takes the middle slot and vipCardView goes to the parent end.
            if (hasMedal)  {
                (binding.sniUserLeavel.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // sniUserLeavel gets the same end anchor in both branches, so only the views
                    // after it move.
                    endToStart = R.id.activity_timeline_medal
                }

                (binding.vipCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = R.id.activity_timeline_medal
                    endToStart = R.id.tv_nickname
                    // Each branch clears the end constraint that the other branch sets, so a
                    // binding that is laid out again with the other value does not keep both
                    // endToEnd and endToStart at once.
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                }

                (binding.tvKing.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = R.id.vipCardView
                }

                (binding.moeNewTag.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // moeNewTag's end anchor toggles between guard_group_tag here and vipCardView
                    // in the other branch.
                    endToStart = R.id.guard_group_tag
                }

                (binding.solriTixTag.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = R.id.iv_campaign_medal
                    // Reset to UNSET because the other branch anchors this end to tv_nickname.
                    endToStart = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }


            } else {
                (binding.sniUserLeavel.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToStart = R.id.activity_timeline_medal
                }

                (binding.solriTixTag.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = R.id.activity_timeline_medal
                    endToStart = R.id.tv_nickname
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                }

                (binding.tvKing.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Without a medal, tvKing follows guard_group_tag rather than vipCardView.
                    startToEnd = R.id.guard_group_tag
                }

                (binding.moeNewTag.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToStart = R.id.vipCardView
                }

                (binding.vipCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = R.id.iv_campaign_medal
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    // Mirror of the solriTixTag settings in the medal branch, so whichever of the
                    // two views is last stays pinned to the parent end.
                    endToStart = ConstraintLayout.LayoutParams.UNSET
                }
            }
        }

        fun fixSoftHyphen(original: String): String {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                return original
            } else {
                if (original.contains("\u00AD")) {
                    return original.replace("\\u00AD".toRegex(), "-")
                } else {
                    return original
                }
            }
        }

        /**
         * 按条目类型把消息转换为列表数据
         */
        fun buildItemList(list: List<ChatRoomTxtMsgItem>): MutableList<BaseItemData> {
            // Output keeps input order. Every value mapMsgType can return has a branch below, so
            // each message yields exactly one item; a new row type added there without a branch
            // here would be dropped silently, because the when has no else.
            val returnData = mutableListOf<BaseItemData>()
            for (roomTxtMsgItem in list) {

                // Example: msgType 0 with isOfficial true maps to 4 and becomes a
                // ChatMsgOfficialBean, and msgType 16 maps to 24 and becomes a UserChatMsgBean.
                when(mapMsgType(roomTxtMsgItem.msgType, roomTxtMsgItem.isOfficial)) {
                    0,
                    24 -> {
                        returnData.add(UserChatMsgBean(roomTxtMsgItem))
                    }
                    1,
                    2 ->  {
                        returnData.add(ChatMsgBean(roomTxtMsgItem))
                    }
                    4 -> {
                        returnData.add(ChatMsgOfficialBean(roomTxtMsgItem))
                    }
                    5 -> {
                        returnData.add(OpenNobilityBean(roomTxtMsgItem))
                    }
                    6 -> {
                        returnData.add(ChatMsgDorvotorBean(roomTxtMsgItem))
                    }
                    7 -> {
                        returnData.add(ChatMsgButtonBean(roomTxtMsgItem))
                    }
                    8 -> {
                        returnData.add(ChatMsgLotteryBean(roomTxtMsgItem))
                    }
                    9 -> {
                        returnData.add(ChatMsgOwnerFollowGuideBean(roomTxtMsgItem))
                    }
                    10 -> {
                        returnData.add(ChatMsgFollowBackBean(roomTxtMsgItem))
                    }
                    11 -> {
                        returnData.add(ChatMsgBuddyRequestBean(roomTxtMsgItem))
                    }
                    12,
                    15 -> {
                        // Rows 12 and 15 (msgTypes 130 and 133) both render as room topics.
                        returnData.add(ChatMsgRoomTopicBean(roomTxtMsgItem))
                    }
                    13 -> {
                        returnData.add(ChatMsgBean(roomTxtMsgItem))
                    }
                    14 -> {
                        returnData.add(ChatMsgBean(roomTxtMsgItem))
                    }
                    16 -> {
                        // Rows 16, 19 and 20 all use RoomWelcomeTextBean, so msgTypes 12, 13, 14
                        // and 20 share one welcome layout class.
                        returnData.add(RoomWelcomeTextBean(roomTxtMsgItem))
                    }
                    17 -> {
                        returnData.add(RoomWelcomeTextCloseGuideBean(roomTxtMsgItem))
                    }
                    18 -> {
                        returnData.add(ChatMsgRoomShareBean(roomTxtMsgItem))
                    }
                    19 -> {
                        returnData.add(RoomWelcomeTextBean(roomTxtMsgItem))
                    }
                    20 -> {
                        returnData.add(RoomWelcomeTextBean(roomTxtMsgItem))
                    }
                    21 -> {
                        returnData.add(RoomAddGameRoleTipsBean(roomTxtMsgItem))
                    }
                    22 -> {
                        returnData.add(RoomGameCardBean(roomTxtMsgItem))
                    }
                    23 -> {
                        returnData.add(RoomUnderCoverTipsBean(roomTxtMsgItem))
                    }
                    25 -> {
                        returnData.add(ChatMsgBean(roomTxtMsgItem))
                    }
                    26 -> {
                        returnData.add(SolriTixJoinItemData(roomTxtMsgItem))
                    }
                    27 -> {
                        returnData.add(SolriTixGuideJoinItemData(roomTxtMsgItem))
                    }
                    28 -> {
                        returnData.add(HighlightMomentItemData(roomTxtMsgItem))
                    }
                    29 -> {
                        returnData.add(RalvoLorGenerateRelationTipsBean(roomTxtMsgItem))
                    }
                    30 -> {
                        returnData.add(NorleViaGoRoomBean(roomTxtMsgItem))
                    }

                }



            }

            return returnData
        }

        /**
         * Matching ignores case, so "KING" and "king" pick the same color. A null or unrecognised
         * level does not throw; it falls through to R.color.kq.
         */
        fun getColorByLevel(levelEn: String?): Int {
            val colorRes =
                when {
                    "diamond".equals(levelEn, true) -> {
                        R.color.d3
                    }

                    "king".equals(levelEn, true) -> {
                        R.color.d_
                    }

                    "legend".equals(levelEn, true) -> {
                        R.color.bq
                    }

                    "forever".equals(levelEn, true) -> {
                        R.color.df
                    }

                    "extreme".equals(levelEn, true) -> {
                        R.color.d2
                    }

                    else -> {
                        R.color.kq
                    }
                }
            // Returns the resolved color int from AppUtils2.getColor, not the resource id.
            return AppUtils2.getColor(colorRes)
        }

        /**
         * 将消息类型映射为列表条目类型，未知类型按 1 处理
         */
        fun mapMsgType(msgType: Int, isOfficial: Boolean): Int {
            // Maps raw message codes (small values and the 127–140 block) to row types 0–30. Any
            // code not listed, including negative ones, falls to row 1, so unknown messages still
            // show as a plain ChatMsgBean.
            return when (msgType) {
                0 -> {
                    // isOfficial is read only for msgType 0; official messages of other types keep
                    // their usual row.
                    if (isOfficial) 4 else 0
                }
                16 -> {
                    24
                }
                4 -> {
                    2
                }
                132 -> {
                    14
                }
                131 -> {
                    13
                }
                7 -> {
                    5
                }
                8 -> {
                    6
                }
                9 -> {
                    7
                }
                11 -> {
                    8
                }
                127 -> {
                    9
                }
                128 -> {
                    10
                }
                129 -> {
                    11
                }
                130 -> {
                    12
                }
                12 -> {
                    16
                }

                135 -> {
                    18
                }

                134 -> {
                    17
                }

                133->{
                    15
                }

                13->{
                    19
                }
                // msgTypes 14 and 20 both map to row 20.
                14,
                20->{
                    20
                }

                136->{
                    21
                }

                15->{
                    22
                }

                137 -> {
                    23
                }

                17 -> {
                    25
                }
                18 -> {
                    26
                }
                138 -> {
                    27
                }
                19 -> {
                    28
                }
                139 -> {
                    29
                }
                // Row 30 is the highest value returned here.
                140 -> {
                    30
                }
                else -> 1
            }
        }
    }


    
}

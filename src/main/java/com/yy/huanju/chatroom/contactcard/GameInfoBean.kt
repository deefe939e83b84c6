/*
 * Holds the game data shown on a partner card and builds it from a game role result by joining the
 * role attribute texts into one description line. Both factory methods copy fields from
 * GameOpResult into create and differ only in whether a uid is passed on. The item type ties each
 * bean to a layout resource for list display.
 */
package com.yy.huanju.chatroom.contactcard

import app.emotion.util.ChatUtil
import app.lordanor.GameConfigItem
import app.lordanor.GameOpResult
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R

/**
 * 伙伴卡片上展示的游戏数据
 */
data class GameInfoBean(
    //游戏头像
    val gameLogo: String?,
    //游戏昵称
    val gameNickname: String?,
    //游戏角色信息
    val gameRoleDesc: String?,
    //游戏横幅
    val gameAchUrl: String?,
    //游戏名称
    val gameName: String?,
    val uid : Int = 0
) : BaseItemData  {

    /**
     * The layout resource id doubles as the view type, so an adapter can pick the item layout
     * directly from the item.
     */
    override fun getItemType(): Int = TYPE

    companion object {

        const val TYPE = R.layout.p7

        fun create(
            roleConfigs: ArrayList<GameConfigItem>,
            gameLogo: String?,
            gameNickname: String?,
            gameAchUrl: String?,
            gameName: String?,
            uid : Int = 0
        ): GameInfoBean {
            val gameRoleDescBuilder = StringBuilder()
            val otherTextList = ChatUtil.getOtherTextList(roleConfigs, -1)
            // Separators go only between entries: texts A, B, C give "A  |  B  |  C", a single
            // text gets no separator, and an empty list yields an empty string rather than null.
            otherTextList.forEachIndexed { index, s ->
                gameRoleDescBuilder.append(s)
                if (index != otherTextList.size - 1) {
                    gameRoleDescBuilder.append("  |  ")
                }
            }
            return GameInfoBean(
                gameLogo,
                gameNickname,
                gameRoleDescBuilder.toString(),
                gameAchUrl,
                gameName,
                uid
            )
        }

        /**
         * The uid is not passed here, so it keeps its default of 0.
         */
        fun fromGameRoleInfo(gameRoleInfo: GameOpResult): GameInfoBean {
            return create(
                roleConfigs = gameRoleInfo.roleAttrConfigs,
                gameLogo = gameRoleInfo.gameLogo,
                gameNickname = gameRoleInfo.roleName,
                gameAchUrl = gameRoleInfo.getAchievementUrl(),
                gameName = gameRoleInfo.gameName
            )
        }

        /**
         * This matches fromGameRoleInfo except that the caller's uid is stored on the bean.
         */
        fun fromGameRoleInfoWithUid(gameRoleInfo: GameOpResult, uid: Int): GameInfoBean {
            return create(
                roleConfigs = gameRoleInfo.roleAttrConfigs,
                gameLogo = gameRoleInfo.gameLogo,
                gameNickname = gameRoleInfo.roleName,
                gameAchUrl = gameRoleInfo.getAchievementUrl(),
                gameName = gameRoleInfo.gameName,
                uid = uid
            )
        }
    }
}

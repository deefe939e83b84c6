/*
 * On a click, opens the album viewer at index 0 on the role's achievement URL, tagged with the
 * game name from the owner's timeLineVM. The clicked view's context must be an Activity, or the
 * cast throws.
 */
package app.chat.item

import android.app.Activity
import android.view.View
import app.emotion.util.ChatUtil as AlbumHelper
import app.lordanor.GameOpResult

class RoleInfoClickListener2(
    private val roleInfo: GameOpResult,
    private val owner: GameCardHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val timeLineTag = owner.timeLineVM.getGameName()
        AlbumHelper.openAlbumView(
            v.context as Activity,
            roleInfo.getAchievementUrl(),
            0,
            timeLineTag
        )
    }
}

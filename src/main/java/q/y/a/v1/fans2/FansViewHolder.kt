/*
 * Holds one fan row's child views, found by id once per holder so that binding reuses them. Each
 * lookup is cast to the type the adapter expects, so the layout must contain these ids with
 * matching view types.
 */
package q.y.a.v1.fans2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.yy.huanju.image.HelloAvatar
import dora.voice.changer.R

class FansViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val avatar: HelloAvatar = itemView.findViewById<View>(R.id.v_avatar) as HelloAvatar
    val nameView: TextView = itemView.findViewById<View>(R.id.tv_name) as TextView
    val ageGenderView: TextView = itemView.findViewById(R.id.tv_age_and_gender)
    val signView: TextView = itemView.findViewById<View>(R.id.tv_sign_name) as TextView
    val friendGroup: Group = itemView.findViewById<View>(R.id.group) as Group
    val roomIcon: ImageView = itemView.findViewById<View>(R.id.item_friend_room_icon) as ImageView
    val followBackView: TextView = itemView.findViewById<View>(R.id.tv_follow_back) as TextView
    val friendView: TextView = itemView.findViewById<View>(R.id.tv_friend) as TextView

    val controlLayout: ViewGroup = itemView.findViewById<View>(R.id.fl_control) as ViewGroup
    val top3Icon: ImageView = itemView.findViewById<View>(R.id.iv_fans_top3) as ImageView

    init {
        avatar.setImageURI("")
    }

    /**
     * Zero means no border colour. If the avatar had no rounding params before the colour was set,
     * they are read again afterwards and made circular. Whatever is present then is written back
     * to the hierarchy.
     */
    fun setAvatarBorderColor(@ColorInt borderColor: Int) {
        var roundingParams = avatar.hierarchy?.roundingParams
        if (borderColor != 0) {
            avatar.setRoundBorderColor(borderColor)
        } else {
            avatar.setRoundBorderColor(0)
        }
        if (roundingParams == null) {
            roundingParams = avatar.hierarchy?.roundingParams
            roundingParams?.setRoundAsCircle(true)
        }
        avatar.hierarchy?.roundingParams = roundingParams
    }
}

/*
 * Holds the avatar, name and admin icon views of one member row, found once per holder;
 * MemberListAdapter fills them on each bind.
 */
package q.y.a.t1.roommanage.addadmin

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yy.huanju.image.HelloAvatar
import dora.voice.changer.R

class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val avatar: HelloAvatar = itemView.findViewById(R.id.v_avatar)
    val nameView: TextView = itemView.findViewById(R.id.tv_name)
    val adminIcon: ImageView = itemView.findViewById(R.id.iv_is_admin)
}

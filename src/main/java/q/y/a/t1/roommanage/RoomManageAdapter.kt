package q.y.a.t1.roommanage

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.DensityUtils
import com.drakeet.multitype.ItemViewBinder

/**
 * Grid cell of the room management dialog: the icon with an optional red star over its corner and
 * the label under it. A click is handed to the handler method of the item's key.
 */
class RoomManageAdapter(private val handler: RoomManageActionHandler) :
    ItemViewBinder<RoomManageSettingData, RoomManageAdapter.Holder>() {

    class Holder(view: View, val icon: ImageView, val redStar: View, val text: TextView) :
        RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val context = parent.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val iconBox = FrameLayout(context)
        val icon = ImageView(context)
        iconBox.addView(icon, FrameLayout.LayoutParams(DensityUtils.dp2px(48f), DensityUtils.dp2px(48f)))
        val redStar = View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.RED)
            }
        }
        iconBox.addView(
            redStar,
            FrameLayout.LayoutParams(DensityUtils.dp2px(8f), DensityUtils.dp2px(8f), Gravity.TOP or Gravity.END)
        )
        root.addView(iconBox)
        val text = TextView(context).apply { gravity = Gravity.CENTER }
        root.addView(text)
        return Holder(root, icon, redStar, text)
    }

    override fun onBindViewHolder(holder: Holder, item: RoomManageSettingData) {
        holder.icon.setImageResource(item.iconRes)
        holder.text.setText(item.textRes)
        holder.redStar.visibility = if (item.showRedStar) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            when (item.key) {
                "public" -> handler.onScreenManageClick()
                "admin" -> handler.onAdminClick()
                "vip" -> handler.onVipClick()
                "lock" -> handler.onLockClick()
                "limit" -> handler.onLimitClick()
            }
        }
    }
}

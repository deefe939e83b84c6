/*
 * Caches the views of one avatar shop item for a RecyclerView, looked up once per holder rather
 * than on every bind. The views cover the image and name, the current and original prices with
 * their coin icons, the offer end time, validity and a marker, and three ConstraintLayout Groups.
 * Each Group shows or hides all of its referenced views together. The buy button can be reset to
 * its default look, and each holder owns a Handler bound to the main looper.
 */
package app.avatar.shop.holder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.apm.util.AppUtils2 as AppUtils
import com.yy.huanju.image.HelloGiftImageView
import com.yy.huanju.image.HelloImageView
import dora.voice.changer.R

class AvatarItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val avatarContainer: ViewGroup = itemView.findViewById(R.id.avatarContainer)
    @JvmField
    val avatarImage: HelloImageView = itemView.findViewById(R.id.img_avatar)
    @JvmField
    val nameText: TextView = itemView.findViewById(R.id.tv_avatar_name)
    val costContainer: ViewGroup = itemView.findViewById(R.id.ll_cost)
    @JvmField
    val originCostContainer: ViewGroup = itemView.findViewById(R.id.cl_cost_origin)
    /**
     * This is looked up inside costContainer, which must already be initialized; Kotlin runs
     * property initializers in declaration order.
     */
    @JvmField
    val costText: TextView = costContainer.findViewById(R.id.tv_cost)
    @JvmField
    val originCostText: TextView = originCostContainer.findViewById(R.id.tv_cost_origin)
    @JvmField
    val coinTypeIcon: HelloGiftImageView = itemView.findViewById(R.id.tv_coin_type)
    @JvmField
    val originCoinTypeIcon: HelloGiftImageView = originCostContainer.findViewById(R.id.tv_coin_type_origin)
    @JvmField
    val offEndTimeText: TextView = itemView.findViewById(R.id.avatar_off_end_time)
    @JvmField
    val buyButton: TextView = itemView.findViewById(R.id.tv_buy)
    @JvmField
    val validityText: TextView = itemView.findViewById(R.id.tv_avatar_validity)
    @JvmField
    val mineRedStar: View = itemView.findViewById(R.id.iv_mine_red_star)

    @JvmField
    val group: Group = itemView.findViewById(R.id.group)
    @JvmField
    val discountGroup: Group = itemView.findViewById(R.id.group_discount)
    @JvmField
    val validityGroup: Group = itemView.findViewById(R.id.group_validity)

    /**
     * Runnables posted here run on the UI thread, whatever thread posts them.
     */
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Restores the default text, colour, background and listener, replacing any listener set
     * earlier on a recycled view.
     */
    fun setupBuyButton(context: Context) {
        // 默认
        buyButton.setText(R.string.iq)
        buyButton.setTextColor(AppUtils.getColor(R.color.cu))
        buyButton.setBackgroundResource(R.drawable.cr)
        buyButton.setOnClickListener(NoOpClickListener.INSTANCE)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

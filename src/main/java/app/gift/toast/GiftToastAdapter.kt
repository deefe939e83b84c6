/*
 * Feeds gift banner rows to a RecyclerView from the mutable items list. onCreateViewHolder
 * inflates each row and loads the two animations shared by every holder. onBindViewHolder does not
 * fill the views itself. It posts a GiftItemBindRunnable for the holder and item onto the row's
 * message queue, sets a click forwarder built from this adapter, and swaps the row's attach-state
 * listener, which is kept in the view tag. The holder exposes its views as JVM fields so Java
 * listeners and runnables can reach them directly.
 */
package app.gift.toast

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.client.main.component.gift.toast.model.GiftBannerModel
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.image.HelloImageView
import dora.voice.changer.R

/**
 * @Description
 * 礼物提示列表的适配器
 */
class GiftToastAdapter() : RecyclerView.Adapter<GiftToastAdapter.GiftToastViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder call, so all holders share whichever instance was
     * loaded last. Reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lightAnimation: Animation
    lateinit var enterAnimation: Animation
    @JvmField
    var itemClickListener: View.OnClickListener? = null
    /**
     * The adapter reads this list by position and by size only. Callers that change it must notify
     * the adapter so RecyclerView's positions stay in step.
     */
    var items: MutableList<GiftBannerModel> = mutableListOf()

    inner class GiftToastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The adapter of this holder (its shared light animation), for the Java listeners. */
        @JvmField val adapter: GiftToastAdapter = this@GiftToastAdapter
        @JvmField
        val avatar: HelloAvatar = itemView.findViewById(R.id.iv_gift_from_user)
        @JvmField
        val fromNameText: TextView = itemView.findViewById(R.id.txt_gift_from_name)
        @JvmField
        val giftNameText: TextView = itemView.findViewById(R.id.txt_gift_name)
        @JvmField
        val svgaView: BigoSvgaView = itemView.findViewById(R.id.bsv_gift_svga)
        @JvmField
        val giftImage: HelloImageView = itemView.findViewById(R.id.iv_gift_image)
        @JvmField
        val countText: TextView = itemView.findViewById(R.id.txt_gift_num)
        @JvmField
        val lightImage: ImageView = itemView.findViewById(R.id.iv_gift_light)
        @JvmField
        val toastBgStart: View = itemView.findViewById(R.id.gift_toast_bg_start)
        @JvmField
        val toastBgEnd: View = itemView.findViewById(R.id.gift_toast_bg_end)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GiftToastViewHolder, position: Int) {
        val item = items[position]
        // Binding runs later on the view's queue, not inside this call. If the list changes before
        // it runs, the runnable still uses the item captured here.
        holder.itemView.post(GiftItemBindRunnable(holder, item, this))
        holder.itemView.setOnClickListener(LiveGiftClickForwarder(this))
        // 如果holder.itemView.tag != null 说明曾经是attach，此时需要remove掉
        holder.itemView.apply {
            // A recycled view still holds the listener from its previous bind. Removing it keeps
            // one listener per view instead of stacking them. The cast assumes nothing else ever
            // writes this view's tag.
            if (this.tag != null) {
                this.removeOnAttachStateChangeListener(this.tag as View.OnAttachStateChangeListener)
            }
            val listener = GiftNumAttachListener(holder)
            this.addOnAttachStateChangeListener(listener)
            this.tag = listener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftToastViewHolder {
        // Each created holder reloads both animations, replacing the shared instances.
        lightAnimation = AnimationUtils.loadAnimation(parent.context, R.anim.c2)
        enterAnimation = AnimationUtils.loadAnimation(parent.context, R.anim.c3)
        return GiftToastViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.z1, parent, false)
        )
    }
}

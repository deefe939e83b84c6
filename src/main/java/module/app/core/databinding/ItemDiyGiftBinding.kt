package module.app.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dora.voice.changer.R

/** The views of R.layout.item_diy_gift that its screen uses. */
class ItemDiyGiftBinding(private val rootView: android.widget.LinearLayout, val giftIcon: com.facebook.drawee.view.SimpleDraweeView, val giftName: android.widget.TextView, val giftPrice: android.widget.TextView) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemDiyGiftBinding =
            bind(inflater.inflate(R.layout.item_diy_gift, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): ItemDiyGiftBinding = ItemDiyGiftBinding(view as android.widget.LinearLayout, view.findViewById(R.id.giftIcon), view.findViewById(R.id.giftName), view.findViewById(R.id.giftPrice))
    }
}

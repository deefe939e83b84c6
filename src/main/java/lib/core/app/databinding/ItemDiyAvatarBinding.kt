package lib.core.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dora.voice.changer.R

/** The views of R.layout.item_diy_avatar that its screen uses. */
class ItemDiyAvatarBinding(private val rootView: android.widget.LinearLayout, val avatarIcon: com.facebook.drawee.view.SimpleDraweeView, val avatarPrice: android.widget.TextView) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemDiyAvatarBinding =
            bind(inflater.inflate(R.layout.item_diy_avatar, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): ItemDiyAvatarBinding = ItemDiyAvatarBinding(view as android.widget.LinearLayout, view.findViewById(R.id.avatarIcon), view.findViewById(R.id.avatarPrice))
    }
}

package module.app.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dora.voice.changer.R

/** The views of R.layout.item_diy_skin that its screen uses. */
class ItemSkinBinding(private val rootView: android.widget.LinearLayout, val skinIcon: com.facebook.drawee.view.SimpleDraweeView, val animationView: com.yy.huanju.diy3dgift.widget.DiyLoadingView, val skinName: android.widget.TextView, val skinPrice: android.widget.TextView) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemSkinBinding =
            bind(inflater.inflate(R.layout.item_diy_skin, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): ItemSkinBinding = ItemSkinBinding(view as android.widget.LinearLayout, view.findViewById(R.id.skinIcon), view.findViewById(R.id.animationView), view.findViewById(R.id.skinName), view.findViewById(R.id.skinPrice))
    }
}

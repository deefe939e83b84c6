package app.common.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dora.voice.changer.R

/** The views of R.layout.item_diy_market_tab that its screen uses. */
class ItemDiyMarketTabBinding(private val rootView: androidx.constraintlayout.widget.ConstraintLayout, val tabIcon: android.widget.ImageView, val tabTitle: android.widget.TextView, val selectedIcon: android.widget.ImageView) : ViewBinding {
    override fun getRoot(): androidx.constraintlayout.widget.ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ItemDiyMarketTabBinding =
            bind(inflater.inflate(R.layout.item_diy_market_tab, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): ItemDiyMarketTabBinding = ItemDiyMarketTabBinding(view as androidx.constraintlayout.widget.ConstraintLayout, view.findViewById(R.id.tabIcon), view.findViewById(R.id.tabTitle), view.findViewById(R.id.selectedIcon))
    }
}

package hello.core.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dora.voice.changer.R

/** The views of R.layout.fragment_diy_market that its screen uses. */
class FragmentDiyMarketBinding(private val rootView: android.widget.LinearLayout, val diy3dGiftTabLayout: android.widget.LinearLayout, val tabGiftList: com.yy.huanju.diy3dgift.widget.DiyMarketTab, val tabSkinList: com.yy.huanju.diy3dgift.widget.DiyMarketTab, val tabColor: com.yy.huanju.diy3dgift.widget.DiyMarketTab, val tabAvatar: com.yy.huanju.diy3dgift.widget.DiyMarketTab, val tabSignature: com.yy.huanju.diy3dgift.widget.DiyMarketTab, val subFragmentContainer: android.widget.FrameLayout, val diyGiftTotalCost: android.widget.TextView, val diy3dBuySweepLight: com.facebook.drawee.view.SimpleDraweeView, val buyBtn: android.widget.TextView) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDiyMarketBinding =
            bind(inflater.inflate(R.layout.fragment_diy_market, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): FragmentDiyMarketBinding = FragmentDiyMarketBinding(view as android.widget.LinearLayout, view.findViewById(R.id.diy3dGiftTabLayout), view.findViewById(R.id.tab_gift_list), view.findViewById(R.id.tab_skin_list), view.findViewById(R.id.tab_color), view.findViewById(R.id.tab_avatar), view.findViewById(R.id.tab_signature), view.findViewById(R.id.subFragmentContainer), view.findViewById(R.id.diyGiftTotalCost), view.findViewById(R.id.diy3dBuySweepLight), view.findViewById(R.id.buyBtn))
    }
}

package app.core.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dora.voice.changer.R

/** The views of R.layout.fragment_diy3d_gift_panel that its screen uses. */
class FragmentDiy3dGiftPanelBinding(private val rootView: android.widget.LinearLayout, val cocoContainer: android.widget.FrameLayout, val diy3dGiftExplainIcon: android.widget.ImageView, val failedGroup: android.view.View, val loadingLayout: android.view.View, val loadingLayoutBg: android.view.View, val diy3dRotateView: com.yy.huanju.diy3dgift.widget.DiyLoadingView, val tabLayout: com.google.android.material.tabs.TabLayout, val viewPager: androidx.viewpager.widget.ViewPager) : ViewBinding {
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDiy3dGiftPanelBinding =
            bind(inflater.inflate(R.layout.fragment_diy3d_gift_panel, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): FragmentDiy3dGiftPanelBinding = FragmentDiy3dGiftPanelBinding(view as android.widget.LinearLayout, view.findViewById(R.id.cocoContainer), view.findViewById(R.id.diy3dGiftExplainIcon), view.findViewById(R.id.failedGroup), view.findViewById(R.id.loadingLayout), view.findViewById(R.id.loadingLayoutBg), view.findViewById(R.id.diy3dRotateView), view.findViewById(R.id.tabLayout), view.findViewById(R.id.viewPager))
    }
}

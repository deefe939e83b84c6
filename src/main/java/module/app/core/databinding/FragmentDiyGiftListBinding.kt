package module.app.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dora.voice.changer.R

/** The views of R.layout.fragment_diy_gift_list that its screen uses. */
class FragmentDiyGiftListBinding(private val rootView: android.widget.FrameLayout, val diyGiftList: androidx.recyclerview.widget.RecyclerView, val emptyLayout: android.view.View) : ViewBinding {
    override fun getRoot(): android.widget.FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDiyGiftListBinding =
            bind(inflater.inflate(R.layout.fragment_diy_gift_list, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): FragmentDiyGiftListBinding = FragmentDiyGiftListBinding(view as android.widget.FrameLayout, view.findViewById(R.id.diyGiftList), view.findViewById(R.id.emptyLayout))
    }
}

package lib.core.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dora.voice.changer.R

/** The views of R.layout.fragment_diy_avatar that its screen uses. */
class FragmentDiyAvatarBinding(private val rootView: android.widget.FrameLayout, val diyAvatarList: androidx.recyclerview.widget.RecyclerView, val emptyLayout: android.view.View) : ViewBinding {
    override fun getRoot(): android.widget.FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDiyAvatarBinding =
            bind(inflater.inflate(R.layout.fragment_diy_avatar, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): FragmentDiyAvatarBinding = FragmentDiyAvatarBinding(view as android.widget.FrameLayout, view.findViewById(R.id.diyAvatarList), view.findViewById(R.id.emptyLayout))
    }
}

package module.app.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dora.voice.changer.R

/** The views of R.layout.fragment_diy_skin_list that its screen uses. */
class FragmentDiySkinListBinding(private val rootView: android.widget.FrameLayout, val diySkinList: androidx.recyclerview.widget.RecyclerView, val emptyLayout: android.view.View) : ViewBinding {
    override fun getRoot(): android.widget.FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDiySkinListBinding =
            bind(inflater.inflate(R.layout.fragment_diy_skin_list, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): FragmentDiySkinListBinding = FragmentDiySkinListBinding(view as android.widget.FrameLayout, view.findViewById(R.id.diySkinList), view.findViewById(R.id.emptyLayout))
    }
}

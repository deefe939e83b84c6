package main.app.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dora.voice.changer.R

/** The views of R.layout.fragment_diy_color that its screen uses. */
class FragmentDiyColorBinding(private val rootView: android.widget.FrameLayout, val colorSeekBar: com.yy.huanju.diy3dgift.widget.PanelExpandableSeekBar) : ViewBinding {
    override fun getRoot(): android.widget.FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDiyColorBinding =
            bind(inflater.inflate(R.layout.fragment_diy_color, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): FragmentDiyColorBinding = FragmentDiyColorBinding(view as android.widget.FrameLayout, view.findViewById(R.id.colorSeekBar))
    }
}

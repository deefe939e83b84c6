package main.app.module.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dora.voice.changer.R

/** The views of R.layout.fragment_diy_signature that its screen uses. */
class FragmentDiySignatureBinding(private val rootView: android.widget.FrameLayout, val editLayout: android.widget.LinearLayout, val signatureCost: android.widget.TextView, val signature1: android.widget.EditText, val editableIcon1: android.widget.ImageView, val opSignature1Btn: android.widget.TextView, val signature2Layout: android.widget.LinearLayout, val signature2: android.widget.EditText, val editableIcon2: android.widget.ImageView, val opSignature2Btn: android.widget.TextView, val emptyLayout: android.view.View) : ViewBinding {
    override fun getRoot(): android.widget.FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDiySignatureBinding =
            bind(inflater.inflate(R.layout.fragment_diy_signature, parent, attachToParent))

        @JvmStatic
        fun bind(view: View): FragmentDiySignatureBinding = FragmentDiySignatureBinding(view as android.widget.FrameLayout, view.findViewById(R.id.editLayout), view.findViewById(R.id.signatureCost), view.findViewById(R.id.signature1), view.findViewById(R.id.editableIcon1), view.findViewById(R.id.opSignature1Btn), view.findViewById(R.id.signature2Layout), view.findViewById(R.id.signature2), view.findViewById(R.id.editableIcon2), view.findViewById(R.id.opSignature2Btn), view.findViewById(R.id.emptyLayout))
    }
}

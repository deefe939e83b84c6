// Stand-in for the Kotlin Android Extensions plugin's generated view properties (kotlinx.android.synthetic,
// gone in Kotlin 2) for layout ex: each view of the layout as a property of the fragment that shows it.
package kotlinx.android.synthetic.main.ex

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import dora.voice.changer.R

val Fragment.view_divider: View get() = requireView().findViewById(R.id.view_divider)
val Fragment.iv_close: ImageView get() = requireView().findViewById(R.id.iv_close)

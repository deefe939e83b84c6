// Stand-in for the Kotlin Android Extensions plugin's generated view properties (kotlinx.android.synthetic,
// gone in Kotlin 2) for layout g3: each view of the layout as a property of the fragment that shows it.
package kotlinx.android.synthetic.main.g3

import androidx.fragment.app.Fragment
import dora.voice.changer.R
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

val Fragment.roomGuide: View get() = requireView().findViewById(R.id.roomGuide)
val Fragment.tvGameUpType: TextView get() = requireView().findViewById(R.id.tvGameUpType)
val Fragment.tvAmusementType: TextView get() = requireView().findViewById(R.id.tvAmusementType)
val Fragment.tvRadioLiveType: TextView get() = requireView().findViewById(R.id.tvRadioLiveType)
val Fragment.ivAudienceSwitch: ImageView get() = requireView().findViewById(R.id.ivAudienceSwitch)
val Fragment.tvSubmit: TextView get() = requireView().findViewById(R.id.tvSubmit)
val Fragment.rvRecyclerView: RecyclerView get() = requireView().findViewById(R.id.rvRecyclerView)
val Fragment.flAudienceLayout: FrameLayout get() = requireView().findViewById(R.id.flAudienceLayout)

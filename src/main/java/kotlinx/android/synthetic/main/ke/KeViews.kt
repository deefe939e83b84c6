// Stand-in for the Kotlin Android Extensions plugin's generated view properties (kotlinx.android.synthetic,
// gone in Kotlin 2) for layout ke: each view of the layout as a property of the fragment that shows it.
package kotlinx.android.synthetic.main.ke

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.yy.huanju.widget.CustomRotateView
import dora.voice.changer.R

val Fragment.chatroom_bottom_theme_recyclerView: RecyclerView get() = requireView().findViewById(R.id.chatroom_bottom_theme_recyclerView)
val Fragment.saveTheme: TextView get() = requireView().findViewById(R.id.saveTheme)
val Fragment.loadingView: CustomRotateView get() = requireView().findViewById(R.id.loadingView)

// Stand-in for the Kotlin Android Extensions plugin's generated view properties (kotlinx.android.synthetic,
// gone in Kotlin 2) for layout ta: each view of the layout as a property of a view that shows it.
package kotlinx.android.synthetic.main.ta.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import dora.voice.changer.R

val View.closeIv: ImageView get() = findViewById(R.id.closeIv)
val View.saveImageBtn: View get() = findViewById(R.id.saveImageBtn)
val View.loveImg: ImageView get() = findViewById(R.id.loveImg)
val View.countDownCl: ConstraintLayout get() = findViewById(R.id.countDownCl)
val View.delayShow: View get() = findViewById(R.id.delayShow)

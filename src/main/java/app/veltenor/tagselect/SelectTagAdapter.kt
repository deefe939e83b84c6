/*
 * Supplies tag views for a flow layout: each string becomes a padded text chip, and bind and
 * select events recolor the chip and hand it to the listener's long-click and click methods.
 */
package app.veltenor.tagselect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.tagflow.adapter.TagAdapter
import app.logging.ScreenUtils.dpToPx
import com.yy.huanju.widget.flowlayout.FlowLayout
import dora.voice.changer.R

class SelectTagAdapter(
    mList: List<String?>?,
    val context: Context,
    val selectListener: SeatClickListener
) : TagAdapter<String?>(mList) {

    override fun createView(parent: FlowLayout, position: Int, model: String?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.a1c, parent, false) as TextView
        view.text = model
        // Chips are 30dp tall with 6dp margins on every side, at least 45dp wide and padded 15dp
        // left and right; width follows the text.
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(30f))
        layoutParams.topMargin = dpToPx(6f)
        layoutParams.leftMargin = dpToPx(6f)
        layoutParams.rightMargin = dpToPx(6f)
        layoutParams.bottomMargin = dpToPx(6f)
        view.layoutParams = layoutParams
        view.minWidth = dpToPx(45f)
        view.setPadding(dpToPx(15f), 0, dpToPx(15f), 0)
        view.layoutParams = layoutParams
        return view
    }

    /**
     * A view that is not a TextView skips the recolor but is still passed to the listener.
     */
    override fun onBindView(position: Int, view: View) {
        if (view is TextView) {
            view.setTextColor(context.resources.getColor(R.color.f4))
        }
        selectListener.onSeatLongClick(view)
    }

    override fun onItemSelected(position: Int, view: View) {
        if (view is TextView) {
            view.setTextColor(context.resources.getColor(R.color.fc))
        }
        selectListener.onSeatClick(view)
    }
}

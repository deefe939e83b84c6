/*
 * Shows a single horizontal row of seat entries for picking a singer. The adapter owns the
 * selection state, and this view only relays it. setData fills the list and marks the preselected
 * entry, each adapter selection change fires onSingerSelected, and getSelectSinger reads back the
 * uid of the first selected entry.
 */
package com.yy.huanju.interaction.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SimpleListBinding
import app.gift.board.SeatSelectAdapter
import q.y.a.playlist.SingersItemDecoration
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo

class SingersOnJaldevikView : ConstraintLayout {

    private lateinit var binding: SimpleListBinding
    private lateinit var mListAdapter: SeatSelectAdapter

    var onSingerSelected: (() -> Unit)? = null

    /**
     * Delegates with defStyleAttr 0, so the init block inflates and wires the list for either
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    init {
        binding = SimpleListBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            val itemAnimator = recyclerView.itemAnimator
            if (itemAnimator != null) {
                // With zero change duration, rows re-bound after a selection change update at once
                // instead of cross-fading.
                itemAnimator.changeDuration = 0L
            }
            mListAdapter = SeatSelectAdapter(false)
            recyclerView.adapter = mListAdapter
            // Content changes never resize the RecyclerView itself, so adapter updates skip a full
            // re-measure.
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            recyclerView.addItemDecoration(SingersItemDecoration(this@SingersOnJaldevikView))
            // The callback carries no data, so listeners call getSelectSinger to learn which
            // singer was picked.
            mListAdapter.onSelectChanged = {
                onSingerSelected?.invoke()
            }
        }
    }

    /**
     * Maps every selected entry to its uid and returns the first one.
     */
    fun getSelectSinger(): Int {
        return mListAdapter.selectedList.map {
            it.uid
        }[0]
    }

    /**
     * Shows the singers with the one at position selected picked.
     */
    fun setData(singers: List<SimpleJaldeVikInfo>, selected: Int) {
        // The single selected value goes in as a one-element list, the form the adapter takes for
        // its selection.
        mListAdapter.setData(singers, listOf(selected))
    }
}

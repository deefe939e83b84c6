/*
 * A horizontal strip of seats, backed by a SeatSelectAdapter, where the user picks who gets a
 * gift. Callers store a seat list and the selected positions first. bindAvatars then pushes them
 * into the adapter, fills in avatar urls and replays the layout animation. The adapter's
 * onSelectChanged hook keeps the select-all button in step and notifies onUserSelectedListener.
 */
package com.yy.huanju.gift.boardv2.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.SettingsProvider
import com.yy.huanju.config.HelloAppConfigSettings
import app.gift.board.SeatSelectAdapter
import q.y.a.gift.boardv2.listener.SelectAllClickListener
import q.y.a.gift.boardv2.listener.SendGiftItemDecoration
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo
import dora.voice.changer.R

/**
 * 送礼物给谁
 */
class SendGiftUserListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * While this is null, bindAvatars does nothing.
     */
    private var seatList: List<SimpleJaldeVikInfo>? = null
    /**
     * Replaced on each setSeatList call, so only the latest selection is kept.
     */
    private val selectedPositions: MutableList<Int> = mutableListOf()
    lateinit var mListAdapter: SeatSelectAdapter
    var onUserSelectedListener: (() -> Unit)? = null
    private var shakeAnimator: ObjectAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.xp, this)
        val settings = SettingsProvider.get(HelloAppConfigSettings::class.java)
        // The adapter supports multi-select only when giftPanelSendMultipleSwitch equals 1.
        mListAdapter = SeatSelectAdapter(settings.giftPanelSendMultipleSwitch == 1)
        val recyclerView = findViewById<RecyclerView>(com.yy.huanju.R.id.userList)
        // A change duration of 0 makes item change animations, such as selection toggles, finish
        // at once.
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.adapter = mListAdapter
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        recyclerView.addItemDecoration(SendGiftItemDecoration(this))
        findViewById<TextView>(com.yy.huanju.R.id.btn).setOnClickListener(SelectAllClickListener(this))
        // Each selection change refreshes the button from isAllSelected before the outside
        // listener runs.
        mListAdapter.onSelectChanged = {
            updateSendButton(mListAdapter.isAllSelected)
            onUserSelectedListener?.invoke()
        }
    }

    /**
     * Reads the adapter's selectedList, not selectedPositions, so it reflects taps made after
     * binding.
     */
    val selectList: List<Int> get() {
        return mListAdapter.selectedList.map { it.uid }
    }

    fun updateSendButton(isAllSelected: Boolean) {
        findViewById<TextView>(com.yy.huanju.R.id.btn).run {
            text = if (!isAllSelected) context.resources.getString(R.string.ab0) else context.resources.getString(R.string.aaz)
            setBackgroundResource(if (!isAllSelected) R.drawable.n4 else R.drawable.n5)
        }
    }

    /**
     * 礼物面板设置头像url
     *
     * @param map otherUid => url
     */
    fun bindAvatars(map: SparseArray<String>?) {
        seatList?.let {
            // setData runs first so the loop writes urls into the adapter's seatList. A uid
            // missing from the map gets a null url. A null map leaves the urls unchanged and skips
            // the notify.
            mListAdapter.setData(it, selectedPositions)
            mListAdapter.seatList?.let { list ->
                map?.run {
                    list.forEach { info ->
                        info.url = this[info.uid]
                    }
                    mListAdapter.notifyDataSetChanged()
                }
            }
            // This also runs when map is null, as setSeatListWithSelection does in multi-select
            // mode.
            updateSendButton(mListAdapter.isAllSelected)
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.ac)
            findViewById<RecyclerView>(com.yy.huanju.R.id.userList).run {
                layoutAnimation = controller
                scheduleLayoutAnimation()
            }
        }
    }

    fun setMultiSensible(isMultiSensible: Boolean) {
        mListAdapter.multiSelect = isMultiSensible
        findViewById<TextView>(com.yy.huanju.R.id.btn).visibility = if (isMultiSensible) VISIBLE else GONE
    }

    /**
     * For example, position 2 becomes selectedPositions [2].
     */
    fun setSeatList(list: List<SimpleJaldeVikInfo>, position: Int, isMultiSensible: Boolean) {
        setSeatListWithSelection(list, listOf(position), isMultiSensible)
    }

    fun setSeatListWithSelection(list: List<SimpleJaldeVikInfo>, selectedPositionList: List<Int>, isMultiSensible: Boolean) {
        this.seatList = list
        selectedPositions.clear()
        selectedPositions.addAll(selectedPositionList)
        // In single-select mode the data is only stored, and it reaches the adapter on the next
        // bindAvatars call.
        if (isMultiSensible) {
            bindAvatars(null)
        }
    }

    /**
     * 播放抖动动画
     */
    fun playShakeAnimation() {
        val animator = shakeAnimator
        // A new shake starts only if none exists or the last one has ended, so calls during a
        // shake don't restart it.
        if (animator == null || !animator.isRunning) {
            // The list moves 6 px left, 12 px right, 12 px left and 6 px right, then back to 0,
            // linearly over 300 ms.
            shakeAnimator = ObjectAnimator.ofFloat(findViewById<RecyclerView>(com.yy.huanju.R.id.userList), "translationX", 0f, -6f, 12f, -12f, 6f, 0f).apply {
                duration = 300
                interpolator = LinearInterpolator()
                repeatCount = 0
                start()
            }
        }
    }
}

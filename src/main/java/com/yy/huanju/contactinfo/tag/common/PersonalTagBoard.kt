/*
 * Builds a vertical tag-picking panel from two tag configs: an optional bold title, then one
 * PersonalTagList that shows both configs' tags through a single adapter. setData rebuilds the
 * board and wires the list so that each selection change copies its map into selectedTagMap,
 * reruns updateTitle and notifies outSelectListener. Reaching a selection limit calls shakeTitle.
 * updateTitle shows the running count against mscOfAllLists and turns the remaining quota into
 * each list's maximum.
 */
package com.yy.huanju.contactinfo.tag.common

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import app.apm.util.AppUtils2
import app.core.DensityUtils
import app.tag.TagAdapter
import app.tag.TagSelectListener
import app.tag.TitleConfig
import dora.voice.changer.R

class PersonalTagBoard : LinearLayout {

    /**
     * Holds the lists added by setData; sc and updateTitle iterate over it, and setData clears it
     * before rebuilding.
     */
    private val tagLists = mutableListOf<PersonalTagList>()

    /**
     * Selected tags keyed by an Int id; the list callback in setData replaces the whole map on
     * each change.
     */
    val selectedTagMap = mutableMapOf<Int, List<String>>()

    /**
     * Overall selection quota; while it equals DEFAULT_VALUE, updateTitle shows the plain title
     * and leaves the per-list maximums alone.
     */
    var mscOfAllLists = 0

    var outSelectListener: (() -> Unit)? = null

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun shakeTitle(board: PersonalTagBoard) {
            // Nothing happens unless the current title config asked for updates and animation and
            // a title view exists.
            if (!board.needUpdateAndAnim || board.titleView == null) return
            if (board.titleAnimator == null) {
                // The offsets swing left and right around zero and end at 0, so the title settles
                // back where it started after the 300 ms run.
                board.titleAnimator = ObjectAnimator.ofFloat(
                        board.titleView!!,
                        "translationX",
                        0F,
                        -6F,
                        12F,
                        -12F,
                        6F,
                        0F
                )
                board.titleAnimator?.duration = 300
                board.titleAnimator?.interpolator = LinearInterpolator()
                board.titleAnimator?.repeatCount = 0
            }
            if (board.titleAnimator?.isRunning == false) {
                board.titleAnimator?.start()
            }
        }
    }

    // Total number of selected tags across all lists
    private val sc: Int
        get() {
            var count = 0
            tagLists.forEach {
                count += it.selectCount
            }
            return count
        }
    fun isNoneSelected(): Boolean {
        return sc == 0
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var marginBetweenList: Int = 0 // Distance between tag lists

    private var titleView: TextView? = null

    var needUpdateAndAnim = false

    private var titleAnimator: ObjectAnimator? = null


    fun updateTitle(titleConfig: TitleConfig?) {
        if (titleConfig != null && titleView != null) {
            // With animation on and a quota set, the text is formatted from the title, the current
            // count sc and the quota; otherwise it is the plain title.
            titleView!!.text = if (needUpdateAndAnim && mscOfAllLists != DEFAULT_VALUE)
                AppUtils2.getFormattedString(R.string.boy, titleConfig.title, sc, mscOfAllLists)
            else
                titleConfig.title
        }
        if (mscOfAllLists == DEFAULT_VALUE) {
            return
        }
        // Each list may keep its own picks plus what is left of the quota: with quota 5 and 3
        // selected overall, rest is 2, so a list holding 2 gets a maximum of 4.
        val restCount = mscOfAllLists - sc
        tagLists.forEach {
            val tempValue = restCount + it.selectCount
            // When selections already exceed the quota, a negative maximum is skipped and the list
            // keeps its earlier limit.
            if (tempValue < 0) return@forEach
            it.tagFlowLayout?.setMaxSelectCount(tempValue)
        }
    }

    fun setData(
            gameTabConfig: PersonalTagList.TagConfig,
            eaTabConfig: PersonalTagList.TagConfig,
            titleConfig: TitleConfig?
    ) {
        titleView = null
        titleAnimator?.cancel()
        titleAnimator = null
        removeAllViews()
        tagLists.clear()
        if (titleConfig != null) {
            needUpdateAndAnim = titleConfig.needUpdateAndAnim
            titleView = TextView(context).apply {
                titleConfig.icon?.let {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0)
                    compoundDrawablePadding = DensityUtils.dpToPx(5F)
                }
                textSize = titleConfig.size
                setTextColor(AppUtils2.getColor(R.color.gl))
                setTypeface(null, Typeface.BOLD)
                val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    marginStart = DensityUtils.dpToPx(18F)
                    bottomMargin = DensityUtils.dpToPx(12F)
                }
                this@PersonalTagBoard.addView(this, lp)
            }
        }
        var isAllListsEmpty = true
        // Both configs' tags are concatenated, game tags first, into the one list that the adapter
        // shows.
        val configList = listOf(gameTabConfig, eaTabConfig)
        val tagList = mutableListOf<String>()
        configList.forEach {
            isAllListsEmpty = isAllListsEmpty and it.tagList.isEmpty()
            if (it.tagList.isNotEmpty()) {
                tagList.addAll(it.tagList)
            }
        }
        if (tagList.isEmpty()) {
            visibility = View.GONE
            return
        }
        val lastList = PersonalTagList(context).apply {
            tagMapSelectedListener = {
                this@PersonalTagBoard.selectedTagMap.clear()
                this@PersonalTagBoard.selectedTagMap.putAll(it)
                this@PersonalTagBoard.updateTitle(titleConfig)
                this@PersonalTagBoard.outSelectListener?.invoke()
            }
            limitSelectListener = {
                shakeTitle(this@PersonalTagBoard)
            }
        }
        if (tagList.isEmpty()) {
            lastList.visibility = View.GONE
        } else {
            lastList.visibility = View.VISIBLE
            val adapter = TagAdapter(tagList, lastList)
            lastList.needUpdateAndAnim = gameTabConfig.titleConfig.needUpdateAndAnim
            lastList.updateSelectedTagsByMap(gameTabConfig, eaTabConfig, tagList, linkedSetOf())
            val adapterSelectedSet = mutableSetOf<Int>()
            // Adapter positions run over the combined list, so the second config's positions are
            // shifted by the first config's size: with 4 game tags, ea position 1 becomes 5.
            adapterSelectedSet.addAll(gameTabConfig.preSelectedPosSet)
            eaTabConfig.preSelectedPosSet.forEach {
                adapterSelectedSet.add(gameTabConfig.tagList.size + it)
            }
            adapter.setSelectedPositions(adapterSelectedSet)
            lastList.tagFlowLayout?.apply {
                // The combined list starts with the first config's maximum, and updateTitle
                // replaces it once a quota is set.
                setMaxSelectCount(gameTabConfig.maxSelectCount)
                setOnSelectListener(TagSelectListener(lastList, gameTabConfig, eaTabConfig, tagList))
                setAdapter(adapter)
            }
        }
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.addView(lastList, lp)
        tagLists.add(lastList)
        updateTitle(titleConfig)
        visibility = if (isAllListsEmpty) View.GONE else View.VISIBLE
    }
}

/*
 * Custom ConstraintLayout that inflates layout a25 as its own child in each of its three
 * constructors. It keeps a UserCardBinding to that child so callers such as UpdateViewAction can
 * reach the poster's views. It also declares a callback interface for signalling that display has
 * finished.
 */
package com.yy.huanju.rennorex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.UserCardBinding
import dora.voice.changer.R

class RennoRexResultsPosterView : ConstraintLayout {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned by initViews during construction, so it is ready as soon as any constructor
     * returns.
     */
    lateinit var binding: UserCardBinding

    /**
     * constructor for used by code.
     */
    constructor(context: Context) : super(context) {
        initViews(context)
    }

    /**
     * constructor for used by xml.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        initViews(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initViews(context)
    }

    fun initViews(context: Context) {
        // Inflating with attachToRoot false returns the layout's own root, which bind expects,
        // while this view still supplies its layout params.
        val root = LayoutInflater.from(context).inflate(R.layout.a25, this, false)
        addView(root)

        val binding = UserCardBinding.bind(root)

        this.binding = binding
    }

    interface DisplayCompleteListener {
        fun onComplete()
    }
}

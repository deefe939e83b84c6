/*
 * Builds the undercover gamer item square. The constructor inflates the layout into itself, binds
 * it, and styles actionButton and nameText with one of two drawable and colour sets, chosen by
 * whether SessionState reports a seat count of 1. The styling is fixed at construction, so a later
 * change of seat count does not restyle an existing view. GamerInfoUpdater fills the bound views
 * afterwards through mViewBinding.
 */
package com.yy.huanju.undercover.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.UserProfileBinding2 as UserProfileBinding
import app.jaldevik.session.SessionState
import com.yy.huanju.widget.SquareLayout
import dora.voice.changer.R
import lib.arch.base.utils.fetchColor as getColor2

class UndercoverGamerItemView : SquareLayout {

    /**
     * Assigned inside the constructor, so it is set before any outside code can read it.
     */
    internal lateinit var mViewBinding: UserProfileBinding

    /**
     * The two-argument form delegates to the three-argument one, passing DEFAULT_INDEX (0) as the
     * last argument.
     */
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, DEFAULT_INDEX)

    constructor(context: Context, attr: AttributeSet?, other: Int) : super(
            context,
            attr,
            other
    ) {
        // Inflation has to come before bind, which needs the inflated children to be present on
        // this view.
        LayoutInflater.from(context).inflate(R.layout.a4c, this)

        mViewBinding =  UserProfileBinding.bind(this)

        // A seat count of 1 selects the first resource of each pair below, and any other count
        // selects the second. The count is queried again for each property.
        mViewBinding.actionButton.setBackgroundResource(
                if (SessionState.getSeatCount() == 1) {
                    R.drawable.of
                } else {
                    R.drawable.o3
                }
        )
        mViewBinding.actionButton.setTextColor(
                (if (SessionState.getSeatCount() == 1) {
                    R.color.rw
                } else {
                    R.color.rv
                }).getColor2())
        mViewBinding.actionButton.setCompoundDrawablesWithIntrinsicBounds(if (SessionState.getSeatCount() == 1) {
            R.drawable.biq
        } else {
            R.drawable.bh8
        }, 0, 0, 0)
        mViewBinding.nameText.setBackgroundResource(
                if (SessionState.getSeatCount() == 1) {
                    R.drawable.o6
                } else {
                    R.drawable.o4
                }
        )
        mViewBinding.nameText.setTextColor(
                (if (SessionState.getSeatCount() == 1) {
                    R.color.ry
                } else {
                    R.color.rx
                }).getColor2())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

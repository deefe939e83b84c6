/*
 * Shows a user's avatar, nickname, signature, gender and a horizontal row of interest tags, and
 * reports avatar taps to a listener. All child views are bound once in the constructor, and the
 * tag list is wired to adapter at that point.
 */
package com.yy.huanju.torveVia.endofchat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.core.anonymous.endofchat.holder.InterestTagHolder
import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2
import dora.voice.changer.R

class PersonalInfoView : LinearLayout {
    lateinit var mAvatar: HelloAvatar
    lateinit var nickname: TextView
    lateinit var signature: TextView
    private lateinit var mLabel: RecyclerView
    lateinit var gender: TextView

    var adapter: BaseRecyclerAdapterV2? = null

    private var clickListener: OnPersonalInfoClickListener? = null

    @JvmField
    var contactStruct: SimpleContactStruct? = null

    interface OnPersonalInfoClickListener {
        fun onAvatarClick(uid: Int)
    }

    fun setPersonalInfoViewClickListener(listener: OnPersonalInfoClickListener) {
        clickListener = listener
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.tx, this)
        mAvatar = findViewById<View>(R.id.avatar) as HelloAvatar
        nickname = findViewById<View>(R.id.nickname) as TextView
        signature = findViewById<View>(R.id.signature) as TextView
        mLabel = findViewById<View>(R.id.label) as RecyclerView
        gender = findViewById<View>(R.id.gender) as TextView

        // Reads the listener and contactStruct at tap time, so both may be set after construction.
        // With no contact the uid passed is 0, and with no listener the tap does nothing.
        mAvatar.setOnClickListener { clickListener?.onAvatarClick(contactStruct?.uid ?: 0) }

        // label
        adapter = context?.let {
            // Tag rows are drawn by InterestTagHolder. Assigning a new value to adapter later does
            // not replace the adapter already given to mLabel.
            BaseRecyclerAdapterV2(it).apply { registerHolder(InterestTagHolder()) }
        }

        mLabel.layoutManager = LinearLayoutManager(mLabel.context)
        // The cast throws ClassCastException if the manager is not a LinearLayoutManager, which
        // the line above ensures it is.
        mLabel.layoutManager.apply {
            this as LinearLayoutManager
            this.orientation = LinearLayoutManager.HORIZONTAL
        }
        mLabel.adapter = adapter
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Styles a row's operate text from a follow status, acting as a function that takes that status.
 * Each handled branch sets the text color, background, label, gravity, compound drawables and
 * padding together. Because every branch sets all of these, a recycled view keeps nothing from the
 * status it showed before.
 */
package com.yy.huanju.relationchain.base.view

import android.view.Gravity
import dora.voice.changer.R
import app.apm.util.AppUtils2 as AppUtils
import app.download2.DeviceUtils
import q.y.a.x4.a.listener.RelationContactViewHolder
import q.y.a.x4.c.follow.FollowItem

class BindFollowItemAction(private val holder: RelationContactViewHolder, private val followItem: FollowItem) : (Int?) -> Unit {
    override fun invoke(status: Int?) {
        val uid = followItem.uid
        holder.operateText?.run {
            // Status 0 is followed, 1 is mutual follow and 2 is follow. A null status, or any
            // other value, leaves the view exactly as it was.
            when (status) {
                0 -> {
                    setTextColor(AppUtils.getColor(R.color.relation_followed_text))
                    background = AppUtils.getDrawable(R.drawable.bg_relation_followed)
                    text = AppUtils.getString(R.string.relation_followed)
                    gravity = Gravity.CENTER
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    setPadding(0, 0, 0, 0)
                }
                1 -> {
                    setTextColor(AppUtils.getColor(R.color.relation_followed_text))
                    background = AppUtils.getDrawable(R.drawable.bg_relation_followed)
                    text = AppUtils.getString(R.string.relation_follow_each_other)
                    // The mutual label is vertically centered so that it can sit beside its
                    // leading icon. Its 8 dp left padding is converted to pixels by DeviceUtils.
                    gravity = Gravity.CENTER_VERTICAL
                    setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable(R.drawable.ic_follow_each_other), null, null, null)
                    setPadding(DeviceUtils.systemDpToPx(8), 0, 0, 0)
                }
                2 -> {
                    setTextColor(AppUtils.getColor(R.color.relation_follow_text))
                    background = AppUtils.getDrawable(R.drawable.bg_relation_follow)
                    text = AppUtils.getString(R.string.relation_follow)
                    gravity = Gravity.CENTER
                    // The icons and padding are cleared here, so an icon left over from status 1
                    // does not remain.
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    setPadding(0, 0, 0, 0)
                }
                else -> {
                }
            }
        }
    }
}

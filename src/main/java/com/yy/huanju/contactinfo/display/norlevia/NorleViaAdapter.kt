/*
 * Displays friend entries in a RecyclerView, padded with placeholder and locked slots. items and
 * totalCount decide each position's type in getItemViewType, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills only entry holders. A locked slot's button reports a
 * stat, shows a confirmation dialog on the top activity, and on confirm asks NorleViaService to
 * unlock more slots for targetUid.
 */
package com.yy.huanju.contactinfo.display.norlevia

import app.download2.DateUtils2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yy.huanju.commonView.BaseActivity
import norlevia.proto.SpecialFriendsBaseInfo as NorleViaItem
import norlevia.callback.NorleViaPresenter as NorleViaService
import app.callbacks.RennoRexUtils
import com.yy.huanju.widget.dialog.CommonDialogV3

import dora.voice.changer.R

import app.core.AppState as ActivityUtils
import app.service.ServiceLocator
import app.livestats.StatReporter

import app.apm.util.AppUtils2 as ResourceUtils

class NorleViaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Its indices are exactly the NORMAL positions.
     */
    var items : MutableList<NorleViaItem> = mutableListOf()
    /**
     * Keyed by entry uid; index 0 is the friend-day text and index 1 the avatar URL, so a present
     * list needs two elements or bindItem1 throws.
     */
    var userInfoMap : HashMap<Int, List<String>> = hashMapOf()
    var subtitle : String = ""
    /**
     * Slot count before rounding: positions items.size until totalCount are EMPTY, and the padding
     * added by getItemCount is LOCK.
     */
    var totalCount : Int = 0
    /**
     * Compared with the current uid for the is_mine stat field and passed to unlockMorePosition.
     */
    var targetUid : Int = 0

    /**
     * Example: two items and totalCount 4 give six positions: 0 and 1 NORMAL, 2 and 3 EMPTY, and 4
     * and 5 LOCK because they are at or past totalCount.
     */
    override fun getItemViewType(position: Int): Int {
        var type : Int
        if (position in items.indices) {
            type = ItemType.NORMAL.ordinal
        } else if (items.size > position || totalCount <= position) {
            type = ItemType.LOCK.ordinal
        } else {
            type = ItemType.EMPTY.ordinal
        }
        return type
    }

    /**
     * Declared in the adapter so it can read userInfoMap; a uid missing from the map sends null to
     * the day text and avatar. createTime is multiplied by 1000 into milliseconds before year,
     * month and day are taken.
     */
    fun NorleViaItemViewHolder.bindItem1(it : NorleViaItem) {
        mShortName.text = ResourceUtils.formatString(R.string.qf, it.intimateLevel, it.name)
        mFriendDay.setText(userInfoMap[it.uid]?.get(0))
        mFriendAvatar.setImageUrl(userInfoMap[it.uid]?.get(1))
        mGrowUpTime.text = ResourceUtils.formatString(R.string.qe, DateUtils2.getYear(it.createTime * 1000L), DateUtils2.getMonthOfYear(it.createTime * 1000L), DateUtils2.getDayOfMonth(it.createTime * 1000L))
        mActiveDay.text = ResourceUtils.formatString(R.string.qc, it.days)
        mTitleUp.setImageUrl(it.title)
        mTitleDown.setImageUrl(it.imgUrl)
        mFriendAvatar.setOnClickListener(NorleViaItemClickListener(it, this@NorleViaAdapter, this))
    }

    // Rounds the count up to fill complete rows of three
    override fun getItemCount(): Int = if (totalCount % 3 != 0) totalCount + 3 - totalCount % 3 else totalCount

    /**
     * Any type other than EMPTY or LOCK gets the entry layout; every holder here is a
     * NorleViaViewHolder, which the cast in onBindViewHolder depends on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: NorleViaViewHolder
        when (viewType) {
            ItemType.EMPTY.ordinal -> {
                holder = EmptyViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.mx, parent, false)
                )
            }
            ItemType.LOCK.ordinal -> {
                holder = NorleViaLockViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.my, parent, false)
                )
            }
            else -> {
                holder = NorleViaItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.mw, parent, false)
                )
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position : Int) {
        val holder = holder as NorleViaViewHolder
        if (holder is NorleViaItemViewHolder) {
            // Only NORMAL positions, which lie within items.indices, get a
            // NorleViaItemViewHolder. EMPTY and LOCK holders have no per-position data.
            holder.bindItem1(items[position])
        }
    }

    /**
     * Inner, so the click handler reads the adapter's targetUid at tap time.
     */
    inner class NorleViaLockViewHolder(
        itemView : View
    ) : NorleViaViewHolder(itemView) {
        val unlockButton : TextView = itemView.findViewById(R.id.unlock)

        init {
            unlockButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Sent before the activity check, so every tap is counted even if no dialog
                    // opens.
                    StatReporter.instance.report("0102042",
                        mapOf(
                            "action" to "56",
                            "is_mine" to if(targetUid == RennoRexUtils.getUid()) "1" else "0",
                            "location" to "1"
                        ))

                    val topActivity = ActivityUtils.getTopActivity()
                    // Only a live BaseActivity hosts the dialog; otherwise the tap ends here.
                    if (topActivity is BaseActivity<*>) {
                        if (topActivity.isFinishedOrFinishing) return

                        val titleResId = ResourceUtils.getString(R.string.wy)
                        val subTitleResId = ResourceUtils.getString(R.string.wz)
                        val messageResId = ResourceUtils.getString(R.string.qi)
                        // Reports window_action 1, then requests the unlock; the ?. call skips the
                        // request when ServiceLocator returns no service.
                        val okLambda: () -> Unit = {
                            StatReporter.instance.report("0102042",
                                mapOf(
                                    "action" to "57",
                                    "is_mine" to if(targetUid == RennoRexUtils.getUid()) "1" else "0",
                                    "window_action" to "1"
                                ))
                            ServiceLocator.get(NorleViaService::class.java)?.unlockMorePosition(targetUid)
                        }
                        // Only reports window_action 0.
                        val cancelLambda: () -> Unit = {
                            StatReporter.instance.report("0102042",
                                mapOf(
                                    "action" to "57",
                                    "is_mine" to if(targetUid == RennoRexUtils.getUid()) "1" else "0",
                                    "window_action" to "0"
                                ))
                        }
                        // Shown through the top activity's support fragment manager with both
                        // lambdas passed as callbacks.
                        CommonDialogV3.newInstance(
                            null, messageResId, 17, subTitleResId,
                            okLambda, true, titleResId,
                            cancelLambda, false, null, false, null, null, null,
                            false, null, false, null, false, null, true
                        )
                            .show(topActivity.supportFragmentManager)
                    }
                }
            })
        }
    }
}

/*
 * Lists uids for choosing room admins; a uid of 0 gives a header row, and any other uid gives a
 * clickable member row. Names and avatars come from contactCache, keyed by uid. The caller fills
 * the cache and then rebinds. Chosen and existing-admin flags live in two lists indexed by adapter
 * position. Every member row shares one click listener, so that listener must work out the row's
 * position itself to flip a flag. The alias getters expose the same objects, not copies.
 */
package q.y.a.t1.roommanage.addadmin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import q.y.a.sparse.KeyedSparseArray
import com.yy.huanju.contacts.ContactInfoStruct
import dora.voice.changer.R

class MemberListAdapter(val mUserList: List<Int>, val mClickLister: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val contactCache: KeyedSparseArray<ContactInfoStruct> = KeyedSparseArray<ContactInfoStruct>()
    /**
     * Index-aligned with mUserList and sized once at construction: for 3 uids each starts as
     * [false, false, false]. Header positions get entries too, which onBindViewHolder never reads.
     */
    val selectedStates: MutableList<Boolean> = ArrayList<Boolean>(mUserList.size).apply { repeat(mUserList.size) { add(false) } }
    val disabledStates: MutableList<Boolean> = ArrayList<Boolean>(mUserList.size).apply { repeat(mUserList.size) { add(false) } }

    /** The names the on-mic add-admin dialog reads them by: the seats' uids, their infos, chosen and existing-admin flags. */
    val uidList get() = mUserList
    val userInfoCache get() = contactCache
    val uidCheckedSet get() = selectedStates
    val existingAdminCheckedSet get() = disabledStates

    override fun getItemViewType(position: Int): Int {
        // A uid of 0 stands for the placeholder row.
        return if (mUserList[position] == 0) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only member rows get the click listener. Header layout ld must be a ViewGroup whose
        // first child is a TextView, or the casts throw.
        return if (viewType == 0) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.le, parent, false)
            v.setOnClickListener(mClickLister)
            MemberViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.ld, parent, false)
            val textView = (v as ViewGroup).getChildAt(0) as TextView
            AdminHeaderHolder(v, textView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MemberViewHolder) {
            val info = contactCache.get(mUserList[position])
            // Until the uid's info is cached and the row rebound, the row stays blank and
            // unclickable.
            if (info == null) {
                holder.avatar.setImageUrl("")
                holder.nameView.text = ""
                holder.adminIcon.isSelected = false
                holder.itemView.isEnabled = false
            } else {
                holder.avatar.setImageUrl(info.headIconUrl)
                holder.nameView.text = info.name
                // An existing admin takes precedence over selection: it shows checked, half
                // transparent and unclickable whatever selectedStates holds.
                if (disabledStates[position]) {
                    holder.adminIcon.isSelected = true
                    holder.itemView.alpha = 0.5f
                    holder.itemView.isEnabled = false
                } else {
                    holder.adminIcon.isSelected = selectedStates[position]
                    holder.itemView.alpha = 1f
                    holder.itemView.isEnabled = true
                }
            }
        }
    }

    override fun getItemCount(): Int = mUserList.size
}

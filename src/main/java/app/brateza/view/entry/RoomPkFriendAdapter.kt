package app.brateza.view.entry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.jaldevik.template.brateza.view.entry.PkFriendClickAction
import dora.voice.changer.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import pk.velmerio.PkFriendInfo

/**
 * The friends a room can invite to a PK: avatar, name and an invite button that is disabled while
 * the friend is being invited. Invite clicks go to [onInviteClickListener] with the friend's uid;
 * the click subscriptions end when [lifecycle] is destroyed.
 */
class RoomPkFriendAdapter(private val lifecycle: Lifecycle) :
    RecyclerView.Adapter<RoomPkFriendAdapter.FriendHolder>() {

    /** Hears an invite click; the argument is the friend's uid. */
    interface OnInviteClickListener {
        fun onInviteClicked(position: Int)
    }

    var onInviteClickListener: OnInviteClickListener? = null

    val friendList = mutableListOf<PkFriendInfo>()

    /** The position of the friend being invited, -1 when none. */
    var selectedPosition = -1

    private val disposables = CompositeDisposable()

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    class FriendHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: HelloAvatar = itemView.findViewById(R.id.pkFriendAvatar)
        val name: TextView = itemView.findViewById(R.id.pkFriendName)
        val invite: TextView = itemView.findViewById(R.id.pkFriendInvite)
        var clickDisposable: Disposable? = null
    }

    fun addData(list: List<PkFriendInfo>) {
        friendList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = friendList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendHolder =
        FriendHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_room_pk_friend, parent, false))

    override fun onBindViewHolder(holder: FriendHolder, position: Int) {
        val friend = friendList[position]
        holder.avatar.setImageUrl(friend.avatarUrl)
        holder.name.text = friend.name
        holder.invite.isEnabled = !friend.isInviting
        holder.clickDisposable?.let { disposables.remove(it) }
        // Taps within 600 ms of a handled one are dropped.
        disposables.add(
            holder.invite.clicks().throttleFirst(600L, TimeUnit.MILLISECONDS)
                .subscribe { PkFriendClickAction(this, friend).invoke(it) }
                .also { holder.clickDisposable = it }
        )
    }
}

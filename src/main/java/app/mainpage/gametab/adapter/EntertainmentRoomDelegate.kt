/*
 * Binds a game-room item into a profile card view for a multitype list. Each view's root tag holds
 * a DisposableContainer created along with the holder. Binding first disposes earlier
 * subscriptions and then adds observers for description text, tag info and gray mode; recycling
 * disposes them again, so a reused view stops reacting to the previous item's streams. Cover,
 * gender badge, title, heat and the avatar row are set directly on every bind.
 */
package app.mainpage.gametab.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import app.ui.binding.ProfileCardBinding4
import app.image.loader.ImageUrlUtils
import app.dorvotor.proto.DorvoTorUser
import app.dorvotor.proto.NewGameRoomItem
import com.drakeet.multitype.ItemViewBinder
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM
import dora.voice.changer.R
import app.apm.util.AppUtils2.addToComposite
import app.apm.util.AppUtils2.observeDisposable
import com.yy.huanju.mainpage.gametab.adapter.EntertainmentRoomTextBinder as BindData1
import com.yy.huanju.mainpage.gametab.adapter.EntertainmentRoomTagBinder as BindData2
import com.yy.huanju.mainpage.gametab.adapter.EntertainmentRoomGrayBinder as BindData3
import app.list.adapter.BindingViewHolder
import app.lifecycle.dispose.DisposableContainer as CompositeDisposable
import app.core.AppState
import app.core.DensityUtils

class EntertainmentRoomDelegate(
    @JvmField val viewModel: MainGameTabNewListVM
) : ItemViewBinder<NewGameRoomItem, BindingViewHolder<ProfileCardBinding4>>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BindingViewHolder<ProfileCardBinding4> {
        val binding = ProfileCardBinding4.inflate(inflater, parent, false)
        // Both later casts of the tag rely on the container being stored here when the holder is
        // created.
        binding.root.tag = CompositeDisposable()
        return BindingViewHolder(binding)
    }

    /**
     * Disposing on recycle stops observers bound to an item that is no longer shown.
     */
    override fun onViewRecycled(holder: BindingViewHolder<ProfileCardBinding4>) {
        (holder.itemView.tag as CompositeDisposable).disposeAndReset()
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ProfileCardBinding4>,
        item: NewGameRoomItem
    ) {
        holder.itemView.setOnClickListener(GameItemAdapterClickListener(this, item, holder))
        val tag = holder.itemView.tag as CompositeDisposable
        // Disposing before binding covers a rebind without a recycle in between, so observers from
        // the previous item do not pile up on this view.
        tag.disposeAndReset()
        val binding = holder.binding
        AppState.getContext()
        // The cover URL is chosen for an 85dp size converted to pixels.
        binding.roomCover.setImageUrl(
            ImageUrlUtils.getSuitableImageUrl(item.cover, DensityUtils.dp2px(85))
        )
        val gender = item.gender
        // Gender 1 and 2 select the male and female badges. Any other value, including 0, shows
        // the unknown badge, and the badge is visible in every case.
        if (1 == gender) {
            binding.roomOwnerGender.visibility = View.VISIBLE
            binding.roomOwnerGender.setImageResource(R.drawable.ic_gender_male)
            binding.roomOwnerGender.setBackgroundResource(R.drawable.bg_gender_male)
        } else if (2 == gender) {
            binding.roomOwnerGender.visibility = View.VISIBLE
            binding.roomOwnerGender.setImageResource(R.drawable.ic_gender_female)
            binding.roomOwnerGender.setBackgroundResource(R.drawable.bg_gender_female)
        } else {
            binding.roomOwnerGender.visibility = View.VISIBLE
            binding.roomOwnerGender.setImageResource(R.drawable.ic_gender_unknown)
            binding.roomOwnerGender.setBackgroundResource(R.drawable.bg_gender_unknown)
        }
        binding.roomTitle.text = item.title
        binding.roomItemNumbers.text = item.roomHeat
        binding.roomItemAnim.setImageUrl("res://com.yy.huanju/2131233134")
        val dorvoTorUsers = item.dorvoTorUsers
        // An empty user list hides the whole row instead of leaving empty avatar slots.
        if (dorvoTorUsers.isEmpty()) {
            binding.userList.visibility = View.GONE
        } else {
            binding.userList.visibility = View.VISIBLE
            setDorvotorUserImageList(dorvoTorUsers, binding.userList)
        }
        // Each observer goes into the tag container so it is disposed along with the others on the
        // next bind or recycle.
        addToComposite(
            observeDisposable(item.roomDescText, BindData1(item, binding)),
            tag
        )
        addToComposite(
            observeDisposable(item.tagInfoState, BindData2(item, binding)),
            tag
        )
        addToComposite(
            observeDisposable(item.grayModeEnabled, BindData3(binding)),
            tag
        )
    }

    // Reuses the existing avatar views, inflating extra ones that overlap the previous by 4dp.
    private fun setDorvotorUserImageList(
        dorvoTorUsers: List<DorvoTorUser>,
        bottomLayout: ViewGroup
    ) {
        // Hiding every child first means that a shorter list leaves surplus avatars from an
        // earlier bind hidden, not removed.
        bottomLayout.forEach {
            it.visibility = View.GONE
        }
        dorvoTorUsers.forEachIndexed { index, dorvoTorUser ->
            val iv: HelloImageView
            // Child views are reused by position; only indexes at or beyond childCount inflate a
            // new view.
            if (index <= bottomLayout.childCount - 1) {
                iv = bottomLayout.getChildAt(index) as HelloImageView
                iv.visibility = View.VISIBLE
            } else {
                iv = LayoutInflater.from(bottomLayout.context)
                    .inflate(R.layout.item_gang_up_user_avatar, bottomLayout, false) as HelloImageView
                bottomLayout.addView(iv)
                // The shift grows with index: the avatar at index 3 moves 3 × 4dp = 12dp to the
                // left.
                iv.translationX = index * -DensityUtils.dp2px(4).toFloat()
            }
            AppState.getContext()
            // The avatar is sized for 18dp. Its border color follows the badge's gender codes (1,
            // 2 or any other), and it stays unchanged if the hierarchy has no rounding params.
            iv.setImageUrl(
                ImageUrlUtils.getSuitableImageUrl(
                    dorvoTorUser.avatar,
                    DensityUtils.dp2px(18)
                )
            )
            (iv.hierarchy as GenericDraweeHierarchy)
                .roundingParams?.setBorderColor(
                    when (dorvoTorUser.gender) {
                        1 -> Color.parseColor("#A2D9FF")
                        2 -> Color.parseColor("#FFA1BB")
                        else -> Color.parseColor("#CBCED1")
                    }
                )
        }
    }
}

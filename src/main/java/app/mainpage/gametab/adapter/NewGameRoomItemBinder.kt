/*
 * Binds one game room entry to a row of a multi-type list. onCreateViewHolder inflates the row and
 * stores a new disposable container as the root view's tag. onBindViewHolder empties that
 * container, fills the row from the item and registers two observers into it. onViewRecycled
 * empties it again. Both later calls cast the tag back to the container, so nothing else may store
 * a different object in that tag.
 */
package app.mainpage.gametab.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.yy.huanju.image.HelloImageView
import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM

import dora.voice.changer.R

import app.ui.binding.DetailPanelBinding
import com.yy.huanju.mainpage.gametab.adapter.NewGameRoomStatusBinder as TagInfoObserver
import com.yy.huanju.mainpage.gametab.adapter.NewGameRoomGrayBinder as LabelsObserver
import app.image.loader.ImageUrlUtils
import app.dorvotor.proto.NewGameRoomItem
import app.profile.gender.CenterImageSpan
import com.drakeet.multitype.ItemViewBinder
import app.apm.util.AppUtils2 as AppUtils
import app.list.adapter.BindingViewHolder
import app.lifecycle.dispose.DisposableContainer as CompositeDisposable
import app.core.AppState
import app.core.DensityUtils

/**
 * The binder is handed to each row's click listener, which can reach viewModel through it.
 */
class NewGameRoomItemBinder(val viewModel: MainGameTabNewListVM) : ItemViewBinder<NewGameRoomItem, BindingViewHolder<DetailPanelBinding>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<DetailPanelBinding> {
        val x = DetailPanelBinding.inflate(inflater, parent, false)
        val holder = BindingViewHolder(x)
        x.root.tag = CompositeDisposable()
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<DetailPanelBinding>, item: NewGameRoomItem) {
        // The listener is replaced on every bind so a reused row never keeps a reference to an
        // earlier item or holder.
        holder.itemView.setOnClickListener(GameItemHolderClickListener(this, item, holder))
        // The same container is created once per view in onCreateViewHolder() and lives as the view's tag. Clearing
        // it here drops the observers from the previous item before new ones are attached.
        val disposableContainer = holder.itemView.tag as CompositeDisposable
        disposableContainer.disposeAndReset()
        holder.binding.let { x ->
            AppState.getContext()
            // The cover URL is chosen for 85dp converted to pixels, so on a density-3 screen it is
            // requested for 255 px.
            x.gameRoomCover.setImageUrl(ImageUrlUtils.getSuitableImageUrl(item.cover, DensityUtils.dp2px(85)))
            // Genders 1 and 2 each get their own icon and background pair, and any other value,
            // including 0, takes the else pair; the badge is made visible in all three branches.
            when (item.gender) {
                1 -> {
                    x.roomOwnerGender.setVisibility(View.VISIBLE)
                    x.roomOwnerGender.setImageResource(R.drawable.amc)
                    x.roomOwnerGender.setBackgroundResource(R.drawable.vn)
                }
                2 -> {
                    x.roomOwnerGender.setVisibility(View.VISIBLE)
                    x.roomOwnerGender.setImageResource(R.drawable.am_)
                    x.roomOwnerGender.setBackgroundResource(R.drawable.vk)
                }
                else -> {
                    x.roomOwnerGender.setVisibility(View.VISIBLE)
                    x.roomOwnerGender.setImageResource(R.drawable.vq)
                    x.roomOwnerGender.setBackgroundResource(R.drawable.vr)
                }
            }
            x.gameRoomTitle.text = item.title
            // This subscription is tied to the view's container, so it is disposed on the next
            // bind or when the view is recycled in onViewRecycled().
            AppUtils.addToComposite(AppUtils.observeDisposable(item.tagInfoState, TagInfoObserver(x, item)), disposableContainer)
            // isGanguping wins: while it is set, the playing label stays hidden even if
            // isGamePlaying is also true.
            if (item.isGanguping) {
                x.dorvotorStatusTx.visibility = View.VISIBLE
                x.playingStatusTx.visibility = View.GONE
            } else {
                x.dorvotorStatusTx.visibility = View.GONE
                if (item.isGamePlaying) {
                    x.playingStatusTx.visibility = View.VISIBLE
                } else {
                    x.playingStatusTx.visibility = View.GONE
                }
            }
            x.gameRoomItemNumbers.text = item.roomHeat
            // The same fixed resource URI is loaded for every row, whatever the item.
            x.gameRoomItemAnim.setImageUrl("res://app.example/2131233134")

            // An empty user list hides the container but leaves its child views in place for later
            // binds.
            if (item.dorvoTorUsers.isEmpty()) {
                x.userList.setVisibility(View.GONE)
            } else {
                x.userList.setVisibility(View.VISIBLE)
                item.dorvoTorUsers.let { list ->
                    val parent = x.userList
                    (0 until parent.childCount).map { parent.getChildAt(it) }.forEach { it.visibility = View.GONE }
                    list.forEachIndexed { index, t ->
                        val child = if (index <= parent.childCount - 1) {
                            parent.getChildAt(index) as HelloImageView
                        } else {
                            LayoutInflater.from(parent.context).inflate(R.layout.ku, parent, false) as HelloImageView
                        }
                        // Only a freshly inflated view has no parent; a reused one is already in
                        // place and only needs to be shown.
                        if (child.parent == null) {
                            parent.addView(child)
                            // newly added avatars overlap the previous ones
                            child.translationX = -DensityUtils.dp2px(4).toFloat() * index
                        } else {
                            child.visibility = View.VISIBLE
                        }
                        AppState.getContext()
                        child.setImageUrl(ImageUrlUtils.getSuitableImageUrl(t.avatar, DensityUtils.dp2px(18)))
                        // ring color depends on the user's gender
                        child.hierarchy.roundingParams?.let {
                            when (t.gender) {
                                1 -> it.setBorderColor(Color.parseColor("#A2D9FF"))
                                2 -> it.setBorderColor(Color.parseColor("#FFA1BB"))
                                else -> it.setBorderColor(Color.parseColor("#CBCED1"))
                            }
                        }
                    }
                }
            }

            // Clearing the URL as well as hiding the view stops a recycled row from keeping the
            // previous item's icon.
            if (item.gameIcon.isNullOrEmpty()) {
                x.imgGameIcon.setVisibility(View.GONE)
                x.imgGameIcon.setImageUrl(null)
            } else {
                x.imgGameIcon.setVisibility(View.VISIBLE)
                x.imgGameIcon.setImageUrl(item.gameIcon)
            }

            // When gameName is empty the old text is only hidden, not cleared.
            if (item.gameName.isEmpty()) {
                x.roomGameName.setVisibility(View.GONE)
            } else {
                x.roomGameName.text = item.gameName
                x.roomGameName.setVisibility(View.VISIBLE)
            }

            // This reads the visibilities set just above, so those two blocks must run first; the
            // tag layout hides only when both the icon and the name are hidden.
            x.mainTagLayout.visibility = if (x.imgGameIcon.getVisibility() == View.GONE && x.roomGameName.getVisibility() == View.GONE) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // A null or empty roomTag hides the area and leaves its old text in place.
            if (item.roomTag.isNullOrEmpty()) {
                x.roomTagArea.setVisibility(View.GONE)
            } else {
                x.roomTagArea.setVisibility(View.VISIBLE)
                x.roomTagArea.setBackgroundResource(R.drawable.`in`)
                x.roomTag.text = item.roomTag
            }

        }

        holder.binding.let { x ->
            val labels = item.labels
            if (labels.isNullOrEmpty()) {
                x.gameRoomItemLabelsTx.setVisibility(View.GONE)
                val editorText = x.gameRoomItemLabelsTx.getEditableText()
                // getEditableText() is null unless the TextView holds editable text, so the
                // clearing only runs in that case.
                editorText?.let {
                    editorText?.clear()
                    editorText?.clearSpans()
                }
            } else {
                x.gameRoomItemLabelsTx.setVisibility(View.VISIBLE)
                SpannableStringBuilder().let { builder ->
                    val size = labels.size
                    // Labels ["A","B","C"] become A, icon, B, icon, C, with no separator after the
                    // last label.
                    for (i in labels.indices) {
                        builder.append(labels[i])
                        // separator icon between labels
                        if (i >= 0 && i < size - 1) {
                            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the icon covers exactly the
                            // one space character.
                            SpannableString(" ").let { span ->
                                span.setSpan(CenterImageSpan(holder.itemView.context, R.drawable.vt), 0, span.length, 33)
                                builder.append(span)
                            }
                        }
                    }
                    x.gameRoomItemLabelsTx.setText(builder)
                }
            }
        }

        // The gray-mode observer joins the same container as the tag-info observer, so the next
        // bind or a recycle disposes both.
        AppUtils.addToComposite(AppUtils.observeDisposable(item.grayModeEnabled, LabelsObserver(holder.binding)), disposableContainer)
    }

    /**
     * Disposing here keeps a pooled view from reacting to the state of an item it no longer shows.
     */
    override fun onViewRecycled(holder: BindingViewHolder<DetailPanelBinding>) {
        (holder.itemView.tag as CompositeDisposable).disposeAndReset()
    }

}

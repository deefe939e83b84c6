/*
 * Shows a dialog with a three-column grid of playlist items for one user. Above the grid is either
 * a selectable singer strip or a playlist owner card, chosen by the top component argument. show()
 * packs the uid and top component into the arguments, and onViewCreated reads them in initView,
 * which builds the grid and header. initViewModel then asks the view model to pull the playlist
 * and observes its live data. Picking a singer re-pulls the playlist for that singer, and the song
 * pictures stream opens a picture preview at the given index.
 */
package com.yy.huanju.interaction.playlist

import com.drakeet.multitype.ItemViewBinder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.PlaylistBinding
import q.y.a.playlist.item.PlaylistItem
import q.y.a.playlist.item.PlaylistItemBinder
import app.download2.DeviceUtils
import com.draravik.contactinfo.preview.AlbumViewActivityNew
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo
import com.yy.huanju.widget.dialog.RoomOrientationAdapterDialogFragment
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import app.apm.util.AppUtils2.getViewModel
import sg.bigo.arch.adapter.MultiTypeListAdapter

class PlaylistDialog : RoomOrientationAdapterDialogFragment() {
    /**
     * Resolved on first access, so the item binder and the dialog's observers use one instance.
     */
    private val playlistViewModel: PlaylistViewModel by lazy {
        getViewModel(this, PlaylistViewModel::class.java, null)
    }

    private lateinit var binding: PlaylistBinding

    /**
     * Reads the strip's current selection and needs binding, so it is only usable after
     * onCreateView.
     */
    private val selectedSinger: Int
        get() = binding.singers.getSelectSinger()

    companion object {
        const val TAG = "Interaction-PlaylistDialog"
        const val UID = "uid"
        const val TOP_COMPONENT = "top_component"
        const val SINGERS_ON_MIC = "singers_on_mic"
        const val PLAYLIST_OWNER = "playlist_owner"

        private const val SINGER_LIST = "key_singer_list"

        @JvmStatic
        fun show(manager: FragmentManager, uid: Int, topComponent: String) {
            PlaylistDialog().apply {
                arguments = Bundle().apply {
                    putInt(UID, uid)
                    putString(TOP_COMPONENT, topComponent)
                }
            }.show(manager, TAG)
        }
    }

    private lateinit var mAdapter: MultiTypeListAdapter<PlaylistItem>

    private var topComponent: String = SINGERS_ON_MIC
    /**
     * -1 is kept when the arguments carry no UID entry.
     */
    private var playlistUid: Int = -1

    /**
     * Re-read from the arguments on every access, and null when nothing is stored under
     * SINGER_LIST.
     */
    private val singerList: List<SimpleJaldeVikInfo>?
        get() {
            return arguments?.getParcelableArrayList<SimpleJaldeVikInfo>(SINGER_LIST)
        }

    override fun getLandScapeWidth(): Int = DeviceUtils.getScreenMinSide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlaylistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    private fun initView() {
        arguments?.apply {
            // A missing top component falls back to the singer strip.
            topComponent = getString(TOP_COMPONENT, SINGERS_ON_MIC)
            playlistUid = getInt(UID, -1)
        }

        binding.rvPlaylist.apply {
            mAdapter = MultiTypeListAdapter<PlaylistItem>().apply {
                register(PlaylistItem::class.java, PlaylistItemBinder(playlistViewModel) as ItemViewBinder<PlaylistItem, *>)
            }
            adapter = mAdapter
            // The span count of 3 matches the column count passed to GridSpaceItemDecoration, so
            // spacing lines up with columns.
            layoutManager = GridLayoutManager(this@PlaylistDialog.context, 3)
            addItemDecoration(
                GridSpaceItemDecoration(3,
                    DeviceUtils.systemDpToPx(8),
                    DeviceUtils.systemDpToPx(10), false))
        }

        binding.singers.apply {
            visibility = if (topComponent == SINGERS_ON_MIC) View.VISIBLE else View.GONE
            // Each selection pulls the chosen singer's playlist with no singer list attached.
            onSingerSelected = {
                playlistViewModel.pullPlaylist(getSelectSinger(), null)
            }
        }

        binding.playlistOwner.apply {
            visibility = if (topComponent == PLAYLIST_OWNER) View.VISIBLE else View.GONE
        }
    }

    /**
     * Must run after initView, since its observers use mAdapter and the views it configures.
     */
    fun initViewModel() {
        playlistViewModel.run {
            pullPlaylist(playlistUid, singerList)
            playlistLiveData.observe(viewLifecycleOwner) { playlist ->
                mAdapter.submitList(playlist)
                // binding.group is shown only while the submitted playlist is empty.
                binding.group.visibility = if (playlist.isEmpty()) View.VISIBLE else View.GONE
            }
            // The same URL list is passed twice, with one blank caption per picture and curIndex
            // as the starting picture.
            songPicturesLiveData.observe(viewLifecycleOwner) { (curIndex, picList) ->
                AlbumViewActivityNew.goToPicturePreviewActivity(
                    requireActivity(),
                    picList.map { it.imgUrl },
                    picList.map { it.imgUrl },
                    picList.map { "" },
                    curIndex,
                    7, -1, -1L, -1, -1, null
                )
            }

            // Only an exact SINGERS_ON_MIC match takes the singer branch.
            when (topComponent) {
                SINGERS_ON_MIC -> {
                    jaldeVikList?.let {
                        // Seeds the singers stream with index 0 selected before observing, so the
                        // strip fills from jaldeVikList when it is non-null.
                        emit(singersLiveData, 0 to it)
                    }
                    singersLiveData.observe(viewLifecycleOwner) { (selected, singers) ->
                        if (singers.isNotEmpty()) {
                            binding.singers.setData(singers, selected)
                        }
                    }
                }
                // Any other top component shows the playlist owner
                else -> {
                    // The owner's info is fetched once here and delivered through
                    // userInfoLiveData.
                    pullUserInfo()
                    userInfoLiveData.observe(viewLifecycleOwner) { userInfo ->
                        binding.playlistOwner.setData(userInfo)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

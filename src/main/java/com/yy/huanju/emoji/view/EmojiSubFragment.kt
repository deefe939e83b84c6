/*
 * Shows one emoji package as a grid, with an optional horizontal row of recently used emojis above
 * it. onViewCreated works out the grid's column count from screen width and wires two adapters.
 * Each adapter's data provider reads this fragment's viewModel and spanCnt back when asked.
 * Loading then starts on the view model's executor, and LiveData observers refresh the grid, pass
 * picked emojis to the parent and show or hide the recent row. When the recent option is on,
 * recents are loaded at view creation and saved when the view is destroyed.
 */
package com.yy.huanju.emoji.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.im.RoomModeKt.isModeTwo
import app.core.DensityUtils
import app.emoji.panel.EmojiItemDecoration
import app.emoji.panel.EmojiPageAdapter
import app.emoji.viewmodel.EmojiListLoader
import app.emoji.viewmodel.RecentEmojiLoader
import app.emoji.viewmodel.RecentEmojiSaver
import com.yy.huanju.emoji.data.EmojiCenter
import com.yy.huanju.emoji.viewmodel.EmoInfoPkgViewModel
import dora.voice.changer.R
import q.y.a.h2.provider.EmojiListener

class EmojiSubFragment : Fragment() {

    private lateinit var allEmojisView: RecyclerView

    private lateinit var allEmojisText: TextView

    private lateinit var recEmojisView: RecyclerView

    private lateinit var recUsedTx: TextView

    /**
     * Built on first access, when hasLoaded takes the recent option from the arguments.
     */
    internal val viewModel: EmoInfoPkgViewModel by lazy {
        val vm = ViewModelProvider(this).get(EmoInfoPkgViewModel::class.java)
        vm.hasLoaded = recentlyOption
        vm
    }

    /**
     * Both adapters share the view model; their providers read the lists from this fragment each
     * time they are asked.
     */
    private val adapter: EmojiPageAdapter by lazy {
        EmojiPageAdapter(AllEmojiDataProvider(this), viewModel)
    }


    private val recAdapter: EmojiPageAdapter by lazy {
        EmojiPageAdapter(RecEmojiDataProvider(this), viewModel)
    }

    /**
     * Column count of the grid and also the most items the recent row shows; stays 0 until
     * onViewCreated sets it.
     */
    internal var spanCnt: Int = 0

    /**
     * False when there are no arguments or the key is absent.
     */
    private val recentlyOption: Boolean
        get() = arguments?.getBoolean("key_emoji_recent") ?: false

    private val pkgId: String
        get() = arguments?.getString("key_pkg_id", "") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.gl, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The saver runs off the main thread and only when the recent option was on.
        if (viewModel.hasLoaded) {
            viewModel.executor.execute(RecentEmojiSaver(viewModel))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In this room mode the panel gets a fixed 216dp height.
        if (isModeTwo()){
            view.layoutParams.height = DensityUtils.dp2px(216)
        }

        allEmojisView = view.findViewById(R.id.all_emoji_recycle_view)
        allEmojisText = view.findViewById(R.id.tx_emoji_all)
        recEmojisView = view.findViewById(R.id.rec_emoji_recycle_view)
        recUsedTx = view.findViewById(R.id.tx_emoji_rec_used)

        recEmojisView.setHasFixedSize(true)
        recEmojisView.setNestedScrollingEnabled(false)

        // Screen width minus the ef margin on both sides.
        val allWidth = resources.displayMetrics.widthPixels - resources.getDimensionPixelOffset(R.dimen.ef) * 2
        val itemPadding = resources.getDimensionPixelOffset(R.dimen.eh)
        val itemWidth = resources.getDimensionPixelOffset(R.dimen.eg)
        val itemHeight = resources.getDimensionPixelOffset(R.dimen.ek)
        // as many columns as fit the width, at most 10
        spanCnt = (allWidth + itemPadding) / (itemPadding + itemWidth)
        // For example allWidth 1000, padding 10, item width 90 gives (1000+10)/100 = 10 columns;
        // adding one padding to the width allows for n items having only n-1 gaps, and integer
        // division drops any part column.
        if (spanCnt > 10) {
            spanCnt = 10
        }
        // The recent row reuses this decoration so both lists share one gap.
        val decoration = EmojiItemDecoration(spanCnt, itemWidth, allWidth, itemHeight)
        allEmojisView.layoutManager = GridLayoutManager(requireContext(), spanCnt, GridLayoutManager.VERTICAL, false)
        allEmojisView.addItemDecoration(decoration)
        allEmojisView.adapter = adapter

        recEmojisView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recEmojisView.adapter = recAdapter

        recEmojisView.addItemDecoration(EmojiSpaceDecoration(decoration))

        val pkgId = pkgId
        // The !! throws if EmojiCenter has no loader for this id; the loader must be set before
        // EmojiListLoader runs.
        viewModel.emojiLoader = EmojiCenter.getEmojiLoader(pkgId)!!
        viewModel.executor.execute(EmojiListLoader(viewModel))

        if (viewModel.hasLoaded) {
            viewModel.executor.execute(RecentEmojiLoader(viewModel))
        }

        // Any change to the list redraws the whole grid.
        viewModel.emoInfoList.observe(this, Observer {
            adapter.notifyDataSetChanged()
        })

        // A picked emoji goes up only if the parent fragment implements EmojiListener; otherwise
        // it is dropped.
        viewModel.emojiSpanResult.observe(this, Observer {
            (parentFragment as? EmojiListener)?.onEmojiSelect(it)
        })

        // The two headers and the recent row are always shown or hidden together.
        viewModel.hasRecentlyUsed.observe(this, Observer { show ->
            if (show) {
                recUsedTx.visibility = View.VISIBLE
                allEmojisText.visibility = View.VISIBLE
                recEmojisView.visibility = View.VISIBLE
                // After a hide cleared the adapter it is attached again; otherwise the row is just
                // refreshed.
                if (recEmojisView.adapter == null) {
                    recEmojisView.adapter = recAdapter
                } else {
                    recAdapter.notifyDataSetChanged()
                }

            } else {
                recUsedTx.visibility = View.GONE
                allEmojisText.visibility = View.GONE
                recEmojisView.visibility = View.GONE
                // With no adapter the hidden row binds no items.
                recEmojisView.adapter = null
            }
        })
    }
}

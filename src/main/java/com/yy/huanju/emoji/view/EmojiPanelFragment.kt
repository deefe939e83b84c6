/*
 * Shows a horizontal strip of emoji package tabs above a container holding one child page per
 * package, plus a delete button. Package ids from the arguments are loaded on a background
 * executor into the shared view model. Its observers keep the strip in step and drive the pages: a
 * selected package's page is shown or created, and a clicked package's page is hidden. Emoji picks
 * from the child pages and delete clicks are passed on to emojiPanel.
 */
package com.yy.huanju.emoji.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.emoji.panel.EmojiPanelAdapter
import app.emoji.viewmodel.EmojiPackagesLoadTask
import app.emoji.viewmodel.RecentEmojiViewModel
import com.yy.huanju.emoji.action.EmojiPanel
import com.yy.huanju.emoji.data.EmojiCenter
import dora.voice.changer.R
import q.y.a.h2.model.EmojiPackage
import q.y.a.h2.model.EmojiSpan
import q.y.a.h2.model.ImEmotionSendBean
import q.y.a.h2.provider.EmojiListener

class EmojiPanelFragment : Fragment(), EmojiListener {

    lateinit var tabs: RecyclerView

    lateinit var delBtn: View

    private val viewModel by lazy { ViewModelProvider(this).get(RecentEmojiViewModel::class.java) }

    private val tabAdapter by lazy { EmojiPanelAdapter(viewModel) }

    /**
     * Receives delete clicks and emoji selections; while it is null those events are dropped.
     */
    var emojiPanel: EmojiPanel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.gk, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabs = view.findViewById(R.id.emojis_tabs)
        tabs.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        tabs.adapter = tabAdapter

        delBtn = view.findViewById(R.id.emoji_del_btn)
        // The button starts disabled and afterwards follows each value loadingState emits.
        delBtn.isEnabled = false
        delBtn.setOnClickListener { emojiPanel?.onDelete() }

        // Package loading runs off the main thread; without this argument no packages are loaded.
        arguments?.getStringArray("key_emoji_pkgs")?.let {
            EmojiCenter.executor.execute(EmojiPackagesLoadTask(it.toList(), viewModel))
        }

        viewModel.recentEmojis.observe(this) {
            tabAdapter.notifyDataSetChanged()
        }

        viewModel.searchKeyword = getSource()

        viewModel.selectedEmoji.observe(this) {
            tabAdapter.notifyDataSetChanged()
            show(it)
            // The two IM emotion packages hide the delete button; they are also the ids that get
            // an ImEmotionFragment in show.
            delBtn.visibility = if (it.pkgId == "emotion_im_hi" || it.pkgId == "emotion_im_customize") View.GONE else View.VISIBLE
        }

        viewModel.clickEmoji.observe(this) {
            tabAdapter.notifyDataSetChanged()
            hide(it)
        }

        viewModel.loadingState.observe(this) {
            delBtn.isEnabled = it
        }
    }

    /**
     * Posts the negation, so non-empty text sends false; postValue lets this be called from any
     * thread.
     */
    fun onTextChange(notEmpty: Boolean) {
        viewModel.loadingStateMutable.postValue(!notEmpty)
    }

    private fun getSource(): String = arguments?.getString("key_emoji_source").orEmpty()

    private fun getRecentlyOption(): Boolean = arguments?.getBoolean("key_emoji_recent") == true

    fun getCurrentShowEmojiPackage(): EmojiPackage? {
        return viewModel.selectedEmoji.value
    }

    override fun onEmojiSelect(emojiSpan: EmojiSpan) {
        emojiPanel?.onEmojiSelect(emojiSpan)
    }

    override fun onImHiEmotionSelect(imEmotionSendBean: ImEmotionSendBean, emotionPkgId: String) {
        emojiPanel?.onImHiEmotionSelect(imEmotionSendBean, emotionPkgId)
    }

    fun onDelete() {

    }

    /**
     * Looks the page up by its tag; if none exists the transaction is committed empty, and
     * commitNow applies it before returning.
     */
    private fun hide(emojiPackage: EmojiPackage) {
        childFragmentManager.beginTransaction().also { ft ->
            childFragmentManager.findFragmentByTag(getFrTag(emojiPackage.pkgId))?.let { hide ->
                ft.hide(hide)
            }
        }.commitNow()
    }

    /**
     * Before adding a page, counts the attached EmojiSubFragment children; ImEmotionFragment pages
     * are not counted. With exactly four, the first one whose tag differs from the target is
     * removed in the same transaction, so for pages A, B, C and D with E selected, A is removed
     * and E added, leaving four.
     */
    private fun show(emojiPackage: EmojiPackage) {
        childFragmentManager.beginTransaction().also { ft ->
            val frs = childFragmentManager.fragments
            mutableListOf<EmojiSubFragment>().let { madFrs ->
                for (f in frs) {
                    if (f is EmojiSubFragment) {
                        madFrs.add(f)
                    }
                }
                // keep at most four emoji sub pages attached
                if (madFrs.size == 4) {
                    ft.remove(madFrs.first { it.tag != getFrTag(emojiPackage.pkgId) })
                }
            }

            val tag = getFrTag(emojiPackage.pkgId)
            val fr = childFragmentManager.findFragmentByTag(tag)
            // An existing page for this package is reused instead of being created again.
            if (fr != null) {
                ft.show(fr)
            } else {
                if (emojiPackage.pkgId == "emotion_im_hi" || emojiPackage.pkgId == "emotion_im_customize") {
                    val fragment = ImEmotionFragment().apply {
                        arguments = Bundle().apply {
                            putString("emotion_pkg_id", emojiPackage.pkgId)
                        }
                    }
                    ft.add(R.id.sub_panel_container, fragment, tag)
                } else {
                    val frd = EmojiSubFragment().apply {
                        arguments = Bundle().apply {
                            putString("key_pkg_id", emojiPackage.pkgId)
                            // The recent option is copied from this fragment's own arguments to
                            // each new sub page.
                            putBoolean("key_emoji_recent", getRecentlyOption())
                        }
                    }
                    ft.add(R.id.sub_panel_container, frd, tag)
                }
            }
        }.commitNow()
    }

    /**
     * The tag links a package id to its child page, so "default" becomes "emoji-fr-default" in
     * both show and hide.
     */
    private fun getFrTag(pkgId: String): String {
        return "emoji-fr-${pkgId}"
    }

}

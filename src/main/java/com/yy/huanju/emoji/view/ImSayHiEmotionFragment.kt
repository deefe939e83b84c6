/*
 * Shows a horizontal, randomly ordered strip of say-hi emotions and passes the user's choice to a
 * host panel. onViewCreated sets up the RecyclerView and adapter, subscribes to the view model,
 * and then seeds the list. initEmotionList pushes the item list held by ImEmotionCenter into
 * emotionList, and that observer submits it to the adapter. Values from selectedEmotion and clicks
 * on the close button go to whatever panel was set through setMImSayHiEmotionPanel.
 */
package com.yy.huanju.emoji.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ListWithImageBinding
import q.y.a.h2.adapter.ImEmotionSayHiBinder
import app.mvvm.util.getModel as obtainViewModel
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.emoji.action.ImSayHiEmotionPanel
import com.yy.huanju.emoji.data.ImEmotionCenter
import com.yy.huanju.emoji.item.ImEmotionSayHiItem
import com.yy.huanju.emoji.viewmodel.ImEmotionViewModel
import com.yy.huanju.widget.recyclerview.BaseItemData
import java.util.Collections
import lib.arch.mvvm.livedata.observeAlive as observeWith
import sg.bigo.arch.adapter.MultiTypeListAdapter

class ImSayHiEmotionFragment : BaseFragment() {
    companion object

    private lateinit var binding: ListWithImageBinding
    private lateinit var emotionAdapter: MultiTypeListAdapter<BaseItemData>
    private val viewModel: ImEmotionViewModel by lazy {
        // The lookup runs on first access, which is the binder creation in initView; if
        // obtainViewModel returns null at that point, error throws an IllegalStateException.
        obtainViewModel(ImEmotionViewModel::class.java) ?: error("ImSayHiEmotionFragment Cannot obtain ViewModel in this time")
    }

    /**
     * While this is null, close clicks and emotion selections are dropped without effect, because
     * every use goes through a safe call.
     */
    private var mImSayHiEmotionPanel: ImSayHiEmotionPanel? = null

    fun getMImSayHiEmotionPanel(): ImSayHiEmotionPanel? {
        return mImSayHiEmotionPanel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ListWithImageBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come first, because the emotionList observer uses the lateinit
        // emotionAdapter; calling it later would throw UninitializedPropertyAccessException.
        initView()
        observeData()
        initEmotionList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initView() = with(binding) {
        //list表情列表
        recyclerView.run {
            layoutManager =
                LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            emotionAdapter = MultiTypeListAdapter<BaseItemData>().apply {
                // Only ImEmotionSayHiItem has a binder here, and the binder is given the same view
                // model whose selectedEmotion is observed below.
                register(ImEmotionSayHiItem::class.java, ImEmotionSayHiBinder(viewModel))
            }
            adapter = emotionAdapter
        }

        //表情关闭按钮
        emptyImage.setOnClickListener {
            mImSayHiEmotionPanel?.onCloseSayHiPanel()
        }
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner ties both subscriptions to the view, so they end in
        // onDestroyView and are registered again when the view is recreated.
        viewModel.emotionList.observeWith(viewLifecycleOwner) {
            emotionAdapter.submitList(it)
        }

        viewModel.selectedEmotion.observeWith(viewLifecycleOwner) {
            getMImSayHiEmotionPanel()?.onSayHiEmotionSend(it)
        }
    }

    /**
     * viewModel 组装数据
     * */
    private fun initEmotionList() {
        // This is the list held by ImEmotionCenter and it is changed in place, so the 20 defaults
        // are added only when it is empty; any items already in it are kept and no defaults are
        // added.
        val items = ImEmotionCenter.imCustomizeItems
        // the default say-hi emotions are filled once and shown in random order
        if (items.isEmpty()) {
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/2BiLqY.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c1/2Cdxso.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/2NuX54.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/2CjMuR.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/2T0dC9.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/2BiLuY.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/2BiLuk.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/24bEo7.jpg"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/24bEoV.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c1/2BcwsK.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/26dGr1.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/24bEpJ.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/27eHsi.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c1/2BdJBW.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/2Y5iKH.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/2BiLxY.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/2BiLxw.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/26gAjn.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/23aDum.gif"))
            items.add(ImEmotionSayHiItem("https://static.example/res/1c2/2CmGqF.gif"))
        }
        // The shuffle reorders the stored list itself, so each view creation shows a new order and
        // the list keeps that order afterwards.
        Collections.shuffle(items)
        viewModel.updateLiveData(
            viewModel.emotionList,
            items
        )

    }

    /**
     * The host must call this for the close button and emotion selection to reach it; passing null
     * turns both off.
     */
    fun setMImSayHiEmotionPanel(panel: ImSayHiEmotionPanel?) {
        mImSayHiEmotionPanel = panel
    }
}

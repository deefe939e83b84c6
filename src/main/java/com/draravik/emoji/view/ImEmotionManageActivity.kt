/*
 * Lists the user's custom IM emotions in a four-column grid, with pull-to-refresh, load-more and
 * multi-select deletion. onCreate inflates the binding, selects a package in the view model, wires
 * the views, subscribes to LiveData and then calls autoRefresh, which fires the refresh listener
 * to pull the list. The view model holds all state. Its emotionList feeds the adapter.
 * emotionCount sets the title, and selectedCount sets the delete button text. hasMore and
 * firstPage decide how the refresh layout finishes after each emission. An exposure event is
 * reported on every onCreate.
 */
package com.draravik.emoji.view

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.apm.util.AppUtils2
import q.y.a.h2.adapter.ImEmotionManageAdapterDelegate
import app.livestats.StatisManager
import app.logging.Logger
import app.media.transfer.StatusBarUtils
import app.misc.checkNetworkConnected
import service.plugin.Plugin as IBasePresenter
import app.mvvm.util.ViewModelUtils as ViewModelFactory
import app.ui.binding.TopBarRefreshBinding
import com.yy.huanju.commonView.WhiteStatusBarActivity
import com.yy.huanju.emoji.EmojiReporter
import com.yy.huanju.emoji.item.ImEmotionManageItem
import com.yy.huanju.emoji.viewmodel.ImEmotionViewModel
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R
import sg.bigo.arch.adapter.MultiTypeListAdapter

class ImEmotionManageActivity : WhiteStatusBarActivity<IBasePresenter>() {
    companion object {
        const val SPAN_COUNT = 4
    }

    private lateinit var binding: TopBarRefreshBinding
    /**
     * Resolved on first access, which is after binding is set in onCreate; a null from the factory
     * fails fast with an exception instead of leaving a null view model.
     */
    private val mViewModel: ImEmotionViewModel by lazy {
        ViewModelFactory.getViewModel(this, ImEmotionViewModel::class.java)
            ?: throw IllegalStateException("ImEmotionManageActivity Cannot obtain ViewModel in this time")
    }
    private lateinit var emotionAdapter: MultiTypeListAdapter<BaseItemData>

    /**
     * Runs after every emotionList emission. Because firstPage is set to false here, only the
     * first emission ends the refresh and turns pull-to-refresh off; every later emission ends a
     * load-more instead.
     */
    private fun checkIsLoadDataFinished() {
        if (mViewModel.hasMore) {
            binding.imMyEmotionListSrl.finishLoadMoreWithNoMoreData()
        } else {
            binding.imMyEmotionListSrl.resetNoMoreData()
        }
        if (mViewModel.firstPage) {
            binding.imMyEmotionListSrl.finishRefresh()
            binding.imMyEmotionListSrl.setEnableRefresh(false)
            mViewModel.firstPage = false
        } else {
            binding.imMyEmotionListSrl.finishLoadMore(true)
        }
    }

    private fun initView() {
        // 沉浸式状态栏
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        // 设置标题栏
        binding.imEmotionManageTopBar.run {
            setCompoundDrawablesForBack(R.drawable.b7_)
            setTopBarHeight(44f)
            setShowConnectionEnabled(true)
            setTitle(resources.getString(R.string.ahr))
            setTitleColor(resources.getColor(R.color.gl))
            setTitleSize(16)
            setTitleBold()
        }

        binding.imMyEmotionListSrl.run {
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // With no network, finishRefresh(false) stops the spinner as failed instead of leaving
            // it running.
            setOnRefreshListener {
                if (checkNetworkConnected(context)) {
                    mViewModel.pullMyEmotionList()
                } else {
                    finishRefresh(false)
                }
            }
            // With no network, the load-more is ended as failed; otherwise hasMore decides between
            // marking no more data and asking the view model for the next page.
            setOnLoadMoreListener {
                if (checkNetworkConnected(context)) {
                    if (mViewModel.hasMore) {
                        setNoMoreData(true)
                    } else {
                        // 请求表情列表
                        mViewModel.loadMoreEmotionData()
                    }
                } else {
                    finishLoadMore(false)
                }
            }
        }

        binding.imMyEmotionList.run layout@ {
            // 布局管理器
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            // Stored in emotionAdapter here, so initView must run before observeData, whose
            // observer submits lists to this lateinit adapter.
            val adapter = MultiTypeListAdapter<BaseItemData>()
            adapter.register(
                ImEmotionManageItem::class.java,
                ImEmotionManageAdapterDelegate(mViewModel, lifecycle)
            )
            emotionAdapter = adapter
            this@layout.adapter = emotionAdapter
        }

        binding.imEmotionDelete.run btn@ {
            // Stays disabled until the loading LiveData emits a value.
            isEnabled = false
            setOnClickListener {
                // 弹出删除确认窗
                val title = AppUtils2.getString2(R.string.aho)
                val message = AppUtils2.getString2(R.string.ahn)
                val positiveButtonText = AppUtils2.getString2(R.string.i5)
                // The button only opens a confirmation; deleteAllSelectCustomEmotion runs only
                // from the dialog's positive callback.
                CommonDialogV3.newInstance(
                    null, title, 17, message,
                    {
                        // 点击确定
                        mViewModel.deleteAllSelectCustomEmotion()
                    },
                    true, positiveButtonText, null, false, null, false, null, null, null, false,
                    null, false, null, false, null, true
                )
                    .show(supportFragmentManager)
            }
        }
    }

    private fun observeData() {
        mViewModel.run {
            // 观察表情列表数据
            emotionList.observe(this@ImEmotionManageActivity) {
                // 提交数据
                emotionAdapter.submitList(it)
                // An empty list turns load-more off, so the footer cannot request pages when there
                // is nothing shown.
                if (it.isEmpty()) {
                    binding.imMyEmotionListSrl.setEnableLoadMore(false)
                } else {
                    binding.imMyEmotionListSrl.setEnableLoadMore(true)
                }
                // 检查是否加载完成
                checkIsLoadDataFinished()
            }
            // 删除按钮是否可用
            loading.observe(this@ImEmotionManageActivity) {
                binding.imEmotionDelete.isEnabled = it
            }
            // 观察表情数量
            emotionCount.observe(this@ImEmotionManageActivity) {
                // The count is formatted into the title string, replacing the fixed title set in
                // initView.
                binding.imEmotionManageTopBar.setTitle(resources.getString(R.string.ahs, it))
            }
            // 观察选择的表情数量
            selectedCount.observe(this@ImEmotionManageActivity) {
                // Zero or a negative count shows the plain label, and any positive count shows the
                // label with the number.
                if (it <= 0) {
                    binding.imEmotionDelete.text = resources.getString(R.string.ahn)
                } else {
                    binding.imEmotionDelete.text = resources.getString(R.string.ahp, it)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TopBarRefreshBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Selected before the observers and the first refresh, so the initial pull applies to this
        // package.
        mViewModel.selectPackage("emotion_im_customize_manage")
        initView()
        // Called after initView so the observers can use emotionAdapter, and before autoRefresh so
        // the first list emission is observed.
        observeData()
        // 拉取表情列表数据
        binding.imMyEmotionListSrl.autoRefresh()
        // 打点埋点
        val map = LinkedHashMap<String, String>()
        // LinkedHashMap keeps action before source, both in the logged text and in the map passed
        // to reportEvent.
        map["action"] = EmojiReporter.ACTION_EMOTION_MANAGE_EXPOSURE.action.toString()
        map["source"] = "4"
        Logger.d("EmojiReporter", "send emoji stat : $map")
        StatisManager.instance.reportEvent("0100170", map)
    }
}

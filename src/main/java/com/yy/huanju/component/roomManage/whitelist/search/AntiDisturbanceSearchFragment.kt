/*
 * Provides a search screen for the room anti-disturbance whitelist. Typed text goes to the view
 * model's doSearch, and the model's LiveData streams drive the result list, empty state, paging
 * footer, progress indicator and toasts. initView wires the input, buttons, list and paging
 * controls to the view model, and observeData then binds its outputs. observeData reads
 * listAdapter, so initView must run first or the lateinit access throws. A uid published after a
 * single removal is handed to GiftRouter to open an activity.
 */
package com.yy.huanju.component.roomManage.whitelist.search

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import solrilin.AppUtils
import app.room.whitelist.WhiteListItem as WhiteListItemBean
import app.ui.binding.SearchListBinding
import q.y.a.w1.gift.GiftRouter
import app.helper.observeToastResId
import app.helper.setPressAlphaListener
import com.yy.huanju.component.roomManage.whitelist.base.BaseAntiDisturbanceManageFragment
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.service.ServiceLocator
import sg.bigo.arch.adapter.MultiTypeListAdapter

class AntiDisturbanceSearchFragment : BaseAntiDisturbanceManageFragment<SearchListBinding>() {

    private lateinit var listAdapter: MultiTypeListAdapter<WhiteListItemBean>

    /**
     * Created without synchronization on first access, so it must only be read from one thread;
     * the fragment is passed as owner with a null third argument.
     */
    private val viewModel: AntiDisturbanceSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils2.obtainViewModel(
            this,
            AntiDisturbanceSearchViewModel::class.java,
            null
        )
    }

    override fun initView() {
        binding.searchInput.apply {
            setSearchEditEnable(true)
            setSearchHint(R.string.vd)
            setBtnSearchVisible(View.GONE)

            AppUtils.showSoftKeyboard(attachActivity, this.etSearchContent)

            // Cancel and search are never shown together: blank input shows only cancel, and any
            // non-blank text shows only search.
            setOnTextChangedListener { _, _, _, _ ->
                binding.cancel.visibility = if (searchContent.isBlank()) View.VISIBLE else View.GONE
                binding.search.visibility = if (searchContent.isBlank()) View.GONE else View.VISIBLE
            }

            // The keyboard is hidden before searching so it does not cover the results; the search
            // button below takes the same path.
            setSearchListener {
                hideSoftInput()
                viewModel.doSearch(this.searchContent)
            }
        }

        binding.cancel.run {
            setPressAlphaListener()
            setOnClickListener {
                hideSoftInput()
                // Cancel leaves the screen by removing this fragment from the host activity rather
                // than clearing the input.
                attachActivity.removeSecondFragment()
            }
        }

        binding.search.run {
            setPressAlphaListener()
            setOnClickListener {
                hideSoftInput()
                viewModel.doSearch(binding.searchInput.searchContent)
            }
        }

        binding.searchList.run {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager

            listAdapter = MultiTypeListAdapter()
            // The binder receives the view model so actions on each item, such as a single
            // removal, go back to it.
            listAdapter.register(WhiteListItemBean::class.java, AntiDisturbanceSearchBinder(viewModel))
            this.adapter = listAdapter
        }

        binding.refreshLayout.apply {
            // Only load-more paging is used; a fresh first page comes only from doSearch.
            setEnableRefresh(false)
            setOnLoadMoreListener { viewModel.doLoadMore() }
        }
    }

    override fun observeData() {
        listAdapter.bindLiveData(viewLifecycleOwner, viewModel.whiteList)
        // distinctUntilChanged stops repeated equal values from toggling the empty group again.
        AppUtils2.observe(AppUtils2.distinctUntilChanged(viewModel.isEmpty), viewLifecycleOwner) { isEmpty ->
            binding.emtpyGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
        viewModel.loadMoreDone.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
        }
        // Once the data source reports the last page, the footer stops offering further loads.
        AppUtils2.observe(viewModel.isFinished, viewLifecycleOwner) { isFinished ->
            binding.refreshLayout.setNoMoreData(isFinished)
        }
        // Repeated equal flags are dropped, so showProgress and hideProgress are each called once
        // per change.
        AppUtils2.observe(AppUtils2.distinctUntilChanged(viewModel.isLoading), viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                attachActivity.showProgress()
            } else {
                attachActivity.hideProgress()
            }
        }
        // Receives the uid published by onItemRemove; if no GiftRouter is registered, nothing
        // happens.
        viewModel.toastEvent2.subscribe(viewLifecycleOwner) {
            val router = ServiceLocator.get(GiftRouter::class.java)
            if (router != null) {
                val context = requireActivity()
                router.openActivity(context, it)
            }
        }
        viewModel.toastEvent.observeToastResId(viewLifecycleOwner)
    }

    /**
     * Inflated with no parent and without attaching to a root.
     */
    override fun onViewBinding(inflater: LayoutInflater): SearchListBinding =
            SearchListBinding.bind(inflater.inflate(R.layout.h8, null, false))
}

/*
 * Holds the state of an interaction picker: the rows built from repository items, the selected
 * bean, the order count, the selected uids and a total cost derived from those three. Repository
 * callbacks and forced refreshes first recompute selectedIndex from the selected bean's type, then
 * rebuild the list, which re-emits the selected bean and so the total. The view model registers
 * itself with addObserver at construction and removes itself from EventRegistry.observers in
 * onCleared. Sending runs its checks here and then launches doSend in viewModelScope.
 */
package com.yy.huanju.interaction.interactionlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.collections.any as anyOf
import q.y.a.eventcenter.EventRegistry
import interaction.callback.InteractionCallback
import interaction.list.AddItem
import interaction.list.InteractionBean
import interaction.list.InteractionItem
import q.y.a.callback.Signal
import app.login.dispatch.ProtoHelper
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.interaction.service.InteractionRepository
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import sg.bigo.arch.mvvm.PublishData
import bigo.HelloInteractItem.`HelloInteract$InteractItem` as InteractItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InteractionViewModel : BaseViewModel(), InteractionCallback {

    /**
     * Index into the repository item list whose bean starts selected on the next buildItemList, so
     * callers set it before rebuilding.
     */
    @JvmField var selectedIndex = 0

    /**
     * Set and cleared by doSend around the request, so sendInteractionItem ignores calls made
     * while a request is in flight.
     */
    var isSending = false

    /**
     * 列表显示数据
     */
    @JvmField
    val interactionList: LiveData<List<InteractionItem>> = MutableLiveData()

    /**
     * 选中的目标
     */
    @JvmField
    val selectedItem = MutableLiveData<InteractionBean>()

    /**
     * 订单数量
     *
     * 默认1
     */
    val orderNum = MutableLiveData(1)

    /**
     * 选中的用户uid列表
     */
    val selectedUids = MutableLiveData<List<Int>>()

    /**
     * 订单总价
     */
    val totalCost: MediatorLiveData<Long> = MediatorLiveData<Long>().apply {
        // Each of the three sources triggers a full recomputation, so a change to any one of them
        // updates the total.
        addSource(selectedItem, Observer { updateTotalCost() })
        addSource(orderNum, Observer { updateTotalCost() })
        addSource(selectedUids, Observer { updateTotalCost() })
    }

    /**
     * 互动结果
     */
    val sendResult: LiveData<Signal> = MutableLiveData()

    /**
     * 互动服务未就绪通知
     */
    val notReadyEvent: PublishData<Unit> = PublishLiveData()

    /**
     * 刷新互动列表数据事件
     */
    @JvmField
    val refreshEvent: PublishData<Unit> = PublishLiveData()

    /**
     * Toast消息事件
     */
    @JvmField
    val toastMessage: PublishData<String> = PublishLiveData()

    init {
        addObserver(this)
    }

    /**
     * 构建互动列表
     */
    fun buildItemList(interactItems: List<InteractItem>) {
        // Each bean gets its own isSelected LiveData, which is true only at selectedIndex. For
        // example, selectedIndex 2 selects the third item. If the index is past the end, no bean
        // is selected and selectedItem is not re-emitted.
        val list = ArrayList<InteractionItem>()
        interactItems.forEachIndexed { index, item ->
            list.add(
                InteractionBean(
                    item.type,
                    item.configType,
                    item.icon,
                    item.name,
                    item.describe,
                    item.roomInteractCost,
                    MutableLiveData(index == selectedIndex),
                    item
                )
            )
        }
        // AddItem goes after all beans, so bean positions still match repository positions.
        if (ProtoHelper.shouldShowAddItem()) {
            list.add(AddItem())
        }
        // findSelectedItem reads interactionList.value, so the new list is emitted before it is
        // searched.
        interactionList.emit(list)

        findSelectedItem()?.let {
            selectedItem.emit(it)
        }
    }

    private fun updateTotalCost() {
        // Missing values count as zero. For example, 3 uids, orderNum 2 and price 50 give 3 × 2 ×
        // 50 = 300.
        val num = selectedUids.value.orEmpty().size
        val orderNum = orderNum.value ?: 0
        val price = selectedItem.value?.price ?: 0
        totalCost.emit((num * orderNum * price).toLong())
    }

    /**
     * 强制拉取互动列表后重建列表
     */
    suspend fun forceRefreshInteractionList() {
        // The returned list is not used here. The rebuild reads
        // InteractionRepository.interactItems after the fetch completes.
        InteractionRepository.getInteractionList(needForceRefresh = true)
        // The selection is recomputed by type before the rebuild, so it follows the item if its
        // position changed.
        selectedIndex = findSelectedIndex()
        buildItemList(InteractionRepository.interactItems)
    }

    override fun refreshTipState() {
        // do nothing
    }

    override fun refreshListState() {
        // When the service is unavailable, only notReadyEvent fires and the current list stays as
        // it is.
        if (!InteractionRepository.isInteractionAvailable()) {
            notReadyEvent.publish(Unit)
            return
        }
        selectedIndex = findSelectedIndex()
        buildItemList(InteractionRepository.interactItems)
    }

    override fun onItemsRemoved(removeTypeList: List<Int>) {
        if (!InteractionRepository.isInteractionAvailable()) {
            notReadyEvent.publish(Unit)
            return
        }
        // If the selected type was removed, the selection falls back to the first item. Otherwise
        // it follows its type to the item's new position.
        selectedIndex = if (removeTypeList.anyOf { it == selectedItem.value?.type }) {
            0
        } else {
            findSelectedIndex()
        }
        buildItemList(InteractionRepository.interactItems)
    }

    /**
     * Returns the first bean whose isSelected holds true, or null when the list is unbuilt or
     * nothing is selected.
     */
    fun findSelectedItem(): InteractionBean? {
        return interactionList.value?.find { item ->
            item is InteractionBean && item.isSelected.value ?: false
        } as? InteractionBean
    }

    /**
     * Gives the repository position of the selected type, or 0 when nothing is selected or the
     * type is gone. For example, types [5, 7, 9] with 9 selected give 2.
     */
    fun findSelectedIndex(): Int {
        return InteractionRepository.interactItems.indexOfFirst { item ->
            item.type == selectedItem.value?.type
        }.takeIf { it != -1 } ?: 0
    }

    /**
     * Sends the selected interaction to the uids, sendCount times. Nothing is sent while a send is
     * in flight; no receivers gives Signal.Empty, an unready service the not-ready event.
     */
    fun sendInteractionItem(toUidList: List<Int>, sendCount: Int) {
        // Checks run in order: busy, then service readiness, then empty receivers, then a missing
        // selection, which returns silently.
        if (isSending) return
        if (!InteractionRepository.isInteractionAvailable()) {
            notReadyEvent.publish(Unit)
            return
        }
        if (toUidList.isEmpty()) {
            sendResult.emit(Signal.Empty.INSTANCE)
            return
        }
        val item = findSelectedItem()?.originItem ?: return
        viewModelScope.launch { doSend(toUidList, item, sendCount) }
    }

    override fun onCleared() {
        super.onCleared()
        EventRegistry.observers.remove(this)
    }
}

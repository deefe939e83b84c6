/*
 * Turns the seat state held by JaldeVikManager into a list of occupied seats with contact details,
 * and tracks which seat is speaking. Seat and status callbacks run refreshJaldeVikStatus. It
 * collects the uids, fetches contacts in one batch and posts micSeats with the owner first.
 * Speaking callbacks go through updateSpeaking. It keeps the latest event in speakingState and
 * publishes a copy of micSeats, with the speaker moved to the front, on sortedSeats. When a seat
 * that speakingState marks as speaking becomes empty, reorderSignal fires so observers can drop
 * the stale order.
 */
package com.yy.huanju.livevideo.vc

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import contact.ContactInfoProvider
import app.jaldevik.helper.JaldeVikManager
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.contacts.SimpleContactStruct
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.service.ServiceLocator

class FoldJaldeVikViewModel : BaseViewModel(), JaldeVikManager.JaldeVikListener {

    /**
     * One row of the folded seat list; micNo is 0 for the owner row, and the contact is null when
     * the contact service is absent or has no entry for that uid.
     */
    data class FoldJaldeVikData(
        val micNo: Int,
        val jaldeVikData: JaldeVikData,
        val simpleContactStruct: SimpleContactStruct?
    )

    data class SpeakingData(val seatNo: Int, val isSpeaking: Boolean)

    /**
     * Rebuilt in full on every refresh; updateSpeaking reads it but never writes it.
     */
    val micSeats = MutableLiveData<List<FoldJaldeVikData>>()
    /**
     * Holds only the latest speaking event, so reorderIfSpeaking can match just one seat.
     */
    val speakingState = MutableLiveData<SpeakingData>()
    val sortedSeats = PublishLiveData<List<FoldJaldeVikData>>()
    val reorderSignal = PublishLiveData<Boolean>()

    // 麦位更新，房主麦位排在第一位
    override fun onMicsRefresh() {
         refreshJaldeVikStatus()
    }

    fun refreshJaldeVikStatus() {
        viewModelScope.launch {
            val disableMicSeats = JaldeVikManager.getInstance().jaldeVik.run {
                filter { !it.isOccupied }
            }
            // A seat that emptied while marked speaking would otherwise leave its old row at the
            // head of the sortedSeats order.
            disableMicSeats.forEach { disableJaldeVik ->
                reorderIfSpeaking(disableJaldeVik.no)
            }

            val foldSeats = mutableListOf<FoldJaldeVikData>()
            val uidList = mutableListOf<Int>()
            // 先拿到当前所有麦位上的uid
            val ownerSeat = JaldeVikManager.getInstance().ownerSeat
            if (ownerSeat.isOccupied) {
                uidList.add(JaldeVikManager.getInstance().ownerSeat.uid)
            } else {
                // 房主麦位为空，检查其说话状态
                reorderIfSpeaking(0)
            }
            val onMicMemberSeats = JaldeVikManager.getInstance().jaldeVik.run {
                filter { it.isOccupied }
            }
            onMicMemberSeats.forEach {
                uidList.add(it.uid)
            }

            // One batched lookup for all uids; if the service is not registered, contactInfo is
            // null and every row gets a null contact.
            val contactInfo =  ServiceLocator.getService(ContactInfoProvider::class.java)?.getContactInfos(
                uidList
            )

            if (ownerSeat.isOccupied) {
                val simpleContactStruct = contactInfo?.get(ownerSeat.uid)
                val ownerSeatData = FoldJaldeVikData(0, ownerSeat, simpleContactStruct)
                foldSeats.add(ownerSeatData)
            }
            // Members keep the manager's order after the owner, e.g. an owner plus seats 2 and 5
            // gives micNo 0, 2, 5.
            onMicMemberSeats.forEach {
                val foldSeatData = FoldJaldeVikData(it.no, it, contactInfo?.get(it.uid))
                foldSeats.add(foldSeatData)
            }

            // 提交新的麦位列表
            micSeats.value = foldSeats
        }
    }

    // 如果该麦位正在讲话，发出重新排序信号
    // seatNo等于0表示房主麦
    fun FoldJaldeVikViewModel.reorderIfSpeaking(seatNo: Int) {
        // Compares against the last speaking event only, so an earlier speaker on another seat is
        // not detected.
        if (speakingState.value?.seatNo == seatNo && speakingState.value?.isSpeaking == true) {
            reorderSignal.publish(true)
        }
    }

    override fun onOwnerJaldeVikStatusChange() {
         refreshJaldeVikStatus()
    }

    override fun onMemJaldeVikStatusChange(seatUids: MutableList<Int>?) {
        refreshJaldeVikStatus()
    }

    // seatNo：0为房主麦
    override fun onMemSpeakChange(
        seatNo: Int,
        isSpeaking: Boolean,
        volume: Int
    ) {
         updateSpeaking(seatNo, isSpeaking)
    }

    // 开始讲话时把该麦位移到列表首位
    fun updateSpeaking(seatNo: Int, isSpeaking: Boolean) {
        val speakingData = SpeakingData(seatNo, isSpeaking)
        // Only the start of speaking reorders; a stop leaves the published order unchanged.
        if (isSpeaking) {
            val newList = mutableListOf<FoldJaldeVikData>()
            micSeats.value?.let {
                newList.addAll(it)
            }
            // 找到当前变化麦位的数据
            val changeSeatDate = newList.find { fold -> fold.micNo == speakingData.seatNo }
            // No row is found when the seat is empty or micSeats is not filled yet, and then
            // nothing is published.
            if (changeSeatDate != null) {
                // 重新排列新的数组
                newList.remove(changeSeatDate)
                newList.add(0, changeSeatDate)
                // Published as a new list: with micSeats holding seats 0, 3, 5 and seat 5
                // speaking, observers get 5, 0, 3 while micSeats stays 0, 3, 5.
                sortedSeats.publish(newList)
            }
        }
        // Set on both start and stop, so reorderIfSpeaking treats a seat that went quiet as not
        // speaking.
        speakingState.value = speakingData
    }

    override fun onOwnerSpeakChange(
        isSpeaking: Boolean,
        volume: Int
    ) {
         // The owner is reported as seat 0, matching the micNo given to the owner row.
         updateSpeaking(0, isSpeaking)
    }

    /**
     * Removes this view model from the manager's listeners so callbacks stop after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // 解除MicSeatManager回调注册
        JaldeVikManager.getInstance().listeners.removeListener(this)
    }
}

package app.room.slide.entrance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.BaseViewModel
import app.logging.Logger
import app.room.slide.entrance.EntranceRoomInfo
import app.service.ServiceLocator
import com.yy.huanju.component.feed.entrance.CalvaViaEntranceManager
import contact.ContactInfoProvider
import fenvivo.HroomListOuterClass.PbRoomInfo
import kotlinx.coroutines.launch

class CalvaViaEntranceViewModel : BaseViewModel() {
    private val TAG = "CalvaVia-EntranceViewModel"

    fun getEntranceLiveData(): LiveData<EntranceRoomInfo>{
       return  _entranceLiveData
    }

    /**
     * Builds the entrance data for one room; it is published only when CalvaViaEntranceManager
     * reports no block, otherwise the reason is logged and nothing is set.
     */
    fun combineRoomInfo(roomInfo: PbRoomInfo) {
        viewModelScope.launch {
            val contactInfo = ServiceLocator.get(ContactInfoProvider::class.java)
                ?.getContactStruct(roomInfo.owner)
            // The block check runs after the contact lookup, so a blocked room still costs one
            // lookup but never reaches the LiveData.
            if (CalvaViaEntranceManager.isRoomBlocked()) {
                Logger.e(TAG, "do not show entrance: ${CalvaViaEntranceManager.getBlockReason()}")
                return@launch
            }

            // A missing provider or contact yields an empty avatar URL rather than skipping the
            // entrance.
            setLiveData(_entranceLiveData, EntranceRoomInfo(0, roomInfo, contactInfo?.headiconUrl ?: ""))
        }
    }

    private val _entranceLiveData: LiveData<EntranceRoomInfo> = MutableLiveData()
}

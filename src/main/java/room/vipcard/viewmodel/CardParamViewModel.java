/*
 * View model exposing the card parameter response and a card label as LiveData. Both holders start
 * with no value, and nothing here sets either.
 */
package room.vipcard.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;

import hello.room_vip_card_main.RoomVipCardMain$GetCardParamResponse;

public final class CardParamViewModel extends BaseViewModel {
    public final LiveData<RoomVipCardMain$GetCardParamResponse> cardParam = new MutableLiveData();
    public final LiveData<String> cardLabel;

    public CardParamViewModel() {
        new MutableLiveData<>();
        cardLabel = new MutableLiveData();
    }
}

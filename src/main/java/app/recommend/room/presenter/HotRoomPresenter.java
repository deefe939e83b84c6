/*
 * Drives the hot room view. It registers itself with the recommend room service for both room and
 * user info callbacks, starts loads, and forwards results to the view. isLoading guards
 * startLoadData, so a second request is not sent until onHotRoomsLoaded or resetLoading clears the
 * flag. Results reach mView only while it is non-null.
 */
package app.recommend.room.presenter;

import androidx.lifecycle.Lifecycle;

import java.util.List;
import java.util.Map;

import app.presenter.BasePresenter;
import app.recommend.HotRoomsView;
import app.recommend.room.contract.IRecommendRoomCallback;
import app.recommend.room.contract.RecommendRoomService;
import app.recommend.room.contract.UserInfoCallback;
import app.proto.roomlist2.RoomInfoV22;
import app.threading.SdkHelper;

import app.service.ServiceLocator;

public final class HotRoomPresenter extends BasePresenter<HotRoomsView> implements IRecommendRoomCallback, UserInfoCallback {
    /**
     * True from a started load until a result or reset arrives; only the methods below change it.
     */
    public boolean isLoading;

    public HotRoomPresenter(HotRoomsView hotRoomsView, Lifecycle lifecycle) {
        super(hotRoomsView);
        // Registration happens only if the locator returns a service; without one the presenter
        // gets no callbacks.
        RecommendRoomService recommendRoomService = ServiceLocator.get(RecommendRoomService.class);
        if (recommendRoomService != null) {
            recommendRoomService.register(lifecycle, this);
        }
    }

    @Override // app.recommend.room.contract.IRecommendRoomCallback
    public void resetLoading() {
        this.isLoading = false;
    }

    @Override // app.recommend.room.contract.IRecommendRoomCallback
    public void onHotRoomsLoaded(int i, List<RoomInfoV22> list) {
        // The flag is cleared before the view check, so a new load may start even when the view is
        // gone.
        this.isLoading = false;
        HotRoomsView hotRoomsView = this.mView;
        if (hotRoomsView != null) {
            hotRoomsView.showHotView(list, i);
        }
    }

    @Override // app.recommend.room.contract.UserInfoCallback
    public void onUserInfoLoaded(Map<Integer, String> map) {
        HotRoomsView hotRoomsView = this.mView;
        if (hotRoomsView != null) {
            hotRoomsView.showHotUserInfo(map);
        }
    }

    public boolean startLoadData() {
        // Returns true whenever it marks a load as started, even if the locator then finds no
        // service to call; returns false when logged out or already loading.
        if (SdkHelper.isLoggedIn() && !this.isLoading) {
            this.isLoading = true;
            RecommendRoomService recommendRoomService = ServiceLocator.get(RecommendRoomService.class);
            if (recommendRoomService != null) {
                recommendRoomService.loadHotRooms();
            }
            return true;
        }
        return false;
    }
}

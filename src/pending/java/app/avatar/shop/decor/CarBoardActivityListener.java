package app.avatar.shop.decor;

import b0.Metadata;

@Metadata
public interface CarBoardActivityListener {
    void onGetCarBoardActivitySuccess();
}

package app.sydatec.profile.upload;

import app.main.feature.gamefriend.playmate.model.EnterRoomInfo;

/**
 * Called with the room info to submit once image upload handling finishes.
 */
@b0.c
public interface ImageUploadCallback {
    void onSubmit(EnterRoomInfo info);
}

package app.sydatec.profile.upload;

import app.main.feature.gamefriend.playmate.model.EnterRoomInfo;

/**
 * Called with the room info to submit once image upload handling finishes.
 */
@kotlin.Metadata
public interface ImageUploadCallback {
    void onSubmit(EnterRoomInfo info);
}

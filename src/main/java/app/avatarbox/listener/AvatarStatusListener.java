/*
 * AvatarListCallback calls this for each fetched frame, passing the id, the frame and the current
 * wall-clock milliseconds.
 */
package app.avatarbox.listener;

import com.yy.sdk.module.avatarbox.MallAvatarFrameST;

import kotlin.Metadata;

@Metadata
public interface AvatarStatusListener {
    void onAvatarUpdated(int avatarId, MallAvatarFrameST mallAvatarFrameST, long currentTimeMillis);
}

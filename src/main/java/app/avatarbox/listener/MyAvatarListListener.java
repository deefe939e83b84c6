/*
 * Avatar listener that receives a whole list of AvatarFrameInfo entries at once.
 */
package app.avatarbox.listener;

import com.yy.sdk.module.avatarbox.AvatarFrameInfo;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface MyAvatarListListener extends AvatarListener {
    void onGetMyAvatarList(List<AvatarFrameInfo> list);
}

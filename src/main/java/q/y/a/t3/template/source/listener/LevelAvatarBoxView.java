/*
 * Contract for updating an avatar box driven by a user's level info.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

import com.yy.sdk.protocol.userinfo.UserLevelInfo;

@Metadata
public interface LevelAvatarBoxView {
    void updateLevelAvatarBox(UserLevelInfo userLevelInfo);
}

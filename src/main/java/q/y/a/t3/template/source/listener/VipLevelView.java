/*
 * Contract for refreshing a VIP level display or updating it with new level info.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

import com.yy.sdk.protocol.userinfo.UserLevelInfo;

@Metadata
public interface VipLevelView {
    void refresh();

    void updateUserLevel(UserLevelInfo userLevelInfo);
}

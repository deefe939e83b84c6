/*
 * Contract for pushing a user's avatar URL, gender and nickname to a view.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface UserProfileView {
    void onAvatarUpdate(String avatarUrl);

    void onGetUserGender(int gender);

    void onNickNameUpdate(String nickName);
}

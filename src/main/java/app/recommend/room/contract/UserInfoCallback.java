/*
 * Receives a map from user id to avatar string after a load.
 */
package app.recommend.room.contract;

import java.util.Map;

public interface UserInfoCallback extends RecommendCallback {
    void onUserInfoLoaded(Map<Integer, String> map);
}

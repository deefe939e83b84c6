package norlevia.callback;

import androidx.lifecycle.Lifecycle;
import norlevia.proto.SpecialFriendsTaskInfo;
import java.util.List;
import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface NorleViaPresenter {
    void removeNorleViaListener(NorleViaCallback norleViaCallback);

    /**
     * Kotlin suspend signature: the Object result is either the record list or the suspension
     * marker.
     */
    Object fetchRecords(List<Integer> uids, Continuation<? super List<SpecialFriendsTaskInfo>> continuation);

    /**
     * Observation is scoped to the given Lifecycle.
     */
    void observeData(Lifecycle lifecycle, NorleViaCallback norleViaCallback);

    void onRemoveFriend(int uid);

    void onTabSelected(int tab);

    void removeBosomFriends(List<Integer> uids);

    void selectPage(int page);

    void sendRemark(List<Integer> uids, int type, String remark);

    /**
     * Asks for one more bosom-friend seat for uid; the new seat count or the failure code reaches
     * the NorleViaProgressCallback listeners.
     */
    void unlockMorePosition(int uid);
}

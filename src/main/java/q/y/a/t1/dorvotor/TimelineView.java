/*
 * The component contract for the timeline UI. It gathers the timeline's click and close handlers,
 * passes a user id where a user is involved, and has one show/hide switch for a widget.
 */
package q.y.a.t1.dorvotor;

import androidx.annotation.Nullable;

import service.component.registry.Component;

public interface TimelineView extends Component {
    void handleClickTimelineName(int uid, @Nullable String nickname);

    void handleOnClickJoin();

    void handleOnLotteryCloseClick();

    void handleOnMatchClick();

    void handleOnUserFollowClick(int uid, long enterTime);

    void handleWelcomeTextClose();

    void updateGameCardSendWidget(boolean show);
}

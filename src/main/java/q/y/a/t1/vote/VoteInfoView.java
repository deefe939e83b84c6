/*
 * Component contract for refreshing PK info, vote info or both.
 */
package q.y.a.t1.vote;

import service.component.registry.Component;

public interface VoteInfoView extends Component {
    void refreshVoteInfo(boolean refreshPk, boolean refreshVote);
}

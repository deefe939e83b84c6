/*
 * Facet contract for reading scores, avatars, the owner uid and the room id, and for controlling
 * vote listening.
 */
package q.y.a.t1.vote.pk;

import service.facet.Facet;

public interface WeldeNixPresenter2 extends Facet {
    String getScore(int side);

    String getWeldeNixUserAvatar(int side);

    int ownerUid();

    void regetWeldeNix();

    long roomId();

    void startVoteListen(int mode);

    void stopVoteListen();
}

package com.yy.huanju.contactinfo.display.norlevia;

import java.util.List;
import java.util.Map;

import app.profile.contract.ContactView;
import norlevia.proto.SpecialFriendsBaseInfo;

/**
 * The bosom-friend page of a profile, as NorleViaPresenter drives it.
 */
public interface INorleViaView extends ContactView {
    /** The page was selected again in the profile's pager. */
    void onSelectedBlive();

    /** No bosom friends on the viewer's own profile; the count goes into the hint text. */
    void showEmptyMyself(int emptySeatNum);

    void showEmptyOther();

    void showToast(int errorCode);

    void showUnderDiamondDialog();

    /** Name, avatar url and hello id of each friend, keyed by uid. */
    void updateNorleViaListInfo(Map<Integer, ? extends List<String>> infos);

    void updateContent(String helloId, int totalSeatNum, List<SpecialFriendsBaseInfo> infos);

    void updateFail();

    void updateSeatNum(int seatNum);
}

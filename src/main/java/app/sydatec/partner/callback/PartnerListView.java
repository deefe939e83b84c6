/*
 * Plugin form of the partner list callbacks; its partner callback also carries a map from integer
 * game ids to strings and the id of the game the list belongs to.
 */
package app.sydatec.partner.callback;

import java.util.ArrayList;
import java.util.HashMap;

import app.sydatec.partner.data.PartnerInfo;
import app.lordanor.DetailConfig;

import service.plugin.Plugin;

public interface PartnerListView extends Plugin {
    void onGetPartners(HashMap<Integer, String> gameDetailMap, int gameId, ArrayList<PartnerInfo> partnerList, boolean tag, boolean isAppend);

    void onLoadFail(int errorCode);

    void onGetDetailConfig(DetailConfig configItem);

    void onGameDeleted();
}

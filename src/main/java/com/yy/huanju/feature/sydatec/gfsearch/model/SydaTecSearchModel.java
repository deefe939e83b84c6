/*
 * Runs a paged partner search for one game and merges each page into one list that it hands to the
 * presenter. loadData decides whether a call starts a new search or continues the current one.
 * fetchList sends the request and advances the shared offset and end flag from the response. The
 * uid sets decide whether a partner is added or updated in place. The model also keeps the game's
 * detail config: it fetches the config on request, again when a search reports a newer config
 * version, and again when a config refresh names this game. It registers as a config listener when
 * constructed and unregisters in onDestroy.
 */
package com.yy.huanju.feature.sydatec.gfsearch.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.lordanor.DetailConfig;
import app.lordanor.GamePartnerInfo;
import app.lordanor.SearchLordanorReq;
import app.lordanor.SearchLordanorRes;
import app.sydatec.partner.callback.PartnerListView;
import app.sydatec.partner.data.PartnerInfo;
import app.misc.AppUtils;
import app.core.AppVersion2;
import app.ipc.client.ProtoSourceHelper;

import sg.bigo.core.mvp.mode.BaseMode;
import sg.bigo.svcapi.RequestUICallback;

/**
 * 游戏玩伴搜索模型
 */
public class SydaTecSearchModel extends BaseMode<PartnerListView> implements
        GameProfileConfigManager.ConfigRefreshListener {


    /**
     * A page with fewer partners than this marks the end of the results.
     */
    private static final int PAGE_SIZE = 20;
    private static final String TAG = "SydaTecSearchModel";
    private int mGameId;
    private DetailConfig mLocalConfig;
    /**
     * Holds the server's nextPageStartOffset from the last successful page; loadData sets it back
     * to 0 when a new search starts.
     */
    private int mPageOffset = 0;
    private boolean mIsEnd = false;

    /**
     * Uids already in mLordanorList, so a partner repeated across pages updates its entry rather
     * than being added twice.
     */
    private HashSet<Integer> mUidSet = new HashSet<>();
    /**
     * Each new PartnerInfo reads its messaged flag from this set when it is created; entries
     * already in the list are not changed by later adds.
     */
    private HashSet<Integer> mHasSendMsgUidSet = new HashSet<>();
    private ArrayList<PartnerInfo> mLordanorList = new ArrayList<>();

    public SydaTecSearchModel(Lifecycle lifecycle, @Nullable PartnerListView presenter,
            int gameId) {
        super(lifecycle, presenter);
        mGameId = gameId;

        // Registers weakly on the shared listener list; onDestroy removes it again.
        AppUtils.addWeakListenerSync(this, GameProfileConfigManager.getInstance().listeners);
    }


    private void fetchList(HashMap<Integer, String> attrId2Values, int sex,
            boolean isLoadNew) {
        if (attrId2Values == null) {
            return;
        }
        //发协议
        SearchLordanorReq req = new SearchLordanorReq();
        req.gameId = mGameId;
        req.attrId2Value = attrId2Values;
        req.sex = sex;
        req.limit = PAGE_SIZE;
        req.startOffset = mPageOffset;
        req.osType = 1;
        req.channel = solrilin.AppUtils.backupDomain;
        req.helloVersionCode = AppVersion2.getVersionCode();

        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<SearchLordanorRes>() {
            @Override
            public void onUITimeout() {
                if (mPresenter != null) {
                    mPresenter.onLoadFail(3);
                }
            }

            @Override
            public void onUIResponse(SearchLordanorRes res) {
                // Codes 200 and 508 both deliver a page; 508 also marks the end below.
                if (res.resCode == 200 || res.resCode == 508) {
                    // The old list is cleared only when the new response arrives, so the previous
                    // results stay in place until then.
                    if (isLoadNew) {
                        mUidSet.clear();
                        mLordanorList.clear();
                    }
                    mPageOffset = res.nextPageStartOffset;

                    // For example, a local version of 3 and a response version of 4 trigger
                    // getConfig. If no config has been stored yet, no version check is made.
                    if (mLocalConfig != null && res.configVersion > mLocalConfig.version) {
                        //配置不一样， 重新拉
                        getConfig();
                    }
                    // For example, a full page of 20 with code 200 leaves the end flag unset, so
                    // loadMore asks again from the new offset; a page of 13 sets it.
                    if (res.partners.size() < PAGE_SIZE || res.resCode == 508) {
                        mIsEnd = true;
                    }

                    for (GamePartnerInfo gamePartnerInfo : res.partners) {
                        // HashSet.add returns false for a uid already present. In that case the
                        // existing entry only gets the new profile and keeps its messaged flag and
                        // its list position.
                        if (mUidSet.add(gamePartnerInfo.uid)) {
                            mLordanorList.add(new PartnerInfo(gamePartnerInfo,
                                    mHasSendMsgUidSet.contains(gamePartnerInfo.uid)));
                        } else {
                            for (PartnerInfo partner : mLordanorList) {
                                if (partner.profile.uid == gamePartnerInfo.uid) {
                                    partner.profile = gamePartnerInfo;
                                }
                            }
                        }
                    }
                    if (mPresenter != null) {
                        // The whole merged list is passed on, not just this page.
                        mPresenter.onGetPartners(attrId2Values, sex, mLordanorList, mIsEnd,
                                isLoadNew);
                    }

                    return;
                }
                // Code 510 means the game was deleted. The detail config is fetched again with no
                // callback, and the presenter is told about the deletion.
                if (res.resCode == 510) {
                    //code 510 表示游戏删了
                    GameProfileConfigManager.getInstance().fetchDetailConfig(mGameId, null);
                    if (mPresenter != null) {
                        mPresenter.onGameDeleted();
                    }

                    return;
                }
                // Any other result code goes to the presenter unchanged, through the same path as
                // a timeout's code 3.
                if (mPresenter != null) {
                    mPresenter.onLoadFail(res.resCode);
                }
            }
        });
    }

    public void addHasSendMsgUid(int uid) {
        mHasSendMsgUidSet.add(uid);
    }

    public void getConfig() {
        //拉配置
        GameProfileConfigManager.getInstance().getGameRoleConfig(mGameId,
                new GameProfileConfigManager.GameConfigCallback() {
            @Override
            public void onSuccess(DetailConfig config) {
                if (mPresenter != null) {
                    mPresenter.onGetDetailConfig(config);
                }
                // The presenter is notified before mLocalConfig changes, so the version check
                // above compares against the new config only after this line.
                mLocalConfig = config;
            }

            @Override
            public void onFailure() {

            }
        });
    }


    /**
     * isNew resets the offset and end flag before the request is sent, so the first page starts at
     * offset 0; a null filter map becomes an empty one.
     */
    public void loadData(@Nullable HashMap<Integer, String> last, int lastSex, boolean isNew) {

        if (last == null) {
            last = new HashMap<>();
        }
        if (isNew) {
            mPageOffset = 0;
            mIsEnd = false;
        }
        fetchList(last, lastSex, isNew);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.removeWeakListenerSync(this,
                GameProfileConfigManager.getInstance().listeners);
    }

    @Override
    public void onSimpleConfigRefresh() {

    }

    @Override
    public void onDetailConfigRefresh(List<Integer> changedConfig) {
        // If the game is no longer listed, the view is told it was deleted and no config is
        // fetched.
        if (!GameProfileConfigManager.getInstance().containsGame(mGameId)) {
            if (mPresenter != null) {
                mPresenter.onGameDeleted();
            }
            return;
        }
        if (changedConfig != null && changedConfig.contains(mGameId)) {
            getConfig();
        }
    }
}

/*
 * Delivers music search outcomes to the search screen. Each static helper takes a presenter and,
 * only when a listener is set, casts it to SearchMusicFragment.ResultListener and drives that
 * fragment directly. onSearchResult converts server song records into MusicInfoEntity rows, then
 * replaces or appends them depending on whether the search was a refresh. It also sets the
 * pull-to-load mode, adds or removes a spacer footer, and reports that results were shown. The
 * other two helpers pass network or error states to onStateChanged.
 */
package app.music.download;

import android.content.Context;
import android.widget.ListView;

import app.emotion.util.ChatUtil;
import app.music.info.MusicInfoEntity;
import app.room.session.RoomSessionManager;
import app.ui.binding.SearchListBinding2;

import solrilin.DeviceUtils;

import bigo.server.music_search.MusicSearch$MusicInfo;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yy.huanju.musiccenter.MusicReporter;
import com.yy.huanju.musiccenter.SearchMusicFragment;

import dora.voice.changer.R;

import java.util.LinkedList;
import java.util.List;

public class MusicSearchPresenter {
    /**
     * Any listener set here must be a SearchMusicFragment.ResultListener, since all three helpers
     * cast it without checking.
     */
    public Listener2 listener;
    public int hifivePage = 0;
    public int helloOffset = 0;
    public final Context context;

    public interface Listener2 {
    }

    public MusicSearchPresenter(Context context) {
        this.context = context;
    }

    public static void onSearchResult(MusicSearchPresenter musicSearchPresenter, List list, boolean isRefresh, boolean showEmptyToast) {
        Listener2 listener2 = musicSearchPresenter.listener;
        if (listener2 != null) {
            SearchMusicFragment.ResultListener resultListener = (SearchMusicFragment.ResultListener) listener2;
            // The progress indicator and the pull-to-refresh spinner are ended first, whatever the
            // outcome.
            resultListener.outer.hideProgress();
            ((SearchListBinding2) resultListener.outer.binding).refreshListView.onRefreshComplete();
            // A null list disables pulling for more pages and skips showing and reporting the
            // result view.
            if (list != null) {
                // A non-null but empty list still reaches the result view and the report below,
                // only with no rows added.
                if (list.size() > 0) {
                    LinkedList<MusicInfoEntity> linkedList = null;
                    if (!list.isEmpty()) {
                        linkedList = new LinkedList<>();
                        for (MusicSearch$MusicInfo info : (List<MusicSearch$MusicInfo>) list) {
                            MusicInfoEntity musicInfoEntity = null;
                            // A null record is added to the list as a null entry rather than
                            // skipped.
                            if (info != null) {
                                musicInfoEntity = new MusicInfoEntity();
                                musicInfoEntity.musicId = info.getMusicId();
                                musicInfoEntity.title = info.getTitle();
                                musicInfoEntity.singer = info.getSinger();
                                musicInfoEntity.url = info.getMusicUrl();
                                musicInfoEntity.path = ChatUtil.getEmotionLocalPath(info.getMusicId(), info.getMusicType(), info.getMusicUrl());
                                // The uploader id is narrowed to int, so a value outside int range
                                // wraps.
                                musicInfoEntity.uploadUid = (int) info.getUploader();
                                musicInfoEntity.uploadUserName = info.getUploaderName();
                                musicInfoEntity.fileSize = info.getFileSize();
                                musicInfoEntity.length = info.getDuration();
                                musicInfoEntity.type = info.getMusicType();
                                musicInfoEntity.status = info.getStatus();
                                // Every search result gets isLocal 1, and description holds
                                // getHifiveMusicId, or "" when the server sends none.
                                musicInfoEntity.isLocal = 1;
                                musicInfoEntity.description = info.getHifiveMusicId() == null ? "" : info.getHifiveMusicId();
                            }
                            linkedList.add(musicInfoEntity);
                        }
                    }
                    // A refresh replaces the adapter's songs and enables pulling from the end to
                    // load more; a later page only appends.
                    if (isRefresh) {
                        resultListener.outer.mMusicListAdapter.setSongs(linkedList);
                        ((SearchListBinding2) resultListener.outer.binding).refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        // With 6 or fewer results the spacer footer is added once, as indexOfChild
                        // shows; with 7 or more it is removed if present, so 4 results add it and
                        // 10 remove it.
                        if (list.size() <= 6) {
                            if (((ListView) ((SearchListBinding2) resultListener.outer.binding).refreshListView.getRefreshableView()).indexOfChild(resultListener.outer.emptyFooterView) == -1) {
                                ((ListView) ((SearchListBinding2) resultListener.outer.binding).refreshListView.getRefreshableView()).addFooterView(resultListener.outer.emptyFooterView);
                                ((ListView) ((SearchListBinding2) resultListener.outer.binding).refreshListView.getRefreshableView()).setFooterDividersEnabled(false);
                            }
                        } else if (((ListView) ((SearchListBinding2) resultListener.outer.binding).refreshListView.getRefreshableView()).indexOfChild(resultListener.outer.emptyFooterView) != -1) {
                            ((ListView) ((SearchListBinding2) resultListener.outer.binding).refreshListView.getRefreshableView()).removeFooterView(resultListener.outer.emptyFooterView);
                        }
                    } else {
                        resultListener.outer.mMusicListAdapter.appendSongs(linkedList);
                    }
                } else if (showEmptyToast && !isRefresh) {
                    // Empty results show a toast only for a load-more request that asks for one,
                    // never on a refresh.
                    resultListener.outer.showToast(R.string.ay3);
                }
                resultListener.outer.showSearchResult();
                resultListener.outer.toggleSearchTab(true);
                MusicReporter musicReporter = MusicReporter.MUSIC_SEARCH_SHOW;
                // The show report carries the current room id, the typed query and the search
                // type, and passes null for every other argument.
                musicReporter.new Report(RoomSessionManager.getInstance().getCurrentRoomId(), null, null, null, null, null, null, null, null, null, null, null, null, ((SearchListBinding2) resultListener.outer.binding).searchInput.getText().toString(), resultListener.outer.getSearchType(), null, null, null, null, null, null, 2064384).send();
            } else {
                ((SearchListBinding2) resultListener.outer.binding).refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
                if (showEmptyToast && !isRefresh) {
                    resultListener.outer.showToast(R.string.ay3);
                }
            }
        }
    }

    public static void reportNetworkState(MusicSearchPresenter musicSearchPresenter) {
        if (musicSearchPresenter.listener != null) {
            // Uses the cached network state: -1 is sent when the network is available and -2 when
            // it is not.
            boolean isCachedNetworkAvailable = DeviceUtils.isCachedNetworkAvailable();
            Listener2 listener2 = musicSearchPresenter.listener;
            if (isCachedNetworkAvailable) {
                ((SearchMusicFragment.ResultListener) listener2).onStateChanged(-1);
            } else {
                ((SearchMusicFragment.ResultListener) listener2).onStateChanged(-2);
            }
        }
    }

    public static void showErrorCode(MusicSearchPresenter musicSearchPresenter, int errorCode) {
        Listener2 listener2 = musicSearchPresenter.listener;
        // The code is passed to onStateChanged unchanged.
        if (listener2 != null) {
            ((SearchMusicFragment.ResultListener) listener2).onStateChanged(errorCode);
        }
    }
}

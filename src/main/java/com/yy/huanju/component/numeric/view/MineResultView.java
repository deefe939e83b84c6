/*
 * Builds the player's own result panel for the numeric game. The constructor inflates the layout,
 * wires the close button to the given callback, fills in the score, the count and a title made
 * from the result id, and starts a light animation and an SVGA decoration. Winner pages come from
 * the uids in the result, each looked up in the shared ContactCache. A uid with no cached info is
 * left out. While the view is attached, a ContactCache listener rebuilds the pager whenever user
 * info arrives, so missing winners appear later. View lookups go through findCachedView, which
 * keeps found views in viewCache.
 */
package com.yy.huanju.component.numeric.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.widget.compat.CompatViewPager;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.avatarbox.loader.ContactCache;
import app.chatroom.seatselect.MineFunctionClickListener;
import app.chatroom.seatselect.MineResultArrowLeftListener;
import app.chatroom.seatselect.MineResultArrowRightListener;
import app.chatroom.seatselect.MineResultClickListener;
import q.y.a.sparse.KeyedSparseArray;

public final class MineResultView extends AbstractResultView {
    public static final int INITIAL_INDEX = 0;
    /**
     * Maps a view id to the view found for it. It is filled lazily by findCachedView and never
     * holds null values.
     */
    public Map<Integer, View> viewCache;
    /**
     * The data shown by the panel. Its uidList decides which winner pages can be built.
     */
    public final ResultInfo result;
    public final String secondTag;
    /**
     * Registered with ContactCache only between onAttachedToWindow and onDetachedFromWindow.
     */
    public final ContactCache.ContactListener userInfoListener;

    /**
     * Holds the fields as given. The uid list reference is kept rather than copied, so later
     * changes to that list show on the next pager refresh.
     */
    public static final class ResultInfo {
        public final long resultId;
        public final String highestScore;
        public final String explodeNum;
        public final List<Integer> uidList;

        public ResultInfo(long resultId, List<Integer> uidVec, String score, String explodeNum) {
            this.resultId = resultId;
            this.uidList = uidVec;
            this.highestScore = score;
            this.explodeNum = explodeNum;
        }
    }

    /**
     * One entry per uid that had cached contact info, with the name and avatar URL as they were
     * read at build time.
     */
    public static final class WinnerInfo {
        public final int uid;
        public final String nickname;
        public final String avatarUrl;

        public WinnerInfo(int uid, String name, String avatarUrl) {
            this.uid = uid;
            this.nickname = name;
            this.avatarUrl = avatarUrl;
        }
    }

    /**
     * Steps run in order: inflation must come before any findCachedView call, because lookups
     * before it find nothing and the chained casts would fail on null.
     */
    public MineResultView(Context context, Lifecycle lifecycle, ResultInfo result, String secondTag, Function0<Unit> onClick) {
        super(context, lifecycle);
        this.viewCache = new LinkedHashMap<>();
        this.result = result;
        this.secondTag = secondTag;
        this.userInfoListener = new ContactCache.ContactListener() {
            @Override
            public void onGetUserInfoCompleted(KeyedSparseArray<ContactInfoStruct> userInfos) {
                // Each completed batch rebuilds every winner page, not only those for the uids
                // that changed.
                MineResultView.this.refreshWinnerPager();
            }

            // A failed lookup leaves the pager as it is, so those uids stay missing until a later
            // batch completes.
            @Override
            public void onGetUserInfoFailed(int errorCode, int[] uids) {
            }
        };
        // Inflates the layout with this view as parent, so the ids looked up below exist from here
        // on.
        FrameLayout.inflate(context, R.layout.wl, this);
        ((ImageView) findCachedView(R.id.iv_close)).setOnClickListener(new MineFunctionClickListener(onClick));
        // First build of the pager, using whatever ContactCache already holds. Uids not cached yet
        // are added when the listener fires.
        refreshWinnerPager();
        ((TextView) findCachedView(R.id.tv_highest_score)).setText(result.highestScore);
        ((TextView) findCachedView(R.id.tv_win_num)).setText(result.explodeNum);
        ((TextView) findCachedView(R.id.tv_time_and_room)).setText(buildResultTitle(result.resultId));
        ImageView imageView = (ImageView) findCachedView(R.id.iv_numeric_light);
        playLightAnimation(imageView);
        BigoSvgaView bigoSvgaView = (BigoSvgaView) findCachedView(R.id.svga_numeric_decorate);
        // Loads a remote SVGA decoration into the view, passing null for the three remaining
        // arguments.
        app.misc.AppUtils.loadSvga(bigoSvgaView, "https://static.example/anim/decorate.svga", null, null, null);
        // Hands the inflated root layout to the inherited setResultView.
        setResultView((ConstraintLayout) findCachedView(R.id.numeric_mine_result_rootview));
    }

    public final String getMSecondTag() {
        return this.secondTag;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and removing on detach stops the shared cache from calling a
        // detached view. The refresh picks up info that arrived while no listener was registered.
        ContactCache.getInstance().addListener(this.userInfoListener);
        refreshWinnerPager();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ContactCache.getInstance().removeListener(this.userInfoListener);
    }

    /**
     * Pages are the prebuilt views themselves, so the object returned by instantiateItem is the
     * view and isViewFromObject compares by identity. Each refresh creates a new adapter.
     */
    public static final class WinnerPagerAdapter extends PagerAdapter {
        public final List<View> winnerViews;

        @SuppressWarnings("unchecked")
        public WinnerPagerAdapter(List<? extends View> mWinnerView) {
            // The cast keeps the same list, so the adapter reads the caller's list directly.
            this.winnerViews = (List<View>) mWinnerView;
        }

        @Override
        public int getCount() {
            return this.winnerViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            // A view can have only one parent, so destroyItem must remove a page before the pager
            // adds it again.
            viewGroup.addView(this.winnerViews.get(position));
            return this.winnerViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
            // Positions outside the list are ignored instead of throwing
            // IndexOutOfBoundsException.
            if (position >= 0 && position < this.winnerViews.size()) {
                viewGroup.removeView(this.winnerViews.get(position));
            }
        }
    }

    /**
     * Walks uidList in order and keeps only uids found in ContactCache. For example, uids [5, 8,
     * 9] with only 8 cached give a one-entry list. An empty uidList gives an empty list.
     */
    private final List<WinnerInfo> getWinnerList() {
        ArrayList<WinnerInfo> arrayList = new ArrayList<>();
        for (Number number : this.result.uidList) {
            // A null element in uidList would throw NullPointerException here.
            int intValue = number.intValue();
            SimpleContactStruct userInfo = ContactCache.getInstance().getUserInfo(intValue);
            if (userInfo != null) {
                String nickname = userInfo.nickname;
                String headiconUrl = userInfo.headiconUrl;
                arrayList.add(new WinnerInfo(intValue, nickname, headiconUrl));
            }
        }
        return arrayList;
    }

    /**
     * Returns null only when there is no context, and refreshWinnerPager then leaves the pager
     * untouched. Otherwise it returns one inflated page per winner, which may be an empty list.
     */
    private final List<View> getWinnerViews() {
        if (getContext() == null) {
            return null;
        }
        ArrayList<View> arrayList = new ArrayList<>();
        for (WinnerInfo winnerInfo : getWinnerList()) {
            // The pager is passed only to give the page its layout params. With attachToRoot
            // false, the page is attached later by instantiateItem.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pu, (CompatViewPager) findCachedView(R.id.vp_bomb_winner_container), false);
            ((HelloAvatar) inflate.findViewById(R.id.iv_winner)).setOnClickListener(new MineResultClickListener(this, winnerInfo));
            ((TextView) inflate.findViewById(R.id.tv_winner_name)).setText(winnerInfo.nickname);
            ((HelloAvatar) inflate.findViewById(R.id.iv_winner)).setImageUrl(winnerInfo.avatarUrl);
            arrayList.add(inflate);
        }
        return arrayList;
    }

    public final void refreshWinnerPager() {
        // The current page is read before the adapter is replaced, so it can be restored
        // afterwards.
        int currentItem = ((CompatViewPager) findCachedView(R.id.vp_bomb_winner_container)).getCurrentItem();
        List<View> winnerViews = getWinnerViews();
        if (winnerViews != null) {
            ((CompatViewPager) findCachedView(R.id.vp_bomb_winner_container)).setAdapter(new WinnerPagerAdapter(winnerViews));
            // The position is restored only when the current page still exists. With 3
            // views, currentItem 2 is restored; currentItem 3 is not, since 3 > 3 is false.
            if (winnerViews.size() > currentItem) {
                ((CompatViewPager) findCachedView(R.id.vp_bomb_winner_container)).setCurrentItem(currentItem, false);
            }
            // The arrows appear only with two or more pages. With zero or one page both are
            // hidden, and their existing click listeners are left in place.
            if (winnerViews.size() > 1) {
                ((ImageView) findCachedView(R.id.iv_arrow_pre)).setVisibility(View.VISIBLE);
                ((ImageView) findCachedView(R.id.iv_arrow_next)).setVisibility(View.VISIBLE);
                ((ImageView) findCachedView(R.id.iv_arrow_pre)).setOnClickListener(new MineResultArrowRightListener(this));
                ((ImageView) findCachedView(R.id.iv_arrow_next)).setOnClickListener(new MineResultArrowLeftListener(this));
                return;
            }
            ((ImageView) findCachedView(R.id.iv_arrow_pre)).setVisibility(View.GONE);
            ((ImageView) findCachedView(R.id.iv_arrow_next)).setVisibility(View.GONE);
        }
    }

    /**
     * The first lookup for an id searches the hierarchy and stores a non-null result. A miss is
     * not stored, so that id is searched again on the next call.
     */
    @Override
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                map.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }
}

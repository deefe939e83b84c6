/*
 * Shows one contact's base profile section: a paged photo album, a horizontal game list, a guild
 * banner, and IP, place, interest, remark and description text. Android builds the view in
 * onCreateView and onViewCreated, which set up the game list and the album pager; onLazyLoad then
 * creates the ContactInfoBaseInfoPresenter and starts it observing contact info. Data then arrives
 * through the ContactInfoBaseView and ProfileListener callbacks, such as updateAlbums and
 * onUserDataInit. Most click handlers, and updateGameList, read the presenter and throw while it
 * is still unset, so they depend on onLazyLoad having run first. Every click and exposure is
 * reported to StatisManager under one event id, with action codes chosen by whether the profile is
 * the user's own.
 */
package com.yy.huanju.contactinfo.display.baseinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draravik.contactinfo.preview.AlbumViewActivityNew;
import com.draravik.feature.sydatec.gameprofile.view.GameProfileActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contact.AlbumParser$AlbumInfo;
import com.yy.huanju.contactinfo.base.BaseContactFragment;
import com.yy.huanju.contactinfo.display.baseinfo.adapter.ContactGameAdapter;
import com.yy.huanju.contactinfo.display.photo.CustomViewPager;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.widget.ContactGuildBanner;
import com.yy.huanju.widget.recyclerview.LinearSpaceItemDecoration;
import com.yy.huanju.widget.viewpager.CirclePageIndicator;

import dora.voice.changer.R;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import app.livestats.StatisManager;
import app.core.AppState;
import app.util.pair.TextTriple;
import app.AppUtils;
import app.download2.DeviceUtils;
import app.download2.StringUtils;
import app.lordanor.GameOpResult;
import app.profile.contract.ContactBasePresenter;
import q.y.a.l2.a.profile.bean.GameProfileBean;
import q.y.a.l2.a.profile.listener.ProfileListener;
import q.y.a.q1.guildinfo.UserNewGuildInfo;
import contactinfo.baseinfo.ContactInfoBaseView;
import contactinfo.photo.pager.PhotoPagerAdapter;
import app.support.common.text.OutlineHelper;

/**
 * Acts as the presenter's view, through ContactInfoBaseView, and receives game profile data,
 * through ProfileListener. Both roles render into the same inflated root.
 */
public final class ContactInfoBaseInfoFragment extends BaseContactFragment implements ContactInfoBaseView, ProfileListener {
    /**
     * Created in initPhotoList and reused by updateAlbums, which replaces its photo list in place
     * instead of creating a new adapter.
     */
    private PhotoPagerAdapter mAlbumPagerAdapter;
    /**
     * Stays null until onLazyLoad, so every callback that dereferences it throws an
     * uninitialized-property exception if it runs earlier.
     */
    private ContactInfoBaseInfoPresenter mContactInfoBaseInfoPresenter;
    /**
     * Assigned once in initGameList. updateGameList, and the exposure reports that read its item
     * count, expect initGameList to have run.
     */
    private ContactGameAdapter mGameAdapter;
    /**
     * Set on the first updateGameList call so the game exposure report from that method is sent
     * only once. onSelectedBlive also checks it, so it reports only after data has arrived.
     */
    private boolean mIsGameListUpdated;
    /**
     * Kept so that onActivityCreated can reach the inflated view after onCreateView returns.
     */
    private View mRootView;
    /**
     * Starts true so the first onSelectedBlive call skips the exposure report, because
     * updateGameList already sends one for the initial display.
     */
    private boolean mIsFirstSelected = true;

    /**
     * Builds the horizontal game list and attaches its adapter. It must run before updateGameList
     * or onSelectedBlive, which read mGameAdapter.
     */
    private final void initGameList() {
        ((RecyclerView) getView().findViewById(R.id.gameList)).setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        ((RecyclerView) getView().findViewById(R.id.gameList)).addItemDecoration(new LinearSpaceItemDecoration(0, DeviceUtils.dpToPx(10.0f), DeviceUtils.dpToPx(14.0f), DeviceUtils.dpToPx(14.0f)));
        // The adapter is created before the click listener and setAdapter calls below, so the null
        // checks that follow cannot fail in practice.
        this.mGameAdapter = new ContactGameAdapter();
        ContactGameAdapter contactGameAdapter = this.mGameAdapter;
        if (contactGameAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGameAdapter");
            throw null;
        }
        // The click handler ignores which item was tapped: any game card leads to the same game
        // profile screen.
        contactGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ContactInfoBaseInfoFragment.initGameList$lambda$4(ContactInfoBaseInfoFragment.this, baseQuickAdapter, view, position);
            }
        });
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.gameList);
        ContactGameAdapter contactGameAdapter2 = this.mGameAdapter;
        if (contactGameAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGameAdapter");
            throw null;
        }
        recyclerView.setAdapter(contactGameAdapter2);
    }

    /**
     * Handles a tap on any game card. A self view first reports action 37, then the presenter
     * opens the game profile with false as its flag. Nothing happens if the fragment is detached,
     * because getActivity returns null.
     */
    private static final void initGameList$lambda$4(ContactInfoBaseInfoFragment this$0, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        // A detached fragment has no activity to launch from, so the tap is dropped silently
        // rather than throwing.
        if (activity != null) {
            ContactBasePresenter contactBasePresenter = this$0.mContactInfoBaseInfoPresenter;
            if (contactBasePresenter != null) {
                if (contactBasePresenter.isSelf()) {
                    OutlineHelper.reportWithParam("action", "37", StatisManager.InstanceHolder.instance, "0102042");
                }
                ContactInfoBaseInfoPresenter contactInfoBaseInfoPresenter = this$0.mContactInfoBaseInfoPresenter;
                if (contactInfoBaseInfoPresenter != null) {
                    contactInfoBaseInfoPresenter.gotoGameProfile(activity, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
                throw null;
            }
        }
    }

    /**
     * Sets up the album pager, its page indicator and the click handlers for photos and the
     * empty-album placeholder. onViewCreated calls it only after confirming that the context chain
     * is non-null, so the adapter is created before the null check below.
     */
    private final void initPhotoList() {
        BaseActivity context = getContext();
        if (context != null) {
            Context activityContext = context.getContext();
            if (activityContext != null) {
                // The second constructor argument is passed as false here. Its meaning lies inside
                // PhotoPagerAdapter.
                this.mAlbumPagerAdapter = new PhotoPagerAdapter(activityContext, false);
            }
        }
        ((CustomViewPager) getView().findViewById(R.id.albumViewPager)).setOffscreenPageLimit(1);
        ViewPager viewPager = (CustomViewPager) getView().findViewById(R.id.albumViewPager);
        PhotoPagerAdapter photoPagerAdapter = this.mAlbumPagerAdapter;
        if (photoPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAlbumPagerAdapter");
            throw null;
        }
        viewPager.setAdapter(photoPagerAdapter);
        ((CirclePageIndicator) getView().findViewById(R.id.albumIndicator)).setFillColor(getResources().getColor(R.color.hr));
        ((CirclePageIndicator) getView().findViewById(R.id.albumIndicator)).setPageColor(getResources().getColor(R.color.hs));
        ((CirclePageIndicator) getView().findViewById(R.id.albumIndicator)).setStrokeColor(getResources().getColor(R.color.hs));
        ((CirclePageIndicator) getView().findViewById(R.id.albumIndicator)).setStrokeWidth(1.5f);
        ((CirclePageIndicator) getView().findViewById(R.id.albumIndicator)).setSnap(true);
        ((CirclePageIndicator) getView().findViewById(R.id.albumIndicator)).setViewPager((CustomViewPager) getView().findViewById(R.id.albumViewPager));
        PhotoPagerAdapter photoPagerAdapter2 = this.mAlbumPagerAdapter;
        if (photoPagerAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAlbumPagerAdapter");
            throw null;
        }
        // Photo taps are delivered through the adapter's own listener rather than the pager,
        // because each page is an AdapterView grid of photos.
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContactInfoBaseInfoFragment.initPhotoList$lambda$1(ContactInfoBaseInfoFragment.this, parent, view, position, id);
            }
        };
        Objects.requireNonNull(photoPagerAdapter2);
        Intrinsics.checkNotNullParameter(onItemClickListener, "listener");
        photoPagerAdapter2.setItemClickListener(onItemClickListener);
        ((CustomViewPager) getView().findViewById(R.id.albumViewPager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            // Fires on every page change, including swipes back to earlier pages, so one visit can
            // produce several reports. Self views report action 43; other users' views report
            // action 21 with photo_status 0.
            @Override
            public void onPageSelected(int i) {
                ContactBasePresenter contactBasePresenter = ContactInfoBaseInfoFragment.this.mContactInfoBaseInfoPresenter;
                if (contactBasePresenter != null) {
                    if (contactBasePresenter.isSelf()) {
                        OutlineHelper.reportWithParam("action", "43", StatisManager.InstanceHolder.instance, "0102042");
                        return;
                    } else {
                        StatisManager.InstanceHolder.instance.report("0102042", MapsKt.mapOf(new Pair("action", "21"), new Pair("photo_status", "0")));
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
                throw null;
            }
        });
        ((ConstraintLayout) getView().findViewById(R.id.photoEmpty)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ContactInfoBaseInfoFragment.initPhotoList$lambda$2(ContactInfoBaseInfoFragment.this, view);
            }
        });
    }

    /**
     * Opens the full-screen album viewer at the tapped photo. The absolute index combines the
     * pager page and the position within that page. For example, item 4 on page 2 gives 2*9+4 =
     * 22.
     */
    private static final void initPhotoList$lambda$1(ContactInfoBaseInfoFragment this$0, AdapterView adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ContactBasePresenter contactBasePresenter = this$0.mContactInfoBaseInfoPresenter;
        if (contactBasePresenter != null) {
            if (contactBasePresenter.isSelf()) {
                OutlineHelper.reportWithParam("action", "42", StatisManager.InstanceHolder.instance, "0102042");
            } else {
                OutlineHelper.reportWithParam("action", "20", StatisManager.InstanceHolder.instance, "0102042");
            }
            // The adapter's item id is used as the position within the page, not the raw position
            // argument.
            int itemId = (int) adapterView.getAdapter().getItemId(position);
            // Each pager page holds nine photos.
            int currentItem = (((CustomViewPager) this$0.getView().findViewById(R.id.albumViewPager)).getCurrentItem() * 9) + itemId;
            ContactInfoBaseInfoPresenter contactInfoBaseInfoPresenter = this$0.mContactInfoBaseInfoPresenter;
            if (contactInfoBaseInfoPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
                throw null;
            }
            // The activity comes from the presenter's view, which is this fragment. If that view
            // or its activity is null, the tap only records the report and opens nothing.
            ContactInfoBaseView contactInfoBaseView = contactInfoBaseInfoPresenter.mView;
            if (contactInfoBaseView != null) {
                Activity viewActivity = contactInfoBaseView.getViewActivity();
                if (viewActivity != null) {
                    Intent intent = new Intent(viewActivity, AlbumViewActivityNew.class);
                    intent.putExtra("extra_source", 0);
                    intent.putExtra("extra_album_index", currentItem);
                    ContactInfoStruct contactInfoStruct = contactInfoBaseInfoPresenter.contactInfo;
                    // The viewer receives the raw album string from the presenter's contact info,
                    // or null when no contact info has loaded yet.
                    intent.putExtra("extra_album_str", contactInfoStruct != null ? contactInfoStruct.album : null);
                    intent.putExtra("is_me", contactInfoBaseInfoPresenter.isSelf());
                    viewActivity.startActivity(intent);
                    // Plays the enter animation for the new screen and no exit animation for this
                    // one.
                    viewActivity.overridePendingTransition(R.anim.m, 0);
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
        throw null;
    }

    /**
     * Tapping the empty-album placeholder opens the presenter's photo manager.
     */
    private static final void initPhotoList$lambda$2(ContactInfoBaseInfoFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ContactInfoBaseInfoPresenter contactInfoBaseInfoPresenter = this$0.mContactInfoBaseInfoPresenter;
        if (contactInfoBaseInfoPresenter != null) {
            contactInfoBaseInfoPresenter.openPhotoManager();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
            throw null;
        }
    }

    /**
     * Shows the game section in one of three states. A non-empty list shows the list and edit
     * button and feeds the data to the adapter. An empty list shows a tappable placeholder on the
     * user's own profile, and hides the whole section on anyone else's.
     */
    private final void updateGameList(List<GameProfileBean> list) {
        // Treats null and an empty list the same, so both lead to the placeholder or hidden
        // branch.
        if (!(list == null || list.isEmpty())) {
            ((ConstraintLayout) getView().findViewById(R.id.gameEmpty)).setVisibility(View.GONE);
            ((TextView) getView().findViewById(R.id.gameTitle)).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.gameDivider).setVisibility(View.VISIBLE);
            ((RecyclerView) getView().findViewById(R.id.gameList)).setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(R.id.gameEdit)).setVisibility(View.VISIBLE);
            BaseQuickAdapter baseQuickAdapter = this.mGameAdapter;
            if (baseQuickAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGameAdapter");
                throw null;
            }
            // Only the non-empty branch calls setNewData. An empty update leaves the adapter with
            // whatever data it already held.
            baseQuickAdapter.setNewData(list);
        } else {
            ContactBasePresenter contactBasePresenter = this.mContactInfoBaseInfoPresenter;
            if (contactBasePresenter != null) {
                if (contactBasePresenter.isSelf()) {
                    ((TextView) getView().findViewById(R.id.gameTitle)).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) getView().findViewById(R.id.gameEmpty)).setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.gameDivider).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) getView().findViewById(R.id.gameEmpty)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            ContactInfoBaseInfoFragment.updateGameList$lambda$6(ContactInfoBaseInfoFragment.this, view);
                        }
                    });
                    ((RecyclerView) getView().findViewById(R.id.gameList)).setVisibility(View.GONE);
                    ((TextView) getView().findViewById(R.id.gameEdit)).setVisibility(View.GONE);
                } else {
                    ((TextView) getView().findViewById(R.id.gameTitle)).setVisibility(View.GONE);
                    ((ConstraintLayout) getView().findViewById(R.id.gameEmpty)).setVisibility(View.GONE);
                    getView().findViewById(R.id.gameDivider).setVisibility(View.GONE);
                    ((RecyclerView) getView().findViewById(R.id.gameList)).setVisibility(View.GONE);
                    ((TextView) getView().findViewById(R.id.gameEdit)).setVisibility(View.GONE);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
                throw null;
            }
        }
        // The edit button's label and listener are set on every call, whichever visibility branch
        // ran above. The label text depends on isSelf.
        TextView gameEditView = (TextView) getView().findViewById(R.id.gameEdit);
        ContactBasePresenter contactBasePresenter2 = this.mContactInfoBaseInfoPresenter;
        if (contactBasePresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
            throw null;
        }
        gameEditView.setText(contactBasePresenter2.isSelf() ? getString(R.string.ts) : getString(R.string.tt));
        ((TextView) getView().findViewById(R.id.gameEdit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ContactInfoBaseInfoFragment.updateGameList$lambda$8(ContactInfoBaseInfoFragment.this, view);
            }
        });
        // The one-time exposure report (action 39) is sent only for self views. exposure_status is
        // 0 when the adapter holds no items and 1 otherwise.
        if (!this.mIsGameListUpdated) {
            this.mIsGameListUpdated = true;
            ContactBasePresenter contactBasePresenter3 = this.mContactInfoBaseInfoPresenter;
            if (contactBasePresenter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
                throw null;
            }
            if (contactBasePresenter3.isSelf()) {
                StatisManager statisManager = StatisManager.InstanceHolder.instance;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("action", "39");
                BaseQuickAdapter baseQuickAdapter2 = this.mGameAdapter;
                if (baseQuickAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mGameAdapter");
                    throw null;
                }
                pairArr[1] = new Pair("exposure_status", baseQuickAdapter2.getItemCount() == 0 ? "0" : "1");
                statisManager.report("0102042", MapsKt.mapOf(pairArr));
            }
        }
    }

    /**
     * Handles a tap on the empty game placeholder. It reports action 40, then opens
     * GameProfileActivity for the presenter's uid, passing 1 and true as arguments. Skipped if the
     * fragment is detached.
     */
    private static final void updateGameList$lambda$6(ContactInfoBaseInfoFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StatisManager.InstanceHolder.instance.report("0102042", MapsKt.mapOf(new Pair("action", "40")));
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            ContactBasePresenter contactBasePresenter = this$0.mContactInfoBaseInfoPresenter;
            if (contactBasePresenter != null) {
                Objects.requireNonNull(contactBasePresenter);
                Intrinsics.checkNotNullParameter(activity, "activity");
                GameProfileActivity.gotoGameProfileActivity(activity, contactBasePresenter.uid, 1, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
                throw null;
            }
        }
    }

    /**
     * Handles the edit button. Self views report action 38. Both cases then go to the same
     * gotoGameProfile call used by card taps.
     */
    private static final void updateGameList$lambda$8(ContactInfoBaseInfoFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ContactBasePresenter contactBasePresenter = this$0.mContactInfoBaseInfoPresenter;
        if (contactBasePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
            throw null;
        }
        if (contactBasePresenter.isSelf()) {
            OutlineHelper.reportWithParam("action", "38", StatisManager.InstanceHolder.instance, "0102042");
        }
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            ContactInfoBaseInfoPresenter contactInfoBaseInfoPresenter = this$0.mContactInfoBaseInfoPresenter;
            if (contactInfoBaseInfoPresenter != null) {
                contactInfoBaseInfoPresenter.gotoGameProfile(activity, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
                throw null;
            }
        }
    }

    /**
     * Handles the manage-photos button. It always reports action 41, then opens the photo manager.
     */
    private static final void updateManagerPhotoView$lambda$9(ContactInfoBaseInfoFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OutlineHelper.reportWithParam("action", "41", StatisManager.InstanceHolder.instance, "0102042");
        ContactInfoBaseInfoPresenter contactInfoBaseInfoPresenter = this$0.mContactInfoBaseInfoPresenter;
        if (contactInfoBaseInfoPresenter != null) {
            contactInfoBaseInfoPresenter.openPhotoManager();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
            throw null;
        }
    }

    @Override
    public Activity getViewActivity() {
        return getActivity();
    }

    /**
     * Unlike showGuildInfo, this does not null-check the banner view.
     */
    @Override
    public void hideGuildInfo() {
        ((ContactGuildBanner) getView().findViewById(R.id.contact_guild)).setVisibility(View.GONE);
    }

    /**
     * Clears the root view's background and turns off the options menu, so this fragment adds no
     * menu items.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        View view = this.mRootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            throw null;
        }
        view.setBackgroundDrawable(null);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflating with a null parent means layout_ attributes on the layout's root are not
        // applied; the container decides the size.
        View inflate = layoutInflater.inflate(R.layout.hj, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…act_info_base_info, null)");
        this.mRootView = inflate;
        if (inflate != null) {
            return inflate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        throw null;
    }

    /**
     * Creation of the presenter is deferred to the lazy-load hook, passing this fragment for both
     * constructor arguments. Once it starts observing contact info, the view callbacks below can
     * fire and the presenter-dependent handlers stop throwing.
     */
    @Override
    public void onLazyLoad() {
        ContactInfoBaseInfoPresenter contactInfoBaseInfoPresenter = new ContactInfoBaseInfoPresenter(this, this);
        this.mContactInfoBaseInfoPresenter = contactInfoBaseInfoPresenter;
        if (contactInfoBaseInfoPresenter != null) {
            contactInfoBaseInfoPresenter.observeContactInfo();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
            throw null;
        }
    }

    /**
     * Re-sends the game exposure report each time this page is selected again. The report needs a
     * self view, game data that has already arrived, and a selection that is not the first. For
     * example, the first selection only clears mIsFirstSelected, and a later one reports action
     * 39.
     */
    @Override
    public void onSelectedBlive() {
        ContactBasePresenter contactBasePresenter = this.mContactInfoBaseInfoPresenter;
        if (contactBasePresenter != null) {
            // mIsGameListUpdated keeps this from reporting before updateGameList has sent its own
            // first report.
            if (contactBasePresenter.isSelf() && this.mIsGameListUpdated && !this.mIsFirstSelected) {
                StatisManager statisManager = StatisManager.InstanceHolder.instance;
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("action", "39");
                BaseQuickAdapter baseQuickAdapter = this.mGameAdapter;
                if (baseQuickAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mGameAdapter");
                    throw null;
                }
                pairArr[1] = new Pair("exposure_status", baseQuickAdapter.getItemCount() == 0 ? "0" : "1");
                statisManager.report("0102042", MapsKt.mapOf(pairArr));
            }
            // Cleared on every call, including the first and non-self ones, so only the very first
            // selection is skipped.
            this.mIsFirstSelected = false;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
        throw null;
    }

    /**
     * The first data delivery and later refreshes are handled the same way.
     */
    @Override
    public void onUserDataInit(List<GameProfileBean> list) {
        updateGameList(list);
    }

    @Override
    public void onUserDataRefresh(List<GameProfileBean> list) {
        updateGameList(list);
    }

    /**
     * Builds the lists only when both an activity and an inner context exist, so initPhotoList can
     * rely on its adapter being created. If either is missing, the lists are not set up and later
     * updates that read the adapters will throw.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (getActivity() == null || getContext() == null) {
            return;
        }
        BaseActivity context = getContext();
        if ((context != null ? context.getContext() : null) == null) {
            return;
        }
        initGameList();
        initPhotoList();
    }

    /**
     * Toggles only the empty-album placeholder; the pager's own visibility is handled in
     * updateAlbums.
     */
    @Override
    public void showEmptyView(boolean show) {
        ((ConstraintLayout) getView().findViewById(R.id.photoEmpty)).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the guild banner from the guild info and shows it. Numeric ids are converted to
     * strings, and the level is narrowed to int. If the banner view is missing, nothing changes.
     */
    @Override
    public void showGuildInfo(UserNewGuildInfo userNewGuildInfo) {
        Intrinsics.checkNotNullParameter(userNewGuildInfo, "userGuildInfo");
        ContactGuildBanner contactGuildBanner = (ContactGuildBanner) getView().findViewById(R.id.contact_guild);
        if (contactGuildBanner != null) {
            contactGuildBanner.setGuildId(String.valueOf(userNewGuildInfo.guildId));
            contactGuildBanner.setShortId(String.valueOf(userNewGuildInfo.shortId));
            String guildLogo = userNewGuildInfo.guildLogo;
            Intrinsics.checkNotNullExpressionValue(guildLogo, "userGuildInfo.guildLogo");
            contactGuildBanner.setIcon(guildLogo);
            contactGuildBanner.setLevel((int) userNewGuildInfo.guildLevel);
            String guildName = userNewGuildInfo.guildName;
            Intrinsics.checkNotNullExpressionValue(guildName, "userGuildInfo.guildName");
            contactGuildBanner.setName(guildName);
            contactGuildBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows both the IP label and its value and sets the text. Nothing here hides them again, and
     * each view is null-checked separately.
     */
    @Override
    public void showIp(String ip) {
        TextView textView = (TextView) getView().findViewById(R.id.ipTitle);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        TextView textView2 = (TextView) getView().findViewById(R.id.ipTitleTv);
        if (textView2 != null) {
            textView2.setVisibility(View.VISIBLE);
        }
        TextView textView3 = (TextView) getView().findViewById(R.id.ipTitleTv);
        if (textView3 != null) {
            textView3.setText(ip);
        }
    }

    /**
     * Each flag controls a label and its value view together, so a title never appears without its
     * text.
     */
    @Override
    public void showRemark(boolean hasRemark, boolean hasDesc) {
        ((TextView) getView().findViewById(R.id.remarkTitle)).setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        ((TextView) getView().findViewById(R.id.remarkTv)).setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        ((TextView) getView().findViewById(R.id.descTitle)).setVisibility(hasDesc ? View.VISIBLE : View.GONE);
        ((TextView) getView().findViewById(R.id.descTitleTv)).setVisibility(hasDesc ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the album pager from the parsed album map, shows the page indicator only when there is
     * more than one page, and sets the visibility of the section and pager. A disabled user-album
     * setting, which defaults to enabled, hides the whole photo section and leaves the adapter
     * untouched.
     */
    @Override
    public void updateAlbums(SparseArray<AlbumParser$AlbumInfo.AlbumUrl> sparseArray) {
        Intrinsics.checkNotNullParameter(sparseArray, "albums");
        if (!AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getBoolean("module_enable_useralbum", true)) {
            ((LinearLayout) getView().findViewById(R.id.photo)).setVisibility(View.GONE);
            return;
        }
        // Nine photos fit on one page, so the indicator appears only from ten up. For example, 9
        // albums leave it hidden, and 10 make two pages and show it.
        if (sparseArray.size() <= 9) {
            ((CirclePageIndicator) getView().findViewById(R.id.albumIndicator)).setVisibility(View.GONE);
        } else {
            ((CirclePageIndicator) getView().findViewById(R.id.albumIndicator)).setVisibility(View.VISIBLE);
            ((CirclePageIndicator) getView().findViewById(R.id.albumIndicator)).invalidate();
        }
        PhotoPagerAdapter photoPagerAdapter = this.mAlbumPagerAdapter;
        if (photoPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAlbumPagerAdapter");
            throw null;
        }
        Objects.requireNonNull(photoPagerAdapter);
        Intrinsics.checkNotNullParameter(sparseArray, "albums");
        // The adapter's album map and photo list are cleared and rebuilt on every update, so
        // removed photos disappear rather than piling up.
        photoPagerAdapter.getAlbumUrls().clear();
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            int keyAt = sparseArray.keyAt(i);
            photoPagerAdapter.getAlbumUrls().put(keyAt, sparseArray.get(keyAt));
        }
        photoPagerAdapter.getPhotos().clear();
        int size2 = photoPagerAdapter.getAlbumUrls().size();
        // Each lookup passes the loop counter where the copy above passed a key, so this walk
        // lines up with the albums when their keys run from 0 upward.
        for (int index = 0; index < size2; index++) {
            StringBuilder sb = new StringBuilder();
            String thumb = photoPagerAdapter.getAlbumUrls().get(index).img_thumb;
            boolean isHttp = false;
            // The scheme check ignores case: a thumbnail starting "HTTP" counts as a full URL,
            // while a bare path such as "a.jpg" gets the fixed base URL prefixed.
            if (thumb != null) {
                String lowerCase = thumb.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                isHttp = StringsKt.startsWith(lowerCase, "http", false);
            }
            if (isHttp) {
                sb.append(photoPagerAdapter.getAlbumUrls().get(index).img_thumb);
            } else {
                sb.append("https://photos.example/");
                sb.append(photoPagerAdapter.getAlbumUrls().get(index).img_thumb);
            }
            // Each photo entry pairs the full image URL, the resolved thumbnail URL and the sts
            // value from the album entry.
            TextTriple textTriple = new TextTriple(photoPagerAdapter.getAlbumUrls().get(index).img_url, sb.toString(), photoPagerAdapter.getAlbumUrls().get(index).sts);
            photoPagerAdapter.getPhotos().add(textTriple);
        }
        // Notified once, after both collections are rebuilt, so the pager never draws a
        // half-updated list.
        photoPagerAdapter.notifyDataSetChanged();
        LinearLayout photoLayout = (LinearLayout) getView().findViewById(R.id.photo);
        int photoVisibility;
        // With no albums, the section stays visible (0) on the user's own profile so the empty
        // placeholder can be reached, and is hidden (8, GONE) for other users. Any albums make it
        // visible.
        if (sparseArray.size() == 0) {
            ContactBasePresenter contactBasePresenter = this.mContactInfoBaseInfoPresenter;
            if (contactBasePresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContactInfoBaseInfoPresenter");
                throw null;
            }
            photoVisibility = !contactBasePresenter.isSelf() ? 8 : 0;
        } else {
            photoVisibility = 0;
        }
        photoLayout.setVisibility(photoVisibility);
        ((CustomViewPager) getView().findViewById(R.id.albumViewPager)).setVisibility(sparseArray.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateInterest(String interest) {
        Intrinsics.checkNotNullParameter(interest, "interest");
        ((TextView) getView().findViewById(R.id.interestTv)).setText(interest);
    }

    /**
     * The listener is attached whether or not the button is shown, and is replaced on each call.
     */
    @Override
    public void updateManagerPhotoView(boolean show) {
        ((TextView) getView().findViewById(R.id.managerPhoto)).setVisibility(show ? View.VISIBLE : View.GONE);
        ((TextView) getView().findViewById(R.id.managerPhoto)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ContactInfoBaseInfoFragment.updateManagerPhotoView$lambda$9(ContactInfoBaseInfoFragment.this, view);
            }
        });
    }

    @Override
    public void updatePaddingBottom(int paddingBottom) {
        ((ConstraintLayout) getView().findViewById(R.id.root)).setPadding(0, 0, 0, paddingBottom);
    }

    @Override
    public void updatePlace(String place) {
        Intrinsics.checkNotNullParameter(place, "place");
        ((TextView) getView().findViewById(R.id.placeTitleTv)).setText(place);
    }

    /**
     * Visibility is set from blankness as judged by StringUtils.isBlank, before the text, so a
     * blank remark or description hides its label as well as its value.
     */
    @Override
    public void updateRemark(String remark, String desc) {
        showRemark(!StringUtils.isBlank(remark), !StringUtils.isBlank(desc));
        ((TextView) getView().findViewById(R.id.remarkTv)).setText(remark);
        ((TextView) getView().findViewById(R.id.descTitleTv)).setText(desc);
    }

    /**
     * No action is taken on game operation results here.
     */
    @Override
    public void onCreateOpResult(boolean z2, GameOpResult gameOpResult, int i) {
    }

    /**
     * No action is taken on basic config changes here.
     */
    @Override
    public void onBasicConfigChange() {
    }
}

/*
 * Shows a bottom dialog for editing a user's personal tags and saves the chosen tags to the
 * profile. Callers open it through the static show methods, which pack old tags, an open-source
 * code and a from value into the fragment arguments. onViewCreated builds the view model, copies
 * those arguments into it, wires the views and reports an exposure event. It then observes
 * view-model LiveData and loads tag lists from ContactProfileService. Confirming joins the
 * selected tags from the my-tag list and the favor board into one '|'-separated string and saves
 * it as strong_point.
 */
package com.yy.huanju.contactinfo.tag.personal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.yy.huanju.commonView.BottomWrapDialogFragment;
import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.contactinfo.tag.common.PersonalTagBoard;
import com.yy.huanju.contactinfo.tag.common.PersonalTagList;
import com.yy.huanju.contactinfo.tag.common.TagKey;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.AutoFitScrollView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.settings.SettingsProvider;
import app.contactinfo.album.ContactProfileService;
import app.tag.TitleConfig;
import app.tag.personal.PersonalTagViewModel;
import app.download2.DeviceUtils;
import app.logging.Logger;
import app.pref.ContactInfoPref;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import app.util.CommonUtils;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.bridge.FlutterRouter;
import app.bridge.handler.VisitorRecheckCallback;
import app.apm.util.AppUtils2;
import app.core.DensityUtils;
import app.mvvm.util.ViewModelUtils;
import app.livedata.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;
import app.service.ServiceLocator;
import app.livestats.StatisManager;

import sg.bigo.flutterservice.bridge.BaseBridgeDelegate;
import sg.bigo.hello.framework.context.AppContext;

/**
 * 自定义标签的弹窗
 */
public final class PersonalTagFragment extends BottomWrapDialogFragment {
    /**
     * Id-to-view cache filled by _$_findCachedViewById; it must be emptied when the view is
     * destroyed, or later lookups would return views from a discarded layout.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();
    /**
     * 弹窗的Tag
     */
    private static final String TAG = "PersonalTagFragment";

    /**
     * Elapsed-realtime stamp (ms since boot) that the auto show path measures against; while it
     * stays 0, the auto dialog is allowed once the device has been up more than five minutes.
     */
    static long clearPersonalTagTime = 0;

    public static final Companion Companion = new Companion(null);

    /**
     * 自动弹窗距 clearPersonalTagTime 至少需要间隔的时长
     */
    private static final long SHOW_GUIDE_DIALOG_MIN_INTERVAL = 300 * 1000; //5分钟

    // 用于设置弹窗高度的参数
    private static final int ADJUST_HEIGHT = DensityUtils.dpToPx(33 + 82 + 486);
    /**
     * Pixels taken off the scroll view's max height for the surrounding dialog parts; see
     * getScrollViewMaxHeight.
     */
    private static final int OTHER_HEIGHT = DensityUtils.dpToPx(33 + 82 + 54);
    /**
     * Extra pixels removed on screens taller than ADJUST_HEIGHT; REM_HEIGHT_2 is removed on
     * shorter ones instead.
     */
    private static final int REM_HEIGHT_1 = DensityUtils.dpToPx(70F);
    private static final int REM_HEIGHT_2 = DensityUtils.dpToPx(40F);

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached view for id, or looks it up under the fragment's root view and caches a
     * hit; misses are not cached, and with no root view it returns null, so calls before
     * onCreateView or after onDestroyView get null.
     */
    @Override
    public android.view.View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(id);
                if (view == null) {
                    view = null;
                } else {
                    map.put(Integer.valueOf(id), view);
                }
            }
        }
        return view;
    }

    /**
     * Argument keys shared by both show paths and parseIntent: the old tag list, the open-source
     * code and the from value.
     */
    public static final String KEY_OLD_TAG = "old_tag";
    private static final String KEY_STAT_SOURCE = "stat_source";
    public static final String KEY_FROM = "from";

    /**
     * Equals 86,400,000 ms; show multiplies it as a long so a large day count such as 30
     * (2,592,000,000 ms) does not overflow int.
     */
    private static final int MILL_SEC_PER_DAY = 24 * 3600 * 1000;

    /**
     * Where the dialog was opened from; the code is stored under KEY_STAT_SOURCE, copied to the
     * view model's selectedIndex and reported as tag_edit_source.
     */
    public enum OpenDialogSource {
        AUTO_TRIGGER(0),

        CONTACT_PAGE_HEADER(1),

        CONTACT_EDIT_PAGE(2)
        ;

        OpenDialogSource(int source) {
            this.source = source;
        }

        private final int source;

        public final int getSource() {
            return source;
        }
    }

    private PersonalTagViewModel mViewModel;
    private PersonalTagBoard mTagBoard;
    /**
     * From value in the arguments; only "visitor" changes behaviour, making confirm ask the
     * visitor bridge to recheck personal info.
     */
    private String mFrom;

    /**
     * Auto-trigger path: shows the dialog only when the activity is a FragmentActivity, more than
     * five minutes of elapsed time have passed since clearPersonalTagTime and canShow is true, and
     * then at most once per configured number of days.
     */
    public static final void show(Activity activity, boolean canShow) {
        if (activity instanceof FragmentActivity
                && SystemClock.elapsedRealtime() - clearPersonalTagTime > SHOW_GUIDE_DIALOG_MIN_INTERVAL
                && canShow) {
            int personalTagDialogTimeInterval = SettingsProvider.get(HelloAppConfigSettings.class).getPersonalTagDialogTimeInterval();
            long currentTimeMillis = System.currentTimeMillis();
            ConfigEntry configEntry = Preferences.deviceIdProvider;
            ContactInfoPref contactInfoPref = Preferences.ContactInfoPrefHolder.instance;
            // Once the configured day interval has passed since the last auto show, the shown flag
            // is reset; an interval of 3, for example, allows another show after 259,200,000 ms.
            if (currentTimeMillis - contactInfoPref.lastShowTagDialogTs.get() > personalTagDialogTimeInterval * (long) MILL_SEC_PER_DAY) {
                contactInfoPref.hasShownTagDialogLatest.set(false);
            }
            if (!contactInfoPref.hasShownTagDialogLatest.get()) {
                PersonalTagFragment fragment = new PersonalTagFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_STAT_SOURCE, OpenDialogSource.AUTO_TRIGGER.getSource());
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                fragment.show(supportFragmentManager, "PersonalTagFragment");
                // Marks the show and stamps the wall-clock time, so the next call waits out the
                // whole interval again.
                contactInfoPref.hasShownTagDialogLatest.set(true);
                contactInfoPref.lastShowTagDialogTs.set(System.currentTimeMillis());
            }
        }
    }

    /**
     * Explicit open path that delegates to Companion.show; unlike the auto path, it has no
     * interval or once-per-period check.
     */
    public static final void show(Activity activity, List<String> list, Integer num, String from) {
        Companion.show(activity, list, num, from);
    }

    /**
     * Returns false so a tap outside the sheet is not treated as a cancel; the close button and
     * the observers below dismiss it instead.
     */
    @Override
    public boolean getCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wr, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Off the main thread this throws only in debug builds; release builds carry on.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            AppContext appContext = AppContext.INSTANCE;
            if (AppContext.isDebug()) {
                throw new RuntimeException("getModel must call in mainThread");
            }
        }
        BaseViewModel model = new ViewModelProvider(this).get(PersonalTagViewModel.class);
        ViewModelUtils.initModel(model);
        this.mViewModel = (PersonalTagViewModel) model;
        // Order matters: parseIntent needs mViewModel, initView reports exposure from the tag list
        // and source that parseIntent filled, and initObserver expects the views to be wired
        // before LiveData updates arrive.
        this.parseIntent();
        this.initView();
        this.initObserver();
    }

    /**
     * Copies the arguments into state: old tags are appended to the view model's tagList, the
     * source code becomes selectedIndex and from becomes mFrom.
     */
    private final void parseIntent() {
        ArrayList<String> stringArrayList;
        String stringExtra;
        Bundle arguments = getArguments();
        if (arguments != null && (stringArrayList = arguments.getStringArrayList(KEY_OLD_TAG)) != null) {
            PersonalTagViewModel mViewModel = this.mViewModel;
            if (mViewModel != null) {
                mViewModel.tagList.addAll(stringArrayList);
            }
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            // getInt yields 0 when the key is absent, which equals AUTO_TRIGGER's code, so the
            // auto path and a Companion.show call with a null num read the same source.
            int intExtra = arguments2.getInt(KEY_STAT_SOURCE);
            PersonalTagViewModel mViewModel2 = this.mViewModel;
            if (mViewModel2 != null) {
                mViewModel2.selectedIndex = intExtra;
            }
        }
        Bundle arguments3 = getArguments();
        if (arguments3 != null && (stringExtra = arguments3.getString(KEY_FROM)) != null) {
            this.mFrom = stringExtra;
        }
    }

    /**
     * Sizes the header image to 160/375 of the shorter screen side (1080 px gives 460 after
     * integer division), caps the scroll view height, shows the slide-down hint (0 visible, 8
     * gone) only while content is taller than the view, sets up the favor board and both buttons,
     * then reports exposure.
     */
    private final void initView() {
        // 设置顶部图片高度
        ((HelloImageView) _$_findCachedViewById(com.yy.huanju.R.id.dialog_top_bg)).getLayoutParams().height =
                DeviceUtils.getScreenMinSide() * 160 / 375;
        ((HelloImageView) _$_findCachedViewById(com.yy.huanju.R.id.dialog_top_bg)).setImageUrl("https://images.example/assets/1c1/2AmKAn.png");

        ((AutoFitScrollView)_$_findCachedViewById(com.yy.huanju.R.id.tagScrollView)).setMaxHeight(this.getScrollViewMaxHeight());
        ((AutoFitScrollView)_$_findCachedViewById(com.yy.huanju.R.id.tagScrollView)).setOnHeightChangedListener((contentHeight, viewHeight) ->
                AppUtils2.setVisibilitySafe(_$_findCachedViewById(com.yy.huanju.R.id.slideDownHint), contentHeight > viewHeight ? 0 : 8));

        // Favor board holding the game and ea lists, read back on confirm through
        // getSelectedTagMap.
        PersonalTagBoard favorTagBoard = (PersonalTagBoard) _$_findCachedViewById(com.yy.huanju.R.id.favorTags);
        favorTagBoard.setOrientation(1);
        favorTagBoard.setMscOfAllLists(0b0000111);
        favorTagBoard.setMarginBetweenList(0);

        ((ImageView) _$_findCachedViewById(com.yy.huanju.R.id.closeDialog)).setOnClickListener((android.view.View.OnClickListener) new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                // Dismisses first, then reports action 86 with the current source, or -1 if the
                // view model is gone.
                PersonalTagFragment.this.dismiss();
                PersonalTagStatReport report = PersonalTagStatReport.MY_TAG_EDIT_DIALOG_CLICK_CLOSE;
                PersonalTagViewModel viewModel = PersonalTagFragment.this.mViewModel;
                Integer source = viewModel != null ? viewModel.selectedIndex : -1;
                // 0x1b & 4 is 0, so the source is always kept and reported.
                if ((0x1b & 4) != 0) {
                    source = null;
                }
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("action", String.valueOf(report.getAction()));
                if (source != null) {
                    CommonUtils.putIntegerValue(source, map, "tag_edit_source");
                }
                CommonUtils.concatMap("report personal tag: ", map);
                // Sent under the same event id as the exposure report; only the action value tells
                // the two apart.
                StatisManager.instance.reportEvent("0102042", map);
            }
        });

        ((Button) _$_findCachedViewById(com.yy.huanju.R.id.confirmButton)).setOnClickListener((android.view.View.OnClickListener) new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                // Keyed by list index: my tags go in at 0, and the favor board's map supplies the
                // game list at 1 and the ea list at 2, which is how they are read back below.
                LinkedHashMap taggedListMap = new LinkedHashMap();
                TagKey myTagKey = TagKey.MY_TAG;
                Integer myTagIndex = 0;
                taggedListMap.put(myTagIndex, ((PersonalTagList) _$_findCachedViewById(com.yy.huanju.R.id.myTags)).getMSelectedTagList());
                taggedListMap.putAll(((PersonalTagBoard) _$_findCachedViewById(com.yy.huanju.R.id.favorTags)).getSelectedTagMap());
                PersonalTagViewModel viewModel = PersonalTagFragment.this.mViewModel;
                if (viewModel != null) {
                    Logger.log("PersonalTagViewModel", String.valueOf(taggedListMap));
                    // Joins the three lists with '|', adding a separator only when text already
                    // exists and the next list is non-empty; for example, my [a, b], game [] and
                    // ea [c] give "a|b|c", while my [] and game [x] give "x" with no leading bar.
                    StringBuilder tagStringBuilder = new StringBuilder("");
                    List myTags = (List) taggedListMap.get(myTagIndex);
                    if (myTags != null) {
                        // A limit of -1 means no truncation, so the "..." marker is never added.
                        tagStringBuilder.append(CollectionsKt.joinToString(myTags, "|", "", "", -1, "...", null));
                    }
                    TagKey gameTagKey = TagKey.GAME_TAG;
                    Collection gameTags = (List) taggedListMap.get(1);
                    if (gameTags != null) {
                        if (!StringsKt.isBlank(tagStringBuilder) && !gameTags.isEmpty()) {
                            tagStringBuilder.append("|");
                        }
                        tagStringBuilder.append(CollectionsKt.joinToString(gameTags, "|", "", "", -1, "...", null));
                    }
                    TagKey eaTagKey = TagKey.EA_TAG;
                    Collection eaTags = (List) taggedListMap.get(2);
                    if (eaTags != null) {
                        if (!StringsKt.isBlank(tagStringBuilder) && !eaTags.isEmpty()) {
                            tagStringBuilder.append("|");
                        }
                        tagStringBuilder.append(CollectionsKt.joinToString(eaTags, "|", "", "", -1, "...", null));
                    }
                    String tagString = tagStringBuilder.toString();
                    Map<String, String> params = new LinkedHashMap<>();
                    params.put("strong_point", tagString);
                    ContactProfileService service = (ContactProfileService) ServiceLocator.get(ContactProfileService.class);
                    if (service != null) {
                        // The save is skipped silently when no ContactProfileService is
                        // registered; the visitor recheck below still runs either way.
                        service.saveProfileInfo(params, new PersonalTagSubmitCallback(viewModel, tagString));
                    }
                }
                // Runs whether or not the save was sent; a null visitorBridge throws
                // UninitializedPropertyAccessException here.
                if (Intrinsics.areEqual("visitor", PersonalTagFragment.this.mFrom)) {
                    BaseBridgeDelegate visitorBridge = FlutterRouter.visitorBridge;
                    if (visitorBridge != null) {
                        visitorBridge.postBridgeCall("recheckPersonalInfoIsCompleted", new LinkedHashMap(), new VisitorRecheckCallback());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("visitorBridge");
                        throw null;
                    }
                }
            }
        });

        // Exposure report for action 84: exposure_status is 1 when old tags were passed in and 0
        // otherwise, plus the source, or -1 without a view model.
        PersonalTagStatReport report = PersonalTagStatReport.MY_TAG_EDIT_DIALOG_EXPOSED;
        PersonalTagViewModel viewModel = this.mViewModel;
        Integer exposureStatus = viewModel != null && !viewModel.tagList.isEmpty() ? 1 : 0;
        PersonalTagViewModel viewModel2 = this.mViewModel;
        Integer source = viewModel2 != null ? viewModel2.selectedIndex : -1;
        // Both masks evaluate to 0 (1 & 0x1a and 0x1a & 4), so neither value is ever cleared.
        if ((1 & 0x1a) != 0) {
            exposureStatus = null;
        }
        if ((0x1a & 4) != 0) {
            source = null;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("action", String.valueOf(report.getAction()));
        if (exposureStatus != null) {
            CommonUtils.putIntegerValue(exposureStatus, map, "exposure_status");
        }
        if (source != null) {
            CommonUtils.putIntegerValue(source, map, "tag_edit_source");
        }
        CommonUtils.concatMap("report personal tag: ", map);
        StatisManager.instance.reportEvent("0102042", map);
    }

    /**
     * Subscribes to view-model LiveData on the view lifecycle, so updates stop when the view is
     * destroyed, then triggers the first tag load.
     */
    private final void initObserver() {
        PersonalTagViewModel mViewModel = this.mViewModel;
        if (mViewModel == null) {
            return;
        }
        SafeLiveData<Boolean> safeLiveData = mViewModel.noTagState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        safeLiveData.observe(viewLifecycleOwner,
                (Observer<Boolean>) new Observer<Boolean>() {
                    public final void onChanged(Boolean it) {
                        if (!Intrinsics.areEqual(it, Boolean.TRUE)) {
                            return;
                        }
                        // Dismisses when the view model reports no tags; the toast is shown only
                        // when the dialog was not auto-triggered.
                        PersonalTagFragment.this.dismiss();
                        PersonalTagViewModel viewModel = PersonalTagFragment.this.mViewModel;
                        boolean isAutoTrigger = viewModel != null && viewModel.selectedIndex == OpenDialogSource.AUTO_TRIGGER.getSource();
                        if (!isAutoTrigger) {
                            HelloToast.showResToastDelayedDefault(R.string.rk, 0, 0, 6);
                        }
                    }
                });

        SafeLiveData<PersonalTagList.TagConfig> safeLiveData2 = mViewModel.myTagData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        safeLiveData2.observe(viewLifecycleOwner2,
                (Observer<PersonalTagList.TagConfig>) new Observer<PersonalTagList.TagConfig>() {
                    // Each update replaces the contents of the my-tag list.
                    public final void onChanged(PersonalTagList.TagConfig it) {
                        ((PersonalTagList) PersonalTagFragment.this._$_findCachedViewById(com.yy.huanju.R.id.myTags)).setData(it);
                    }
                });

        SafeLiveData<Pair<PersonalTagList.TagConfig, PersonalTagList.TagConfig>> safeLiveData3 = mViewModel.tagPairData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        safeLiveData3.observe(viewLifecycleOwner3,
                (Observer<Pair<PersonalTagList.TagConfig, PersonalTagList.TagConfig>>) new Observer<Pair<PersonalTagList.TagConfig, PersonalTagList.TagConfig>>() {
                    // The pair's first and second configs fill the board's two lists under the
                    // favor title.
                    public final void onChanged(Pair<PersonalTagList.TagConfig, PersonalTagList.TagConfig> tagPair) {
                        ((PersonalTagBoard) PersonalTagFragment.this._$_findCachedViewById(com.yy.huanju.R.id.favorTags)).setData(tagPair.getFirst(), tagPair.getSecond(), PersonalTagFragment.this.getFavorTagTitle());
                    }
                });

        SafeLiveData<Boolean> safeLiveData4 = mViewModel.hasTagData;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        safeLiveData4.observe(viewLifecycleOwner4,
                (Observer<Boolean>) new Observer<Boolean>() {
                    public final void onChanged(Boolean it) {
                        // Only a true value shows the toast; false and null are ignored.
                        if (Intrinsics.areEqual(it, Boolean.TRUE)) {
                            HelloToast.showResToastDelayedDefault(R.string.b9n, 0, 0, 6);
                        }
                    }
                });
        SafeLiveData<Integer> safeLiveData5 = mViewModel.selectedCount;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        safeLiveData5.observe(viewLifecycleOwner5,
                (Observer<Integer>) new Observer<Integer>() {
                    public final void onChanged(Integer count) {
                        // A selected count of exactly 0 closes the dialog; null leaves it open.
                        if (count != null && count.intValue() == 0) {
                            PersonalTagFragment.this.dismiss();
                        }
                    }
                });

        ContactProfileService service = (ContactProfileService) ServiceLocator.get(ContactProfileService.class);
        Triple triple = service != null ? service.getTagLists() : null;
        // With no service or no result, three empty lists are passed, so the load still runs.
        if (triple == null) {
            triple = new Triple(new ArrayList(), new ArrayList(), new ArrayList());
        }
        mViewModel.updateTags((List<String>) triple.getFirst(), (List<String>) triple.getSecond(), (List<String>) triple.getThird());
    }

    /**
     * Built new for every tagPairData update; the title text comes from a string resource.
     */
    private final TitleConfig getFavorTagTitle() {
        return new TitleConfig(AppUtils2.getString2(R.string.box), R.drawable.as7, 16.0F, true, false, 16);
    }

    /**
     * Long screen side minus the status bar, then minus REM_HEIGHT_1 on tall screens or
     * REM_HEIGHT_2 on short ones, then minus OTHER_HEIGHT; at 2 px per dp, a 2000 px screen with a
     * 50 px status bar gives 1950 > 1202, so 1950 - 140 - 338 = 1472.
     */
    private final int getScrollViewMaxHeight() {
        int screenSize = DeviceUtils.getScreenMaxSide();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Without an attached activity, the status bar height is not subtracted.
            screenSize -= DensityUtils.getStatusBarHeight(activity);
        }
        return (screenSize > ADJUST_HEIGHT ? (screenSize - REM_HEIGHT_1) : (screenSize - REM_HEIGHT_2)) - OTHER_HEIGHT;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here so that views of the destroyed layout are not returned after the view is
        // recreated.
        this._$_clearFindViewByIdCache();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Bit 2 of mask drops the list. Bit 8 of mask passes from on as null.
         */
        public static void showFragmentDefault(Companion companion, Activity activity, List list, Integer integer, String from, int mask) {
            // For example, mask 10 sets both bits, so the list and from are both null and the
            // fragment gets an empty old-tag list.
            int fromMask = mask & 8;
            companion.show(activity, (mask & 2) != 0 ? null : list, integer, fromMask != 0 ? null : from);
        }

        /**
         * Does nothing unless the activity is a FragmentActivity.
         */
        public final void show(Activity activity, List<String> list, Integer num, String from) {
            if (!(activity instanceof FragmentActivity)) {
                return;
            }
            PersonalTagFragment fragment = new PersonalTagFragment();
            Bundle bundle = new Bundle();
            ArrayList<String> oldTags = new ArrayList<>();
            // Blank entries are dropped; a null or empty list still stores an empty ArrayList, so
            // parseIntent adds nothing.
            if (list != null && !list.isEmpty()) {
                Collection<String> nonBlankTags = new ArrayList<>();
                for (String tag : list) {
                    if (!StringsKt.isBlank(tag)) {
                        nonBlankTags.add(tag);
                    }
                }
                oldTags.addAll(nonBlankTags);
            }
            bundle.putStringArrayList(KEY_OLD_TAG, oldTags);
            // Without num the source key is left out, and parseIntent then reads 0.
            if (num != null) {
                bundle.putInt(KEY_STAT_SOURCE, num);
            }
            // from may be null, in which case parseIntent leaves mFrom null.
            bundle.putString(KEY_FROM, from);
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            fragment.show(supportFragmentManager, "PersonalTagFragment");
        }
    }
}

/*
 * Drives the main screen's bottom navigation bar. It binds every tab view, switches which tab
 * fragment is shown inside the child fragment manager of the fragment tagged "MainFragment", and
 * restyles tab icons and labels from the server-sent bottom bar config held in
 * MainContentViewModel. Shared state is currentTab, lastTab and tabFragments, which is indexed by
 * tab number (0 feed, 1 index, 2 more, 3 message, 4 mine, 5 moment, 6 square, 8 voice package).
 * Youth mode, real-name, social-switch and visitor events re-run the tab choice. onCreate
 * registers listeners and bindViews attaches red-dot nodes to TreeCache; onDestroy undoes both,
 * and bindViews must run before switchTab because icon updates dereference the bound views.
 */
package app.main.content2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelKt;

import com.draravik.MainActivity;
import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.draravik.login.usernamelogin.view.UserNameBindingActivity;
import com.yy.huanju.chat.ChatHistoryFragment;
import com.yy.huanju.main.component.content.MainTabStatusViewModelKt;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.graymode.GrayModeManager;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.mainpage.MainPageFragment;
import com.yy.huanju.mainpage.MainPageMoreFunctionFragment;
import com.yy.huanju.mainpage.MineFragment;
import com.yy.huanju.mainpage.MineTouristsFragment;
import com.yy.huanju.mainpage.MomentTabFragment;
import com.yy.huanju.mainpage.SquareFragment;
import com.yy.huanju.module.ixrilio.view.IxriLioTabContainerFragment;
import com.yy.huanju.moment.MomentStatReport;
import com.yy.huanju.moment.message.MomentMsgManager;
import com.yy.huanju.moment.redstar.MomentRedStarViewModel;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.startup.MainFragment;
import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.huanju.youthmode.YouthModeFragment;
import com.yy.sdk.proto.linkd.Listener;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.bridge.FlutterRouter;
import app.cache.tree.CacheNode;
import app.cache.tree.TreeCache;
import app.core.AppVersion2;
import app.contact.loader.FriendRequestHelper;
import app.core.AppState;
import q.y.a.eventcenter.EventCenter;
import app.lifecycle.viewmodel.ViewModelProviderHelper;
import app.livestats.StatisManager;
import app.login.YYGlobals;
import app.login.bind.model.BindStatusFlags;
import app.login.dispatch.ProtoHelper;
import app.logging.Logger;
import app.main.component.base.GuideComponent;
import app.main.guide.scrolltop.ScrollToTopGuide;
import app.main.guide.scrolltop.ScrollToTopGuideEvent;
import app.main.guide.scrolltop.ScrollToTopIconEvent;
import app.mainpage.events.RealNameAuthStateChangeEvent;
import app.mainpage.events.TeenagerStateChangeEvent;
import app.mainpage.events.YouthModeSwitchChangeEvent;
import app.mainpage.filter.YouthModeHelper;
import app.media.transfer.StatusBarUtils;
import app.moment.MomentHolder;
import app.notification2.NotifyUtil;
import app.proto.pcs.LinkdListenerManager;
import app.realnameauth.RealNameAuthStateEvent;
import app.roomlist.proto.Callback;
import app.roomlist.proto.Notifier;
import app.service.ServiceLocator;
import app.settings.LifecycleListener;
import app.settings.SettingsProvider;
import q.c.a.a.f.SettingsUpdateResult;
import app.settings.hangingroom.HangingRoomRedStarListener;
import app.pref.SocialSwitchUtil;
import app.pref.TouristChecker;
import app.threading.SdkHelper;
import app.util.CommonUtils;
import app.util.RxUtils;
import app.config.uidcache.ConfigUidCache;
import app.gift.ranking.GiftManager2;
import app.visitor.VisitorState;
import app.visitor.VisitorStateListener;
import app.visitor.trigger.VisitorModeSupport;
import app.visitor.trigger.VisitorTriggerSource;
import anonymous.banner.AnonBannerManager;
import anonymous.banner.AnonBannerMarker;
import anonymous.banner.AnonBannerVisibilityCounter;
import app.channel.KyivBridge;
import dora.voice.changer.R;
import event.filter.VoiceFilterListener;
import event.listener.RoomEventListener;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for MainContentPresenter, which reads the red-dot anchor views through the
 * get...TabView methods. It also receives clicks, settings, visitor-state and voice-filter
 * callbacks, and all of these feed into switchTab or refreshTabVisibility.
 */
public class MainContentComponent
        extends GuideComponent 
        implements MainContentView, View.OnClickListener, HangingRoomRedStarListener, LifecycleListener, Notifier, Callback, TabVisibilityListener, VoiceFilterListener, VisitorStateListener {

    public View bottomBar;

    public View topDivider;
    public View feedTab;
    public HelloImageView feedIcon;
    public TextView feedLabel;
    public View indexTab;
    public HelloImageView indexIcon;
    public TextView indexLabel;
    public View moreTab;
    public HelloImageView moreIcon;
    public TextView moreLabel;
    public View messageTab;
    public HelloImageView messageIcon;
    public TextView messageLabel;
    public View mineTab;
    public HelloImageView mineIcon;
    public TextView mineLabel;
    public View momentTab;
    public HelloImageView topicIcon;
    public HelloImageView squareIcon;
    public TextView topicLabel;
    public View squareTab;
    public TextView squareLabel;

    public View feedRedStar;
    public View indexRedStar;
    public View moreRedStar;
    public View messageRedStar;
    public View mineRedStar;
    public View momentRedStar;

    public View ixriLioTab;
    public View ixriLioRedStar;
    public ImageView ixriLioIcon;
    public TextView ixriLioLabel;

    /**
     * Assigned near the end of bindViews, so it is null until views are bound. onDestroy skips
     * presenter teardown while it is null.
     */
    @Nullable
    public MainContentTag presenter;

    /**
     * Obtained from the activity's ViewModel store in bindViews before the first switchTab call,
     * so updateTabIcons can read bottomBarConfig. Its LiveData value may still be null, and the
     * icon code then falls back to bundled drawables.
     */
    public MainContentViewModel viewModel;
    public MomentRedStarViewModel momentRedStarModel;


    /**
     * The tab most recently passed to switchTab. dispatchCurrentTab re-applies it after mode
     * changes, and onVisitorStateChange compares it against the mine tab.
     */
    public int currentTab = 1;
    /**
     * The previous selection, written at the very end of switchTab. While switchTab runs it still
     * holds the old tab, so the fragment-select and refresh-time steps can compare old and new.
     * The starting value of -1 means the first switch has no old fragment to deselect.
     */
    public int lastTab = -1;
    /**
     * Refreshed on every switchTab from MainFragment's child manager while that fragment is valid;
     * otherwise the last good manager is kept. If it is still null, switchTab bails out.
     */
    public FragmentManager fragmentManager = null;

    /**
     * One cached fragment per tab number, created lazily by switchTab. A slot is replaced (after
     * removeFragment) when the required fragment type changes, for example between the youth-mode
     * and normal versions.
     */
    public final BaseFragment[] tabFragments = new BaseFragment[9];

    
    /**
     * Refetches the bottom bar config whenever the long-lived connection comes up for the first
     * time or after a reconnect; other connection states are ignored. viewModel is read when the
     * callback fires, and the listener is registered only at the end of bindViews, after viewModel
     * is set.
     */
    public final Listener linkdListener = new Listener() {
        @Override
        public void onConnectStateChanged(@NonNull LinkdConnectState state) {
            boolean isConnected = state == Listener.LinkdConnectState.FirstConnected
                    || state == Listener.LinkdConnectState.LaterReconnected;
            if (isConnected) {
                MainContentViewModel vm = viewModel;
                // The fetch runs as a coroutine in the view model's scope, so it is cancelled when
                // the view model is cleared rather than when this component goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> MainTabStatusViewModelKt.fetchBottomBarConfig(vm, continuation));
            }
        }
    };

    

    /**
     * Set by ScrollToTopIconEvent. While true, the selected feed, moment and square icons use the
     * "slide" artwork (momentSlideUrl or bc4) instead of the normal selected artwork.
     */
    public boolean scrollToTopActive = false;

    public MainContentComponent() {
        // Passes the container id and layout resource to GuideComponent, which owns parent and the
        // activity lookups used throughout.
        super(1, R.id.fl_main_content, R.layout.rt);
    }
    

    /**
     * Recomputes which bottom tabs are visible. It is safe to call before bindViews because of the
     * null guard, and settings and social-switch callbacks reach it that way. The final visibility
     * of the message and index tabs depends on SocialSwitchUtil and on the channel string.
     */
    private void refreshTabVisibility() {
        if (feedTab == null || momentTab == null || moreTab == null || squareTab == null)
            return;

        if (app.pref.Preferences.roomList.isMomentTabEnabled()) {
            feedTab.setVisibility(View.VISIBLE);
        } else {
            feedTab.setVisibility(View.GONE);
        }
        momentTab.setVisibility(View.GONE);
        feedTab.setVisibility(View.GONE);
        moreTab.setVisibility(View.GONE);

        momentTab.setVisibility(View.GONE);    
        squareTab.setVisibility(View.GONE);
        ixriLioTab.setVisibility(View.VISIBLE);
        mineTab.setVisibility(View.VISIBLE);



        // With social features disabled, both the message and index tabs are hidden. The index tab
        // is also hidden for the one channel value checked here, which matches bindViews opening
        // tab 8 for that same channel.
        final boolean social = SocialSwitchUtil.isSocialDisabled();
        messageTab.setVisibility(social ? View.GONE : View.VISIBLE);
        indexTab.setVisibility(social || "oppo".equals(AppVersion2.getChannel()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Reloads the index label from a string resource. It runs from bindViews and from the
     * youth-mode, teenager and real-name events; the null check covers events that arrive before
     * views are bound.
     */
    private void refreshIndexLabel() {
        if (indexLabel != null) {
            indexLabel.setText(AppState.getContext().getString(R.string.hb));
        }
    }

    /**
     * Re-applies currentTab after a mode change. Any social tab (0, 1, 2, 3, 5, 6) is redirected
     * to tab 8 when social features are off. Example: on the message tab (3) with social turned
     * off, switchTab(8, "") runs and the voice-package tab is shown. The mine tab (4) is not
     * re-dispatched here.
     */
    private void dispatchCurrentTab() {
        int tab = currentTab;
        if (tab == 5) {
            if (SocialSwitchUtil.isSocialDisabled()) {
                switchTab(8, "");
            } else {
                switchTab(5, "");
                if (!YouthModeHelper.isYouthModeRequired()) {
                    // lastTab here is already the tab just passed to switchTab, so the Flutter
                    // scroll is dispatched only when the re-applied tab is the feed tab itself.
                    scrollCurrentToTop(lastTab);
                }
            }
        } else if (tab == 6) {
            if (SocialSwitchUtil.isSocialDisabled()) {
                switchTab(8, "");
            } else {
                switchTab(6, "");
            }
        } else if (tab == 3) {
            if (SocialSwitchUtil.isSocialDisabled()) {
                switchTab(8, "");
            } else {
                switchTab(3, "");
                if (!YouthModeHelper.isYouthModeRequired()) {
                    reportTabEvent("0102017", ChatHistoryFragment.class.getSimpleName());
                }
            }
        } else if (tab == 2) {
            if (SocialSwitchUtil.isSocialDisabled()) {
                switchTab(8, "");
            } else {
                switchTab(2, "");
                if (!YouthModeHelper.isYouthModeRequired()) {
                    reportTabEvent("0102002", MainPageMoreFunctionFragment.class.getSimpleName());
                }
            }
        } else if (tab == 1) {
            // When social features are on and the tab is 1, nothing is re-run; the index fragment
            // stays as it is, because tab 1 has no youth-mode variant in switchTab.
            if (SocialSwitchUtil.isSocialDisabled()) {
                switchTab(8, "");
            }
        } else if (tab == 0) {
            if (SocialSwitchUtil.isSocialDisabled()) {
                switchTab(8, "");
            } else {
                switchTab(0, "");
                if (!YouthModeHelper.isYouthModeRequired()) {
                    scrollCurrentToTop(lastTab);
                }
            }
        } else if (tab == 8) {
            switchTab(8, "");
        }
    }

    /**
     * Removes a cached fragment synchronously so a replacement can be added in the same switchTab
     * pass. A null fragment still commits an empty transaction. It relies on fragmentManager being
     * non-null, and switchTab only calls it after that check.
     */
    void removeFragment(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (fragment != null)
            ft.remove(fragment);
        ft.commitNowAllowingStateLoss();
    }

    /**
     * Forwards a tab analytics event only when the hosting activity is MainActivity; other hosts
     * drop it silently.
     */
    public void reportTabEvent(String eventId, String tag) {
        if (parent.getActivity() instanceof MainActivity) {
            ((MainActivity) parent.getActivity()).reportEventToHive(eventId, tag);
        }
    }

    private void scrollCurrentToTop(int previousTab) {
        // Asks the Flutter moment page to scroll to its top when the feed tab was the previous tab
        if (previousTab == 0) {
            KyivBridge.dispatcher.dispatch("flutter://bridge/moment/scrollToTop", null);
        }
    }

    /**
     * Uses the server colour string when one is present, otherwise the resource colour. Example:
     * colorHex "" with R.color.lp gives the bundled colour; a non-empty hex string is parsed by
     * AppUtils.parseColor.
     */
    private void setLabelColor(TextView label, String colorHex, int defaultColorRes) {
        if (colorHex != null && !colorHex.isEmpty()) {
            label.setTextColor(AppUtils.parseColor(colorHex));
        } else {
            label.setTextColor(AppUtils2.getColor2(defaultColorRes));
        }
    }

    /**
     * Loads the remote icon by URL when one is provided, otherwise shows the bundled drawable.
     * Empty config fields therefore fall back to the defaults.
     */
    private void setIconImage(HelloImageView icon, String url, int defaultRes) {
        if (url != null && !url.isEmpty()) {
            icon.setImageTagAndUrl(url);
        } else {
            icon.setImageResource(defaultRes);
        }
    }

    /**
     * Shows the scroll-to-top guide bubble anchored to a tab label. It is skipped while the
     * activity is finishing, so the guide is never attached to a dying window. getActivity() is
     * assumed non-null here.
     */
    private void showRedStarTip(View anchor, int type) {
        Activity act = getActivity();
        if (act.isFinishing()) {
            return;
        }
        ScrollToTopGuide guide = new ScrollToTopGuide(type);
        guide.attach(act, anchor, null);
    }

    /**
     * Returns the more-function red-star view. The presenter reads it in bindViews as the anchor
     * for the TreeCache node "hello/more".
     */
    @Override
    public View getMineTabView() {
        return moreRedStar;
    }

    /**
     * Central tab switch. It resolves the fragment manager, records the tab, restyles the icons,
     * creates or swaps that tab's fragment, shows it and hides the rest, then notifies Flutter,
     * the fragments, the anonymous banner and the status bar. subTab is only read for tabs 0, 5
     * and 6.
     */
    public void switchTab(int tab, String subTab) {
        if (parent.getRootView().getContext() != null) {
            Fragment fragment = ((BaseActivity) parent.getRootView().getContext())
                    .getSupportFragmentManager()
                    .findFragmentByTag("MainFragment");
            if (fragment instanceof MainFragment) {
                boolean invalid = ((MainFragment) fragment).isInvalid();
                if (!invalid) {
                    fragmentManager = fragment.getChildFragmentManager();
                }
            }
        }
        // Returning here leaves currentTab, lastTab and the icons unchanged, so a failed switch
        // has no partial effect.
        if (fragmentManager == null) {
            Logger.error("MainContentComponent", "switchTabFragment() get mFragmentManager is null");
            return;
        }
        currentTab = tab;
        // The new tab is published globally and to PageSelectListener observers before any
        // fragment work, so listeners see the tab even if the fragment for it is still being
        // created.
        app.core.MainPageType.mainPageType.set(tab);
        EventCenter.publish(app.mainpage.events.PageSelectListener.class).onPageSelected(tab);
        updateTabIcons(tab);
        switch (tab) {
            case 1: {
                // The index tab keeps a single MainPageFragment for its lifetime; it is never
                // swapped for a youth-mode variant.
                boolean shouldReplace = tabFragments[tab] == null;
                if (shouldReplace) {
                    tabFragments[tab] = new MainPageFragment();
                }
                break;
                }
            case 8: {
                boolean shouldReplace = tabFragments[tab] == null;
                if (shouldReplace) {
                    tabFragments[tab] = new IxriLioTabContainerFragment();
                }
                break;
                }
            case 2: {
                // Tabs 2, 6, 0 and 5 swap between their normal fragment and
                // YouthModeFragment.newInstance(3) depending on youth mode. The old instance is
                // removed first, so toggling youth mode rebuilds the tab.
                boolean youthRequired = YouthModeHelper.isYouthModeRequired();
                if (!youthRequired) {
                    boolean shouldReplace = !(tabFragments[tab] instanceof MainPageMoreFunctionFragment);
                    if (shouldReplace) {
                        removeFragment(tabFragments[tab]);
                        tabFragments[tab] = new MainPageMoreFunctionFragment();
                    }
                } else {
                    boolean shouldReplace = !(tabFragments[tab] instanceof YouthModeFragment);
                    if (shouldReplace) {
                        removeFragment(tabFragments[tab]);
                        tabFragments[tab] = YouthModeFragment.newInstance(3);
                    }
                }
                break;
                }
            case 6: {
                boolean youthRequired = YouthModeHelper.isYouthModeRequired();
                if (!youthRequired) {
                    boolean shouldReplace = !(tabFragments[tab] instanceof SquareFragment);
                    if (shouldReplace) {
                        removeFragment(tabFragments[tab]);
                        tabFragments[tab] = new SquareFragment();
                    }
                } else {
                    boolean shouldReplace = !(tabFragments[tab] instanceof YouthModeFragment);
                    if (shouldReplace) {
                        removeFragment(tabFragments[tab]);
                        tabFragments[tab] = YouthModeFragment.newInstance(3);
                    }
                }
                break;
                }
            // Feed (0) and moment (5) each get their own MomentTabFragment instance in separate
            // slots.
            case 0:
            case 5: {
                boolean youthRequired2 = YouthModeHelper.isYouthModeRequired();
                if (!youthRequired2) {
                    boolean shouldReplace = !(tabFragments[tab] instanceof MomentTabFragment);
                    if (shouldReplace) {
                        removeFragment(tabFragments[tab]);
                        tabFragments[tab] = new MomentTabFragment();
                    }
                } else {
                    boolean shouldReplace = !(tabFragments[tab] instanceof YouthModeFragment);
                    if (shouldReplace) {
                        removeFragment(tabFragments[tab]);
                        tabFragments[tab] = YouthModeFragment.newInstance(3);
                    }
                }
                break;
                }
            // The message tab does not create its fragment here. It hands off to
            // VisitorModeSupport.withLoginCheck with a SwitchTabFragmentAction, so the slot read
            // after the switch may still be null and then every other tab is simply hidden.
            case 3: {
                Activity act = getActivity();
                VisitorTriggerSource.ClickImTabTrigger trigger = VisitorTriggerSource.ClickImTabTrigger.INSTANCE;
                SwitchTabFragmentAction action = new SwitchTabFragmentAction(this, tab);
                VisitorModeSupport.withLoginCheck(act, trigger, action);
                break;
                }
            case 4: {
                // The mine tab chooses between the tourist and full fragment on every switch. This
                // is why onVisitorStateChange re-runs switchTab(4).
                boolean isTourist = TouristChecker.isTourist();
                if (isTourist) {
                    boolean shouldReplace = !(tabFragments[tab] instanceof MineTouristsFragment);
                    if (shouldReplace) {
                        removeFragment(tabFragments[tab]);
                        tabFragments[tab] = new MineTouristsFragment();
                    }
                } else {
                    boolean shouldReplace = !(tabFragments[tab] instanceof MineFragment);
                    if (shouldReplace) {
                        removeFragment(tabFragments[tab]);
                        tabFragments[tab] = new MineFragment();
                    }
                }
                break;
                }
        }
        BaseFragment targetFragment = tabFragments[tab];
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // A fragment is added only once; after that it is shown or hidden. Cached fragments
        // therefore keep their state across tab switches.
        if (targetFragment != null && !targetFragment.isAdded()) {
            ft.add(R.id.content_frame, targetFragment);
        }
        for (int i = 0; i < tabFragments.length; i++) {
            BaseFragment f = tabFragments[i];
            if (f == null) continue;
            if (i == tab) {
                ft.show(tabFragments[tab]);
            } else {
                ft.hide(tabFragments[i]);
            }
        }
        // Committed immediately and allowing state loss, so the fragments are in place before the
        // callbacks below run, even after onSaveInstanceState.
        ft.commitNowAllowingStateLoss();
        // Selects a SquareFragment page when the target fragment is one: tab 5 maps to page 0 and
        // tab 2 maps to page 1.
        if (targetFragment instanceof SquareFragment) {
            SquareFragment sq = (SquareFragment) targetFragment;
            if (tab == 5) {
                sq.onSelected(0);
            }
            if (tab == 2) {
                sq.onSelected(1);
            }
        }
        // The subTab string picks the Flutter moment page: "follow" sends index 0, "recommend"
        // sends 1, and any other value is ignored. Tabs 0 and 5 report the moment page as
        // appearing; tab 6 sends no appear message; every other tab reports it as gone.
        if (tab == 5 || tab == 6 || tab == 0) {
            if (subTab != null && !subTab.isEmpty()) {
                if (subTab.equals("follow")) {
                    FlutterRouter.momentBridge.sendSelectTabIndex(0);
                } else if (subTab.equals("recommend")) {
                    FlutterRouter.momentBridge.sendSelectTabIndex(1);
                }
            }
            if (tab == 5) {
                FlutterRouter.momentBridge.sendMomentTabAppear(true);
            } else if (tab == 0) {
                FlutterRouter.momentBridge.sendMomentTabAppear(true);
            }
        } else {
            FlutterRouter.momentBridge.sendMomentTabAppear(false);
        }
        // Leaving the index tab stamps its last refresh time. The cast holds because slot 1 is
        // only ever filled with MainPageFragment.
        if (tabFragments[1] != null && tab != 1 && lastTab == 1) {
            ((MainPageFragment) tabFragments[1]).updateLastRefreshTime();
        }
        BaseFragment oldFragment = null;
        if (lastTab >= 0 && lastTab < tabFragments.length) {
            oldFragment = tabFragments[lastTab];
        }
        // Selection callbacks fire only on a real change. Re-tapping the current tab does not
        // re-deliver onFragmentSelect.
        if (oldFragment != null && lastTab != tab) {
            oldFragment.onFragmentSelect(false);
        }
        BaseFragment newFragment = null;
        if (tab >= 0 && tab < tabFragments.length) {
            newFragment = tabFragments[tab];
        }
        if (newFragment != null && lastTab != tab) {
            newFragment.onFragmentSelect(true);
        }
        // The anonymous-banner counter is toggled only on a transition: it becomes visible when
        // the new fragment is not an AnonBannerMarker, and hidden when it is one or when there is
        // no fragment.
        final AnonBannerVisibilityCounter v = visibilityTracker;
        boolean visible = v.visible;
        boolean shouldShow = newFragment == null
                ? false
                : !(newFragment instanceof AnonBannerMarker);
        if (!visible && shouldShow) {
            v.setVisible(true);
        }
        if (visible && !shouldShow) {
            visibilityTracker.setVisible(false);
        }
        // Status bar colour per tab: the index tab uses colour ew at alpha 255, the mine tab uses
        // ew at alpha 0, and every other tab uses ep at 255.
        if (currentTab == 1) {
            StatusBarUtils.setStatusBarColor2(
                    getActivity(),
                    AppUtils2.getColor2(R.color.ew),
                    255,
                    true);
        } else if (currentTab == 4) {
            StatusBarUtils.setStatusBarColor2(
                    getActivity(),
                    AppUtils2.getColor2(R.color.ew),
                    0,
                    true);
        } else {
            StatusBarUtils.setStatusBarColor2(
                    getActivity(),
                    AppUtils2.getColor2(R.color.ep),
                    255,
                    true);
        }
        // Gray mode is re-applied after the colour change, since setting the colour would
        // otherwise leave the status bar in colour.
        setStatusBarGray(GrayModeManager.isGrayMode());
        // Written last so that everything above could compare against the previous tab.
        lastTab = tab;
        if (viewModel != null) {
            // Pushes the new tab number into the unread-badge LiveData, narrowed to a byte; tab
            // numbers 0 to 8 fit without change.
            viewModel.msgUnreadBadges.setValue((byte) tab);
        }
    }

    /**
     * Returns the feed red-star view, which bindViews attaches to TreeCache as "hello/moment".
     */
    @Override
    public View getMomentTabView() {
        return feedRedStar;
    }

    /**
     * Returns the mine red-star view, which bindViews attaches as "hello/mine".
     */
    @Override
    public View getMessageTabView() {
        return mineRedStar;
    }

    /**
     * Returns the index red-star view, which bindViews attaches as "hello/index".
     */
    @Override
    public View getIndexTabView() {
        return indexRedStar;
    }

    /**
     * Returns the message red-star view, which bindViews attaches as "hello/chat_history".
     */
    @Override
    public View getMoreTabView() {
        return messageRedStar;
    }

    /**
     * The current tab is re-dispatched before visibility is recomputed, so a tab that is about to
     * be hidden has already been swapped for tab 8.
     */
    @Override
    public void eventGetVoiceFilterSocialSwitch() {
        dispatchCurrentTab();
        refreshTabVisibility();
        refreshTeenagerState();
    }

    @Override
    public void flush() {
        refreshTabVisibility();
    }

    @Override
    public void onUpdate() {
        refreshTabVisibility();
    }

    @Override
    public void onSettingsUpdate(SettingsUpdateResult event) {
        refreshTabVisibility();
    }

    

    /**
     * Registers with EventBus, EventCenter and VisitorStateManager; onDestroy removes all three.
     * The stored scroll-to-top flags are copied into ScrollToTopGuide's static fields, so a guide
     * already shown is not shown again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        EventCenter.addObserver(this);
        VisitorStateManager.addListener(this);
        ScrollToTopGuide.mainListShown = SharePrefManager.isMainListScrollTopShown();
        ScrollToTopGuide.momentListShown = SharePrefManager.isMomentListScrollTopShown();
    }

    /**
     * Finds every tab view under the bottom bar and wires its clicks to onClick. It then opens the
     * first tab, builds the presenter, and registers red-dot, gift, observer and connection
     * listeners. The viewModel must be assigned before the first switchTab.
     */
    @Override
    public void bindViews() {
        bottomBar = parent.getRootView().findViewById(R.id.newui_bottom);
        topDivider = bottomBar.findViewById(R.id.newui_top_divider);
        topDivider.setVisibility(View.GONE);


        feedTab = bottomBar.findViewById(R.id.newui_feed);
        feedRedStar = bottomBar.findViewById(R.id.iv_newui_feed_red_star);
        feedTab.setOnClickListener(this);
        feedIcon = (HelloImageView) bottomBar.findViewById(R.id.iv_newui_feed);
        feedLabel = (TextView) bottomBar.findViewById(R.id.tv_newui_feed);

        indexTab = bottomBar.findViewById(R.id.newui_index);
        indexTab.setOnClickListener(this);
        indexRedStar = bottomBar.findViewById(R.id.index_red_star);
        indexIcon = (HelloImageView) bottomBar.findViewById(R.id.iv_newui_index);
        indexLabel = (TextView) bottomBar.findViewById(R.id.tv_newui_index);
        refreshIndexLabel();

        moreTab = bottomBar.findViewById(R.id.newui_morefunction);
        moreTab.setOnClickListener(this);
        moreRedStar = bottomBar.findViewById(R.id.iv_newui_morefunction_red_star);
        moreIcon = (HelloImageView) bottomBar.findViewById(R.id.iv_newui_morefunction);
        moreLabel = (TextView) bottomBar.findViewById(R.id.tv_newui_morefunction);

        messageTab = bottomBar.findViewById(R.id.newui_message);
        messageRedStar = bottomBar.findViewById(R.id.message_red_star);
        mineRedStar = bottomBar.findViewById(R.id.iv_mine_red_star);
        messageTab.setOnClickListener(this);
        messageIcon = (HelloImageView) bottomBar.findViewById(R.id.iv_newui_message);
        messageLabel = (TextView) bottomBar.findViewById(R.id.tv_newui_message);

        mineTab = bottomBar.findViewById(R.id.newui_mine);
        mineTab.setOnClickListener(this);
        mineIcon = (HelloImageView) bottomBar.findViewById(R.id.iv_newui_mine);
        mineLabel = (TextView) bottomBar.findViewById(R.id.tv_newui_mine);

        momentTab = bottomBar.findViewById(R.id.newui_moment);
        momentTab.setOnClickListener(this);
        topicIcon = (HelloImageView) bottomBar.findViewById(R.id.iv_newui_topic);
        topicLabel = (TextView) bottomBar.findViewById(R.id.tv_newui_topic);
        momentRedStar = bottomBar.findViewById(R.id.iv_newui_moment_red_star);

        squareIcon = (HelloImageView) bottomBar.findViewById(R.id.iv_newui_square);
        squareLabel = (TextView) bottomBar.findViewById(R.id.tv_newui_square);
        squareTab = bottomBar.findViewById(R.id.newui_square);
        squareTab.setOnClickListener(this);

        ixriLioIcon = bottomBar.findViewById(R.id.iv_newui_voice_package);
        ixriLioLabel=bottomBar.findViewById(R.id.tv_newui_voice_package);
        ixriLioRedStar = bottomBar.findViewById(R.id.iv_newui_voice_package_red_star);
        ixriLioTab = bottomBar.findViewById(R.id.newui_voice_package);
        ixriLioTab.setOnClickListener(this);

        MomentStatReport report = MomentStatReport.MOMENT_ENTRANCE_EXPOSE;
        // The mask 524287 leaves every event field at its default value
        report.new Reporter(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 524287).report();
        // Layout and gray-mode observers are attached here; the posted GrayModeRunnable runs after
        // the bar has been laid out.
        bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new MainActivityLayoutListener(this));
        GrayModeManager.observeGrayModeStatus(bottomBar, getActivity());
        bottomBar.post(new GrayModeRunnable(this));

        this.viewModel = ViewModelProviderHelper.get(getActivity(), MainContentViewModel.class);
        // Opens the voice-package tab for the channel value checked here and the index tab for
        // every other channel, in line with refreshTabVisibility hiding the index tab for that
        // channel.
        if ("oppo".equals(AppVersion2.getChannel())) {
            switchTab(8, "");
        } else {
            switchTab(1, "");
        }
        onPostBind();
        refreshTabVisibility();
        final MainContentPresenter mainContentPresenter = new MainContentPresenter(this);
        presenter = mainContentPresenter;
        // Each red-star view is attached to TreeCache under a path, so setNodeChecked on a path
        // toggles that view. Child paths such as "hello/mine/gift" have no view of their own.
        TreeCache treeCache = TreeCache.INSTANCE;
        MainContentPresenter presenter = mainContentPresenter;
        View moreView = presenter.mView.getMineTabView();
        treeCache.attachNode(new CacheNode("hello/more", moreView));
        treeCache.refreshNode("hello/more");
        Context safeContext2 = AppState.getContext();
        SharedPreferences hangingRoomPref = AppUtils.getSharedPreferences(safeContext2, "setting_pref", 0);
        // The "hello/more" dot comes from the "octopus_planet_tab_new" flag in "setting_pref"; it
        // defaults to false when the flag was never written.
        boolean show = hangingRoomPref.getBoolean("octopus_planet_tab_new", false);
        treeCache.setNodeChecked("hello/more", show);
        MainContentPresenter presenter2 = mainContentPresenter;
        View mineView = presenter2.mView.getMessageTabView();
        treeCache.attachNode(new CacheNode("hello/mine", mineView));
        MainContentPresenter presenter3 = mainContentPresenter;
        View topicView = presenter3.mView.getIndexTabView();
        treeCache.attachNode(new CacheNode("hello/index", topicView));
        treeCache.attachNode(new CacheNode("hello/mine/bind_phone_tip"));
        treeCache.attachNode(new CacheNode("hello/mine/gift"));
        treeCache.attachNode(new CacheNode("hello/mine/dress_up"));
        treeCache.attachNode(new CacheNode("hello/mine/setting"));
        MainContentPresenter presenter4 = mainContentPresenter;
        View momentView = presenter4.mView.getMoreTabView();
        treeCache.attachNode(new CacheNode("hello/chat_history", momentView));
        treeCache.attachNode(new CacheNode("hello/mine/feedback"));
        mainContentPresenter.refreshMineRedStar();
        MainContentPresenter presenter5 = mainContentPresenter;
        View momentTabViewParam = presenter5.mView.getMomentTabView();
        treeCache.attachNode(new CacheNode("hello/moment", momentTabViewParam));
        treeCache.setNodeChecked("hello/moment", false);
        MainContentPresenter presenter6 = mainContentPresenter;
        // A fresh gift listener is created before registration; onDestroy nulls this reference. A
        // RemoteException while registering is printed and setup continues.
        presenter6.giftRevListener = new MainContentPresenter.GiftRevListener();
        GiftManager2 giftManager = YYGlobals.getGiftManager();
        if (giftManager != null) {
            try {
                MainContentPresenter presenter7 = mainContentPresenter;
                giftManager.addGiftRevListener(presenter7.giftRevListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Logger.warn("GiftLet", "mgr is null ");
        }
        YYGlobals.linkdClient.addListener(mainContentPresenter);
        mainContentPresenter.refreshGiftRedDot();
        mainContentPresenter.refreshNewCommentLikedInfo();
        VisitorStateManager.addListener(mainContentPresenter);
        FragmentActivity activity = getActivity();
        // The red-dot and bottom-bar observers are bound only when the host is a BaseActivity.
        // They follow the activity lifecycle, so no explicit removal is needed in onDestroy.
        if (activity instanceof BaseActivity) {
            this.momentRedStarModel = ViewModelProviderHelper.get(activity, MomentRedStarViewModel.class);
            MomentRedDotObserver momentRedDotObserver = new MomentRedDotObserver(this);
            momentRedStarModel.redStarLiveData.observe(activity, momentRedDotObserver);
            TabUpdateObserver tabUpdateObserver = new TabUpdateObserver(this);
            this.viewModel.bottomBarConfig.observe(activity, tabUpdateObserver);
        }
        AnonBannerManager anonBannerManager = AnonBannerManager.INSTANCE;
        FragmentActivity activity2 = getActivity();
        anonBannerManager.observeBanner(activity2, visibilityTracker);
        SettingsProvider.registerListener(this, true);
        // Registered last, so a connect callback always finds viewModel already set.
        LinkdListenerManager.getInstance().register(linkdListener);
    }
    

    /**
     * Undoes bindViews and onCreate. Presenter teardown runs only if bindViews created a
     * presenter. It clears the moment listeners, detaches the five view-backed TreeCache nodes and
     * removes the presenter from its listener registries.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            MainContentPresenter mainContentPresenter = (MainContentPresenter) presenter;
            MomentHolder momentHolder = mainContentPresenter.momentMsgHandler;
            momentHolder.momentListener = null;
            RxUtils.unsubscribe(momentHolder.subscription);
            MomentMsgManager.momentUpdateListener = null;
            mainContentPresenter.giftRevListener = null;
            SdkHelper.removeListener(mainContentPresenter);
            TreeCache treeCache = TreeCache.INSTANCE;
            treeCache.removeNode("hello/mine");
            treeCache.removeNode("hello/more");
            treeCache.removeNode("hello/moment");
            treeCache.removeNode("hello/index");
            treeCache.removeNode("hello/chat_history");
            FriendRequestHelper.getInstance().removeListener(mainContentPresenter.friendRequestListener);
            VisitorStateManager.removeListener(mainContentPresenter);
        }
        EventBus.getDefault().unregister(this);
        EventCenter.removeObserver(this);
        SettingsProvider.listeners.remove(this);
        LinkdListenerManager.getInstance().unregister(linkdListener);
        VisitorStateManager.removeListener(this);
    }


    /**
     * lastTab is captured before switchTab overwrites it, so each tap compares against the tab
     * that was open before the tap. Example: tapping feed while feed is open gives tab 0, so
     * scrollCurrentToTop(0) asks Flutter to scroll to the top.
     */
    @Override
    public void onClick(View v) {
        int tab = lastTab;
        int id = v.getId();
        if (id == R.id.newui_voice_package) {
            switchTab(8, "");
            onTabTapped();
        } else if (id == R.id.username_login_guide) {
            Activity act = getActivity();
            if (act != null) {
                Intent intent = new Intent(act, UserNameBindingActivity.class);
                try {
                    act.startActivity(intent);
                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("refer", String.valueOf(1));
                    eventParams.toString();
                    StatisManager.instance.reportEvent("0100133", eventParams);
                } catch (Exception e) {
                    Logger.error("UserNameBindingActivity",
                            CommonUtils.newBuilderStr("startUserNameBindingActivity() Exception : ").append(e.getMessage()).toString());
                }
            }
        } else {
            switch (id) {
                case R.id.newui_feed:
                    switchTab(0, "");
                    if (!YouthModeHelper.isYouthModeRequired()) {
                        scrollCurrentToTop(tab);
                    }
                    break;
                case R.id.newui_index:
                    switchTab(1, "");
                    // Tapping index while it is already shown scrolls its list to the top; every
                    // tap also asks the page to refresh and update its activity icon.
                    if (1 == tab) {
                        BaseFragment f = tabFragments[1];
                        if (f != null) {
                            f.scrollFragmentListToTop();
                        }
                    }
                    if (tabFragments[1] instanceof MainPageFragment) {
                        ((MainPageFragment) tabFragments[1]).needRefreshData();
                        ((MainPageFragment) tabFragments[1]).updateHelloActivityIcon();
                    }
                    reportTabEvent("0102015", MainPageFragment.class.getSimpleName());
                    onTabTapped();
                    break;
                // The message tab is gated behind a visitor login check, and ShowChatTabAction
                // runs only when that check passes.
                case R.id.newui_message:
                    Activity act = getActivity();
                    VisitorTriggerSource.ClickImTabTrigger trigger = VisitorTriggerSource.ClickImTabTrigger.INSTANCE;
                    ShowChatTabAction action = new ShowChatTabAction(this);
                    VisitorModeSupport.withLoginCheck(act, trigger, action);
                    break;
                // Clears the per-user bind-phone red-star flag before switching. Example: uid 42
                // writes false to "show_bind_phone_star_42", then the presenter recomputes the
                // mine dot. This path assumes the presenter exists, which holds once bindViews has
                // run.
                case R.id.newui_mine:
                    int uid = ConfigUidCache.getInstance().getUid();
                    AppState.getContext();
                    SharedPreferences prefs = MultiprocessSharedPreferences.openPreferences("userinfo");
                    SharedPreferences.Editor editor = prefs.edit();
                    String key = "show_bind_phone_star_" + uid;
                    editor.putBoolean(key, false).apply();
                    ((MainContentPresenter) this.presenter).refreshMineRedStar();
                    switchTab(4, "");
                    ProtoHelper.report("1", null);
                    onTabTapped();
                    break;
                case R.id.newui_morefunction:
                    switchTab(2, "");
                    if (!YouthModeHelper.isYouthModeRequired()) {
                        reportTabEvent("0102002", MainPageMoreFunctionFragment.class.getSimpleName());
                    }
                    break;
                case R.id.newui_moment:
                    switchTab(5, "");
                    if (!YouthModeHelper.isYouthModeRequired()) {
                        scrollCurrentToTop(tab);
                    }
                    break;
                case R.id.newui_square:
                    switchTab(6, "");
                    if (!YouthModeHelper.isYouthModeRequired()) {
                        scrollCurrentToTop(tab);
                    }
                    break;
            }
        }
    }

    /**
     * When a bind finishes with loginAfterBind set, reopens the binding screen with
     * need_strong=true; start failures are logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BindStatusFlags bindStatusEvent) {
        if (bindStatusEvent.loginAfterBind) {
            Activity act = getActivity();
            if (act != null) {
                Intent intent = new Intent(act, UserNameBindingActivity.class);
                intent.putExtra("need_strong", true);
                try {
                    act.startActivity(intent);
                } catch (Exception e) {
                    Logger.error("UserNameBindingActivity",
                            CommonUtils.newBuilderStr("startUserNameBindingActivity() Exception : ").append(e.getMessage()).toString());
                }
            }
        }
    }

    /**
     * Real-name, teenager and youth-mode events share one sequence: reload the index label,
     * re-dispatch the current tab, then clear notifications if social use is now restricted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRealNameAuthStateChangeEventPost(RealNameAuthStateChangeEvent v) {
        refreshIndexLabel();
        dispatchCurrentTab();
        refreshTeenagerState();
    }

    /**
     * Source 1 anchors the guide to the index label and source 2 to the feed label; the matching
     * static flag is set so the guide does not repeat. Any other source is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollToTopEvent(ScrollToTopGuideEvent event) {
        int src = event.eventSource;
        if (src != 1) {
            if (src == 2) {
                showRedStarTip(feedLabel, 2);
                ScrollToTopGuide.momentListShown = true;
            }
        } else {
            showRedStarTip(indexLabel, 1);
            ScrollToTopGuide.mainListShown = true;
        }
    }

    /**
     * Stores the new slide state, then restyles the icons only while the feed tab is selected. The
     * square icon is restyled together with the feed icon. Missing config yields empty URLs, so
     * the bundled drawables are used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollToTopIconEvent(ScrollToTopIconEvent event) {
        this.scrollToTopActive = event.icon;
        MainContentViewModel vm = this.viewModel;
        String selectIcon;
        String slideIcon;
        String selectIcon2 = "";
        if (vm == null) {
            selectIcon = "";
            slideIcon = "";
        } else {
            BottomBarConfig config = vm.bottomBarConfig.getValue();
            if (config == null) {
                selectIcon = "";
                slideIcon = "";
            } else {
                selectIcon2 = config.momentSelectUrl;
                String slide = config.momentSlideUrl;
                selectIcon = selectIcon2;
                slideIcon = slide;
            }
        }
        if (lastTab == 0) {
            HelloImageView momentIcon = this.feedIcon;
            if (momentIcon != null) {
                if (scrollToTopActive) {
                    setIconImage(momentIcon, slideIcon, R.drawable.bc4);
                } else {
                    setIconImage(momentIcon, selectIcon, R.drawable.bbs);
                }
            }
            HelloImageView squareIcon = this.squareIcon;
            if (squareIcon != null) {
                if (scrollToTopActive) {
                    setIconImage(squareIcon, slideIcon, R.drawable.bc4);
                } else {
                    setIconImage(squareIcon, selectIcon, R.drawable.bc7);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerRealNameAuthStateChangeEventPost(RealNameAuthStateEvent v) {
        refreshTeenagerState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeenagerStateChangeEventPost(TeenagerStateChangeEvent event) {
        refreshIndexLabel();
        dispatchCurrentTab();
        refreshTeenagerState();
    }

    /**
     * On returning to the idle visitor state while on the mine tab, re-runs switchTab(4) so the
     * tourist or full mine fragment matches the new login state.
     */
    @Override
    public void onVisitorStateChange(VisitorState state) {
        Logger.info("MainContentComponent", "onVisitorStateChange state = " + state);
        if (state == VisitorState.IdleState.instance && currentTab == 4) {
            switchTab(4, "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onYouthModeSwitchChangeEventPost(YouthModeSwitchChangeEvent event) {
        refreshIndexLabel();
        dispatchCurrentTab();
        refreshTeenagerState();
    }

    /**
     * Asks the presenter to reload comment and like info; it does nothing before bindViews.
     */
    public void onRefresh() {
        if (presenter != null) {
            ((MainContentPresenter) presenter).refreshNewCommentLikedInfo();
        }
    }

    /**
     * Toggles the "hello/mine/setting" TreeCache node; propagation to parent nodes is up to
     * TreeCache.
     */
    @Override
    public void refreshHangingRoomRedStar(boolean showRedDot) {
        TreeCache.INSTANCE.setNodeChecked("hello/mine/setting", showRedDot);
    }

    /**
     * Clears every posted notification when youth mode is required or social features are
     * disabled, so no social notification survives the restriction.
     */
    private void refreshTeenagerState() {
        if (YouthModeHelper.isYouthModeRequired() || SocialSwitchUtil.isSocialDisabled()) {
            NotifyUtil.clearAllNotify(AppState.getContext());
        }
    }

    /**
     * Notifies the RoomEventListener service on tab taps when one is registered; otherwise nothing
     * happens.
     */
    void onTabTapped() {
        RoomEventListener listener = ServiceLocator.getService(RoomEventListener.class);
        if (listener != null) {
            listener.onEvent();
        }
    }


    /**
     * Grays the status bar background view found in the window decor; it needs an attached
     * activity.
     */
    void setStatusBarGray(boolean gray) {
        View statusBar = getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.statusBarBackground);
        GrayModeManager.setViewGray(statusBar, gray);
    }

    /**
     * Shared by switchTab and AnonBannerManager.observeBanner. It is created with the component,
     * so it is never null when switchTab reads it.
     */
    public final AnonBannerVisibilityCounter visibilityTracker = new AnonBannerVisibilityCounter();

    public void onPostBind() {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onHidden() {
    }

    /**
     * First resets every tab to its unselected icon and label colour, then styles only the given
     * tab as selected. This keeps exactly one tab highlighted after a switch.
     */
    void updateTabIcons(int tab) {
        MainContentViewModel vm = this.viewModel;
        String momentUrl = "";
        BottomBarConfig config;
        String selectTextColor;
        String indexUrl;
        String indexSelectUrl;
        String moreUrl;
        String moreSelectUrl;
        String messageUrl;
        String messageSelectUrl;
        String mineUrl;
        String mineSelectUrl;
        String momentSelectUrl;
        String momentSlideUrl;
        // Config values are used only when both the view model and its LiveData value exist;
        // otherwise every URL and the font colour are empty, which forces the bundled defaults.
        if (vm != null && (config = vm.bottomBarConfig.getValue()) != null) {
            indexUrl = config.indexUrl;
            indexSelectUrl = config.indexSelectUrl;
            selectTextColor = config.fontColor;
            moreUrl = config.moreFunctionUrl;
            moreSelectUrl = config.moreFunctionSelectUrl;
            messageUrl = config.messageUrl;
            messageSelectUrl = config.messageSelectUrl;
            mineUrl = config.mineUrl;
            mineSelectUrl = config.mineSelectUrl;
            momentUrl = config.momentUrl;
            momentSelectUrl = config.momentSelectUrl;
            momentSlideUrl = config.momentSlideUrl;
        } else {
            indexUrl = "";
            indexSelectUrl = "";
            selectTextColor = "";
            moreUrl = "";
            moreSelectUrl = "";
            messageUrl = "";
            messageSelectUrl = "";
            mineUrl = "";
            mineSelectUrl = "";
            momentSlideUrl = "";
            momentSelectUrl = "";
        }
        // The feed, topic and square tabs all use momentUrl as their unselected icon.
        setIconImage(feedIcon, momentUrl, R.drawable.bbt);
        Context context = parent.getRootView().getContext();
        feedLabel.setTextColor(ContextCompat.getColor(context, R.color.lo));
        setIconImage(indexIcon, indexUrl, R.drawable.bbw);
        Context c_spliced = parent.getRootView().getContext();
        indexLabel.setTextColor(ContextCompat.getColor(c_spliced, R.color.lo));
        setIconImage(moreIcon, moreUrl, R.drawable.bc6);
        Context c3 = parent.getRootView().getContext();
        moreLabel.setTextColor(ContextCompat.getColor(c3, R.color.lo));
        setIconImage(messageIcon, messageUrl, R.drawable.bbz);
        Context c4 = parent.getRootView().getContext();
        messageLabel.setTextColor(ContextCompat.getColor(c4, R.color.lo));
        setIconImage(mineIcon, mineUrl, R.drawable.bc1);
        Context c5 = parent.getRootView().getContext();
        mineLabel.setTextColor(ContextCompat.getColor(c5, R.color.lo));
        setIconImage(topicIcon, momentUrl, R.drawable.bc3);
        Context c6 = parent.getRootView().getContext();
        topicLabel.setTextColor(ContextCompat.getColor(c6, R.color.lo));
        setIconImage(squareIcon, momentUrl, R.drawable.bc8);
        Context c7 = parent.getRootView().getContext();
        squareLabel.setTextColor(ContextCompat.getColor(c7, R.color.lo));
        // The voice-package tab ignores the server config: it uses fixed drawables and keeps
        // colour hb whether or not it is selected.
        ixriLioIcon.setImageResource(R.drawable.bcb);
        Context c8 = parent.getRootView().getContext();
        ixriLioLabel.setTextColor(ContextCompat.getColor(c8, R.color.hb));
        switch (tab) {
            case 8: {
                ixriLioIcon.setImageResource(R.drawable.bca);
                break;
            }
            // The square tab swaps only its icon when selected; its label keeps the unselected
            // colour.
            case 6: {
                if (scrollToTopActive) {
                    setIconImage(squareIcon, momentSlideUrl, R.drawable.bc4);
                } else {
                    setIconImage(squareIcon, momentSelectUrl, R.drawable.bc7);
                }
                break;
            }
            case 5: {
                if (scrollToTopActive) {
                    setIconImage(topicIcon, momentSlideUrl, R.drawable.bc4);
                } else {
                    setIconImage(topicIcon, momentSelectUrl, R.drawable.bc2);
                }
                setLabelColor(topicLabel, selectTextColor, R.color.lp);
                break;
            }
            // Example: tab 4 with an empty mineSelectUrl and an empty fontColor shows drawable bc0
            // and label colour R.color.lp.
            case 4: {
                setIconImage(mineIcon, mineSelectUrl, R.drawable.bc0);
                setLabelColor(mineLabel, selectTextColor, R.color.lp);
                break;
            }
            case 3: {
                setIconImage(messageIcon, messageSelectUrl, R.drawable.bby);
                setLabelColor(messageLabel, selectTextColor, R.color.lp);
                break;
            }
            case 2: {
                setIconImage(moreIcon, moreSelectUrl, R.drawable.bc5);
                setLabelColor(moreLabel, selectTextColor, R.color.lp);
                break;
            }
            case 1: {
                setIconImage(indexIcon, indexSelectUrl, R.drawable.bbu);
                setLabelColor(indexLabel, selectTextColor, R.color.lp);
                break;
            }
            case 0: {
                if (scrollToTopActive) {
                    setIconImage(feedIcon, momentSlideUrl, R.drawable.bc4);
                } else {
                    setIconImage(feedIcon, momentSelectUrl, R.drawable.bbs);
                }
                setLabelColor(feedLabel, selectTextColor, R.color.lp);
                break;
            }
        }
    }


}

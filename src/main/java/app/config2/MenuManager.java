/*
 * Keeps the slide menu's state in one process-wide singleton: a MenuItem per menu id, an ordered
 * list of ids to show, a set of ids to hide, and badge ids. resetMenuItems rebuilds all of these
 * from youth mode, the social switch and the stored real-name check status. EventBus events and
 * the voice filter callback trigger rebuilds. setVisible, setBadge and each event handler end in
 * notifyPresenter, which asks the bound view to refresh its adapter. Readers take
 * getVisibleMenuIds, the shown list minus the hidden set.
 */
package app.config2;

import androidx.annotation.Nullable;

import app.core.AppState;
import app.download2.StringUtils;
import event.filter.VoiceFilterListener;
import q.y.a.eventcenter.EventCenter;
import app.mainpage.events.RealNameAuthStateChangeEvent;
import app.mainpage.events.TeenagerStateChangeEvent;
import app.mainpage.events.YouthModeSwitchChangeEvent;
import app.mainpage.filter.YouthModeHelper;
import app.mainpage.listener.UserProfileView;
import mainpage.ListenerAdapter;
import app.presenter.PresenterView;
import app.pref.SocialSwitchUtil;
import app.realnameauth.RealNameAuthStateEvent;

import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.slidemenu.MenuItem;
import com.yy.huanju.slidemenu.MenuItem.MenuId;

import dora.voice.changer.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class MenuManager implements VoiceFilterListener {
  /**
   * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
   * to other threads.
   */
  public static volatile MenuManager instance;
  public final Map<MenuId, MenuItem> menuItems = new androidx.collection.ArrayMap<>();
  public final Set<MenuId> badgeIds = new TreeSet<>();
  /**
   * resetMenuItems reseeds this with DNF and INVITATION_CODE, dropping whatever setVisible changed
   * before.
   */
  public final Set<MenuId> hiddenMenuIds = new TreeSet<>();
  public Presenter presenter;
  public final Set<MenuId> visibleIds = new LinkedHashSet<>();
  public final Set<MenuId> notifiedIds = new TreeSet<>();

  public MenuManager() {
    // Registration here routes the four @Subscribe events and eventGetVoiceFilterSocialSwitch to
    // the singleton.
    EventBus.getDefault().register(this);
    EventCenter.addObserver(this);
    resetMenuItems();
  }

  public static MenuManager getInstance() {
    if (instance == null)
      synchronized (MenuManager.class) {
        if (instance == null)
          instance = new MenuManager();
      }
    return instance;
  }

  public final void notifyPresenter() {
    // Nothing happens until a presenter is set; after that it must be a ListenerAdapter whose view
    // is a UserProfileView, or the casts throw ClassCastException.
    Presenter presenter = this.presenter;
    if (presenter != null) {
      PresenterView mView = ((ListenerAdapter) presenter).presenter.mView;
      if (mView != null)
        ((UserProfileView) mView).notifyAdapter();
    }
  }

  @Nullable
  public MenuItem getMenuItem(MenuId id) {
    return menuItems.get(id);
  }

  public List<MenuId> getVisibleMenuIds() {
    // With social on, no youth mode and a check status other than 3, the list is INVITATION_CODE,
    // MY_ACCOUNT, MY_GIFT, GUARD_GROUP, MY_DRESS, SAFE_CENTER, HELP_FEEDBACK; removing the hidden
    // INVITATION_CODE leaves six ids. Each call returns a new list.
    List<MenuId> result = new ArrayList<>(this.visibleIds);
    result.removeAll(this.hiddenMenuIds);
    return result;
  }

  public boolean isHidden(MenuId id) {
    // A null id counts as hidden.
    return id == null || this.hiddenMenuIds.contains(id);
  }

  @Override
  public void eventGetVoiceFilterSocialSwitch() {
    // Only the visible list is rebuilt here; items, badges and the hidden set are kept.
    refreshVisibleIds();
    notifyPresenter();
  }

  public void resetMenuItems() {
    this.menuItems.clear();
    this.menuItems.put(MenuId.INVITATION_CODE, new MenuItem(MenuId.INVITATION_CODE, R.drawable.atv, StringUtils.getStringRes(R.string.btb), StringUtils.getStringRes(R.string.btc)));
    this.menuItems.put(MenuId.MY_ACCOUNT, new MenuItem(MenuId.MY_ACCOUNT, R.drawable.auy, StringUtils.getStringRes(R.string.btg), StringUtils.getStringRes(R.string.a6l)));
    this.menuItems.put(MenuId.MY_GIFT, new MenuItem(MenuId.MY_GIFT, R.drawable.av4, StringUtils.getStringRes(R.string.bth)));
    this.menuItems.put(MenuId.HELP_FEEDBACK, new MenuItem(MenuId.HELP_FEEDBACK, R.drawable.av5, StringUtils.getStringRes(R.string.a57)));
    this.menuItems.put(MenuId.SAFE_CENTER, new MenuItem(MenuId.SAFE_CENTER, R.drawable.av_, StringUtils.getStringRes(R.string.bmq)));
    this.menuItems.put(MenuId.GUARD_GROUP, new MenuItem(MenuId.GUARD_GROUP, R.drawable.av6, StringUtils.getStringRes(R.string.bta)));
    // SIGNIN and MY_DRESS items exist only outside youth mode, so in youth mode getMenuItem
    // returns null for them.
    if (!YouthModeHelper.isYouthModeRequired()) {
      this.menuItems.put(MenuId.SIGNIN, new MenuItem(MenuId.SIGNIN, R.drawable.avb, StringUtils.getStringRes(R.string.bt7)));
      this.menuItems.put(MenuId.MY_DRESS, new MenuItem(MenuId.MY_DRESS, R.drawable.b5t, StringUtils.getStringRes(R.string.azf)));
    }
    // A reset loses every badge set through setBadge.
    this.badgeIds.clear();
    this.notifiedIds.clear();
    refreshVisibleIds();
    this.hiddenMenuIds.clear();
    this.hiddenMenuIds.add(MenuId.DNF);
    this.hiddenMenuIds.add(MenuId.INVITATION_CODE);
  }

  public final void refreshVisibleIds() {
    this.visibleIds.clear();
    // With social disabled, only SAFE_CENTER and HELP_FEEDBACK are listed.
    if (SocialSwitchUtil.isSocialDisabled()) {
      this.visibleIds.add(MenuId.SAFE_CENTER);
      this.visibleIds.add(MenuId.HELP_FEEDBACK);
    } else {
      this.visibleIds.add(MenuId.INVITATION_CODE);
      this.visibleIds.add(MenuId.MY_ACCOUNT);
      this.visibleIds.add(MenuId.MY_GIFT);
      // GUARD_GROUP is listed only when youth mode is not required and the stored check status is
      // not 3.
      boolean realNameAuthed = (SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext()) == 3);
      if (!YouthModeHelper.isYouthModeRequired() && !realNameAuthed)
        this.visibleIds.add(MenuId.GUARD_GROUP);
      if (!YouthModeHelper.isYouthModeRequired())
        this.visibleIds.add(MenuId.MY_DRESS);
      this.visibleIds.add(MenuId.SAFE_CENTER);
      this.visibleIds.add(MenuId.HELP_FEEDBACK);
    }
  }

  public void setVisible(MenuId id, boolean visible) {
    if (visible) {
      this.hiddenMenuIds.remove(id);
    } else {
      this.hiddenMenuIds.add(id);
    }
    notifyPresenter();
  }

  public void setBadge(MenuId id, boolean need) {
    if (need) {
      this.badgeIds.add(id);
    } else {
      this.badgeIds.remove(id);
    }
    notifyPresenter();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRealNameAuthStateChangeEventPost(RealNameAuthStateChangeEvent event) {
    // Each state event rebuilds everything through resetMenuItems, unlike the voice filter
    // callback; EventBus calls these on the main thread.
    resetMenuItems();
    notifyPresenter();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onServerRealNameAuthStateChangeEventPost(RealNameAuthStateEvent event) {
    resetMenuItems();
    notifyPresenter();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTeenagerStateChangeEventPost(TeenagerStateChangeEvent event) {
    resetMenuItems();
    notifyPresenter();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onYouthModeSwitchChangeEventPost(YouthModeSwitchChangeEvent event) {
    resetMenuItems();
    notifyPresenter();
  }

  public interface Presenter {

  }

  /**
   * Callers pass whether the entry is shown, as with setVisible.
   */
  public void setHidden(MenuId id, boolean visible) {
    setVisible(id, visible);
  }
}

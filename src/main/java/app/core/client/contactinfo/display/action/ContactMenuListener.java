/*
 * Turns a choice in the contact-info item picker into an action on the presenter's contact uid.
 * Items 1 and 3 through 8 first report analytics event "0102042" with their own action code. Each
 * item then does its own work: the delete-friend dialog, a follow click, a blacklist add or
 * remove, the gift dialog, the noble page, the report page or the remark editor. Item 22 is the
 * secret-follow toggle. Several branches read presenter.mView and presenter.contactInfo at the
 * moment of the click and silently skip their UI step when these are null. Cancelling the picker
 * only reports an event.
 */
package app.core.client.contactinfo.display.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import androidx.fragment.app.FragmentManager;
import app.AppUtils;
import app.contact.db.BlackListDao;
import app.profile.contract.ContactView;
import app.profile.contract.PincodeView;
import app.profile.follow.FollowActionView;
import q.y.a.u2.g0.contract.GiftTabNames;
import app.net.info.NetworkUtils2;
import q.y.a.nobleui.NobleUtils;
import app.navigation.page.PageNameRegistry;
import app.presenter.PresenterView;
import app.login.dispatch.ProtoHelper;
import app.room.session.RoomSessionManager;
import q.y.a.roomstat.ViewPageTracker;
import app.dialog2.ItemPickerDialog;
import app.fans.FollowCache;
import app.support.common.text.OutlineHelper;
import app.web.WebPageLauncher;
import com.draravik.MyApplication;
import com.draravik.contact.RemarkActivity;
import com.draravik.contact.ReportUserActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contactinfo.display.activity.ContactInfoActivityPresenter;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.relationchain.friend.api.BlackListUtil;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;
import dora.voice.changer.R;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.core.AppState;
import app.livestats.StatisManager;

public final class ContactMenuListener implements ItemPickerDialog.Listener2 {
    /**
     * Read only by item 1, where it is passed to the presenter's delete-friend dialog.
     */
    public final boolean isFollowed;
    public final ContactInfoActivityPresenter presenter;

    public ContactMenuListener(ContactInfoActivityPresenter contactInfoActivityPresenter, boolean followed) {
        this.presenter = contactInfoActivityPresenter;
        this.isFollowed = followed;
    }

    @Override
    public void onItemSelected(int itemId) {
        // Id 22 is tested before the switch. Other ids go to the switch, and an id without a case
        // falls to default and does nothing.
        if (itemId != 22) {
            switch (itemId) {
                case 1:
                    OutlineHelper.reportWithParam("action", "9", StatisManager.InstanceHolder.instance, "0102042");
                    this.presenter.showDeleteFriendDialog(this.isFollowed);
                    break;
                case 2: {
                    // The follow presenter may not be attached, in which case the click is ignored
                    // and no event is reported.
                    FollowActionView followActionView = this.presenter.getPresenter(FollowActionView.class);
                    if (followActionView != null) {
                        followActionView.onActionClick();
                    }
                    break;
                }
                case 3:
                case 4: {
                    ContactInfoActivityPresenter contactInfoActivityPresenter = this.presenter;
                    // The current blacklist state sets the direction: a uid not yet listed means
                    // add, and a listed uid means remove.
                    boolean addToBlackList = !BlackListDao.isInBlackList(AppState.getContext(), contactInfoActivityPresenter.uid);
                    if (addToBlackList) {
                        // Adding asks for confirmation first.
                        OutlineHelper.reportWithParam("action", "8", StatisManager.InstanceHolder.instance, "0102042");
                        // The confirm dialog gets the activity only when mView is a
                        // ContactInfoActivityNew, otherwise null. The actual add is left to
                        // BlackListAction after the user confirms.
                        PresenterView presenterView = contactInfoActivityPresenter.mView;
                        BlackListUtil.showAddBlackListConfirmDialog(presenterView instanceof ContactInfoActivityNew ? (ContactInfoActivityNew) presenterView
                                : null, new ContactInfoActivityPresenter.BlackListAction(contactInfoActivityPresenter), null);
                        break;
                    }
                    OutlineHelper.reportWithParam("action", "48", StatisManager.InstanceHolder.instance, "0102042");
                    // On this path addToBlackList is false, so the call removes the uid right away
                    // without confirmation, and RemoveBlackCallback shows the outcome.
                    ProtoHelper.updateBlackList(new int[]{contactInfoActivityPresenter.uid}, addToBlackList, new RemoveBlackCallback(contactInfoActivityPresenter));
                    break;
                }
                case 5: {
                    // The gift dialog needs the view, its fragment manager and a PincodeView
                    // presenter. If any of them is missing, nothing opens after the event is
                    // reported.
                    OutlineHelper.reportWithParam("action", "5", StatisManager.InstanceHolder.instance, "0102042");
                    ContactInfoView contactInfoView = this.presenter.mView;
                    if (contactInfoView != null) {
                        FragmentManager supportFragmentManager = contactInfoView.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            PincodeView pincodeView = this.presenter.getPresenter(PincodeView.class);
                            if (pincodeView != null) {
                                // The dialog opens at the tab index given by
                                // GiftTabNames.indexOfTabE().
                                pincodeView.showDialog(supportFragmentManager, GiftTabNames.INSTANCE.indexOfTabE(), true);
                            }
                        }
                    }
                    break;
                }
                case 6: {
                    StatisManager statisManager = StatisManager.InstanceHolder.instance;
                    OutlineHelper.reportWithParam("action", "6", statisManager, "0102042");
                    ContactInfoActivityPresenter contactInfoActivityPresenter2 = this.presenter;
                    // The noble page is given the contact by helloid.
                    String baseUrl = NobleUtils.noblePageUrl;
                    ContactInfoStruct contactInfoStruct = contactInfoActivityPresenter2.contactInfo;
                    String helloid;
                    if (contactInfoStruct != null) {
                        helloid = contactInfoStruct.helloid;
                    } else {
                        helloid = null;
                    }
                    // Without a loaded contact or helloid, no page opens and the "0106002" event
                    // is not sent.
                    if (helloid == null) {
                        break;
                    }
                    Map<String, String> map = new LinkedHashMap<>();
                    map.put("helloid", helloid);
                    // The helloid query parameter is added to the base URL first, and "#/handsel"
                    // is appended after it, so the fragment stays at the end of the URL.
                    String url = OutlineHelper.concat(app.misc.AppUtils.appendQueryParams(baseUrl, map), "#/handsel");
                    ContactInfoView contactInfoView = contactInfoActivityPresenter2.mView;
                    // A missing view gives a null context here, and it is still passed to the
                    // launcher.
                    WebPageLauncher.openWebPage(contactInfoView != null ? contactInfoView.getViewContext() : null, url, "", true, true, 778004);
                    ContactView contactView = contactInfoActivityPresenter2.mView;
                    statisManager.reportEvent("0106002",
                            PageNameRegistry.buildReportParams(contactView != null ? contactView.getPageId() : null, ContactInfoActivityNew.class,
                                    ContactInfoActivityNew.class.toString(), null));
                    break;
                }
                case 7: {
                    StatisManager statisManager = StatisManager.InstanceHolder.instance;
                    OutlineHelper.reportWithParam("action", "7", statisManager, "0102042");
                    ContactInfoActivityPresenter contactInfoActivityPresenter3 = this.presenter;
                    // The report URL carries the contact uid, the value 1 and the room id
                    // currently held by RoomSessionManager.
                    String reportUrl = AppUtils.buildReportUrl(contactInfoActivityPresenter3.uid, 1, RoomSessionManager.getInstance().getCurrentRoomId());
                    String string = AppState.getContext().getString(R.string.b_w);
                    ContactInfoView contactInfoView = contactInfoActivityPresenter3.mView;
                    if (contactInfoView != null) {
                        Activity viewActivity = contactInfoView.getViewActivity();
                        if (viewActivity != null) {
                            // The page opens only when an activity is available. The "0104036"
                            // event and the T3044 page mark below run either way.
                            WebPageLauncher.openWebPage(viewActivity, reportUrl, string, true, R.drawable.b7_);
                        }
                    }
                    ContactView contactView = contactInfoActivityPresenter3.mView;
                    statisManager.reportEvent("0104036",
                            PageNameRegistry.buildReportParams(contactView != null ? contactView.getPageId() : null, ContactInfoActivityNew.class,
                                    ReportUserActivity.class.getSimpleName(), null));
                    ViewPageTracker.getInstance().markViewPage("T3044");
                    break;
                }
                case 8: {
                    StatisManager statisManager = StatisManager.InstanceHolder.instance;
                    OutlineHelper.reportWithParam("action", "10", statisManager, "0102042");
                    ContactInfoActivityPresenter contactInfoActivityPresenter4 = this.presenter;
                    ContactInfoStruct contactInfoStruct = contactInfoActivityPresenter4.contactInfo;
                    MyApplication myApplication = MyApplication.instance;
                    // With no network a toast is shown and the remark editor is not opened.
                    if (!NetworkUtils2.isNetworkAvailable()) {
                        HelloToast.showTextToastDelayedDefault(AppState.getContext().getString(R.string.b16), 0, 0L, 4);
                        break;
                    }
                    ContactInfoStruct contactInfoStruct2 = contactInfoActivityPresenter4.contactInfo;
                    // Editing is allowed only when contact info is loaded and mRemarkFlag is
                    // exactly "0". A missing contact or any other flag value shows the i0 toast
                    // instead.
                    if (contactInfoStruct2 != null && !TextUtils.isEmpty(contactInfoStruct2.mRemarkFlag) && "0".equals(contactInfoStruct2.mRemarkFlag)) {
                        ContactView contactView = contactInfoActivityPresenter4.mView;
                        statisManager.reportEvent("0104088",
                                PageNameRegistry.buildReportParams(contactView != null ? contactView.getPageId() : null,
                                        ContactInfoActivityPresenter.class, RemarkActivity.class.getSimpleName(), null));
                        ContactInfoView contactInfoView = contactInfoActivityPresenter4.mView;
                        // A null activity is passed to the Intent when the view is gone, but the
                        // start below is skipped in that case.
                        Intent intent = new Intent(contactInfoView != null ? contactInfoView.getViewActivity() : null, RemarkActivity.class);
                        intent.putExtra("target_uid", contactInfoActivityPresenter4.uid);
                        ContactInfoView contactInfoView2 = contactInfoActivityPresenter4.mView;
                        if (contactInfoView2 != null) {
                            Activity viewActivity = contactInfoView2.getViewActivity();
                            if (viewActivity != null) {
                                // Request code 1 means the hosting activity receives the remark
                                // result in onActivityResult with that code.
                                viewActivity.startActivityForResult(intent, 1);
                            }
                        }
                        break;
                    }
                    HelloToast.showTextToastDelayedDefault(AppState.getContext().getString(R.string.i0), 0, 0L, 4);
                    break;
                }
                default:
                    break;
            }
        } else {
            // Secret follow toggle.
            ContactInfoActivityPresenter contactInfoActivityPresenter5 = this.presenter;
            // The mutual state from FollowCache decides the branch: a contact that is not mutual
            // goes through the limit check and confirmation, and a mutual one is set directly.
            boolean isMutual = FollowCache.getInstance().isMutual(contactInfoActivityPresenter5.uid);
            MyApplication myApplication = MyApplication.instance;
            if (!NetworkUtils2.isNetworkAvailable()) {
                HelloToast.showTextToastDelayedDefault(AppState.getContext().getString(R.string.b16), 0, 0L, 4);
            } else if (!isMutual) {
                // The secret-follow count is read from shared preferences with a limit of 10. For
                // example, 9 reports is_limited "1" and may show the alert, while 10 reports
                // is_limited "0", shows toast a66 and reports action 65.
                int secretFollowCount = SharePrefManager.getSecretFollowCount(AppState.getContext());
                StatisManager statisManager = StatisManager.InstanceHolder.instance;
                // The uid is reported as an unsigned value.
                statisManager.reportEvent("0102042",
                        MapsKt.mapOf(new Pair<>("action", "64"), new Pair<>("to_uid", String.valueOf(contactInfoActivityPresenter5.uid & 4294967295L)),
                                new Pair<>("is_limited", secretFollowCount < 10 ? "1" : "0")));
                if (secretFollowCount >= 10) {
                    HelloToast.showResToastDelayedDefault(R.string.a66, 0, 0L, 4);
                    statisManager.reportEvent("0102042", MapsKt.mapOf(new Pair<>("action", "65"), new Pair<>("window_action", "2")));
                } else {
                    ContactInfoView contactInfoView = contactInfoActivityPresenter5.mView;
                    BaseActivity baseActivity;
                    // The alert needs a BaseActivity that is not finishing. Otherwise nothing
                    // happens after the analytics report.
                    if ((contactInfoView != null ? contactInfoView.getViewActivity() : null) instanceof BaseActivity) {
                        ContactInfoView contactInfoView2 = contactInfoActivityPresenter5.mView;
                        baseActivity = (BaseActivity) (contactInfoView2 != null ? contactInfoView2.getViewActivity() : null);
                    } else {
                        baseActivity = null;
                    }
                    if (baseActivity != null && !baseActivity.isFinishedOrFinishing()) {
                        // Confirming runs SecretFollowAction on the presenter, and the other
                        // button runs SecretFollowLogAction.
                        baseActivity.showAlert(R.string.by7, R.string.a64, R.string.b62, R.string.i5,
                                new ContactInfoActivityPresenter.SecretFollowAction(contactInfoActivityPresenter5),
                                ContactInfoActivityPresenter.SecretFollowLogAction.INSTANCE);
                    }
                }
            } else {
                // isMutual is true on this path, so setSecretFollow receives true with no
                // confirmation or limit check.
                contactInfoActivityPresenter5.setSecretFollow(isMutual);
                // The same unsigned masking as above applies, so a uid of -5 is reported as
                // 4294967291.
                StatisManager.InstanceHolder.instance.reportEvent("0102042",
                        MapsKt.mapOf(new Pair<>("action", "66"), new Pair<>("to_uid", String.valueOf(contactInfoActivityPresenter5.uid & 4294967295L))));
            }
        }
    }

    @Override
    public void onCancel() {
        // Dismissing the picker does no work beyond reporting action 11.
        OutlineHelper.reportWithParam("action", "11", StatisManager.InstanceHolder.instance, "0102042");
    }
}

/*
 * Lets the user pick two on-mic candidates, a condition type and a duration, then sends a
 * create-vote request through VotePresenter. Every choice goes straight into the shared
 * WeldeNixManager. The confirm button is enabled only when both candidate uids are set and no
 * request is pending or blocked by the link state. The candidate chooser hands its pick back
 * through the manager's mode and state fields, which onChooseCandidateDialogDismiss turns into
 * uidA or uidB. Mic changes clear candidates who have left their seats. The create result shows a
 * toast, reports a stat event and, on success, refreshes the vote info and closes.
 */
package com.yy.huanju.chatroom.vote.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.threading.SdkHelper;
import com.yy.sdk.proto.linkd.LinkdClient;
import app.AppUtils;
import app.chatroom.effect.VoteTimePickerDialog;
import app.weldenix.manager.WeldeNixManager;
import app.vote.pk.CandidateChooseDialog;
import app.avatarbox.loader.ContactCache;
import app.login.dispatch.ProtoHelper;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import q.y.a.roomstat.ViewPageTracker;
import app.callbacks.RennoRexUtils;
import app.dialog2.MenuDialog;

import com.draravik.MyApplication;
import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.chatroom.view.ShareItemView;
import com.yy.huanju.chatroom.vote.presenter.VotePresenter;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import app.apm.util.AppUtils2;
import net.renvatec.listener.LinkdConnListener;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.livestats.StatisManager;
import app.core.MainThreadHandler;

/**
 * Dialog for setting up a two-candidate vote PK. Candidates, condition type and time are held in
 * the WeldeNixManager singleton, and the presenter delivers the create result, link state and mic
 * seat changes.
 */
public class CreateWeldeNixFragment extends BaseWeldeNixFragment implements View.OnClickListener, VotePresenter.VoteListener, VotePresenter.VoteConnListener, VotePresenter.MicStatusListener {
    /**
     * Returned by getTAG(), so the base class shows this dialog under this tag and logs with it.
     */
    private static final String TAG = "CreateWeldeNixFragment";
    private Button mBtnVoteConfirm;
    /**
     * The most recently opened candidate chooser; onMicRefresh redraws its seat list when a chosen
     * candidate is dropped.
     */
    private CandidateChooseDialog mChooseCandidateDialog;
    private HelloAvatar mFirstAvatar;
    private TextView mFirstName;
    /**
     * True while a create request is in flight, and also set when the link reports state 0. While
     * it is true the confirm button stays disabled.
     */
    private boolean mHavaCreateVote;
    private View mRootView;
    private HelloAvatar mSecondAvatar;
    private TextView mSecondName;
    public ShareItemView mSetTimeView;
    private ShareItemView mVoteTypeView;
    /**
     * Read once when the fragment is constructed. onMicRefresh never drops this uid as a
     * candidate, even when it holds no seat.
     */
    private final int myUid = RennoRexUtils.getUid();
    private VotePresenter mVotePresenter = new VotePresenter();

    /**
     * Shows a two-item menu whose click position (0 or 1) becomes the condition type, plus a
     * cancel button that only closes the menu.
     */
    private void chooseVoteType() {
        MenuDialog menuDialog = new MenuDialog(requireContext());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.ccg));
        // Spans use fixed offsets: characters 0 to 4 at 16dp, character 5 unstyled, and 6 to the
        // end at 12dp in colour gm. The string must be at least 6 characters long or setSpan
        // throws. Flags 18 and 17 are SPAN_INCLUSIVE_INCLUSIVE and SPAN_INCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 5, 18);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), 6, spannableStringBuilder.length(), 17);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(AppUtils2.getColor2(R.color.gm)), 6, spannableStringBuilder.length(), 17);
        menuDialog.addItem(spannableStringBuilder);
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(getString(R.string.cce));
        // Same styling as the first item with the split moved: characters 0 to 6 large, 8 onward
        // small and grey.
        spannableStringBuilder2.setSpan(new AbsoluteSizeSpan(16, true), 0, 7, 18);
        spannableStringBuilder2.setSpan(new AbsoluteSizeSpan(12, true), 8, spannableStringBuilder2.length(), 17);
        spannableStringBuilder2.setSpan(new ForegroundColorSpan(AppUtils2.getColor2(R.color.gm)), 8, spannableStringBuilder2.length(), 17);
        menuDialog.addItem(spannableStringBuilder2);
        String string = getString(R.string.ccc);
        menuDialog.cancelButton.setVisibility(0);
        menuDialog.cancelButton.setText(string);
        menuDialog.listener = new MenuDialog.Listener2() {
            @Override
            public void onItemClick(int position) {
                WeldeNixManager.getInstance().conditionType = position;
                // The choice is also persisted under vote_condition_type in the userinfo
                // preferences. The label shows ccd for type 1 and ccf for anything else.
                AppUtils.getSharedPreferences(MyApplication.instance, "userinfo", 0).edit().putInt("vote_condition_type", position).apply();
                ShareItemView shareItemView = CreateWeldeNixFragment.this.mVoteTypeView;
                MyApplication myApplication = MyApplication.instance;
                int textRes = R.string.ccf;
                if (WeldeNixManager.getInstance().conditionType == 1) {
                    textRes = R.string.ccd;
                }
                shareItemView.setRightText(myApplication.getString(textRes));
            }

            @Override
            public void onCancel() {
            }
        };
        menuDialog.show();
    }

    /**
     * Handles the confirm button. It fills a missing candidate first, otherwise it creates the
     * vote, asking for confirmation first when ProtoHelper.isEnabled() and the manager's active
     * flag are both true.
     */
    private void createVote() {
        // With no first candidate, the chooser opens for slot 1 instead of sending anything.
        if (WeldeNixManager.getInstance().uidA == 0) {
            showChooseCandidateDialog(1);
        } else if (WeldeNixManager.getInstance().uidA == 0) {
            showChooseCandidateDialog(2);
        } else if (!ProtoHelper.isEnabled() || !WeldeNixManager.getInstance().active) {
            createWeldeNix();
        } else {
            String message = AppUtils2.getString2(R.string.cc4);
            String positiveText = AppUtils2.getString2(R.string.cbp);
            String negativeText = AppUtils2.getString2(R.string.ccc);
            FragmentManager fragmentManager = getFragmentManager();
            CommonDialogV3 dialog = CommonDialogV3.Companion.newInstance(null, message, 17, positiveText, this::onConfirmCreateVote, true, negativeText, null, false, null, false, null, null, null, false, null, false, null, false, null, true);
            dialog.show(fragmentManager);
        }
    }

    private void createWeldeNix() {
        // Set before the request so the button is disabled and a second tap cannot send a
        // duplicate request; onCreateWeldeNix clears it.
        this.mHavaCreateVote = true;
        showProgress(R.string.alv);
        VotePresenter votePresenter = this.mVotePresenter;
        Objects.requireNonNull(votePresenter);
        // The type is narrowed to byte and the time to short, so times above 32767 seconds do not
        // fit. The uids are sent as stored in the manager.
        votePresenter.requestCreateVote((byte) WeldeNixManager.getInstance().conditionType, (short) WeldeNixManager.getInstance().conditionTime, WeldeNixManager.getInstance().uidA, WeldeNixManager.getInstance().uidB);
        // Re-evaluated after the flag is set, which disables the button until onCreateWeldeNix
        // runs.
        setBtnVoteConfirm();
    }

    /**
     * Draws one candidate slot. Uid 0 shows the placeholder picture and text. Any other uid reads
     * only the contact cache, and a cache miss leaves the slot and the button state as they were.
     */
    private void initChosenInfo(HelloAvatar helloAvatar, TextView textView, int uid) {
        if (uid == 0) {
            helloAvatar.setImageResource(R.drawable.b7l);
            textView.setText(getString(R.string.cbn));
            setBtnVoteConfirm();
            return;
        }
        SimpleContactStruct cachedUserInfo = ContactCache.getInstance().getCachedUserInfo(uid, false);
        if (cachedUserInfo != null) {
            helloAvatar.setImageUrl(cachedUserInfo.headiconUrl);
            textView.setText(cachedUserInfo.nickname);
            setBtnVoteConfirm();
        }
    }

    /**
     * Enabled only if uidA and uidB are both non-zero and mHavaCreateVote is false; for example,
     * uidA 1234 with uidB 0 keeps it disabled.
     */
    private void setBtnVoteConfirm() {
        if (WeldeNixManager.getInstance().uidA == 0 || WeldeNixManager.getInstance().uidB == 0 || this.mHavaCreateVote) {
            this.mBtnVoteConfirm.setEnabled(false);
        } else {
            this.mBtnVoteConfirm.setEnabled(true);
        }
    }

    private void setVoteTime() {
        VoteTimePickerDialog voteTimePickerDialog = new VoteTimePickerDialog(requireContext(), R.style.c);
        // conditionTime is stored in seconds and the picker's wheels are minutes and seconds, e.g.
        // 150 gives 2 and 30.
        int minutes = WeldeNixManager.getInstance().conditionTime / 60;
        // The index is set on both the adapter and the wheel so the highlighted entry and the
        // scroll position agree; the wheel also wraps around.
        voteTimePickerDialog.hourAdapter.currentIndex = minutes;
        voteTimePickerDialog.hourWheel.setCurrentItem(minutes);
        voteTimePickerDialog.hourWheel.isCyclic = true;
        voteTimePickerDialog.selectMinuteItem(WeldeNixManager.getInstance().conditionTime % 60);
        voteTimePickerDialog.listener = new VoteTimePickerDialog.OnTimeSelectedListener() {
            @Override
            public void onConfirm(int seconds) {
                // The picker's value (first wheel * 60 + second) is already in seconds.
                WeldeNixManager.getInstance().conditionTime = seconds;
                // The label is rebuilt from the manager so it matches the stored value.
                CreateWeldeNixFragment.this.mSetTimeView.setRightText(WeldeNixManager.getInstance().buildConditionText(CreateWeldeNixFragment.this.getContext()));
            }
        };
        voteTimePickerDialog.show();
    }

    /**
     * Records the slot (1 for A, 2 for B) in the manager's mode before opening. The chooser's pick
     * comes back through the manager's state and is applied when the chooser is dismissed.
     */
    private void showChooseCandidateDialog(int slot) {
        WeldeNixManager.getInstance().mode = slot;
        this.mChooseCandidateDialog = new CandidateChooseDialog(requireContext());
        this.mChooseCandidateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                CreateWeldeNixFragment.this.onChooseCandidateDialogDismiss(dialogInterface);
            }
        });
        this.mChooseCandidateDialog.show();
    }

    private void showToast(int resId) {
        HelloToast.showResToastAt(resId, 0);
    }

    /**
     * Positive action of the confirmation dialog in createVote; its Unit result is null.
     */
    public Unit onConfirmCreateVote() {
        createWeldeNix();
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initViews() {
        // Both group views reuse the same child ids, so each lookup is scoped to its own group
        // rather than to the root.
        View findViewById = this.mRootView.findViewById(R.id.v_vote_group_a);
        findViewById.setBackgroundResource(R.drawable.b3i);
        findViewById.setOnClickListener(this);
        ((TextView) findViewById.findViewById(R.id.tv_group_name)).setText(R.string.cc6);
        this.mFirstAvatar = findViewById.findViewById(R.id.avatar);
        this.mFirstName = (TextView) findViewById.findViewById(R.id.tv_selected_candidate_name);
        View findViewById2 = this.mRootView.findViewById(R.id.v_vote_group_b);
        findViewById2.setBackgroundResource(R.drawable.b3j);
        findViewById2.setOnClickListener(this);
        ((TextView) findViewById2.findViewById(R.id.tv_group_name)).setText(R.string.cc7);
        this.mSecondAvatar = findViewById2.findViewById(R.id.avatar);
        this.mSecondName = (TextView) findViewById2.findViewById(R.id.tv_selected_candidate_name);
        this.mVoteTypeView = (ShareItemView) this.mRootView.findViewById(R.id.v_vote_type);
        ShareItemView shareItemView = this.mVoteTypeView;
        MyApplication myApplication = MyApplication.instance;
        int textRes = R.string.ccf;
        // Same label rule as the menu: type 1 shows ccd, otherwise ccf.
        if (WeldeNixManager.getInstance().conditionType == 1) {
            textRes = R.string.ccd;
        }
        shareItemView.setRightText(myApplication.getString(textRes));
        this.mVoteTypeView.setOnClickListener(this);
        this.mSetTimeView = (ShareItemView) this.mRootView.findViewById(R.id.v_set_time);
        this.mSetTimeView.setRightText(WeldeNixManager.getInstance().buildConditionText(getContext()));
        this.mSetTimeView.setOnClickListener(this);
        this.mBtnVoteConfirm = (Button) this.mRootView.findViewById(R.id.btn_vote_confirm);
        this.mBtnVoteConfirm.setOnClickListener(this);
        // Both slots start drawn empty whatever uids the manager holds, while the button state
        // still follows the manager's uids.
        initChosenInfo(this.mFirstAvatar, this.mFirstName, 0);
        initChosenInfo(this.mSecondAvatar, this.mSecondName, 0);
        this.mRootView.findViewById(R.id.tv_history).setOnClickListener(this);
    }

    /**
     * Applies the chooser's result: state holds the picked uid (0 means nothing was picked) and
     * mode says which slot it fills. For example, mode 2 with state 1234 sets uidB to 1234, while
     * state 0 leaves uidB unchanged. A mode other than 1 or 2 changes neither uid.
     */
    public void onChooseCandidateDialogDismiss(DialogInterface dialogInterface) {
        WeldeNixManager weldeNixManager = WeldeNixManager.getInstance();
        // voterIds is rebuilt from scratch so it holds only the non-zero current candidates, A
        // before B.
        weldeNixManager.voterIds.clear();
        int mode = weldeNixManager.mode;
        if (mode != 1) {
            if (mode == 2) {
                int selected = weldeNixManager.state;
                weldeNixManager.uidB = selected == 0 ? weldeNixManager.uidB : selected;
            }
        } else {
            int selected = weldeNixManager.state;
            weldeNixManager.uidA = selected == 0 ? weldeNixManager.uidA : selected;
        }
        int uidA = weldeNixManager.uidA;
        if (uidA != 0) {
            weldeNixManager.voterIds.add(uidA);
        }
        int uidB = weldeNixManager.uidB;
        if (uidB != 0) {
            weldeNixManager.voterIds.add(uidB);
        }
        // Reset so the next chooser starts without a pending pick.
        weldeNixManager.state = 0;
        initChosenInfo(this.mFirstAvatar, this.mFirstName, WeldeNixManager.getInstance().uidA);
        initChosenInfo(this.mSecondAvatar, this.mSecondName, WeldeNixManager.getInstance().uidB);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_vote_confirm:
                createVote();
                return;
            case R.id.tv_history:
                // The history dialog opens on top and this dialog stays open.
                new VoteHistoryFragment().show(getFragmentManager());
                return;
            case R.id.v_set_time:
                setVoteTime();
                return;
            case R.id.v_vote_group_a:
                showChooseCandidateDialog(1);
                return;
            case R.id.v_vote_group_b:
                showChooseCandidateDialog(2);
                return;
            case R.id.v_vote_type:
                chooseVoteType();
                return;
            default:
                return;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated without attaching and kept for initViews, which runs from onViewCreated.
        this.mRootView = layoutInflater.inflate(R.layout.hr, viewGroup, false);
        return this.mRootView;
    }

    @Override
    public void onCreateWeldeNix(int resCode) {
        hideProgress();
        String status = "2";
        HashMap<String, String> hashMap = new HashMap<>();
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        // roomid is 0 when no room is current; the session is cast to RoomEntity to read roomId.
        hashMap.put("roomid", String.valueOf(currentRoom == null ? 0L : ((RoomEntity) currentRoom).roomId));
        // Wall-clock time, divided down to seconds.
        hashMap.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        if (resCode == 13) {
            HelloToast.showTextToastShort(AppUtils2.getString2(R.string.y0));
        } else if (resCode == 14) {
            HelloToast.showTextToastShort(AppUtils2.getString2(R.string.y8));
        } else if (resCode == 100) {
            showToast(R.string.cbt);
        } else if (resCode != 205) {
            if (resCode != 400) {
                switch (resCode) {
                    case 200:
                        // On success the toast appears only while the manager's active flag is
                        // set. refreshVoteInfo then updates the host's vote info and dismisses
                        // this dialog.
                        if (WeldeNixManager.getInstance().active) {
                            showToast(R.string.ccb);
                        }
                        status = "1";
                        refreshVoteInfo();
                        break;
                    case 201:
                        showToast(R.string.cbq);
                        break;
                    case 202:
                        showToast(R.string.cbs);
                        break;
                    case 203:
                        showToast(R.string.cbr);
                        break;
                }
            } else {
                showToast(R.string.cc3);
            }
        } else {
            showToast(R.string.aua);
        }
        hashMap.put("status", status);
        // Sent under event id 0103074 with roomid, time and status.
        StatisManager.instance.report("0103074", hashMap);
        this.mHavaCreateVote = false;
        setBtnVoteConfirm();
    }

    @Override
    public void onDestroyView() {
        // Tears down before calling super. It removes the presenter's vote listeners and nulls the
        // shared WeldeNixManager instance, discarding the candidates, type and time held there. It
        // then unregisters the mic and link listeners attached in onViewCreated.
        this.mVotePresenter.voteListeners.clear();
        Objects.requireNonNull(WeldeNixManager.getInstance());
        WeldeNixManager.instance = null;
        VotePresenter votePresenter = this.mVotePresenter;
        Objects.requireNonNull(votePresenter);
        JaldeVikManager.getInstance().listeners.removeListener(votePresenter.micStatusListener);
        SdkHelper.unregisterListener(this.mVotePresenter.linkdConnListener);
        super.onDestroyView();
    }

    @Override
    public void onLinkdConnStat(int state) {
        if (state == 0) {
            this.mHavaCreateVote = true;
        } else if (state == 2) {
            this.mHavaCreateVote = false;
        }
        setBtnVoteConfirm();
    }

    @Override
    public void onMicRefresh() {
        // Posted to the main thread because it redraws views and the chooser's adapter.
        MainThreadHandler.MainHandler.post(new Runnable() {
            public void run() {
                // Candidates are checked against the uids of occupied seats, held as strings.
                ArrayList arrayList = new ArrayList();
                for (JaldeVikData jaldeVikData : JaldeVikManager.getInstance().memberSeats) {
                    if (jaldeVikData.isOccupied()) {
                        arrayList.add(String.valueOf(jaldeVikData.getUid()));
                    }
                }
                int uidA = WeldeNixManager.getInstance().uidA;
                // Candidate A is dropped only if set, not this user, and not seated; for example,
                // uidA 1234 with no seat held by 1234 is cleared.
                if (!(uidA == 0 || uidA == CreateWeldeNixFragment.this.myUid || arrayList.contains(String.valueOf(uidA)))) {
                    CreateWeldeNixFragment createWeldeNixFragment = CreateWeldeNixFragment.this;
                    createWeldeNixFragment.initChosenInfo(createWeldeNixFragment.mFirstAvatar, CreateWeldeNixFragment.this.mFirstName, 0);
                    WeldeNixManager.getInstance().uidA = 0;
                    WeldeNixManager weldeNixManager = WeldeNixManager.getInstance();
                    Objects.requireNonNull(weldeNixManager);
                    if (uidA != 0) {
                        weldeNixManager.voterIds.remove(uidA);
                    }
                    // A pending chooser pick for the dropped uid is cancelled, and any open
                    // chooser's list is redrawn.
                    if (WeldeNixManager.getInstance().state == uidA) {
                        WeldeNixManager.getInstance().state = 0;
                    }
                    if (CreateWeldeNixFragment.this.mChooseCandidateDialog != null) {
                        CreateWeldeNixFragment.this.mChooseCandidateDialog.seatAdapter.notifyDataSetChanged();
                    }
                }
                int uidB = WeldeNixManager.getInstance().uidB;
                // Same rules for candidate B.
                if (uidB != 0 && uidB != CreateWeldeNixFragment.this.myUid && !arrayList.contains(String.valueOf(uidB))) {
                    CreateWeldeNixFragment createWeldeNixFragment2 = CreateWeldeNixFragment.this;
                    createWeldeNixFragment2.initChosenInfo(createWeldeNixFragment2.mSecondAvatar, CreateWeldeNixFragment.this.mSecondName, 0);
                    WeldeNixManager.getInstance().uidB = 0;
                    WeldeNixManager weldeNixManager2 = WeldeNixManager.getInstance();
                    Objects.requireNonNull(weldeNixManager2);
                    if (uidB != 0) {
                        weldeNixManager2.voterIds.remove(uidB);
                    }
                    if (WeldeNixManager.getInstance().state == uidB) {
                        WeldeNixManager.getInstance().state = 0;
                    }
                    if (CreateWeldeNixFragment.this.mChooseCandidateDialog != null) {
                        CreateWeldeNixFragment.this.mChooseCandidateDialog.seatAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onMicStatusChanged(List<Integer> list) {
        onMicRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks page T3027 on every resume.
        ViewPageTracker.getInstance().markViewPage("T3027");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        // Views are bound before the presenter's listeners are attached. refresh() runs last,
        // after the vote, mic and link listeners are registered.
        super.onViewCreated(view, bundle);
        initViews();
        this.mVotePresenter.addVoteListener(this);
        VotePresenter votePresenter = this.mVotePresenter;
        Objects.requireNonNull(votePresenter);
        JaldeVikManager.getInstance().listeners.addListener(votePresenter.micStatusListener);
        LinkdConnListener linkdConnListener = this.mVotePresenter.linkdConnListener;
        LinkdClient.instance.addListener(linkdConnListener);
        this.mVotePresenter.refresh();
    }

    @Override
    @NonNull
    public String getTAG() {
        return TAG;
    }
}

/*
 * Shows the room owner as a candidate in a centred dialog above a grid of mic seats, and records
 * the user's pick in the shared WeldeNixManager singleton. show() attaches the presenter,
 * registers its mic listener, requests seat and user data, then sets the checkbox, enabled flags,
 * name colour and avatar tint from whether the owner is already the voting target, already in the
 * vote set, or neither. Tapping the avatar or checkbox writes the owner's uid, or 0 to undo an
 * existing pick, into WeldeNixManager.state, and then closes the dialog. dismiss() undoes the
 * registrations made in show(), so the two must stay paired.
 */
package app.vote.pk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yy.huanju.chatroom.vote.presenter.VotePresenter;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.widget.gridview.OptimizeGridView;

import dora.voice.changer.R;

import java.util.List;

import app.chatroom.gift.JaldeVikAdapter;
import app.chatroom.im.RoomModeKt;
import app.weldenix.manager.WeldeNixManager;
import app.media.transfer.StatusBarUtils;
import com.client.app.common.BaseDialog;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.download2.DeviceUtils;
import app.avatarbox.loader.ContactCache;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

public class CandidateChooseDialog extends BaseDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, VotePresenter.VoteConnListener, VotePresenter.UserInfoListener {
    public HelloAvatar avatar;
    public CheckBox chooseBox;
    public TextView nameView;
    public OptimizeGridView seatGrid;
    public JaldeVikAdapter seatAdapter;
    /**
     * Each dialog has its own presenter; show() and dismiss() register and unregister its
     * micListener and contactListener with the shared managers.
     */
    public VotePresenter presenter = new VotePresenter();

    public CandidateChooseDialog(@NonNull Context context) {
        super(context, R.style.ov);
        new Handler(Looper.getMainLooper());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ez, null);
        view.findViewById(R.id.iv_close_dialog).setOnClickListener(this);
        seatGrid = (OptimizeGridView) view.findViewById(R.id.gv_note_mic_seat);
        seatAdapter = new JaldeVikAdapter(getContext());
        seatAdapter.singleSelect = true;
        // Seat check changes from the grid also arrive in onCheckedChanged, which closes the
        // dialog after any change.
        seatAdapter.onCheckedChangeListener = this;
        seatGrid.setAdapter(seatAdapter);
        avatar = view.findViewById(R.id.avatar_ow);
        avatar.setOnClickListener(this);
        nameView = (TextView) view.findViewById(R.id.tv_ow_name);
        chooseBox = view.findViewById(R.id.cb_vote_choose);
        chooseBox.setOnClickListener(this);
        setContentView(view);
        // Fills the owner's avatar and name only if the cache already holds them; otherwise
        // onUserInfoReturn repaints them once the presenter's request completes.
        refreshUserInfo();
    }

    @Override
    public boolean isFullScreen() {
        // Full screen in every mode except mode two, where setUpWindow applies immersive mode
        // instead.
        return !RoomModeKt.isModeTwo();
    }

    @Override
    public void setUpWindow() {
        super.setUpWindow();
        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.gravity = Gravity.CENTER;
        // The window is a fixed 300 dp wide and centred, whatever the screen width.
        attrs.width = DeviceUtils.systemDpToPx(300);
        window.setBackgroundDrawableResource(R.color.ru);
        window.setAttributes(attrs);
        if (RoomModeKt.isModeTwo()) {
            StatusBarUtils.setImmersiveMode(window);
        }
    }

    /**
     * Despite its name, this returns the current room session, or null when there is none; every
     * caller checks for null.
     */
    public final RoomSession getCurrentUser() {
        return RoomSessionManager.getInstance().getCurrentRoom();
    }

    public final void refreshUserInfo() {
        RoomSession roomSession = getCurrentUser();
        if (roomSession != null) {
            // The session is cast to RoomEntity to reach ownerUid, which keys the contact cache
            // lookup.
            SimpleContactStruct userInfo = ContactCache.getInstance().getUserInfo(((RoomEntity) roomSession).ownerUid);
            if (userInfo != null) {
                avatar.setImageUrl(userInfo.headiconUrl);
                nameView.setText(userInfo.nickname);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // super.dismiss() runs first; detaching and removing both listeners afterwards reverses
        // the registration done in show().
        presenter.detachView(this);
        JaldeVikManager.getInstance().listeners.removeListener(presenter.micListener);
        ContactCache.getInstance().removeListener(presenter.contactListener);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean bool) {
        // Only the owner checkbox recolours the name (#ff56cc when checked, #ab9cef when not); a
        // parse failure is only logged.
        if (button == chooseBox) {
            try {
                nameView.setTextColor(Color.parseColor(bool ? "#ff56cc" : "#ab9cef"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Any check change, from the checkbox or a seat cell, closes the dialog.
        dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.avatar_ow || id == R.id.cb_vote_choose) {
            RoomSession roomSession = getCurrentUser();
            if (roomSession != null) {
                // Defaults to the owner's uid and becomes 0 when the owner is already the voting
                // target, so a second tap deselects.
                int uid = ((RoomEntity) roomSession).ownerUid;
                // Choosing the owner again clears the slot the owner was in.
                if (WeldeNixManager.getInstance().isVotingTarget(((RoomEntity) roomSession).ownerUid)) {
                    // mode selects the slot to clear: 1 clears uidA, 2 clears uidB, and any other
                    // mode clears neither, although state is still set to 0.
                    int mode = WeldeNixManager.getInstance().mode;
                    if (mode == 1) {
                        WeldeNixManager.getInstance().uidA = 0;
                    } else if (mode == 2) {
                        WeldeNixManager.getInstance().uidB = 0;
                    }
                    uid = 0;
                }
                // Example: owner 1001 who is not the target gives state 1001; if 1001 is already
                // the target in mode 1, uidA and state both become 0.
                WeldeNixManager.getInstance().state = uid;
            }
            dismiss();
        } else if (id == R.id.iv_close_dialog) {
            dismiss();
        }
    }

    @Override
    public void onMicRefresh() {
        // A full refresh redraws every seat cell.
        seatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMicStatusChanged(List<Integer> changedSeats) {
        // Only the listed seat indexes are redrawn in the visible grid.
        seatAdapter.refreshVisible(seatGrid, changedSeats);
    }

    @Override
    public void onUserInfoReturn() {
        refreshUserInfo();
    }

    @Override
    public void show() {
        // The presenter is attached and the mic listener added only after the window is shown;
        // dismiss() removes them in the reverse place.
        super.show();
        presenter.attachView(this);
        JaldeVikManager.getInstance().listeners.addListener(presenter.micListener);
        presenter.requestMicSeats();
        presenter.requestUserInfo();
        RoomSession roomSession = getCurrentUser();
        if (roomSession != null) {
            WeldeNixManager weldeNixManager = WeldeNixManager.getInstance();
            // Three states: the owner is the current target (checked, enabled), the owner is taken
            // by the other side (checked, disabled, tinted), or the owner is free (unchecked,
            // enabled).
            if (weldeNixManager.isVotingTarget(((RoomEntity) roomSession).ownerUid)) {
                chooseBox.setChecked(true);
                avatar.setEnabled(true);
                chooseBox.setEnabled(true);
                nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.cy));
                // Clearing the filter removes a grey tint left from an earlier show() on the same
                // dialog.
                avatar.getDrawable().clearColorFilter();
            } else if (weldeNixManager.isInVoteSet(((RoomEntity) roomSession).ownerUid)) {
                // Already taken by the other side: shown checked and greyed out.
                chooseBox.setChecked(true);
                avatar.setEnabled(false);
                chooseBox.setEnabled(false);
                nameView.setTextColor(Color.parseColor("#000000"));
                avatar.getDrawable().setColorFilter(-872415232, PorterDuff.Mode.SRC_ATOP);
            } else {
                chooseBox.setChecked(false);
                avatar.setEnabled(true);
                chooseBox.setEnabled(true);
                nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.cy));
                avatar.getDrawable().clearColorFilter();
            }
        }
    }
}

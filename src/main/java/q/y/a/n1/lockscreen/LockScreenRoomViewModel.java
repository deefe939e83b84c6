/*
 * Backs a lock-screen panel for the current voice room through LiveData: room name, user count,
 * owner avatar URL and name, mic-seat and sound state, and a ticking date and clock. subscribe
 * registers four listeners with the room session and seat managers so their callbacks push
 * updates, and unsubscribeListeners removes the same four instances. startTimer and unsubscribe
 * pair the same way for the one-second clock. updateContent reads the current state once to fill
 * the display fields. Each callback of roomChangeListener, for room info, a kick, a logout or a
 * join error, emits exitEvent true.
 */
package q.y.a.n1.lockscreen;

import android.text.format.DateFormat;

import androidx.lifecycle.MutableLiveData;

import app.jaldevik.helper.JaldeVikListenerAdapter;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomCreateCallback;
import app.room.session.RoomNameCallback;
import app.room.session.RoomSessionManager;
import app.room.session.RoomSessionAdapter;

import dora.voice.changer.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.core.AppState;
import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;
import app.apm.util.AppUtils2;
import app.room.call.MediaStateListener;
import app.room.call.JaldeVikSlot;
import app.room.call.RoomSession;
import app.room.call.VideoStateListener;
import app.room.entity.RoomEntity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.concurrent.TimeUnit;

import app.avatarbox.loader.AvatarCache;
import app.avatarbox.loader.ContactInfoCache;
import com.yy.huanju.contacts.ContactInfoStruct;

import sg.bigo.hello.room.impl.utils.LogoutReason;

@Metadata
public final class LockScreenRoomViewModel extends BaseViewModel {
    /**
     * Both formats are set in the constructor; updateTime still checks them for null and publishes
     * null text if one is missing.
     */
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;
    /**
     * Current one-second clock subscription, or null when no timer runs.
     */
    public Subscription timerSubscription;
    public final MutableLiveData<String> roomName = new MutableLiveData<>();
    public final MutableLiveData<String> userCount = new MutableLiveData<>();
    /**
     * Filled by updateContent with the room owner's head icon URL, or with empty text when the
     * contact has none.
     */
    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    /**
     * Filled by updateContent with the room owner's display name, or with empty text when absent.
     */
    public final MutableLiveData<String> subtitleText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> onMic = new MutableLiveData<>();
    public final MutableLiveData<String> dateText = new MutableLiveData<>();
    public final MutableLiveData<String> timeText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> paused = new MutableLiveData<>();
    /**
     * Written both by micListener's onHold and by updateJaldeVik, so whichever of the two runs
     * last sets the value.
     */
    public final MutableLiveData<Boolean> micEnabled = new MutableLiveData<>();
    /** Whether the room sound (speaker) is on. */
    public final MutableLiveData<Boolean> micOnLive = new MutableLiveData<>();
    public final PublishLiveData<Boolean> exitEvent = new PublishLiveData<>();
    public final PublishLiveData<String> messageEvent = new PublishLiveData<>();
    /**
     * Maps session pause to paused and hold to micEnabled, passing the flag through unchanged.
     */
    public final VideoStateListener micListener = new RoomSessionAdapter() {
        @Override
        public void onPause(boolean pause) {
            LockScreenRoomViewModel.this.paused.setValue(pause);
        }

        @Override
        public void onHold(boolean hold) {
            LockScreenRoomViewModel.this.micEnabled.setValue(hold);
        }
    };
    public final MediaStateListener roomListener = new RoomNameCallback() {
        @Override
        public void onMuteChanged(int flags, boolean changed) {
            RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
            // Only bit 1 of flags triggers a refresh; other changes leave the room name as it is.
            if (currentRoom != null && (flags & 1) != 0) {
                MutableLiveData<String> mutableLiveData = LockScreenRoomViewModel.this.roomName;
                String displayName = ((RoomEntity) currentRoom).name;
                if (displayName == null) {
                    displayName = "";
                }
                mutableLiveData.setValue(displayName);
            }
        }

        @Override
        public void onTrackState(int i, int count) {
            // Below 10000 the exact count is shown; e.g. 123456 passes 12 and 3 (123456 % 10000 =
            // 3456, / 1000 = 3) to the string resource.
            if (count < 10000) {
                LockScreenRoomViewModel.this.userCount.setValue(String.valueOf(count));
            } else {
                // Counts of ten thousand and more are shown as a short form with one decimal.
                LockScreenRoomViewModel.this.userCount.setValue(AppUtils2.getFormattedString(R.string.biu, Integer.valueOf(count / 10000), Integer.valueOf((count % 10000) / 1000)));
            }
        }
    };
    /**
     * All four callbacks emit exitEvent true, so room info, a kick, a logout or a join error each
     * signal observers to exit.
     */
    public final RoomCreateCallback roomChangeListener = new RoomCreateCallback() {
        @Override
        public void onRoomInfo(RoomEntity entity) {
            LockScreenRoomViewModel.this.emit(LockScreenRoomViewModel.this.exitEvent, Boolean.TRUE);
        }

        @Override
        public void onKicked(int resCode) {
            LockScreenRoomViewModel.this.emit(LockScreenRoomViewModel.this.exitEvent, Boolean.TRUE);
        }

        @Override
        public void onLogout(long id, LogoutReason logoutReason) {
            LockScreenRoomViewModel.this.emit(LockScreenRoomViewModel.this.exitEvent, Boolean.TRUE);
        }

        @Override
        public void onJoinError(int code, int subCode, String message) {
            LockScreenRoomViewModel.this.emit(LockScreenRoomViewModel.this.exitEvent, Boolean.TRUE);
        }
    };
    /**
     * Ignores which seats changed and re-reads the user's own seat on every update.
     */
    public final JaldeVikListenerAdapter jaldeVikListener = new JaldeVikListenerAdapter() {
        @Override
        public void onMemJaldeVikStatusChange(List<Integer> updateSeatList) {
            LockScreenRoomViewModel.this.updateJaldeVik();
        }
    };

    public final void unsubscribe() {
        Subscription subscription = this.timerSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Clearing the field lets a second call, or startTimer, run without touching a disposed
        // subscription.
        this.timerSubscription = null;
    }

    public final void updateTime(long now) {
        Date date = new Date(now);
        MutableLiveData<String> mutableLiveData = this.dateText;
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        mutableLiveData.setValue(simpleDateFormat != null ? simpleDateFormat.format(date) : null);
        MutableLiveData<String> mutableLiveData2 = this.timeText;
        SimpleDateFormat simpleDateFormat2 = this.timeFormat;
        mutableLiveData2.setValue(simpleDateFormat2 != null ? simpleDateFormat2.format(date) : null);
    }

    public final void updateJaldeVik() {
        // onMic always follows hasMySeat, but micEnabled changes only while the seat number is 0
        // or more; off seat, micEnabled keeps its last value.
        this.onMic.setValue(JaldeVikManager.getInstance().hasMySeat());
        JaldeVikSlot mySeat = JaldeVikManager.getInstance().mySeat;
        Intrinsics.checkNotNullExpressionValue(mySeat, "getInstance().mySeat");
        if (mySeat.getNo() >= 0) {
            // Shown as enabled only if the seat allows the mic and the session mic is also on.
            this.micEnabled.setValue(Boolean.valueOf(mySeat.isMicEnable() && RoomSessionManager.getInstance().isMicEnabled()));
        }
    }

    /** Registers the room, media, enter/leave and mic-seat listeners; unsubscribeListeners undoes it. */
    public final void subscribe() {
        RoomSessionManager.getInstance().addRoomEventListener(this.roomListener);
        RoomSessionManager.getInstance().addAudioListener(this.micListener);
        RoomSessionManager.getInstance().addRoomStateListener(this.roomChangeListener);
        JaldeVikManager.getInstance().listeners.addListener(this.jaldeVikListener);
    }

    /**
     * Removes the same final listener instances that subscribe added.
     */
    public final void unsubscribeListeners() {
        RoomSessionManager.getInstance().removeRoomEventListener(this.roomListener);
        RoomSessionManager.getInstance().removeAudioListener(this.micListener);
        RoomSessionManager.getInstance().removeRoomStateListener(this.roomChangeListener);
        JaldeVikManager.getInstance().listeners.removeListener(this.jaldeVikListener);
    }

    /** Refreshes the date and time every second on the main thread until unsubscribe. */
    public final void startTimer() {
        // Cancels any running timer first, so repeated calls never leave two intervals ticking.
        unsubscribe();
        // The interval starts with a delay of 0, so the clock updates at once and then each
        // second; errors go to TimerStartErrorLogger.
        this.timerSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long tick) {
                        LockScreenRoomViewModel.this.updateTime(System.currentTimeMillis());
                    }
                }, TimerStartErrorLogger.instance);
    }

    /** Fills the screen from the current room: name, user count, owner, mic seat and sound state. */
    public final void updateContent() {
        RoomSessionManager manager = RoomSessionManager.getInstance();
        RoomEntity entity = manager.getRoomEntity();
        // With no room entity, the name, count and owner are skipped, but seat, sound and time are
        // still refreshed below.
        if (entity != null) {
            emit(this.roomName, entity.name == null ? "" : entity.name);
            ((RoomNameCallback) this.roomListener).onTrackState(0, entity.getUserCount());
            // The owner contact loads through the cache callback, possibly later; a null contact
            // leaves the title and subtitle unchanged.
            ContactInfoCache.getInstance().load(entity.ownerUid, new AvatarCache.ItemCallback<ContactInfoStruct>() {
                @Override
                public void onResult(ContactInfoStruct contact) {
                    if (contact != null) {
                        emit(LockScreenRoomViewModel.this.titleText, contact.headIconUrl == null ? "" : contact.headIconUrl);
                        emit(LockScreenRoomViewModel.this.subtitleText, contact.name == null ? "" : contact.name);
                    }
                }
            });
        }
        updateJaldeVik();
        this.micOnLive.setValue(manager.roomSpeakerEnabled);
        updateTime(System.currentTimeMillis());
    }

    public final void switchSpeaker(boolean on) {
        RoomSessionManager.getInstance().switchSpeaker(on);
        // Reads back the manager's speaker flag rather than the argument, so the LiveData shows
        // the state the session actually has.
        this.micOnLive.setValue(RoomSessionManager.getInstance().roomSpeakerEnabled);
    }

    public final void switchMic(boolean open) {
        RoomSessionManager.getInstance().switchMic(open);
        // Recomputes the mic state from the seat and the session after switching.
        updateJaldeVik();
    }

    public LockScreenRoomViewModel() {
        // Long date with weekday in the Chinese locale; the clock uses 24-hour HH:mm or 12-hour
        // hh:mm, chosen once from the device setting at construction.
        this.dateFormat = new SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA);
        this.timeFormat = DateFormat.is24HourFormat(AppState.getContext()) ? new SimpleDateFormat("HH:mm", Locale.ENGLISH) : new SimpleDateFormat("hh:mm", Locale.ENGLISH);
    }
}

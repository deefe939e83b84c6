/*
 * Screen for sending a friend request with an editable message to the user given through setmUid
 * and setmName. The caller fills the fields through the setters before the view exists;
 * onCreateView then shows the stored message or one of three random default texts, and the
 * TextWatcher holds the trimmed text to 50 characters while updating a counter. Tapping OK shows
 * progress, sends the request through FriendRequestSender and reports a stat event; the callback
 * hides progress, reports success or failure, and either pops the back stack or finishes the
 * activity. saveState, set by the lifecycle methods, picks between those two exits.
 */
package com.yy.huanju.contact;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draravik.MainActivity;
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.HashMap;

import app.AppUtils;
import app.contact.friends.FriendRequestSender;
import app.room.session.RoomSessionManager;
import app.callbacks.RennoRexUtils;
import app.notification2.LoginCallback;
import app.livestats.StatisManager;

public class FriendRequestFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Source codes passed to setFromSource and sent with the request; JUMP_FROM_MOMENT and
     * JUMP_FROM_SEARCH_USER_RESULT are both 2, so a receiver comparing the value sees them as the
     * same source.
     */
    public static final int JUMP_FROM_ANONYMOUS = 3;
    public static final int JUMP_FROM_FANS = 8;
    public static final int JUMP_FROM_FARM = 11;
    public static final int JUMP_FROM_FOLLOW = 9;
    public static final int JUMP_FROM_IM = 10;
    public static final int JUMP_FROM_MOMENT = 2;
    public static final int JUMP_FROM_MOMENT_LIST = 37;
    public static final int JUMP_FROM_NEARBY = 4;
    public static final int JUMP_FROM_OTHER = 12;
    public static final int JUMP_FROM_PLAY_MATE = 5;
    public static final int JUMP_FROM_ROOM = 1;
    public static final int JUMP_FROM_SEARCH = 6;
    public static final int JUMP_FROM_SEARCH_USER_RESULT = 2;
    public static final int JUMP_FROM_VISITOR = 7;
    private static final String TAG = "huanju-contact-FriendRequestFragment";
    private static final int mMaxEditTextLength = 50;
    private Button mBtnOk;
    private String mDispatchId;
    private EditText mEtMessage;
    private int mFansNum;
    private int mFromSource;
    private int mGender;
    private TextView mInputCount;
    private String mMessage;
    private String mName;
    private String mSecondTag;
    private int mUid;
    /**
     * True from onSaveInstanceState until the next onResume; while true, onCompleted finishes the
     * activity instead of popping the back stack.
     */
    private boolean saveState = false;
    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher detaches itself so its own setText below does not call onTextChanged
            // again, and it is re-added at the end.
            FriendRequestFragment.this.mEtMessage.removeTextChangedListener(FriendRequestFragment.this.mTextWatcher);
            // Null becomes "", and the limit is checked on trimmed text: 55 characters ending in 3
            // spaces trim to 52, which is over 50, so the first 50 trimmed characters replace the
            // text and the caret goes to 50. Text of 50 or fewer trimmed characters is left as
            // typed, spaces included.
            String trim = s != null ? s.toString().trim() : "";
            if (trim.length() > 50) {
                FriendRequestFragment.this.mEtMessage.setText(trim.substring(0, 50));
                FriendRequestFragment.this.mEtMessage.setSelection(50);
                // Shows the error with the limit 50 filled into the R.string.to format.
                FriendRequestFragment.this.mEtMessage.setError(FriendRequestFragment.this.getString(R.string.to, new Object[]{50}));
            } else {
                FriendRequestFragment.this.mEtMessage.setError(null);
            }
            FriendRequestFragment.this.setInputCount();
            FriendRequestFragment.this.mEtMessage.addTextChangedListener(FriendRequestFragment.this.mTextWatcher);
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable s) {
        }
    };

    private String getRandomText() {
        int resId;
        // Math.random() is in [0, 1), so times 3 cast to int gives 0, 1 or 2 with about equal
        // chance; 1 picks a6o, 2 picks a6p and 0 falls through to a6n.
        int r2 = (int) (Math.random() * 3.0d);
        if (r2 != 1) {
            if (r2 != 2) {
                resId = R.string.a6n;
            } else {
                resId = R.string.a6p;
            }
        } else {
            resId = R.string.a6o;
        }
        return getResources().getString(resId);
    }

    private void reportEventToHive() {
        HashMap<String, String> data = new HashMap<>();
        // Masking with 4294967295 reads the int uid as unsigned 32-bit, so -1 is reported as
        // 4294967295.
        data.put("to_uid", String.valueOf(((long) this.mUid) & 4294967295L));
        StatisManager.InstanceHolder.instance.reportEvent("0104001", data);
    }

    private void setInputCount() {
        // Counts the raw, untrimmed EditText length, so leading or trailing spaces show in the
        // counter.
        this.mInputCount.setText(solrilin.AppUtils.formatString(getString(R.string.a7a), Integer.valueOf(this.mEtMessage.getText().length()), 50));
    }

    public void handleAddBuddy() {
        ((BaseActivity) getActivity()).showProgress(R.string.a7v);
        // The message is sent as typed, not trimmed; the activity is cast to BaseActivity, so this
        // fragment must be hosted by one.
        FriendRequestSender.requestAddBuddyWithMessage(this.mUid, this.mName, RennoRexUtils.getMyName(), this.mEtMessage.getText().toString(), this.mFromSource, this.mSecondTag, new LoginCallback() {

            @Override // app.notification2.LoginCallback
            public void onCompleted() throws RemoteException {
                // Once the fragment is going away, the callback does nothing else, including the
                // success stat.
                if (FriendRequestFragment.this.isRemoving() || FriendRequestFragment.this.isDetached() || FriendRequestFragment.this.isDestory()) {
                    return;
                }
                FriendRequestFragment.this.hideSoftInput();
                ((BaseActivity) FriendRequestFragment.this.getActivity()).hideProgress();
                HelloToast.showToast(R.string.a7x, 0);
                RoomRecommendBehaviorStatUtil.reportAddFriendEvent(FriendRequestFragment.this.mDispatchId, RoomSessionManager.getInstance().getCurrentRoomId(), FriendRequestFragment.this.mUid, true);
                // A MainActivity host whose state is not yet saved gets its back stack popped; any
                // other case finishes the host activity if it is still running.
                if ((FriendRequestFragment.this.getActivity() instanceof MainActivity) && !FriendRequestFragment.this.saveState) {
                    AppUtils.popBackStack(FriendRequestFragment.this.getFragmentManager());
                } else if (FriendRequestFragment.this.getActivity() != null && !FriendRequestFragment.this.getActivity().isFinishing()) {
                    FriendRequestFragment.this.getActivity().finish();
                }
            }

            @Override // app.notification2.LoginCallback
            public void onResult(int res, String errMsg) throws RemoteException {
                // Failure path, run only while attached: it reports a failed add and passes the
                // result code to handleAddBuddyError for the user message.
                if (FriendRequestFragment.this.getActivity() != null) {
                    ((BaseActivity) FriendRequestFragment.this.getActivity()).hideProgress();
                    RoomRecommendBehaviorStatUtil.reportAddFriendEvent(FriendRequestFragment.this.mDispatchId, RoomSessionManager.getInstance().getCurrentRoomId(), FriendRequestFragment.this.mUid, false);
                    AppUtils.handleAddBuddyError(res, FriendRequestFragment.this.getActivity());
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return null;
            }
        });
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Each tap sends a new request and reports a new stat event, in that order.
        if (v.getId() == R.id.btn_ok) {
            handleAddBuddy();
            reportEventToHive();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.u8, container, false);
        this.mEtMessage = (EditText) mRoot.findViewById(R.id.et_req_message);
        // The stored message, or else a random default message, is filled in before the watcher
        // is attached, so it is never trimmed or truncated.
        this.mEtMessage.setText(this.mMessage != null ? this.mMessage : getRandomText());
        this.mBtnOk = (Button) mRoot.findViewById(R.id.btn_ok);
        this.mBtnOk.setOnClickListener(this);
        this.mInputCount = (TextView) mRoot.findViewById(R.id.input_count);
        setInputCount();
        // Select-all on focus lets the first keystroke replace the default text.
        this.mEtMessage.setSelectAllOnFocus(true);
        this.mEtMessage.addTextChangedListener(this.mTextWatcher);
        getActivity().setTitle(R.string.a7b);
        return mRoot;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        this.saveState = false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.saveState = true;
    }

    public void setDispatchId(String dispatchId) {
        this.mDispatchId = dispatchId;
    }

    public void setFansNum(int mFansNum2) {
        this.mFansNum = mFansNum2;
    }

    public void setFromSource(int fromSource) {
        this.mFromSource = fromSource;
    }

    public void setGender(int mGender2) {
        this.mGender = mGender2;
    }

    public void setMessage(String message) {
        this.mMessage = message;
        EditText editText = this.mEtMessage;
        if (editText != null) {
            // If the view has not been created yet, the message is only stored. onCreateView then
            // fills in this stored value instead of the random text.
            editText.setText(message);
        }
    }

    public void setSecondTag(String secondTag) {
        // Null is stored as "", so mSecondTag is never null once this setter has run.
        if (secondTag == null) {
            secondTag = "";
        }
        this.mSecondTag = secondTag;
    }

    public void setmName(String mName2) {
        this.mName = mName2;
    }

    public void setmUid(int mUid2) {
        this.mUid = mUid2;
    }
}

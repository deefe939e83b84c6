/*
 * Renders each past PK vote as a row: both candidates' names from ContactCache, their scores with
 * a winner icon, the end time and the vote type. Tapping a name opens that user's page through
 * GiftRouter. The "send again" button logs a stats event and then either restarts the same vote
 * through the presenter, or, when the room owner presses it during an active vote, shows a confirm
 * dialog whose positive action is RevoteAction. The adapter registers itself with ContactCache
 * when it is built and redraws every row when user info arrives, filling names that were blank.
 * presenter must be set by the owner of the adapter.
 */
package app.vote.pk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

import com.yy.huanju.chatroom.vote.presenter.VotePresenter;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.sdk.protocol.vote.PKInfo;

import dora.voice.changer.R;

import java.util.HashMap;

import app.util.CommonUtils;
import app.weldenix.manager.BaseListAdapter;
import app.weldenix.manager.WeldeNixManager;
import q.y.a.sparse.KeyedSparseArray;
import app.callbacks.RennoRexUtils;
import q.y.a.w1.gift.GiftRouter;
import app.room.session.RoomSessionManager;
import app.download2.DateUtils2;
import app.avatarbox.loader.ContactCache;
import app.apm.util.AppUtils2;
import app.service.ServiceLocator;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.livestats.StatisManager;

public class VoteHistoryAdapter extends BaseListAdapter<PKInfo> implements View.OnClickListener, ContactCache.ContactListener {
    /**
     * Assigned from outside; while it is null, restarting a vote does nothing.
     */
    public VotePresenter presenter;
    public View.OnTouchListener nameTouchListener;
    public View.OnTouchListener againTouchListener;
    public View.OnClickListener nameClickListener;

    public VoteHistoryAdapter(Context context) {
        super(context);
        // Dims the "send again" text while it is pressed.
        againTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (!(view instanceof TextView)) {
                    return false;
                }
                // Action 0 (ACTION_DOWN) sets the pressed colour, 1 (ACTION_UP) and 3
                // (ACTION_CANCEL) restore R.color.uw, and other actions such as MOVE keep the
                // current colour.
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        CommonUtils.setTextColorRes(VoteHistoryAdapter.this.context, R.color.uw, (TextView) view);
                    }
                } else {
                    ((TextView) view).setTextColor(1728053247);
                }
                view.invalidate();
                // Returning false leaves the event unconsumed, so the click listener on the same
                // view still fires.
                return false;
            }
        };
        // Same press feedback for candidate names: R.color.m6 while pressed, R.color.m5 on release
        // or cancel.
        nameTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (!(view instanceof TextView)) {
                    return false;
                }
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        CommonUtils.setTextColorRes(VoteHistoryAdapter.this.context, R.color.m5, (TextView) view);
                    }
                } else {
                    CommonUtils.setTextColorRes(VoteHistoryAdapter.this.context, R.color.m6, (TextView) view);
                }
                view.invalidate();
                return false;
            }
        };
        // A candidate's name carries the uid in its tag and opens that user's page.
        nameClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs both the uid tag set in getView and an Activity context; if GiftRouter is
                // not registered with the ServiceLocator, the tap does nothing.
                if ((view.getTag() instanceof Integer) && (VoteHistoryAdapter.this.context instanceof Activity)) {
                    GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
                    if (giftRouter != null) {
                        giftRouter.openActivityForResult((Activity) VoteHistoryAdapter.this.context, (Integer) view.getTag(), new Function1() {
                            @Override
                            public Object invoke(Object o) {
                                ((Intent) o).putExtra("jump_form_source", 12);
                                return null;
                            }
                        });
                    }
                }
            }
        };
        // The adapter listens for contact results from construction onward, which drives
        // onGetUserInfoCompleted.
        ContactCache.getInstance().addListener(this);
    }

    public final void showWinnerIcon(TextView view) {
        // Puts the icon in the end (right) slot and clears the other three compound drawables.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.b7p, 0);
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Holder pattern: listeners are attached once per inflated row, while the data below is
        // rebound on every call, including for recycled rows.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.rn, null);
            holder.firstName = (TextView) view.findViewById(R.id.tv_first_candidate_name);
            holder.firstName.setOnClickListener(nameClickListener);
            holder.firstName.setOnTouchListener(nameTouchListener);
            holder.firstScore = (TextView) view.findViewById(R.id.tv_first_vote_count);
            holder.secondName = (TextView) view.findViewById(R.id.tv_second_candidate_name);
            holder.secondName.setOnClickListener(nameClickListener);
            holder.secondName.setOnTouchListener(nameTouchListener);
            holder.secondScore = (TextView) view.findViewById(R.id.tv_second_vote_count);
            holder.timeView = (TextView) view.findViewById(R.id.tv_time);
            holder.typeView = (TextView) view.findViewById(R.id.tv_vote_type);
            holder.againButton = (TextView) view.findViewById(R.id.tv_send_vote_again);
            holder.againButton.setOnClickListener(this);
            holder.againButton.setOnTouchListener(againTouchListener);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (items.get(position) != null) {
            // The row position is stored on the button so that onClick can find the PKInfo to
            // replay.
            holder.againButton.setTag(Integer.valueOf(position));
            PKInfo info = items.get(position);
            if (info != null) {
                SimpleContactStruct userInfo = ContactCache.getInstance().getUserInfo(info.uidA);
                // A name is shown only when already cached, else cleared; onGetUserInfoCompleted
                // redraws once it loads.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.nickname)) {
                    holder.firstName.setText(userInfo.nickname);
                } else {
                    holder.firstName.setText("");
                }
                holder.firstScore.setText(String.valueOf(info.scoreA));
                // The uid tag is what nameClickListener reads to open the profile.
                holder.firstName.setTag(Integer.valueOf(info.uidA));
                SimpleContactStruct userInfo2 = ContactCache.getInstance().getUserInfo(info.uidB);
                if (userInfo2 != null && !TextUtils.isEmpty(userInfo2.nickname)) {
                    holder.secondName.setText(userInfo2.nickname);
                } else {
                    holder.secondName.setText("");
                }
                holder.secondScore.setText(String.valueOf(info.scoreB));
                holder.secondName.setTag(Integer.valueOf(info.uidB));
                // On a tie both scores get the winner icon.
                if (info.scoreA > info.scoreB) {
                    // Example: 5 against 3 puts the icon on the first score and clears the second,
                    // so a recycled row does not keep a stale icon.
                    showWinnerIcon(holder.firstScore);
                    holder.secondScore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (info.scoreA < info.scoreB) {
                    holder.firstScore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    showWinnerIcon(holder.secondScore);
                } else {
                    showWinnerIcon(holder.firstScore);
                    showWinnerIcon(holder.secondScore);
                }
                // deadline is in seconds; it is widened to long before multiplying by 1000,
                // because a current timestamp times 1000 overflows int.
                holder.timeView.setText(String.valueOf(DateUtils2.formatTimestamp(((long) info.deadline) * 1000)));
                int resId = info.type;
                // Type 1 shows R.string.ccd; 0 and every other value show R.string.ccf.
                resId = (resId != 0 && resId == 1) ? R.string.ccd : R.string.ccf;
                holder.typeView.setText(context.getString(resId));
            }
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        PKInfo info;
        if (view.getId() == R.id.tv_send_vote_again) {
            // The stats event, with the caller's uid and the time in seconds, is reported on every
            // press, even when the row tag is missing.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("uid", String.valueOf(RennoRexUtils.getMyUid()));
            hashMap.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            StatisManager.InstanceHolder.instance.reportEvent("0103076", hashMap);
            if (view.getTag() != null) {
                int id = (Integer) view.getTag();
                // The tag is the position set in getView; the entry can be null, which only the
                // direct-restart branch checks.
                info = items.get(id);
                RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
                // The owner is asked to confirm before a running vote is replaced.
                if ((session != null && ((RoomEntity) session).isSelfOwner()) && WeldeNixManager.getInstance().active) {
                    if (context instanceof BaseActivity) {
                        String message = AppUtils2.getString2(R.string.cc4);
                        String positiveText = AppUtils2.getString2(R.string.cbp);
                        String negativeText = AppUtils2.getString2(R.string.ccc);
                        FragmentManager supportFragmentManager = ((BaseActivity) context).getSupportFragmentManager();
                        // The positive button runs RevoteAction, which restarts the vote; if the
                        // context is not a BaseActivity, the owner's press does nothing.
                        CommonDialogV3.Companion.create(null, message, Gravity.CENTER, positiveText, new RevoteAction(this, info), true, negativeText, null, false, null, false, null, null, null, false, null, false, null, false, null, true).show(supportFragmentManager);
                    }
                } else if (info != null) {
                    VotePresenter votePresenter = presenter;
                    if (votePresenter != null) {
                        votePresenter.startVote(info.type, info.duration, info.uidA, info.uidB);
                    }
                }
            }
        }
    }

    @Override
    public void onGetUserInfoCompleted(KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
        // Any completed lookup redraws the whole list, so rows whose names were blank pick up the
        // now-cached nicknames.
        notifyDataSetChanged();
    }

    @Override
    public void onGetUserInfoFailed(int ret, int[] uids) {
    }

    /**
     * Stored in the row view's tag so that recycled rows skip the findViewById calls.
     */
    public static class ViewHolder {
        public TextView againButton;
        public TextView firstName;
        public TextView firstScore;
        public TextView secondName;
        public TextView secondScore;
        public TextView timeView;
        public TextView typeView;
    }
}

/*
 * Backs a list of search results in one of two modes fixed at construction: rooms from
 * roomResults, or users from userResults. getView binds each row from the active list, plus lookup
 * maps filled from outside: roomExtras for room heat, contactCache for owner avatars and roomInfos
 * for users who are in a room. A click on an avatar opens the contact page and reports the click
 * through the fragment. Clicks on the in-room icon go through a throttled RoomClickConsumer.
 */
package app.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.search.SearchBaseFragment;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;
import com.yy.sdk.module.search.SearchRoomInfo;
import com.yy.sdk.module.search.SearchUserInfo;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.download2.StringUtils;
import q.y.a.sparse.KeyedSparseArray;

public class SearchResultAdapter extends BaseAdapter implements View.OnClickListener {

    public Context context;
    // 0 lists rooms, 1 lists users
    public int mode;
    public ArrayList<SearchUserInfo> userResults = new ArrayList<SearchUserInfo>();
    public ArrayList<SearchRoomInfo> roomResults = new ArrayList<SearchRoomInfo>();
    public String keyword;
    /**
     * Keyed by room id; getView parses the "room_heat" extra as an int.
     */
    public Map<Long, RoomInfoExtra> roomExtras = new HashMap<Long, RoomInfoExtra>();
    /**
     * Keyed by room owner uid; in room mode it supplies the avatar URL.
     */
    public KeyedSparseArray<ContactInfoStruct> contactCache = new KeyedSparseArray<ContactInfoStruct>();
    /**
     * Keyed by user uid; a present entry shows the in-room icon for that user.
     */
    public KeyedSparseArray<RoomInfo> roomInfos = new KeyedSparseArray<RoomInfo>();
    /**
     * Merged rows, their row types and the rows already reported as seen, which SearchBaseFragment
     * clears with the result lists on a new search; rows are shown from userResults/roomResults.
     */
    public final ArrayList<Object> itemList = new ArrayList<Object>();
    public final ArrayList<Integer> typeList = new ArrayList<Integer>();
    public final java.util.HashSet<Integer> exposedSet = new java.util.HashSet<Integer>();
    /**
     * May be null; avatar clicks then still open the contact page, but no click is reported.
     */
    public SearchBaseFragment fragment;

    public SearchResultAdapter(Context ctx, int mode) {
        this.context = ctx;
        this.mode = mode;
    }


    @Override
    public int getCount() {
        // Only the active mode's list is counted; any other mode yields 0 rows.
        switch (mode) {
            case 1:
                return userResults.size();
            case 0:
                return roomResults.size();
            default:
                return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        switch (mode) {
            case 1:
                return userResults.get(position);
            case 0:
                return roomResults.get(position);
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        SearchResultViewHolder viewHolder;
        // Holder pattern: the row is inflated and its child views looked up once, the holder is
        // stored in the tag, and recycled views reuse it.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.qy, null);
            viewHolder = new SearchResultViewHolder();
            viewHolder.avatar = (HelloAvatar) view.findViewById(R.id.item_yyatatar);
            viewHolder.avatar.setErrorImageResId(R.drawable.aj4);
            viewHolder.avatar.setDefaultImageResId(R.drawable.aj4);
            viewHolder.inRoomIcon = (ImageView) view.findViewById(R.id.item_in_room);
            viewHolder.countText = (TextView) view.findViewById(R.id.item_count);
            viewHolder.nameText = (TextView) view.findViewById(R.id.item_name);
            viewHolder.timeText = (TextView) view.findViewById(R.id.item_time);
            view.setTag(viewHolder);
        } else {
            viewHolder = (SearchResultViewHolder) view.getTag();
        }
        // imgUrl and val stay null unless the active mode's branch fills them; both are applied
        // after the switch.
        String imgUrl = null;
        String val = null;

        switch (mode) {
            case 0:
                // If the position is past the list, binding is skipped, and the later getCount
                // check also leaves the shared fields untouched.
                if (position < roomResults.size()) {
                    SearchRoomInfo room = roomResults.get(position);
                    int uid = room.ownerUid;
                    viewHolder.nameText.setText(room.roomName != null ? room.roomName : "");
                    int roomHeat = 0;
                    // Missing extras or a missing "room_heat" key leave the heat at 0; a
                    // non-numeric value throws NumberFormatException.
                    if (roomExtras.get(room.roomId) != null && roomExtras.get(room.roomId).extras.get("room_heat") != null) {
                        roomHeat = Integer.parseInt(roomExtras.get(room.roomId).extras.get("room_heat"));
                    }
                    // Below 10000 the raw number is shown. Otherwise the heat is split for
                    // R.string.biu into units of ten thousand and the thousands digit; for
                    // example, 123456 gives 12 and 3.
                    if (roomHeat < 10000) {
                        val = context.getString(R.string.bo2, String.valueOf(roomHeat));
                    } else {
                        val = context.getString(R.string.bo2, AppUtils2.getFormattedString(R.string.biu, roomHeat / 10000, roomHeat % 10000 / 1000));
                    }
                    viewHolder.timeText.setText(StringUtils.formatDuration(context.getApplicationContext(), room.timeStamp));

                    // Without a cached contact, imgUrl stays null and the avatar gets a null URL.
                    if (null!= contactCache.get(uid)){
                        imgUrl = contactCache.get(uid).headIconUrl;
                    }
                    if (room.isLocked == 1) {
                        Drawable lockedPng = context.getResources().getDrawable(R.drawable.bg0);
                        // The lock icon is scaled to four fifths of its minimum height;
                        // setCompoundDrawables needs explicit bounds to draw it.
                        lockedPng.setBounds(0, 0, lockedPng.getMinimumWidth(), lockedPng.getMinimumHeight() * 4 / 5);
                        viewHolder.nameText.setCompoundDrawables(null, null, lockedPng, null);
                    } else {
                        // Clearing is needed because a recycled row may still carry the lock icon
                        // of an earlier locked room.
                        viewHolder.nameText.setCompoundDrawables(null, null, null, null);
                    }
                    // The uid and position are stored on the avatar so that the shared onClick can
                    // tell which row was tapped.
                    viewHolder.avatar.setTag(R.id.user_uid, uid);
                    viewHolder.avatar.setTag(R.id.user_click_pos, position);
                    viewHolder.avatar.setOnClickListener(this);
                }
                break;
            case 1:
                if (position < userResults.size()) {
                    SearchUserInfo user = userResults.get(position);
                    int id = user.uid;
                    // The styled range starts after the nickname and spans the helloid length plus
                    // 3 characters of the R.string.bof text. For example, a nickname of length 4
                    // and helloid 12345 give the range 4 to 12. A null nickname counts as length
                    // 0.
                    viewHolder.nameText.setText(genSpanString(user.nickName != null ? user.nickName.length() : 0, String.valueOf(user.helloid).length(),
                            context.getString(R.string.bof, user.nickName, user.helloid)));
                    val = user.signature != null ? user.signature : "";
                    imgUrl = user.avatarUrl;
                    RoomInfo roomInfo = roomInfos.get(id);
                    // Rows are recycled, so the icon must be hidden again for users without a
                    // room.
                    if (roomInfo == null) {
                        viewHolder.inRoomIcon.setVisibility(View.GONE);
                    } else {
                        viewHolder.inRoomIcon.setVisibility(View.VISIBLE);
                        viewHolder.inRoomIcon.setTag(id);
                        // Clicks within 600 ms after an accepted one are dropped before they reach
                        // RoomClickConsumer.
                        com.jakewharton.rxbinding3.view.RxView.clicks(viewHolder.inRoomIcon).throttleFirst(600L, TimeUnit.MILLISECONDS)
                                .subscribe(new RoomClickConsumer(viewHolder, id, position), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    }
                    viewHolder.timeText.setVisibility(View.INVISIBLE);
                }
                break;
        }

        // This runs in both modes: in user mode val is the signature, and in room mode it is the
        // formatted heat.
        if (position < getCount()) {
            viewHolder.countText.setText(val);
            viewHolder.avatar.setImageUrl(imgUrl);
        }

        return view;
    }


    /**
     * Both spans cover the same range, from nickLength to nickLength plus idLength plus 3. The
     * size is 14 dip because the second AbsoluteSizeSpan argument is true, and an end past the
     * text length makes setSpan throw.
     */
    private CharSequence genSpanString(int nickLength, int idLength, String idInfo) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(idInfo);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.qk)), nickLength, nickLength + idLength + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(14, true), nickLength, nickLength + idLength + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

    @Override
    public void onClick(final View view) {
        // This listener is attached only to avatars in room mode, where both tags have been set
        // first.
        if (view.getId() == R.id.item_yyatatar) {
            int uid = (Integer) view.getTag(R.id.user_uid);
            int position = (Integer) view.getTag(R.id.user_click_pos);
            AppUtils.showContactInfo(context, uid, 6, null);
            if (fragment != null) {
                // The reported position adds the list's header count to the adapter position; for
                // example, position 2 with 1 header reports 3.
                fragment.reportClickToContactInfoPage("", uid, position + fragment.getListHeadViewCount());
            }
        }
    }


    /**
     * Holds a row's child views; outer gives holder users such as RoomClickConsumer access to the
     * adapter.
     */
    public class SearchResultViewHolder {
        public final SearchResultAdapter outer = SearchResultAdapter.this;
        public HelloAvatar avatar;
        public TextView nameText;
        public TextView countText;
        public ImageView inRoomIcon;
        public TextView timeText;
    }

}

/*
 * Binds friend rows for a BaseAdapter. setFriendPresenter must run before the list asks for rows:
 * it points uidList and the uid-keyed maps at the presenter's model, so the adapter reads the
 * model's own objects rather than copies. getView turns a row position into a uid through uidList,
 * looks up mood, remark, attention mark, profile, noble level, room and intimacy for that uid, and
 * fills a ViewHolder that is cached on the row view's tag. Room-icon and intimacy clicks go to
 * ContactItemSubscriber and HelloSpaceClickListener, which get the holder so they can reach the
 * same maps.
 */
package app.contact.friends;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.noble.impl.UserNobleEntity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.concurrent.TimeUnit;

import q.y.a.sparse.KeyedSparseArray;

import norlevia.proto.SpecialFriendsTaskInfo;

import q.y.a.nobleui.NobleUtils;

import app.logging.ScreenUtils;

public class ContactListAdapter extends BaseAdapter
{
    public Context context;
    /**
     * All maps below are keyed by uid; a missing key leaves that part of the row hidden or blank.
     */
    public KeyedSparseArray<ContactInfoStruct> contactInfoMap;
    public KeyedSparseArray<RoomInfo> roomInfoMap;
    public KeyedSparseArray<String> moodMap;
    public KeyedSparseArray<String> remarkMap;
    public KeyedSparseArray<String> attentionMap;
    public KeyedSparseArray<UserNobleEntity> nobleEntityMap;
    public KeyedSparseArray<SpecialFriendsTaskInfo> intimacyMap;
    /**
     * Row order: position n in getView shows uidList.get(n). It must be set before getCount runs,
     * because getCount reads its size without a null check; getSafeCount is the null-tolerant
     * form.
     */
    public List<Integer> uidList;
    /**
     * Shift applied only by getItem, which maps list position n to uidList index n - offset.
     */
    public int offset;
    /**
     * Screen width in pixels, read once at construction and used to cap the name and remark
     * widths.
     */
    public int screenWidth;
    public static final int DEFAULT_VALUE = 0;
    
    public ContactListAdapter(final Context context, final int offset) {
        this.context = context;
        this.offset = offset;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }
    
    @Override
    public int getCount() {
        return this.uidList.size();
    }
    
    @Override
    public Object getItem(final int n) {
        // Example: with offset 2, position 5 gives index 3; positions 0 and 1 give -2 and -1 and
        // return null, as does any index at or past the list size.
        final int n2 = n - this.offset;
        if (n2 >= 0 && n2 < this.uidList.size()) {
            return this.contactInfoMap.get(this.uidList.get(n2));
        }
        return null;
    }
    
    @Override
    public long getItemId(final int n) {
        // The position doubles as the id.
        return n;
    }
    
    @Override
    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        Object o;
        if (inflate == null) {
            o = null;
        }
        else {
            o = inflate.getTag();
        }
        ViewHolder viewHolder;
        // Reuse the holder only when the recycled view carries one
        if (o instanceof ViewHolder) {
            viewHolder = (ViewHolder)o;
        }
        else {
            // Inflate without attaching (false) because the ListView adds the row itself; the
            // lookups below run once per new view, so recycled rows skip findViewById.
            inflate = LayoutInflater.from(this.context).inflate(R.layout.oq, viewGroup, false);
            viewHolder = new ViewHolder(this);
            viewHolder.layoutContact = (LinearLayout)inflate.findViewById(R.id.layout_contact);
            (viewHolder.headIcon = (HelloAvatar)inflate.findViewById(R.id.hi_contact_headicon)).setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.nameView = (TextView)inflate.findViewById(R.id.tv_name);
            viewHolder.roomIcon = (ImageView)inflate.findViewById(R.id.item_friend_room_icon);
            viewHolder.attentionFlag = (ImageView)inflate.findViewById(R.id.iv_attention_flag);
            viewHolder.nameView.getPaint().setFakeBoldText(false);
            viewHolder.moodView = (TextView)inflate.findViewById(R.id.tv_mood);
            viewHolder.sectionView = (TextView)inflate.findViewById(R.id.tv_contact_section);
            viewHolder.remarkView = (TextView)inflate.findViewById(R.id.friend_list_remark);
            // Remark visibility is set here once per inflated view and set again on every bind
            // below.
            if (SharePrefManager.isModuleRemarkEnabled(viewHolder.adapter.context)) {
                viewHolder.remarkView.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.remarkView.setVisibility(View.GONE);
            }
            viewHolder.intimacyView = (TextView)inflate.findViewById(R.id.intimacy);
            inflate.setTag(viewHolder);
        }
        // Reset the section header and intimacy badge first: a recycled view keeps whatever the
        // previous row set, and only some branches below set them again.
        viewHolder.sectionView.setVisibility(View.GONE);
        viewHolder.intimacyView.setVisibility(View.GONE);
        viewHolder.headIcon.setImageURI("");
        viewHolder.layoutContact.setVisibility(View.VISIBLE);
        // Positions past the end of uidList keep only the reset state; uidList is indexed by n
        // directly.
        if (n < viewHolder.adapter.uidList.size()) {
            final Integer value = viewHolder.adapter.uidList.get(n);
            // A null entry in the list leaves the row with just the resets above.
            if (value != null) {
                final int intValue = value;
                final String s = viewHolder.adapter.moodMap.get(intValue);
                if (TextUtils.isEmpty(s)) {
                    viewHolder.moodView.setVisibility(View.GONE);
                }
                else {
                    viewHolder.moodView.setText(s);
                    viewHolder.moodView.setVisibility(View.VISIBLE);
                }
                final String s2 = viewHolder.adapter.remarkMap.get(intValue);
                if (SharePrefManager.isModuleRemarkEnabled(viewHolder.adapter.context) && !TextUtils.isEmpty(s2)) {
                    // Remark and name share the row width when a remark is shown
                    final TextView remarkView = viewHolder.remarkView;
                    final ContactListAdapter adapter = viewHolder.adapter;
                    // Example: on a 1080 px wide screen where 146 dp comes to 438 px, remark and
                    // name each get (1080 - 438) / 2 = 321 px.
                    remarkView.setMaxWidth((adapter.screenWidth - ScreenUtils.dpToPx(adapter.context, 146.0f)) / 2);
                    // The remark is wrapped in parentheses, so "Bob" shows as "(Bob)".
                    viewHolder.remarkView.setText("(" + s2 + ")");
                    viewHolder.remarkView.setVisibility(View.VISIBLE);
                    final TextView nameView = viewHolder.nameView;
                    final ContactListAdapter nameAdapter = viewHolder.adapter;
                    nameView.setMaxWidth((nameAdapter.screenWidth - ScreenUtils.dpToPx(nameAdapter.context, 146.0f)) / 2);
                }
                else {
                    viewHolder.remarkView.setVisibility(View.GONE);
                    final TextView nameView2 = viewHolder.nameView;
                    final ContactListAdapter adapter = viewHolder.adapter;
                    // Without a remark the name alone gets the width minus 134 dp, e.g. 1080 - 402
                    // = 678 px where 134 dp is 402 px.
                    nameView2.setMaxWidth(adapter.screenWidth - ScreenUtils.dpToPx(adapter.context, 134.0f));
                }
                // Any non-empty value in attentionMap shows the flag; the text of the value is not
                // used.
                if (!TextUtils.isEmpty(viewHolder.adapter.attentionMap.get(intValue))) {
                    viewHolder.attentionFlag.setVisibility(View.VISIBLE);
                }
                else {
                    viewHolder.attentionFlag.setVisibility(View.GONE);
                }
                final ContactInfoStruct struct = viewHolder.adapter.contactInfoMap.get(intValue);
                final UserNobleEntity noble = viewHolder.adapter.nobleEntityMap.get(intValue);
                if (struct != null) {
                    // No noble record, level 100 or below, or an empty name gives plain text;
                    // level 101 with name "Ann" gets a colour span over characters 0 to 3.
                    if (noble == null || noble.nobleLevel <= 100 || TextUtils.isEmpty(struct.name)) {
                        viewHolder.nameView.setText(struct.name);
                    }
                    else {
                        final SpannableStringBuilder text = new SpannableStringBuilder();
                        text.append(struct.name);
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                        // edge of the span does not take the colour.
                        text.setSpan(new ForegroundColorSpan(NobleUtils.getLevelColor(noble.nobleLevel, R.color.lr)), 0, struct.name.length(), 33);
                        viewHolder.nameView.setText(text);
                    }
                    viewHolder.headIcon.setImageUrl(struct.headIconUrl);
                }
                else {
                    // No profile yet: blank the name and avatar so a recycled row does not keep
                    // another friend's.
                    viewHolder.nameView.setText("");
                    viewHolder.headIcon.setImageUrl(null);
                }
                final RoomInfo roomInfo = viewHolder.adapter.roomInfoMap.get(intValue);
                // The room icon image is set on every bind, whether or not the icon is then shown.
                viewHolder.roomIcon.setImageResource(R.drawable.aol);
                if (roomInfo != null) {
                    viewHolder.roomIcon.setVisibility(View.VISIBLE);
                    // A new click subscription is made on every bind; throttleFirst passes the
                    // first click and drops the rest for 600 ms, so taps at 0, 300 and 700 ms
                    // deliver the ones at 0 and 700.
                    com.jakewharton.rxbinding3.view.RxView.clicks(viewHolder.roomIcon).throttleFirst(600L, TimeUnit.MILLISECONDS).subscribe(new ContactItemSubscriber(viewHolder, roomInfo, intValue, n), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                }
                else {
                    viewHolder.roomIcon.setVisibility(View.GONE);
                }
                // hasKey, not a null check, decides whether the badge shows; its text is the
                // stored record's rate field.
                if (viewHolder.adapter.intimacyMap.hasKey(intValue)) {
                    viewHolder.intimacyView.setVisibility(View.VISIBLE);
                    viewHolder.intimacyView.setText(viewHolder.adapter.intimacyMap.get(intValue).rate);
                    viewHolder.intimacyView.setOnClickListener(new HelloSpaceClickListener(viewHolder, intValue));
                }
            }
        }
        return inflate;
    }
    
    /**
     * Rows show the friends a FriendPresenter loads: the uids paged in so far and the data its
     * model keeps for them (signature as the mood line, remark, noble, room, intimacy). No follow
     * marks are kept there, so none is shown.
     */
    public void setFriendPresenter(q.y.a.v1.contacts.FriendListMarker presenter) {
        // The marker must be a FriendPresenter, or this cast throws ClassCastException.
        app.contact.friend.FriendListManager model = ((com.yy.huanju.contact.presenter.FriendPresenter) presenter).friendListModel;
        this.uidList = model.loadedUidList;
        this.contactInfoMap = model.contactInfoMap;
        this.roomInfoMap = model.roomInfoMap;
        this.moodMap = model.signatureMap;
        this.remarkMap = model.remarkMap;
        this.nobleEntityMap = model.nobleMap;
        this.intimacyMap = model.relationMap;
        this.attentionMap = new KeyedSparseArray<>();
    }

    /**
     * Returns 0 while no presenter has been set, where getCount would fail.
     */
    public int getSafeCount() {
        final List<Integer> uidList = this.uidList;
        if (uidList == null) {
            return 0;
        }
        return uidList.size();
    }
    
    /**
     * Per-row view cache stored as the row view's tag; adapter lets the click handlers made for
     * this row reach the adapter's maps.
     */
    public class ViewHolder
    {
        public LinearLayout layoutContact;
        public HelloAvatar headIcon;
        public TextView nameView;
        public ImageView roomIcon;
        public TextView moodView;
        public TextView sectionView;
        public TextView remarkView;
        public ImageView attentionFlag;
        public TextView intimacyView;
        public ContactListAdapter adapter;
        
        public ViewHolder(final ContactListAdapter adapter) {
            this.adapter = adapter;
        }
    }
}

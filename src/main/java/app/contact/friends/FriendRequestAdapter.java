/*
 * Backs the friend-request list. Each row shows the request's sender name, avatar, gender icon,
 * message, time and account badge, plus either an action button or a handled-status label. Row
 * data comes from items, while contactCache (written by ContactListLoader) and accountTypeInfos
 * add detail when an entry exists for the uid and are skipped otherwise. Requests split by type:
 * types 0 and 7 get an accept button wired to AcceptClickListener, and all other types get a reply
 * button wired to ReplyClickListener. Those listeners and their callbacks reach back into the row
 * through ViewHolder to toggle progress and visibility.
 */
package app.contact.friends;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import q.y.a.v1.sourcetag.SourceTagKt;
import app.contact.model.FriendRequestData;
import app.download2.DateUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class FriendRequestAdapter extends BaseAdapter {
    /**
     * Keyed by uid. ContactListLoader writes it and then calls notifyDataSetChanged, so rows bound
     * before the load show the request's own name and default icons until the redraw.
     */
    public ConcurrentHashMap<Integer, ContactInfoStruct> contactCache = new ConcurrentHashMap<>();
    /**
     * Keyed by uid; a missing entry, a non-special account or an empty icon URL hides the badge.
     */
    public final ConcurrentHashMap<Integer, UserAccountTypeInfo> accountTypeInfos = new ConcurrentHashMap<>();
    public Context context;

    public List<FriendRequestData> items = new ArrayList<>();

    /**
     * Holds one row's views. As an inner class it reaches the adapter's context, which its
     * progress helpers cast to BaseActivity.
     */
    public class ViewHolder {
        public HelloAvatar avatar;
        public ImageView genderIcon;
        public TextView nameView;
        public TextView msgView;
        public TextView timeView;
        public TextView addedView;
        public TextView acceptView;
        public HelloImageView accountIcon;

        public ViewHolder() {
            super();
        }

        public final Context getContext() {
            return FriendRequestAdapter.this.context;
        }

        public void hideProgress() {
            ((BaseActivity) FriendRequestAdapter.this.context).hideProgress();
        }

        public final void showProgress() {
            // No dialog is shown once the activity is finishing.
            BaseActivity activity = (BaseActivity) FriendRequestAdapter.this.context;
            if (!activity.isFinishing()) {
                activity.showProgress(R.string.a7v);
            }
        }
    }

    public FriendRequestAdapter(Context context) {
        this.context = context;
        // The context must be a BaseActivity because ViewHolder and ContactListLoader cast it. An
        // application context is rejected here instead of failing later with a ClassCastException.
        if (!(this.context instanceof BaseActivity)) {
            throw new IllegalArgumentException("Don\'t use Application context");
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        FriendRequestData item;
        // Positions at or past the end return null rather than throwing, and getView then leaves
        // the row unbound.
        if (position < this.items.size()) {
            item = this.items.get(position);
        } else {
            item = null;
        }

        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new row is inflated and its views are looked up once. Recycled rows reuse the holder
        // stored in the view's tag.
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pr, null);
            holder = new ViewHolder();
            holder.avatar = (HelloAvatar) view.findViewById(R.id.iv_new_friend_avatar);
            holder.genderIcon = (ImageView) view.findViewById(R.id.iv_gender);
            holder.nameView = (TextView) view.findViewById(R.id.tv_new_friend_name);
            holder.msgView = (TextView) view.findViewById(R.id.tv_new_friend_msg);
            holder.timeView = (TextView) view.findViewById(R.id.tv_rev_time);
            holder.addedView = (TextView) view.findViewById(R.id.tv_new_friend_added);
            holder.acceptView = (TextView) view.findViewById(R.id.tv_new_friend_accept);
            holder.accountIcon = (HelloImageView) view.findViewById(R.id.iv_user_account_type_icon);
            // The button is made non-focusable so that the list row itself can still receive item
            // clicks.
            holder.acceptView.setFocusable(false);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        FriendRequestData item = (FriendRequestData) this.getItem(position);
        if (item != null) {
            // Cached contact data supplies the avatar and gender icon. A blank cached name falls
            // back to the request's own name.
            ContactInfoStruct contact = this.contactCache.get(item.uid);
            if (contact != null) {
                if (!TextUtils.isEmpty(contact.name)) {
                    holder.nameView.setText(contact.name);
                } else {
                    holder.nameView.setText(item.name);
                }

                holder.avatar.setImageUrl(contact.headIconUrl);
                // Genders 1 and 2 each have their own icon. Any other value gets the same default
                // icon as an uncached contact.
                int gender = contact.gender;
                if (gender != 1) {
                    if (gender == 2) {
                        holder.genderIcon.setImageResource(R.drawable.asp);
                    } else {
                        holder.genderIcon.setImageResource(R.drawable.b69);
                    }
                } else {
                    holder.genderIcon.setImageResource(R.drawable.asq);
                }
            } else {
                holder.nameView.setText(item.name);
                // The avatar is reset to null so a recycled row does not keep the previous user's
                // picture.
                holder.avatar.setImageUrl(null);
                holder.genderIcon.setImageResource(R.drawable.b69);
            }

            // Types other than 0 and 7 show a fixed message for types 1, 2, 3 and 4, and a message
            // with the common-friend count for type 6. Any other type sets no message text.
            if (item.type != 0 && item.type != 7) {
                holder.msgView.setTextColor(AppUtils2.getColor2(R.color.gm));
                if (item.type == 1) {
                    holder.msgView.setText(R.string.bvo);
                } else if (item.type == 2) {
                    holder.msgView.setText(R.string.bvq);
                } else if (item.type == 3) {
                    holder.msgView.setText(R.string.bvs);
                } else if (item.type == 4) {
                    holder.msgView.setText(R.string.bvr);
                } else if (item.type == 6) {
                    holder.msgView.setText(this.context.getString(R.string.bvp, new Object[]{Integer.valueOf(item.numOfCommonFriends)}));
                }

                // With hasHandled 0 the reply button is shown. Values 1, 2 and 3 hide it and show
                // a status label, each with its own text.
                if (item.hasHandled == 0) {
                    holder.addedView.setVisibility(View.GONE);
                    holder.acceptView.setVisibility(View.VISIBLE);
                    holder.acceptView.setText(R.string.bvn);
                    // A new listener is created on every bind, so it captures this row's current
                    // item rather than one from before recycling.
                    holder.acceptView.setOnClickListener(new ReplyClickListener(holder, item));
                } else if (item.hasHandled == 3) {
                    holder.addedView.setText(R.string.bvt);
                    holder.acceptView.setVisibility(View.GONE);
                    holder.addedView.setVisibility(View.VISIBLE);
                } else if (item.hasHandled == 1) {
                    holder.addedView.setText(R.string.a7q);
                    holder.acceptView.setVisibility(View.GONE);
                    holder.addedView.setVisibility(View.VISIBLE);
                } else if (item.hasHandled == 2) {
                    holder.addedView.setText(R.string.a7r);
                    holder.acceptView.setVisibility(View.GONE);
                    holder.addedView.setVisibility(View.VISIBLE);
                }
            } else {
                // Type 7 gets its own message colour. Both types show the leave message, or a
                // type-specific default when it is empty, with the request's source tag appended.
                int colorRes = R.color.gm;
                if (item.type == 7) {
                    colorRes = R.color.f3;
                }

                holder.msgView.setTextColor(AppUtils2.getColor2(colorRes));
                String message = TextUtils.isEmpty(item.leaveMsg) ? item.type == 7 ? AppUtils2.getString2(R.string.h2) : AppUtils2.getString2(R.string.a7n) : item.leaveMsg;
                holder.msgView.setText(SourceTagKt.appendSourceTag(item.sourceType, message, true));

                if (item.hasHandled == 0) {
                    holder.addedView.setVisibility(View.GONE);
                    holder.acceptView.setVisibility(View.VISIBLE);
                    holder.acceptView.setText(R.string.a7s);
                    holder.acceptView.setOnClickListener(new AcceptClickListener(holder, item));
                } else if (item.hasHandled == 1) {
                    holder.addedView.setText(R.string.a7q);
                    // INVISIBLE rather than GONE keeps the button's space in the row, unlike the
                    // reply group above; the accept callbacks use the same value 4.
                    holder.acceptView.setVisibility(View.INVISIBLE);
                    holder.addedView.setVisibility(View.VISIBLE);
                } else if (item.hasHandled == 2) {
                    holder.addedView.setText(R.string.a7r);
                    holder.acceptView.setVisibility(View.INVISIBLE);
                    holder.addedView.setVisibility(View.VISIBLE);
                } else if (item.hasHandled == 3) {
                    holder.addedView.setText(R.string.bvt);
                    holder.acceptView.setVisibility(View.INVISIBLE);
                    holder.addedView.setVisibility(View.VISIBLE);
                }
            }

            holder.timeView.setText(DateUtils2.formatSmartDate(item.timestamp));
            UserAccountTypeInfo info = this.accountTypeInfos.get(item.uid);
            // The badge shows only for a special account with a non-empty icon URL. Otherwise it
            // is hidden, which also clears a badge left on a recycled row.
            if (info == null || !info.isSpecialAccount() || info.getIconUrl().isEmpty()) {
                holder.accountIcon.setVisibility(View.GONE);
            } else {
                holder.accountIcon.setVisibility(View.VISIBLE);
                holder.accountIcon.setImageUrl(info.getIconUrl());
            }
        }

        return view;
    }

}

/*
 * Backs a friend list whose rows are FriendContactInfo items, and each item's type field picks its
 * row kind. Type 0 is a contact row bound with click, long-click, throttled operate and intimacy
 * handlers. Type 1 is a request-count row built with RequestCountViewHolder, and any other type is
 * logged and left unbound. Every handler forwards to the Listener through the adapter's listener
 * field, read at the moment of the click, so a listener set or replaced after binding still
 * receives events and a null one silently drops them. In simple mode clicks also send stat
 * reports, and removeItem fires EmptyListener once no contact rows remain.
 */
package app.friend.adapter;

import io.reactivex.Observable;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.apm.util.AppUtils2;
import q.y.a.x4.a.listener.RelationContactViewHolder;
import q.y.a.x4.a.listener.RelationViewHolder;
import app.friend.model.FriendContactInfo;
import app.logging.Logger;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.relationchain.base.view.BaseRelationAdapter;
import com.yy.huanju.relationchain.friend.view.FriendAdapterClickAction;
import app.avatar.shop.decor.FunctionConsumer;
import com.yy.huanju.relationchain.util.RelationStatReport;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Triple;

import com.jakewharton.rxbinding3.view.RxView;

@Metadata
public final class FriendAdapter extends BaseRelationAdapter<FriendContactInfo> {
    /**
     * Told by removeItem when a removal leaves no contact rows; while null, nothing is notified.
     */
    public EmptyListener emptyListener;
    /**
     * Read on every click by this adapter and its click-listener classes rather than captured at
     * bind time, so it may be assigned after items are bound.
     */
    public Listener listener;
    /**
     * Drives three choices: whether clicks send stat reports, which icon the operate button shows
     * and whether it is always shown, and how many remaining rows count as an empty list.
     */
    public final boolean isSimpleMode;

    @Metadata
    public interface EmptyListener {
        void onListEmpty();
    }

    @Metadata
    public interface Listener {
        void onAvatarClick(int uid, String avatarUrl, String name);

        /**
         * The first argument is 0 for a contact row, sent with (position, uid, name), and 1 for
         * the request-count row, sent with a null triple by FriendAdapterClickListener.
         */
        void onItemClick(int i, Triple<Integer, Integer, String> triple);

        void onHelloIdClick(Pair<Integer, String> pair);

        void onRoomClick(Pair<FriendContactInfo, Integer> pair);

        void onPositionChanged(int i);
    }

    public FriendAdapter(boolean flag, boolean isSimpleMode) {
        // Both flags go to the base adapter; isSimpleMode is also kept here because binding and
        // click handling branch on it.
        super(flag, isSimpleMode);
        this.isSimpleMode = isSimpleMode;
    }

    /**
     * Appends to the end of the list. If the list was empty it does a full refresh; otherwise it
     * inserts a range starting at the old size, so 5 existing items plus 3 new ones gives
     * notifyItemRangeInserted(5, 3).
     */
    public final void addData(List<FriendContactInfo> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        int size = getItems().size();
        getItems().addAll(data);
        if (size == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(size, data.size());
        }
    }

    @Override
    public void onItemClick(FriendContactInfo data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        String name = null;
        Listener listener = this.listener;
        if (listener != null) {
            int uid = data.uid;
            ContactInfoStruct contactInfoStruct = data.contactInfo;
            if (contactInfoStruct != null) {
                name = contactInfoStruct.name;
            }
            // A missing contact struct or name becomes "", so the listener never gets a null name.
            if (name == null) {
                name = "";
            }
            listener.onItemClick(0, new Triple<>(Integer.valueOf(position), Integer.valueOf(uid), name));
        }
        if (this.isSimpleMode) {
            // The stat report is sent only in simple mode and carries the clicked uid.
            RelationStatReport.RELATION_TO_PROFILE.new StatInfo(0, null, null, Integer.valueOf(data.uid), null, null, 54).report();
        }
    }

    @Override
    public void onActionClick(FriendContactInfo data, int i) {
        Intrinsics.checkNotNullParameter(data, "data");
        Listener listener = this.listener;
        if (listener != null) {
            // The room click passes the whole item with the int the base adapter supplied, leaving
            // the room lookup to the listener.
            listener.onRoomClick(new Pair<>(data, Integer.valueOf(i)));
        }
        if (this.isSimpleMode) {
            RoomInfo roomInfo = data.roomInfo;
            // When the item has no roomInfo the report is still sent, with a null room id.
            RelationStatReport.RELATION_TO_ROOM.new StatInfo(0, null, null, Integer.valueOf(data.uid), roomInfo != null ? Long.valueOf(roomInfo.roomId) : null, null, 38).report();
        }
    }

    @Override
    public RelationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only view type 1 inflates the request-count layout; every other type is built by the
        // base adapter.
        if (viewType != 1) {
            return super.onCreateViewHolder(parent, viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.u_, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026older.TAG, parent, false)");
        return new RequestCountViewHolder(view);
    }

    public final void removeItem(int i) {
        // An out-of-range index is ignored, with no removal and no notify.
        if (isValidPosition(i)) {
            getItems().remove(i);
            notifyItemRemoved(i);
            // Outside simple mode the first row is the request-count header, so one row left means empty.
            if ((this.isSimpleMode && getItemCount() == 0) || (!this.isSimpleMode && getItemCount() <= 1)) {
                EmptyListener emptyListener = this.emptyListener;
                if (emptyListener == null) {
                    return;
                }
                emptyListener.onListEmpty();
            }
        }
    }

    public final void setRequestCount(String requestCount) {
        // Item 0 is written whatever its type, but only a type 1 row displays requestCount; a list
        // with no items is left unchanged.
        if (isValidPosition(0)) {
            getItems().get(0).requestCount = requestCount;
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the item's own type field, which onCreateViewHolder then uses to
        // pick the holder.
        return getItems().get(position).type;
    }

    @Override
    public void onBindViewHolder(RelationViewHolder holder, int position) {
        CharSequence charSequence;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base adapter binds the shared parts first, and the branches below add only the
        // type-specific views and handlers.
        super.onBindViewHolder(holder, position);
        final FriendContactInfo friendContactInfo = getItems().get(position);
        int itemType = getItems().get(position).type;
        if (itemType != 0) {
            if (itemType != 1) {
                Logger.error("FriendAdapter", "onBindViewHolder, unknown type");
                return;
            } else if (!(holder instanceof RequestCountViewHolder)) {
                return;
            } else {
                RequestCountViewHolder requestCountViewHolder = (RequestCountViewHolder) holder;
                // A new click listener is set on each bind, and it sends onItemClick(1, null) when
                // tapped.
                requestCountViewHolder.itemView.setOnClickListener(new FriendAdapterClickListener(this));
                String requestCount = friendContactInfo.requestCount;
                // A non-null count with an existing view is shown and the method returns; a null
                // count or a missing view falls through to the hiding step below.
                if (requestCount != null) {
                    TextView textView = requestCountViewHolder.requestCountView;
                    if (textView == null) {
                        textView = null;
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(requestCount);
                    }
                    if (textView != null) {
                        return;
                    }
                }
                TextView textView2 = requestCountViewHolder.requestCountView;
                if (textView2 == null) {
                    return;
                }
                // INVISIBLE keeps the row's space, unlike the GONE state the holder starts in.
                textView2.setVisibility(View.INVISIBLE);
                return;
            }
        } else if (!(holder instanceof RelationContactViewHolder)) {
            return;
        } else {
            RelationContactViewHolder relationContactViewHolder = (RelationContactViewHolder) holder;
            final int uid = friendContactInfo.uid;
            final ContactInfoStruct contactInfoStruct = friendContactInfo.contactInfo;
            final RoomInfo roomInfo = friendContactInfo.roomInfo;
            final String norleViaRate = friendContactInfo.norleViaRate;
            final UserAccountTypeInfo userAccountTypeInfo = friendContactInfo.userAccountTypeInfo;
            // A long press on the whole row reports the avatar URL and name through onAvatarClick.
            relationContactViewHolder.itemView.setOnLongClickListener(new FriendLongClickListener(this, uid, contactInfoStruct));
            TextView textView3 = relationContactViewHolder.operateText;
            if (textView3 != null) {
                textView3.setVisibility(View.GONE);
            }
            LinearLayout linearLayout = relationContactViewHolder.operateContainer;
            if (linearLayout != null) {
                Intrinsics.checkParameterIsNotNull(linearLayout, "$receiver");
                // throttleFirst passes the first click and drops any others within the next 600
                // ms, so a double tap triggers the action once. Errors go to RxJava's
                // missing-error handler, and a new subscription is made on every bind.
                Observable throttledClicks = RxView.clicks(linearLayout).throttleFirst(600L, TimeUnit.MILLISECONDS);
                final FriendAdapterClickAction clickAction = new FriendAdapterClickAction(this, friendContactInfo, position, uid);
                throttledClicks.subscribe(new FunctionConsumer(clickAction), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
            // Outside simple mode the operate button shows only when the friend is in a room. In
            // simple mode it always shows, with a different icon.
            if (!this.isSimpleMode) {
                if (roomInfo != null) {
                    LinearLayout linearLayout2 = relationContactViewHolder.operateContainer;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(View.VISIBLE);
                    }
                    ImageView imageView = relationContactViewHolder.operateIcon;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.aol);
                    }
                } else {
                    LinearLayout linearLayout3 = relationContactViewHolder.operateContainer;
                    if (linearLayout3 != null) {
                        linearLayout3.setVisibility(View.GONE);
                    }
                }
            } else {
                LinearLayout linearLayout4 = relationContactViewHolder.operateContainer;
                if (linearLayout4 != null) {
                    linearLayout4.setVisibility(View.VISIBLE);
                }
                ImageView imageView2 = relationContactViewHolder.operateIcon;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.axo);
                }
            }
            // The intimacy badge appears only when a rate string is present. Its background and
            // icon each pick one of two drawables depending on whether the rate equals string h6.
            if (norleViaRate != null) {
                RelativeLayout relativeLayout = relationContactViewHolder.intimacyLayout;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    relativeLayout.setBackground(Intrinsics.areEqual(norleViaRate, AppUtils2.getString(R.string.h6)) ? AppUtils2.getDrawable(R.drawable.lv) : AppUtils2.getDrawable(R.drawable.lw));
                }
                TextView textView4 = relationContactViewHolder.intimacyText;
                if (textView4 != null) {
                    textView4.setText(norleViaRate);
                    // Tapping the rate text sends the friend's hello id, or "" when it is missing,
                    // through onHelloIdClick.
                    textView4.setOnClickListener(new FriendHelloIdClickListener(this, uid, contactInfoStruct));
                }
                ImageView imageView3 = relationContactViewHolder.intimacyIcon;
                if (imageView3 != null) {
                    imageView3.setImageResource(Intrinsics.areEqual(norleViaRate, AppUtils2.getString(R.string.h6)) ? R.drawable.aq0 : R.drawable.aq8);
                }
            } else {
                RelativeLayout relativeLayout2 = relationContactViewHolder.intimacyLayout;
                if (relativeLayout2 != null) {
                    relativeLayout2.setVisibility(View.GONE);
                }
            }
            if (contactInfoStruct != null) {
                charSequence = contactInfoStruct.mSpecFollow;
            } else {
                charSequence = null;
            }
            // TextUtils.isEmpty treats null as empty, so a missing contact struct hides the icon
            // the same way an empty mSpecFollow does.
            if (!TextUtils.isEmpty(charSequence)) {
                ImageView imageView4 = relationContactViewHolder.icon2;
                if (imageView4 != null) {
                    imageView4.setVisibility(View.VISIBLE);
                    imageView4.setImageResource(R.drawable.azr);
                }
            } else {
                ImageView imageView6 = relationContactViewHolder.icon2;
                if (imageView6 != null) {
                    imageView6.setVisibility(View.GONE);
                }
            }
            relationContactViewHolder.setAccountTypeIcon(userAccountTypeInfo);
        }
    }
}

/*
 * Backs a list of stranger search results from strangers. Each row gets its avatar, a shortened
 * name, gender styling, age, up to three feature tags, signature, zodiac sign and an in-room icon.
 * The constructor splits its keyword on "|" into keywords. roomInfos and clickListener are set
 * from outside; when a stranger's uid is in roomInfos, a throttled RoomVisitConsumer on the icon
 * reports the uid and position to clickListener.
 */
package app.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.huanju.image.HelloAvatar;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.search.SearchStrangeInfo;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.chatroom.gift.PairCallback;
import app.download2.DateUtils2;

public class StrangerResultAdapter extends BaseAdapter {
    public Context context;
    /**
     * Starts empty; rows come only from this list, in its order.
     */
    public List<SearchStrangeInfo> strangers = new ArrayList<SearchStrangeInfo>();
    /**
     * Stays an empty list when the constructor gets a null keyword.
     */
    public List<String> keywords = new ArrayList<String>();
    /**
     * May be null, which both the bind code and the click code treat as nobody being in a room.
     */
    public HashMap<Integer, RoomInfo> roomInfos;
    public PairCallback clickListener;


    public StrangerResultAdapter(Context ctx, String keyword) {
        this.context = ctx;
        if (keyword != null) {
            // split takes a regex, so the bar is escaped; "a|b" gives "a" and "b", and
            // Arrays.asList returns a fixed-size list.
            String[] split = keyword.split("\\|");
            keywords = Arrays.asList(split);
        }
    }

    @Override
    public int getCount() {
        return strangers.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside strangers throws IndexOutOfBoundsException.
        return strangers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StrangerViewHolder vh;
        // The row is inflated once and its child views cached in a holder stored in the tag;
        // recycled rows reuse that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.a2b, null);
            vh = new StrangerViewHolder();
            vh.avatar = (HelloAvatar) convertView.findViewById(R.id.item_stranger_avatar);
            vh.inRoomIcon = (ImageView) convertView.findViewById(R.id.item_stranger_in_room_icon);
            vh.nameText = (TextView) convertView.findViewById(R.id.item_stranger_name);
            vh.ageText = (TextView) convertView.findViewById(R.id.item_stranger_age);
            vh.strongPoint1Text = (TextView) convertView.findViewById(R.id.item_stranger_strong_point1);
            vh.strongPoint2Text = (TextView) convertView.findViewById(R.id.item_stranger_strong_point2);
            vh.strongPoint3Text = (TextView) convertView.findViewById(R.id.item_stranger_strong_point3);
            vh.signatureText = (TextView) convertView.findViewById(R.id.item_stranger_signature);
            vh.constellationText = (TextView) convertView.findViewById(R.id.item_stranger_constellation);
            vh.genderIcon = (ImageView) convertView.findViewById(R.id.item_stranger_gender);
            vh.genderLayout = convertView.findViewById(R.id.item_stranger_gender_layout);
            convertView.setTag(vh);
        } else {
            vh = (StrangerViewHolder) convertView.getTag();
        }
        SearchStrangeInfo strangeInfo = strangers.get(position);
        // A null entry skips all binding, and the row is returned as it is.
        if (strangeInfo != null) {
            vh.avatar.setImageUrl(strangeInfo.avatar);
            // Names longer than 8 characters are cut to their first 7 plus "..." (a 10-character
            // name shows 7 characters and the dots). An 8-character name is shown whole.
            if (strangeInfo.nickName != null && strangeInfo.nickName.length() > 8) {
                vh.nameText.setText(strangeInfo.nickName.substring(0, 7) + "...");
            } else {
                vh.nameText.setText(strangeInfo.nickName);
            }
            // sex 1 and sex 2 each pick their own icon and background; any other value falls back
            // to a third pair.
            vh.genderIcon.setImageResource(strangeInfo.sex == 1 ? R.drawable.ar0
                    : (strangeInfo.sex == 2 ? R.drawable.aqw : R.drawable.b4m));
            vh.genderLayout.setBackgroundResource(strangeInfo.sex == 1 ? R.drawable.g5
                    : (strangeInfo.sex == 2 ? R.drawable.g6 : R.drawable.g4));
            // The age field is passed to getAgeFromBirthday as a birthday, and the computed age is
            // then formatted.
            vh.ageText.setText(DateUtils2.formatAge(DateUtils2.getAgeFromBirthday(strangeInfo.age)));

            // Each feature slot is shown only when its text is non-empty, and slots beyond the
            // list's size are hidden. For example, "a", "", "c" shows slots 1 and 3; lists longer
            // than three show only the first three.
            if (strangeInfo.features.size() >= 3) {
                if (TextUtils.isEmpty(strangeInfo.features.get(0))) {
                    vh.strongPoint1Text.setVisibility(View.GONE);
                } else {
                    vh.strongPoint1Text.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(strangeInfo.features.get(1))) {
                    vh.strongPoint2Text.setVisibility(View.GONE);
                } else {
                    vh.strongPoint2Text.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(strangeInfo.features.get(2))) {
                    vh.strongPoint3Text.setVisibility(View.GONE);
                } else {
                    vh.strongPoint3Text.setVisibility(View.VISIBLE);
                }

                vh.strongPoint1Text.setText(strangeInfo.features.get(0));
                vh.strongPoint2Text.setText(strangeInfo.features.get(1));
                vh.strongPoint3Text.setText(strangeInfo.features.get(2));
                keywords.contains(strangeInfo.features.get(0));
                keywords.contains(strangeInfo.features.get(1));
                keywords.contains(strangeInfo.features.get(2));
            } else if (strangeInfo.features.size() == 2) {
                if (TextUtils.isEmpty(strangeInfo.features.get(0))) {
                    vh.strongPoint1Text.setVisibility(View.GONE);
                } else {
                    vh.strongPoint1Text.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(strangeInfo.features.get(1))) {
                    vh.strongPoint2Text.setVisibility(View.GONE);
                } else {
                    vh.strongPoint2Text.setVisibility(View.VISIBLE);
                }
                // The third slot is hidden explicitly because a recycled row may have shown it.
                vh.strongPoint3Text.setVisibility(View.GONE);
                vh.strongPoint1Text.setText(strangeInfo.features.get(0));
                vh.strongPoint2Text.setText(strangeInfo.features.get(1));
                keywords.contains(strangeInfo.features.get(0));
                keywords.contains(strangeInfo.features.get(1));
            } else if (strangeInfo.features.size() == 1) {
                if (TextUtils.isEmpty(strangeInfo.features.get(0))) {
                    vh.strongPoint1Text.setVisibility(View.GONE);
                } else {
                    vh.strongPoint1Text.setVisibility(View.VISIBLE);
                }
                vh.strongPoint2Text.setVisibility(View.GONE);
                vh.strongPoint3Text.setVisibility(View.GONE);
                vh.strongPoint1Text.setText(strangeInfo.features.get(0));
                keywords.contains(strangeInfo.features.get(0));
            } else {
                vh.strongPoint1Text.setVisibility(View.GONE);
                vh.strongPoint2Text.setVisibility(View.GONE);
                vh.strongPoint3Text.setVisibility(View.GONE);
            }

            // The icon is shown only for strangers whose uid is in roomInfos; otherwise it is
            // made invisible but keeps its space.
            vh.inRoomIcon.setImageResource(R.drawable.aol);
            if (roomInfos != null && roomInfos.containsKey(strangeInfo.uid)) {
                vh.inRoomIcon.setVisibility(View.VISIBLE);
                // Clicks within 600 ms after an accepted one are dropped; the consumer checks
                // roomInfos again when the click arrives.
                com.jakewharton.rxbinding3.view.RxView.clicks(vh.inRoomIcon).throttleFirst(600L, TimeUnit.MILLISECONDS)
                        .subscribe(new RoomVisitConsumer(vh, strangeInfo, position), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            } else {
                vh.inRoomIcon.setVisibility(View.INVISIBLE);
            }
            vh.signatureText.setText(strangeInfo.signature);
            // month and day of birth are packed into the low bits of age
            String constellation = DateUtils2.getZodiac(context, strangeInfo.age >> 5 & 0xf, strangeInfo.age & 0x1f);
            // A non-positive age overrides whatever getZodiac returned, so the sign is hidden.
            if (strangeInfo.age <= 0){
                constellation = "";
            }
            if (TextUtils.isEmpty(constellation)) {
                vh.constellationText.setVisibility(View.GONE);
            } else {
                vh.constellationText.setVisibility(View.VISIBLE);
                vh.constellationText.setText(constellation);
            }
        }
        return convertView;
    }


    /**
     * Holds a row's child views; outer lets RoomVisitConsumer reach the roomInfos and
     * clickListener of the adapter that bound the row.
     */
    public class StrangerViewHolder {
        public HelloAvatar avatar;
        public ImageView genderIcon;
        public ImageView inRoomIcon;
        public TextView nameText;
        public TextView ageText;
        public TextView strongPoint1Text;
        public TextView strongPoint2Text;
        public TextView strongPoint3Text;
        public TextView signatureText;
        public TextView constellationText;
        public View genderLayout;
        public final StrangerResultAdapter outer = StrangerResultAdapter.this;
    }
}

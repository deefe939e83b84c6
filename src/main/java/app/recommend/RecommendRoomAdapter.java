/*
 * Supplies the sections and item views for the recommended-room grid. setRoomList rebuilds the
 * single viewType 1 section from a list of rooms. getView styles each room by its position: item 0
 * gets a large card with its own rank badge, items 1 and 2 get compact cards with their own
 * badges, and later items get compact cards without a badge. Owner avatars come from contactInfos,
 * which is keyed by the room owner's uid and replaced through setContactInfos. ViewHolder saves
 * the inflated layout's default text and margin values so that recycled views can be reset after
 * showing item 0's large style.
 */
package app.recommend;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.HelloImageView;
import com.yy.sdk.module.recommond.RecommondRoomInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;
import app.download2.DeviceUtils;
import q.y.a.sparse.KeyedSparseArray;
import app.ui.freeflow.internal.Payload;
import app.ui.freeflow.internal.SectionData;

public class RecommendRoomAdapter implements Payload {
    public KeyedSparseArray<ContactInfoStruct> contactInfos = new KeyedSparseArray<>();
    public Context context;
    public ArrayList<RoomSection> sections = new ArrayList<>();

    public RecommendRoomAdapter(Context context) {
        this.context = context;
    }

    /**
     * Counts sections, not rooms; getItem(i).getCount() gives the rooms in one section.
     */
    public int getCount() {
        return this.sections.size();
    }

    public void setRoomList(List<RecommondRoomInfo> list) {
        // A null or empty list leaves the current sections, including any old room section,
        // untouched.
        if (list != null && !list.isEmpty()) {
            if (this.sections != null && !this.sections.isEmpty()) {
                for (int i = 0; i < this.sections.size(); i++) {
                    if (this.sections.get(i).viewType == 1) {
                        this.sections.remove(i);
                        // Stepping i back after a removal keeps the next section from being
                        // skipped; with types [1, 1, 0], both 1s are removed.
                        i--;
                    }
                }
            }
            RoomSection roomSection = new RoomSection();
            roomSection.viewType = 1;
            roomSection.tag = AppUtils2.getString2(R.string.b2_);
            roomSection.iconRes = R.drawable.atl;
            // Items are copied in list order, so the position itemIndex used by getView matches the rank.
            for (RecommondRoomInfo roomInfo : list) {
                roomSection.items.add(roomInfo);
            }
            // The new room section is always appended, so it ends up after every section of
            // another type.
            this.sections.add(roomSection);
        }
    }

    public SectionData getItem(int sectionIndex) {
        // Out-of-range indexes, including negatives, give null instead of throwing.
        if (sectionIndex >= this.sections.size() || sectionIndex < 0) {
            return null;
        }
        return this.sections.get(sectionIndex);
    }

    /**
     * sectionIndex is the section index and itemIndex the item index within it. For section types other than 1 the
     * view passed in is returned unchanged.
     */
    public View getView(int sectionIndex, int itemIndex, View view, ViewGroup viewGroup) {
        ContactInfoStruct contactInfoStruct;
        RoomSection roomSection = (RoomSection) getItem(sectionIndex);
        String missingAvatarUrl = null;
        // An unknown section yields null rather than the view passed in.
        if (roomSection == null) {
            return null;
        }
        int count = roomSection.getCount();
        ViewHolder viewHolder;
        // viewType 1 is the common room section
        if (roomSection.viewType == 1) {
            if (view == null) {
                view = LayoutInflater.from(this.context).inflate(R.layout.r1, viewGroup, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
                // A recycled view without this holder, or from a layout whose cover id differs, is
                // inflated again instead of being reused.
                if (viewHolder == null || viewHolder.cover.getId() != R.id.ivCover) {
                    view = LayoutInflater.from(this.context).inflate(R.layout.r1, viewGroup, false);
                    viewHolder = new ViewHolder(view);
                    view.setTag(viewHolder);
                }
            }
            // itemIndex must be below the section's count, or the list lookup throws.
            RecommondRoomInfo recommondRoomInfo = (RecommondRoomInfo) roomSection.items.get(itemIndex);
            viewHolder.roomName.setText(recommondRoomInfo.roomName);
            if (this.contactInfos != null) {
                contactInfoStruct = (ContactInfoStruct) this.contactInfos.get(recommondRoomInfo.ownerUid);
                // An owner with no contact entry gets a null image URL.
                viewHolder.cover.setImageUrl(contactInfoStruct != null ? contactInfoStruct.headIconUrl : missingAvatarUrl);
            }
            // Rank styling by position: 0 gets the large layout and badge az2, 1 gets compact with
            // az3, 2 gets compact with az4, and 3 or more get compact with the badge hidden.
            if (itemIndex == 0) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) viewHolder.roomName.getLayoutParams();
                marginLayoutParams.leftMargin = DeviceUtils.systemDpToPx(8);
                marginLayoutParams.rightMargin = DeviceUtils.systemDpToPx(8);
                marginLayoutParams.bottomMargin = DeviceUtils.systemDpToPx(8);
                viewHolder.roomName.setLayoutParams(marginLayoutParams);
                // This single-argument setTextSize is in sp, unlike the pixel value that
                // applyCompactLayout restores.
                viewHolder.roomName.setTextSize(14.0f);
                viewHolder.roomName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                MarginLayoutParams marginLayoutParams2 = (MarginLayoutParams) viewHolder.mask.getLayoutParams();
                marginLayoutParams2.height = DeviceUtils.systemDpToPx(36);
                viewHolder.mask.setLayoutParams(marginLayoutParams2);
                MarginLayoutParams marginLayoutParams3 = (MarginLayoutParams) viewHolder.rankTag.getLayoutParams();
                marginLayoutParams3.width = DeviceUtils.systemDpToPx(39);
                marginLayoutParams3.height = DeviceUtils.systemDpToPx(41);
                marginLayoutParams3.rightMargin = DeviceUtils.systemDpToPx(5);
                viewHolder.rankTag.setLayoutParams(marginLayoutParams3);
                viewHolder.rankTag.setImageResource(R.drawable.az2);
                viewHolder.rankTag.setVisibility(View.VISIBLE);
            } else if (itemIndex != 1) {
                if (itemIndex != 2) {
                    viewHolder.applyCompactLayout();
                    viewHolder.rankTag.setVisibility(View.GONE);
                } else {
                    viewHolder.applyCompactLayout();
                    viewHolder.rankTag.setImageResource(R.drawable.az4);
                    viewHolder.rankTag.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.applyCompactLayout();
                viewHolder.rankTag.setImageResource(R.drawable.az3);
                viewHolder.rankTag.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    public static class ViewHolder {
        public HelloImageView cover;
        public TextView roomName;
        public ImageView rankTag;
        public View mask;
        /**
         * Read once from the freshly inflated layout, before any item-0 styling, so
         * applyCompactLayout can restore them.
         */
        private final float defaultTextSize;
        private final Typeface defaultTypeface;
        private final int defaultBottomMargin;

        public ViewHolder(View view) {
            this.cover = (HelloImageView) view.findViewById(R.id.ivCover);
            this.roomName = (TextView) view.findViewById(R.id.tvRoomName);
            this.rankTag = (ImageView) view.findViewById(R.id.ivRankTag);
            this.mask = view.findViewById(R.id.viewMask);
            // getTextSize returns pixels, which is why the reset passes COMPLEX_UNIT_PX.
            this.defaultTextSize = this.roomName.getTextSize();
            this.defaultTypeface = this.roomName.getTypeface();
            this.defaultBottomMargin = ((MarginLayoutParams) this.roomName.getLayoutParams()).bottomMargin;
        }

        /**
         * Resets the sizes for compact items, because recycled views may still carry the large
         * style of item 0. The text size, typeface and bottom margin return to the layout's values.
         */
        public void applyCompactLayout() {
            // Every value item 0 changes is written back here, so a reused view shows no leftover
            // large style.
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) this.roomName.getLayoutParams();
            marginLayoutParams.rightMargin = DeviceUtils.systemDpToPx(4);
            marginLayoutParams.leftMargin = DeviceUtils.systemDpToPx(4);
            marginLayoutParams.bottomMargin = this.defaultBottomMargin;
            this.roomName.setLayoutParams(marginLayoutParams);
            this.roomName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.defaultTextSize);
            this.roomName.setTypeface(this.defaultTypeface);
            MarginLayoutParams marginLayoutParams2 = (MarginLayoutParams) this.mask.getLayoutParams();
            marginLayoutParams2.height = DeviceUtils.systemDpToPx(25);
            this.mask.setLayoutParams(marginLayoutParams2);
            MarginLayoutParams marginLayoutParams3 = (MarginLayoutParams) this.rankTag.getLayoutParams();
            marginLayoutParams3.width = DeviceUtils.systemDpToPx(27);
            marginLayoutParams3.height = DeviceUtils.systemDpToPx(28);
            marginLayoutParams3.rightMargin = DeviceUtils.systemDpToPx(5);
            this.rankTag.setLayoutParams(marginLayoutParams3);
        }
    }


    /**
     * Only swaps the lookup table; views already bound keep their avatars until getView runs
     * again.
     */
    public void setContactInfos(KeyedSparseArray<ContactInfoStruct> contactInfos) {
        this.contactInfos = contactInfos;
    }
}

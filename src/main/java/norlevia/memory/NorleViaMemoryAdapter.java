/*
 * Binds a list of SpecialFriendsBaseInfo records to memory rows, one row per record and a single
 * view type. Each row draws on two sources. The level, name, timestamps and image URL come from
 * the record itself, and the display name and avatar URL come from extraInfoMap, looked up by the
 * record's uid. Both collections are public and filled by outside code, and every bind reads them
 * fresh, so the caller must notify the adapter after changing either one for visible rows to
 * redraw.
 */
package norlevia.memory;

import app.download2.DateUtils2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;

import norlevia.proto.SpecialFriendsBaseInfo;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


@Metadata
public final class NorleViaMemoryAdapter extends RecyclerView.Adapter {
    /**
     * Row count and order follow this list. getItemCount and onBindViewHolder both read it, so
     * each bound position must be within its size.
     */
    public List<SpecialFriendsBaseInfo> items = new ArrayList();
    /**
     * Maps uid to a string list. Any list present must have at least two entries, because bind
     * reads index 0 and index 1, and a shorter list throws IndexOutOfBoundsException.
     */
    public HashMap<Integer, List<String>> extraInfoMap = new HashMap<>();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only MemoryViewHolder. A holder of any
        // other type would throw ClassCastException here.
        MemoryViewHolder memoryViewHolder = (MemoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(memoryViewHolder, "holder");
        SpecialFriendsBaseInfo specialFriendsBaseInfo = this.items.get(position);
        TextView textView = memoryViewHolder.titleView;
        if (textView != null) {
            // The intimate level and the record's name are passed to the string resource as format
            // arguments, in that order.
            textView.setText(AppUtils2.getFormattedString(R.string.se, Integer.valueOf(specialFriendsBaseInfo.intimateLevel), specialFriendsBaseInfo.name));
        }
        TextView nameView = memoryViewHolder.nameView;
        if (nameView != null) {
            // The extraInfo comes from NorleViaPullCallback, which stores name, avatar url and hello
            // id in that order, so index 0 is the name and index 1 the avatar url. A uid with no
            // entry yet shows an empty name.
            List<String> extraInfo = this.extraInfoMap.get(Integer.valueOf(specialFriendsBaseInfo.uid));
            nameView.setText(extraInfo != null ? extraInfo.get(0) : null);
        }
        HelloImageView avatarView = memoryViewHolder.avatarView;
        if (avatarView != null) {
            List<String> avatarInfo = this.extraInfoMap.get(Integer.valueOf(specialFriendsBaseInfo.uid));
            // This repeats the uid lookup. An absent uid passes a null URL to the image view.
            avatarView.setImageUrl(avatarInfo != null ? avatarInfo.get(1) : null);
        }
        TextView startTimeView = memoryViewHolder.startTimeView;
        if (startTimeView != null) {
            Object[] startDateParts = new Object[3];
            // The value is treated as seconds. The long literal makes the product a long, so
            // 1,700,000,000 becomes 1,700,000,000,000 ms without wrapping the int range.
            startDateParts[0] = DateUtils2.getYear(specialFriendsBaseInfo.createTime * 1000L);
            startDateParts[1] = DateUtils2.getMonthOfYear(specialFriendsBaseInfo.createTime * 1000L);
            startDateParts[2] = DateUtils2.getDayOfMonth(specialFriendsBaseInfo.createTime * 1000L);
            // Year, month and day fill the format arguments in that order.
            startTimeView.setText(AppUtils2.getFormattedString(R.string.sj, startDateParts));
        }
        TextView endTimeView = memoryViewHolder.endTimeView;
        if (endTimeView != null) {
            Object[] endDateParts = new Object[3];
            // breakUpTime gets the same seconds-to-milliseconds conversion, and the three date
            // parts feed a separate string resource.
            endDateParts[0] = DateUtils2.getYear(specialFriendsBaseInfo.breakUpTime * 1000L);
            endDateParts[1] = DateUtils2.getMonthOfYear(specialFriendsBaseInfo.breakUpTime * 1000L);
            endDateParts[2] = DateUtils2.getDayOfMonth(specialFriendsBaseInfo.breakUpTime * 1000L);
            endTimeView.setText(AppUtils2.getFormattedString(R.string.sk, endDateParts));
        }
        HelloImageView backgroundView = memoryViewHolder.backgroundView;
        if (backgroundView != null) {
            backgroundView.setImageUrl(specialFriendsBaseInfo.imgUrl);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View inflate = AppUtils2.getInflater(viewGroup).inflate(R.layout.n9, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        return new MemoryViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Every position reports type 0, so every row shares one layout and one holder type.
        return 0;
    }
}

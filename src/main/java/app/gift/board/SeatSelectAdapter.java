/*
 * RecyclerView adapter for a seat picker that shows an avatar and a seat tag per
 * SimpleJaldeVikInfo and tracks which seats are chosen. setData replaces the seat list and seeds
 * the selection from positions. onBindViewHolder draws the border color and tag state from
 * isSelected and attaches a SeatClickListener, which toggles the selection through isSelected and
 * select and then calls onSelectChanged. The selection is kept as seat objects compared with
 * equals, not as positions.
 */
package app.gift.board;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;
import com.yy.huanju.image.HelloAvatar;

import app.apm.util.AppUtils2;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeatSelectAdapter extends RecyclerView.Adapter<SeatViewHolder> {
    public boolean multiSelect;

    /**
     * Null until setData runs; every reader here treats null as an empty list.
     */
    public List<SimpleJaldeVikInfo> seatList;
    public List<SimpleJaldeVikInfo> selectedList;

    public Function0<Unit> onSelectChanged;

    public SeatSelectAdapter(boolean multiSelect) {
        this.multiSelect = multiSelect;
        this.selectedList = new ArrayList();
    }

    /**
     * Compares counts only, so with no seat list and an empty selection it returns true. select
     * does not skip duplicates, so a seat that was added twice is counted twice.
     */
    public final boolean isAllSelected() {
        int size = this.selectedList.size();
        List<SimpleJaldeVikInfo> list = this.seatList;
        return size == (list != null ? list.size() : 0);
    }

    /**
     * Selection is found by the equals of SimpleJaldeVikInfo and not by position. The index is not
     * range-checked, so an index out of range throws.
     */
    public final boolean isSelected(int i) {
        List<SimpleJaldeVikInfo> list = this.seatList;
        return (list == null || this.selectedList.indexOf(list.get(i)) == -1) ? false : true;
    }

    public final void select(int i) {
        List<SimpleJaldeVikInfo> list = this.seatList;
        if (list != null && i >= 0 && i < list.size()) {
            this.selectedList.add(list.get(i));
        }
    }

    /**
     * The list is assigned before the loop because select reads seatList. The old selection is
     * cleared first so the positions refer to the new list. Out-of-range positions are dropped by
     * select, and a null position list makes the loop throw.
     */
    public final void setData(List<SimpleJaldeVikInfo> list, List<Integer> selectedPositionList) {
        this.selectedList.clear();
        this.seatList = list;
        for (Number number : selectedPositionList) {
            select(number.intValue());
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SeatViewHolder holder, int position) {
        List<SimpleJaldeVikInfo> list = this.seatList;
        SimpleJaldeVikInfo simpleJaldeVikInfo = list != null ? list.get(position) : null;
        if (simpleJaldeVikInfo != null) {
            boolean selected = isSelected(position);
            HelloAvatar helloAvatar = holder.avatar;
            helloAvatar.setImageUrl(simpleJaldeVikInfo.getUrl());
            GenericDraweeHierarchy hierarchy = holder.avatar.getHierarchy();
            GenericDraweeHierarchy hierarchy2 = holder.avatar.getHierarchy();
            // Only existing rounding params get the selection border color; without them, null is
            // written back and no border is drawn.
            RoundingParams roundingParams = hierarchy2.getRoundingParams();
            if (roundingParams != null) {
                roundingParams.setBorderColor(AppUtils2.getColor(selected ? R.color.f2 : R.color.ru));
            } else {
                roundingParams = null;
            }
            hierarchy.setRoundingParams(roundingParams);
            TextView textView = holder.tagView;
            // Seat number 0 shows a string resource instead of a digit.
            textView.setText(simpleJaldeVikInfo.getNo() == 0 ? AppUtils2.getString(R.string.cdo) : String.valueOf(simpleJaldeVikInfo.getNo()));
            holder.tagView.setSelected(selected);
            // mutate gives this view its own drawable state, so the alpha change (255 when
            // selected, 230 otherwise) does not reach other views sharing that background.
            holder.tagView.getBackground().mutate().setAlpha(textView.isSelected() ? 255 : 230);
        }
        holder.itemView.setTag(Integer.valueOf(position));
        holder.itemView.setOnClickListener(new SeatClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        List<SimpleJaldeVikInfo> list = this.seatList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public SeatViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.o7, viewGroup, false);
        return new SeatViewHolder(view);
    }
}

/*
 * Binds RalvolorRelationItem rows into a multitype RecyclerView list: each row shows a 1-based
 * index and up to two text options from the item's config. When the viewer may choose, tapping the
 * first option passes the item to the handler with true and the second with false, through the two
 * listener classes. The option matching the stored selection gets drawable eb and every other
 * option gets ea.
 */
package app.ralvolor.relation.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.list.adapter.BindingViewHolder;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import app.ui.binding.ThreeTextBinding;

import com.drakeet.multitype.ItemViewBinder;

public final class RelationAdapter extends ItemViewBinder<RalvolorRelationItem, RecyclerView.ViewHolder> {
    public final RelationItemHandler itemHandler;

    public RelationAdapter(RelationItemHandler relationItemHandler) {
        Intrinsics.checkNotNullParameter(relationItemHandler, "itemHandler");
        this.itemHandler = relationItemHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, since RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.np, viewGroup, false);
        // Look up each child view; the id of the first missing one is reported
        int missingId = R.id.tvIndex;
        TextView indexText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvIndex);
        if (indexText != null) {
            missingId = R.id.userRelation1;
            TextView firstRelationText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.userRelation1);
            if (firstRelationText != null) {
                missingId = R.id.userRelation2;
                TextView secondRelationText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.userRelation2);
                if (secondRelationText != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) view;
                    ThreeTextBinding inflate = new ThreeTextBinding(root, indexText, firstRelationText, secondRelationText);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
                    return new BindingViewHolder<>(inflate);
                }
            }
        }
        // Reached only when a child is absent; missingId holds the first absent id, e.g.
        // userRelation1 when tvIndex was found but userRelation1 was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, RalvolorRelationItem obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        RalvolorRelationItem ralvolorRelationItem = (RalvolorRelationItem) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(ralvolorRelationItem, "item");
        ThreeTextBinding binding = (ThreeTextBinding) bindingViewHolder.getBinding();
        // The viewer may choose when the item says it owns the room, or else when a current room
        // entity exists and isMyRoom is true; a null room means no choice.
        boolean canSelect = ralvolorRelationItem.isIamRoomOwner;
        if (!canSelect) {
            RoomEntity room = RoomSessionManager.getInstance().getRoomEntity();
            canSelect = room != null && room.isMyRoom();
        }
        // Without choice rights, no click listener is attached in this call.
        if (canSelect) {
            binding.secondText.setOnClickListener(new RelationSelectListener(this, ralvolorRelationItem));
            binding.thirdText.setOnClickListener(new RelationDeselectListener(this, ralvolorRelationItem));
        }
        // getOrNull gives null for a missing index, e.g. a one-entry text list leaves second null,
        // so the third view is hidden.
        String first = CollectionsKt.getOrNull(ralvolorRelationItem.cfg.getText(), 0);
        String second = CollectionsKt.getOrNull(ralvolorRelationItem.cfg.getText(), 1);
        // 8 and 0 are View.GONE and View.VISIBLE; an empty or absent option is removed from the
        // layout instead of shown blank.
        if ((first == null || first.length() == 0) == true) {
            AppUtils2.setVisibilitySafe(binding.secondText, 8);
        } else {
            AppUtils2.setVisibilitySafe(binding.secondText, 0);
            binding.secondText.setText(first);
        }
        if ((second == null || second.length() == 0) == true) {
            AppUtils2.setVisibilitySafe(binding.thirdText, 8);
        } else {
            AppUtils2.setVisibilitySafe(binding.thirdText, 0);
            binding.thirdText.setText(second);
        }
        // Highlighting needs both the id match and the text equal to one option; e.g. a matching
        // id with selectText equal to neither option leaves both views on ea.
        if (ralvolorRelationItem.selectId == ralvolorRelationItem.cfg.getRelationId()) {
            if (Intrinsics.areEqual(first, ralvolorRelationItem.selectText)) {
                binding.secondText.setBackground(AppUtils2.getDrawable2(R.drawable.eb));
                binding.thirdText.setBackground(AppUtils2.getDrawable2(R.drawable.ea));
            } else if (Intrinsics.areEqual(second, ralvolorRelationItem.selectText)) {
                binding.secondText.setBackground(AppUtils2.getDrawable2(R.drawable.ea));
                binding.thirdText.setBackground(AppUtils2.getDrawable2(R.drawable.eb));
            } else {
                binding.secondText.setBackground(AppUtils2.getDrawable2(R.drawable.ea));
                binding.thirdText.setBackground(AppUtils2.getDrawable2(R.drawable.ea));
            }
        } else {
            binding.secondText.setBackground(AppUtils2.getDrawable2(R.drawable.ea));
            binding.thirdText.setBackground(AppUtils2.getDrawable2(R.drawable.ea));
        }
        // getAdapterPosition is 0-based, so position 0 shows 1 and position 4 shows 5, formatted
        // through string x4.
        binding.firstText.setText(AppUtils2.getFormattedString(R.string.x4, Integer.valueOf(bindingViewHolder.getAdapterPosition() + 1)));
    }
}

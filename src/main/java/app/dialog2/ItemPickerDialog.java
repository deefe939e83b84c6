/*
 * Shows a horizontal, bottom-anchored strip of icon-and-label choices, which the caller fills with
 * addItem before show(). addItem appends to three parallel lists in the inner adapter, one entry
 * each for icon, label and caller tag, so position i refers to the same item in all three. show()
 * attaches the adapter to the RecyclerView. Tapping an item dismisses the dialog and then reports
 * that item's tag through Listener2.onItemSelected.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import java.util.ArrayList;

import app.download2.DeviceUtils;

import com.yy.huanju.widget.recyclerview.LinearSpaceItemDecoration;

@Metadata
public final class ItemPickerDialog extends Dialog {
    public ItemAdapter adapter;
    public Listener2 listener;

    /**
     * Keeps the RecyclerView it is attached to, so onClick can turn a tapped view back into an
     * adapter position; the field is null while detached.
     */
    public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> implements View.OnClickListener {
        public RecyclerView attachedRecyclerView;
        public final ArrayList<Integer> icons = new ArrayList<>();
        public final ArrayList<Integer> labels = new ArrayList<>();
        public final ArrayList<Integer> tags = new ArrayList<>();

        public ItemAdapter() {
            // Stable ids come from the caller's tags, so two items with the same tag share an id.
            setHasStableIds(true);
        }

        public int getItemCount() {
            // The item count follows the labels list; addItem keeps all three lists the same
            // length.
            return this.labels.size();
        }

        public long getItemId(int position) {
            if (position < this.tags.size()) {
                return (long) this.tags.get(position).intValue();
            }
            // A position beyond the tags list gets -1, which is RecyclerView.NO_ID.
            return -1;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            super.onAttachedToRecyclerView((RecyclerView) recyclerView);
            this.attachedRecyclerView = recyclerView;
        }

        public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
            Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
            int intValue = this.icons.get(position).intValue();
            int intValue2 = this.labels.get(position).intValue();
            ImageView icon = itemViewHolder.iconView;
            TextView textView = null;
            // Both holder views are assigned in the holder constructor; these checks throw
            // UninitializedPropertyAccessException only if either one is null.
            if (icon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("icon");
            }
            icon.setImageResource(intValue);
            TextView text = itemViewHolder.textView;
            if (text == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text");
            } else {
                textView = text;
            }
            textView.setText(intValue2);
        }

        public void onClick(View view) {
            int position;
            Intrinsics.checkNotNullParameter(view, "v");
            RecyclerView recyclerView = this.attachedRecyclerView;
            // getChildAdapterPosition returns -1 when the view has no current adapter position,
            // and the tap is then ignored.
            if (recyclerView != null && -1 != (position = recyclerView.getChildAdapterPosition(view))) {
                // The dialog is dismissed first, and the tag is delivered afterward.
                ItemPickerDialog.this.dismiss();
                Listener2 selectedListener = ItemPickerDialog.this.listener;
                if (selectedListener != null) {
                    selectedListener.onItemSelected(this.tags.get(position).intValue());
                }
            }
        }

        public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View labelContainer = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lt, viewGroup, false);
            // The adapter itself is the click listener for every item view.
            labelContainer.setOnClickListener(this);
            ItemPickerDialog itemPickerDialog = ItemPickerDialog.this;
            Intrinsics.checkNotNullExpressionValue(labelContainer, "labelContainer");
            return itemPickerDialog.new ItemViewHolder(labelContainer);
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            super.onDetachedFromRecyclerView((RecyclerView) recyclerView);
            this.attachedRecyclerView = null;
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = this.itemView.findViewById(androidx.media.R.id.icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.icon)");
            this.iconView = (ImageView) findViewById;
            View findViewById2 = this.itemView.findViewById(androidx.media.R.id.text);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.text)");
            this.textView = (TextView) findViewById2;
        }
    }

    @Metadata
    public interface Listener2 {
        void onCancel();

        void onItemSelected(int i);
    }

    public ItemPickerDialog(Context context) {
        super(context, R.style.fc);
        Intrinsics.checkNotNullParameter(context, "context");
        Window window = getWindow();
        if (window != null) {
            // 80 is Gravity.BOTTOM, which pins the window to the bottom of the screen.
            window.setGravity(80);
            window.setWindowAnimations(R.style.fu);
        }
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.ew);
        TextView textView = (TextView) findViewById(com.yy.huanju.R.id.cancel);
        textView.setOnClickListener(new DismissClickListener(this));

        this.adapter = new ItemAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewById(com.yy.huanju.R.id.items);
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(com.yy.huanju.R.id.items);
        // A 28dp gap before every item and after the last one.
        int gap = DeviceUtils.systemDpToPx(28);
        recyclerView2.addItemDecoration(new LinearSpaceItemDecoration(LinearLayoutManager.HORIZONTAL, gap, gap, gap));
        RecyclerView recyclerView3 = (RecyclerView) findViewById(com.yy.huanju.R.id.items);
        // 0 is LinearLayoutManager.HORIZONTAL, matching the orientation given to the item
        // decoration.
        recyclerView3.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
    }

    public final void addItem(int iconRes, int labelRes, int tag) {
        ItemAdapter itemAdapter = this.adapter;
        // The adapter is created in the constructor, so this check passes for any constructed
        // dialog; items added here send no change notification.
        if (itemAdapter != null) {
            itemAdapter.icons.add(Integer.valueOf(iconRes));
            itemAdapter.labels.add(Integer.valueOf(labelRes));
            itemAdapter.tags.add(Integer.valueOf(tag));
        }
    }

    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Sets full width (-1, MATCH_PARENT) and a height that wraps the content (-2,
            // WRAP_CONTENT), reapplied on each start.
            window.setLayout(-1, -2);
        }
    }

    public void show() {
        // Because the adapter is attached here, items added before show() appear; the adapter is
        // set again on every show.
        super.show();
        ((RecyclerView) findViewById(com.yy.huanju.R.id.items)).setAdapter(this.adapter);
    }
}

/*
 * Shows a small focusable popup that lists text options in a vertical RecyclerView with dividers,
 * styled either dark or light. The popupType given to the constructor picks the background, and
 * later the divider and text colors. Only the exact string "black" selects the dark style;
 * anything else, null included, gets the light one. setData fills the list, and each row's click
 * goes to a TextClickListener built around this popup.
 */
package app.dialog2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import java.util.List;

import app.core.AppState;
import app.core.DensityUtils;
import app.apm.util.AppUtils2;
import androidx.recyclerview.widget.DividerItemDecoration;

public final class OptionPopupWindow extends PopupWindow {
    public Function1<? super String, Unit> itemClickListener;
    public final String type;

    public OptionPopupWindow(String popupType) {
        super();
        this.type = popupType;
        // -2 is WRAP_CONTENT, so the popup sizes itself to its list. Outside touch plus focus,
        // with a background set, lets a tap outside close it.
        setHeight(-2);
        setWidth(-2);
        setOutsideTouchable(true);
        setFocusable(true);
        if (Intrinsics.areEqual(popupType, "black")) {
            setBackgroundDrawable(AppUtils2.getDrawable(R.drawable.b_2));
        } else {
            setBackgroundDrawable(AppUtils2.getDrawable(R.drawable.p_));
        }
        LayoutInflater from = LayoutInflater.from(AppState.getContext());
        setContentView(from.inflate(R.layout.ug, (ViewGroup) null));
    }

    public final void setData(List<String> list) {
        // Each call builds a new adapter and adds another divider decoration to the same
        // RecyclerView.
        OptionAdapter optionAdapter = new OptionAdapter();
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.recycler_view);
        recyclerView.setAdapter(optionAdapter);
        // Orientation 1 is vertical, matching the layout manager, so dividers are drawn between
        // rows.
        DividerItemDecoration gridDividerItemDecoration = new DividerItemDecoration(AppState.getContext(), 1);
        if (Intrinsics.areEqual(this.type, "black")) {
            gridDividerItemDecoration.setDrawable(AppUtils2.getResources().getDrawable(R.drawable.ux));
        } else {
            gridDividerItemDecoration.setDrawable(AppUtils2.getResources().getDrawable(R.drawable.v0));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppState.getContext());
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(gridDividerItemDecoration);
        // The list is kept by reference and the adapter is refreshed once; a null list shows no
        // rows because getItemCount then returns 0.
        optionAdapter.items = list;
        optionAdapter.notifyDataSetChanged();
    }

    public final void setOnItemClickListener(Function1<? super String, Unit> onclick) {
        itemClickListener = onclick;
    }

    public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
        public List<String> items;

        public int getItemCount() {
            List<String> list = this.items;
            return list != null ? list.size() : 0;
        }

        public void onBindViewHolder(OptionViewHolder optionViewHolder, int i) {
            optionViewHolder.textView.setText(this.items != null ? (CharSequence) this.items.get(i) : null);
            // A new listener is made for every bind, including rebinds of recycled rows.
            optionViewHolder.textView.setOnClickListener(new TextClickListener(OptionPopupWindow.this));
        }

        public OptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            TextView textView = new TextView(AppState.getContext());
            // Every row is a fixed 125 by 50 dp cell, converted to pixels for the current density.
            textView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dpToPx(125.0f), DensityUtils.dpToPx(50.0f)));
            if (Intrinsics.areEqual(OptionPopupWindow.this.type, "black")) {
                // In ARGB, -1 is opaque white and -16777216 opaque black, contrasting with the
                // chosen background; gravity 17 centers the text.
                textView.setTextColor(-1);
            } else {
                textView.setTextColor(-16777216);
            }
            textView.setGravity(17);
            textView.setTextSize(14.0f);
            return new OptionViewHolder(textView);
        }

        public final class OptionViewHolder extends RecyclerView.ViewHolder {
            public final TextView textView;

            public OptionViewHolder(TextView textView) {
                super(textView);
                this.textView = textView;
            }
        }
    }
}

/*
 * Click handler for one row of the time-setting list. The last row opens a custom time picker, and
 * any other row records its preset value as the selection and redraws the list.
 */
package app.countdown;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.crash.core.MiscUtils;

import com.yy.huanju.musiccenter.countdown.TimeSettingFragment;

public final class TimeOptionClickListener implements View.OnClickListener {
    public final int position;
    public final TimeSettingFragment.TimeAdapter adapter;
    public final TimeSettingFragment fragment;

    public TimeOptionClickListener(int position, TimeSettingFragment.TimeAdapter timeAdapter, TimeSettingFragment timeSettingFragment) {
        this.position = position;
        this.adapter = timeAdapter;
        this.fragment = timeSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        TimeSettingFragment.TimeAdapter timeAdapter = this.adapter;
        TimeSettingFragment timeSettingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(timeAdapter, "this$0");
        Intrinsics.checkNotNullParameter(timeSettingFragment, "this$1");
        // The final entry of items is treated as the custom-time row, so with 4 items, position 3
        // opens the picker and positions 0 to 2 are presets.
        if (i == timeAdapter.items.length - 1) {
            timeSettingFragment.showTimingTimePicker(i);
        } else if (i != timeAdapter.items.length - 1) {
            // The preset value is converted from the row's item text through MiscUtils before it
            // is stored with its position.
            timeSettingFragment.markLastSelected(i, MiscUtils.toIntOrDefaultMasked(timeAdapter.items[i], 0, 1));
            RecyclerView.Adapter<?> recyclerAdapter = timeSettingFragment.mAdapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            } else {
                // mAdapter is a late-initialized property, so a click before it is assigned throws
                // rather than skipping the refresh.
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
    }
}

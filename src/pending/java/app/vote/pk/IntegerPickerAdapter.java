/*
 * Picker adapter over integer values stored as strings, with an optional unit suffix. The row at
 * selectedIndex is drawn largest and brightest, its two neighbours a step smaller, and every other
 * row smallest. When showSuffix is set, only the selected row's text gets the suffix appended.
 * getSelectedValue turns the selected string back into an int by removing the suffix, so each item
 * must become a plain integer once the suffix is removed.
 */
package app.vote.pk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dora.voice.changer.R;

import java.util.ArrayList;

import app.core.client.widget.picker.PickerTextAdapter;
import app.apm.util.AppUtils2;

public class IntegerPickerAdapter extends PickerTextAdapter {
    public ArrayList<String> items = new ArrayList<>();
    public String suffix = "";
    public boolean showSuffix;

    public int getSelectedValue() {
        // Example: with suffix "s" and item "30s" or "30", this returns 30; a non-numeric item
        // throws NumberFormatException, and an out-of-range selectedIndex throws from get.
        return Integer.parseInt(items.get(selectedIndex).replace(suffix, ""));
    }

    /**
     * Must be kept within items; it controls both the styling and getSelectedValue.
     */
    public int selectedIndex;
    public int offset = 0;
    public int lastPosition = 0;

    public IntegerPickerAdapter(Context context) {
        super(context, R.layout.nl, 0);
        // Points the base adapter at the text view that holds each item's text.
        itemTextResourceId = R.id.tv_country_name;
    }

    @Override
    public View getItemView(int pos, View convertView, ViewGroup parent) {
        View view = super.getItemView(pos, convertView, parent);
        TextView tv = (TextView) view.findViewById(R.id.tv_country_name);
        // The selected row is largest, its neighbours slightly smaller.
        if (pos == selectedIndex) {
            tv.setTextColor(AppUtils2.getColor2(R.color.gl));
            tv.setTextSize(2, 16.0f);
        } else if (pos == selectedIndex - 1 || pos == selectedIndex + 1) {
            tv.setTextColor(AppUtils2.getColor2(R.color.gm));
            tv.setTextSize(2, 14.0f);
        } else {
            tv.setTextColor(AppUtils2.getColor2(R.color.gn));
            tv.setTextSize(2, 13.0f);
        }
        return view;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public CharSequence getItemText(int position) {
        // The suffix is appended for display only and is not stored back into items.
        if (showSuffix && selectedIndex == position) {
            return items.get(position) + suffix;
        }
        return items.get(position);
    }
}

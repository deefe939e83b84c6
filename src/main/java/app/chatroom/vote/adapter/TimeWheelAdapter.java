package app.chatroom.vote.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.picker.WheelAdapter;

/**
 * Wheel rows for a number range from minValue to maxValue; the owner fills items with one text per
 * value and keeps currentIndex on the selected row.
 */
public class TimeWheelAdapter implements WheelAdapter {
    public final Context context;
    public int minValue;
    public int maxValue;
    public boolean numbersOnly;
    public String unitLabel = "";
    public final List<String> items = new ArrayList<>();
    public int currentIndex;
    private final List<DataSetObserver> observers = new LinkedList<>();

    public TimeWheelAdapter(Context context) {
        this.context = context;
    }

    /** The value of the selected row: rows run from minValue upwards. */
    public int getSelectedValue() {
        return minValue + currentIndex;
    }

    @Override
    public View getItemView(int index, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : createRow();
        view.setText(items.get(index));
        return view;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public View getEmptyItemView(View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : createRow();
        view.setText("");
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    private TextView createRow() {
        TextView view = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(0, padding, 0, padding);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}

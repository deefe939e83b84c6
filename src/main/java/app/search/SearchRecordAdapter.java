/*
 * Supplies one centered TextView per RoomEntryParams record to a VariableColumnAdapter, showing
 * the record's name.
 */
package app.search;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.report3.protocol.RoomEntryParams;
import base.voice.app.search.VariableColumnAdapter;

public class SearchRecordAdapter extends VariableColumnAdapter<RoomEntryParams> {
    /** One entry shows as its game-room name. */
    @Override
    public View getView(ViewGroup parent, int position) {
        // A new TextView is built on every call; no view is reused.
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(getItem(position).name);
        return view;
    }
}

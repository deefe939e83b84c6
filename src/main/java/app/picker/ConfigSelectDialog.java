package app.picker;

import android.content.Context;

import java.util.List;

/**
 * Picks one value out of a list of numbers: it opens titled with hint on selected, and a tap on
 * an option hands that value to listener and closes the dialog.
 */
public class ConfigSelectDialog extends android.app.AlertDialog {

    public interface OnValueSelectedListener {
        void onValueSelected(int value);
    }

    public OnValueSelectedListener listener;

    public ConfigSelectDialog(Context context, List<Integer> options, int selected, String hint) {
        super(context);
        setTitle(hint);
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        android.widget.ListView list = new android.widget.ListView(context);
        list.setChoiceMode(android.widget.ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new android.widget.ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, labels));
        list.setItemChecked(options.indexOf(selected), true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            listener.onValueSelected(options.get(position));
            dismiss();
        });
        setView(list);
    }
}

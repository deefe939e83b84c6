package module.app.core.mainpage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import dora.voice.changer.R;

/**
 * The nearby page's filter: a single choice of gender (all, male, female), opened on the current
 * choice; a pick is handed to filterUpdateListener and closes the dialog. The province and city
 * positions it is opened with are kept as they are.
 */
public class NearbyFilterDialog extends Dialog {
    /** Told the picked gender (0 all, 1 male, 2 female) and its label. */
    public interface FilterUpdateListener {
        void onFilterUpdate(int gender, CharSequence label);
    }

    public final int provincePos;
    public final int cityPos;
    public final int gender;
    public FilterUpdateListener filterUpdateListener;

    public NearbyFilterDialog(Context context, int provincePos, int cityPos, int gender) {
        super(context);
        this.provincePos = provincePos;
        this.cityPos = cityPos;
        this.gender = gender;
        setTitle(R.string.nearby_filter_title);
        final String[] labels = {context.getString(R.string.bs5), context.getString(R.string.bs6), context.getString(R.string.bs7)};
        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, labels));
        listView.setItemChecked(gender, true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (filterUpdateListener != null) {
                filterUpdateListener.onFilterUpdate(position, labels[position]);
            }
            dismiss();
        });
        setContentView(listView);
    }
}

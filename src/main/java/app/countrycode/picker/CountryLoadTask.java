/*
 * Loads the country list off the main thread and turns it into header and country rows for
 * CountryCodeAdapter. onPreExecute shows a progress message. doInBackground reads one of two raw
 * country resources, keys each country by the pinyin of its name, sorts and groups the countries
 * under letter headers, and recounts the adapter's sectionCounts. onPostExecute copies the rows
 * into both the caller's list and the adapter and hides the progress.
 */
package app.countrycode.picker;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.yy.huanju.commonView.BaseActivity;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

import app.misc.AppUtils;
import app.logging.Country;
import app.logging.CountryDefaults;

public class CountryLoadTask extends AsyncTask {

    public static final Object LOCK;

    public BaseActivity activity;
    public CountryCodeAdapter adapter;
    public ArrayList<ListRow> countries;

    static {
        LOCK = new Object();
    }

    public CountryLoadTask(BaseActivity activity,
                           CountryCodeAdapter adapter,
                           ArrayList<ListRow> articles) {
        this.activity = activity;
        this.adapter = adapter;
        this.countries = articles;
    }



    @Override
    public void onPreExecute() {
        super.onPreExecute();
        activity.showProgress(R.string.alv);
    }

    /**
     * Wraps each Country as a non-header row keyed by the pinyin of its name, with the key's first
     * character as its section letter; countries whose pinyin is empty are dropped and never
     * shown.
     */
    public static LinkedList buildEntries(ArrayList items) {
        Iterator iterator;
        LinkedList entryList = new LinkedList();
        iterator = items.iterator();
        while (iterator.hasNext()) {
            String key;
            Country country = (Country) iterator.next();

            ListRow entry = new ListRow(country.name, false, country);
            key = AppUtils.getPinyin(country.name);
            if (!TextUtils.isEmpty(key)) {
                entryList.add(new CountryLoadTask.SortedCountry(entry, key, key.charAt(0)));
            }
        }
        return entryList;
    }

    public static void groupBySection(LinkedList<CountryLoadTask.SortedCountry> entryList, ArrayList<ListRow> rows) {
        char lastLetter = 0;
        // Sorts by String.compareTo on the pinyin key, which orders by character code, so
        // countries sharing a first character end up adjacent.
        Collections.sort(entryList, new Comparator<CountryLoadTask.SortedCountry>() {
            public int compare(CountryLoadTask.SortedCountry first, CountryLoadTask.SortedCountry second) {
                return first.sortKey.compareTo(second.sortKey);
            }
        });
        Iterator iter = entryList.iterator();
        while (iter.hasNext()) {
            SortedCountry sortedCountry = (SortedCountry) iter.next();
            char letter = sortedCountry.sectionLetter;
            // A header is inserted whenever the section letter changes, and because lastLetter
            // starts at 0 the first country gets one too. For example, keys "AN", "AR", "BA" yield
            // the rows A, AN, AR, B, BA.
            if (lastLetter != letter) {
                rows.add(new ListRow(("" + letter), true, null));
                lastLetter = letter;
            }
            rows.add(sortedCountry.entry);
        }
    }

    @Override
    public Object doInBackground(Object[] arr) {
        ArrayList items;
        ArrayList rows = new ArrayList();
        // arr[0] must be a Boolean: true loads R.raw.b and false loads R.raw.a.
        items = ((Boolean) arr[0]).booleanValue() ? CountryDefaults.loadCountries(this.activity, R.raw.b) : CountryDefaults.loadCountries(this.activity, R.raw.a);

        this.groupBySection(CountryLoadTask.buildEntries(items), rows);

        int[] counts = this.adapter.sectionCounts;
        int i = 0;
        // Counts are zeroed before recounting, so a reload does not add to the previous totals.
        while (i < counts.length) {
            int reset = 0;
            counts[i] = reset;
            ++i;
        }
        Iterator iter = rows.iterator();
        while (iter.hasNext()) {
            ListRow row = (ListRow) iter.next();
            if (row.isHeader) {
                // Each header and each country adds one to its section's count, so the sums in
                // getPositionForSection include the header rows.
                counts[this.adapter.letterIndexOf(row.text)] = counts[this.adapter.letterIndexOf(row.text)] + 1;
            } else {
                Country country = (Country) row.payload;
                counts[this.adapter.letterIndexOf(country.name)] = counts[this.adapter.letterIndexOf(country.name)] + 1;
            }
        }
        return rows;
    }

    

    @Override
    public void onPostExecute(Object result) {
        ArrayList list = (ArrayList) result;
        // Runs on the main thread, so the caller's list and the adapter are replaced here rather
        // than in doInBackground.
        countries.clear();
        countries.addAll(list);
        adapter.clear();
        adapter.addAll(list);
        activity.hideProgress();
    }




    /**
     * Pairs a row with its pinyin sort key and section letter while the entries are sorted.
     */
    public static class SortedCountry {
        public ListRow entry;
        public String sortKey;
        public char sectionLetter;

        public SortedCountry(ListRow listRow, String key, char letter) {
            entry = listRow;
            sortKey = key;
            sectionLetter = letter;
        }
    }
}

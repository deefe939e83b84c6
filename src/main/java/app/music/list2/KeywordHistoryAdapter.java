/*
 * Lists saved search keywords, each row with a remove icon that deletes its keyword from the
 * SearchHistory store. Display reads the adapter's own list. Removal works on the store's current
 * history: it saves that history back and calls notifyHistory, and the adapter's list is left
 * unchanged here.
 */
package app.music.list2;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dora.voice.changer.R;

import app.music.download.SearchHistory;
import java.util.List;

public class KeywordHistoryAdapter extends BaseAdapter {
    public List<String> keywords;
    public SearchHistory keywordStore;

    public static class KeywordViewHolder {
        public TextView textView;
        public View removeView;
    }

    public KeywordHistoryAdapter(List<String> list, SearchHistory keywordStore) {
        this.keywords = list;
        this.keywordStore = keywordStore;
    }

    @Override
    public int getCount() {
        List<String> list = this.keywords;
        // A null list counts as empty, so no rows are shown rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.keywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids, so the position is used as the id.
        return position;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public View getView(int position, View view, ViewGroup viewGroup) {
        final KeywordViewHolder keywordViewHolder;
        // Rows are recycled. A view is inflated and its holder stored as the tag only when none is
        // passed in; otherwise the holder is read back from the tag.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.a0p, null);
            keywordViewHolder = new KeywordViewHolder();
            keywordViewHolder.textView = (TextView) view.findViewById(R.id.tv_keyword);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_remove);
            keywordViewHolder.removeView = view.findViewById(R.id.iv_remove);
            view.setTag(keywordViewHolder);
        } else {
            keywordViewHolder = (KeywordViewHolder) view.getTag();
        }
        // The keyword is captured on each bind, so a recycled row's remove icon gets a new
        // listener tied to the keyword it shows now.
        final String shownKeyword = this.keywords.get(position);
        keywordViewHolder.textView.setText(shownKeyword);
        keywordViewHolder.removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchHistory keywordStore = KeywordHistoryAdapter.this.keywordStore;
                String keyword = shownKeyword;
                List<String> list = keywordStore.getHistory();
                // Saving and notifying happen only if the keyword is still in the stored history.
                // Removing a keyword that was already deleted changes nothing.
                if (list.remove(keyword)) {
                    keywordStore.saveKeyword(keywordStore.toJson(list));
                    keywordStore.notifyHistory();
                }
            }
        });
        return view;
    }
}

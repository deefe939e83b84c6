/*
 * A search bar built from an inflated layout with a text field, a clear button and a search
 * button. Owners get events through listener fields set by the setters. Clicks on the two buttons
 * are told apart by view id in onClick. The field's text watcher and editor action listener and
 * the buttons' touch listeners receive this view itself.
 */
package com.yy.huanju.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import dora.voice.changer.R;

import app.search.SearchEditorActionListener;
import app.search.SearchIconTouchListener;
import app.search.SearchTextTouchListener;
import app.search.SearchTextWatcher;
import app.helper.AppHelper;

/**
 * 搜索控件
 */

public class SearchView extends FrameLayout implements View.OnClickListener {

    /**
     * Public so the helper listeners created in initView can reach the parts of the bar.
     */
    public EditText searchEditText;
    public ImageButton clearButton;
    public TextView searchButton;
    public View.OnClickListener searchListener;
    public View.OnClickListener clearContentListener;
    public TextChangedListener textChangedListener;

    public interface TextChangedListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * Returns the raw text, without trimming.
     */
    public String getSearchContent() {
        return searchEditText.getText().toString();
    }

    public void setSearchHint(int id) {
        searchEditText.setHint(id);
    }

    public void setSearchListener(OnClickListener listener) {
        this.searchListener = listener;
    }

    public void setOnTextChangedListener(TextChangedListener l) {
        this.textChangedListener = l;
    }

    public void setClearContentListener(final View.OnClickListener clearContentListener) {
        this.clearContentListener = clearContentListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        if (l != null) {
            searchEditText.setOnTouchListener(l);
        }
    }

    public void setSearchContent(String content) {
        // Empty or null content is ignored and leaves the current text; otherwise the caret moves
        // to the end of the new text.
        if (!TextUtils.isEmpty(content)) {
            searchEditText.setText(content);
            searchEditText.setSelection(content.length());
        }
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated into this view, so initView's findViewById lookups need this step
        // to run first.
        inflater.inflate(R.layout.xo, this);

        initView();
    }

    private void initView() {
        searchEditText = (EditText) findViewById(R.id.et_search);
        AppHelper.applyAccessibilityDelegate(searchEditText);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

        clearButton = (ImageButton) findViewById(R.id.ib_clear_search);
        clearButton.setOnClickListener(this);
        clearButton.setOnTouchListener(new SearchIconTouchListener(this));

        searchButton = (TextView) findViewById(R.id.tv_search);
        AppHelper.applyAccessibilityDelegate(searchButton);
        searchButton.setOnTouchListener(new SearchTextTouchListener(this));
        searchButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_clear_search:
                // The text is cleared before the listener runs, so the listener sees an empty
                // field.
                searchEditText.setText("");
                if (this.clearContentListener != null){
                    this.clearContentListener.onClick(v);
                }

                break;
            case R.id.tv_search:
                // This runs on every search click, even when no searchListener is set.
                AppHelper.notifyIfEnabled(5);
                if (searchListener != null) {
                    searchListener.onClick(v);
                }
                break;
        }
    }

    public void setBtnSearchEnabled(boolean enabled) {
        // Both the text color and the enabled state change, so a disabled button also looks
        // disabled.
        if (enabled) {
            searchButton.setTextColor(getResources().getColor(R.color.f2));
        } else {
            searchButton.setTextColor(getResources().getColor(R.color.g3));
        }
        searchButton.setEnabled(enabled);
    }
}

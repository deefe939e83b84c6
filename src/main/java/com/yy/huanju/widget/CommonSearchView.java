/*
 * A frame layout that inflates a search bar and wires up its edit text, clear button and search
 * button. Clicks on the clear and search buttons both come to onClick, which tells them apart by
 * view id: clear empties the text and then calls the optional clear listener, and search makes an
 * AppHelper call and then calls the optional search listener. The edit text's watcher,
 * editor-action, click and touch listeners are helper objects built with this view. The
 * text-changed and edit-click listeners are only stored here, in public fields that other code can
 * read.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.yy.huanju.search.SearchView;

import dora.voice.changer.R;

import app.ui.gift.SearchTextWatcher;
import app.ui.gift.SearchEditorActionListener;
import app.ui.gift.SearchClickListener;
import app.ui.gift.SearchTouchListener;
import app.ui.gift.SearchTextTouchListener;
import app.helper.AppHelper;

public class CommonSearchView extends FrameLayout implements View.OnClickListener {
    public ImageButton clearButton;
    public View.OnClickListener clearContentListener;
    public EditText searchEditText;
    public View.OnClickListener searchEditClickListener;

    public TextView searchButton;
    public View.OnClickListener searchListener;
    public SearchView.TextChangedListener textChangedListener;

    public CommonSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this frame before any findViewById, so the ids below must exist
     * in whatever layout getSearchLayout returns.
     */
    public CommonSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(getSearchLayout(), this);
        this.searchEditText = findViewById(R.id.et_search);
        AppHelper.applyAccessibilityDelegate(searchEditText);
        this.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        this.searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        this.searchEditText.setOnClickListener(new SearchClickListener(this));
        this.clearButton = this.findViewById(R.id.ib_clear_search);
        this.clearButton.setOnClickListener(this);
        this.clearButton.setOnTouchListener(new SearchTouchListener(this));
        this.searchButton = this.findViewById(R.id.tv_search);
        AppHelper.applyAccessibilityDelegate(searchButton);
        this.searchButton.setOnTouchListener(new SearchTextTouchListener(this));
        this.searchButton.setOnClickListener(this);
    }

    /**
     * Called from the constructor, so a subclass that overrides it runs before that subclass's own
     * field initializers have run.
     */
    public int getSearchLayout() {
        return R.layout.sv;
    }

    public EditText getEtSearchContent() {
        return this.searchEditText;
    }

    public String getSearchContent() {
        return this.searchEditText.getText().toString();
    }

    /**
     * Only the clear and search buttons register this as a click listener; any other id is
     * ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_clear_search) {
            // The text is emptied before the listener runs, so the listener sees an empty field.
            this.searchEditText.setText("");
            View.OnClickListener onClickListener = this.clearContentListener;
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        } else if (id == R.id.tv_search) {
            AppHelper.notifyIfEnabled(5);
            View.OnClickListener onClickListener2 = this.searchListener;
            if (onClickListener2 != null) {
                onClickListener2.onClick(v);
            }
        }
    }

    /**
     * Sets the text colour for the state as well as the enabled flag, since a disabled TextView
     * would not change colour by itself here.
     */
    public void setBtnSearchEnabled(boolean enabled) {
        if (enabled) {
            this.searchButton.setTextColor(getResources().getColor(R.color.gl));
        } else {
            this.searchButton.setTextColor(getResources().getColor(R.color.gm));
        }
        this.searchButton.setEnabled(enabled);
    }

    public void setBtnSearchVisible(int visible) {
        this.searchButton.setVisibility(visible);
    }

    public void setClearContentListener(View.OnClickListener listener) {
        this.clearContentListener = listener;
    }

    public void setOnTextChangedListener(SearchView.TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    /**
     * Goes to the edit text, not the frame, and null is ignored, so a listener set here cannot be
     * removed by passing null.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        if (listener != null) {
            this.searchEditText.setOnTouchListener(listener);
        }
    }

    /**
     * Null or empty input is ignored, so this cannot clear the field. The selection is placed
     * after the last character, so for "abc" the cursor sits at 3.
     */
    public void setSearchContent(String searchContent) {
        if (!TextUtils.isEmpty(searchContent)) {
            this.searchEditText.setText(searchContent);
            this.searchEditText.setSelection(searchContent.length());
        }
    }

    public void setSearchEditClickListener(View.OnClickListener listener) {
        this.searchEditClickListener = listener;
    }

    /**
     * Both flags are set together so that the field takes focus from touch as well as from keys,
     * or from neither.
     */
    public void setSearchEditEnable(boolean enable) {
        this.searchEditText.setFocusable(enable);
        this.searchEditText.setFocusableInTouchMode(enable);
    }

    public void setSearchHint(int hintText) {
        this.searchEditText.setHint(hintText);
    }

    public void setSearchHint(String hintText) {
        this.searchEditText.setHint(hintText);
    }

    public void setSearchListener(View.OnClickListener listener) {
        this.searchListener = listener;
    }

}

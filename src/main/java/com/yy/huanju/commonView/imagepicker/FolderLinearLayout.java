/*
 * Compound view that inflates its own layout, fills the list it contains with a FolderListAdapter
 * and passes folder click handling to that adapter.
 */
package com.yy.huanju.commonView.imagepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import dora.voice.changer.R;

import app.picker.ui.FolderListAdapter;

public class FolderLinearLayout extends LinearLayout {
    public Context context;
    public ListView folderList;
    public FolderListAdapter adapter;

    public FolderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.a6e, this);
        adapter = new FolderListAdapter(this.context);
        folderList = (ListView) findViewById(R.id.folder_list);
        folderList.setAdapter(adapter);
    }

    public void setOnItemClickListener(FolderListAdapter.OnFolderClickListener onItemClickListener) {
        // The adapter is created in the constructor, so it is never null here.
        adapter.listener = onItemClickListener;
    }
}

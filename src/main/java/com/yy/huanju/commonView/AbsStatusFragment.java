/*
 * Base for status child fragments: it keeps a click listener handed in by the host fragment and
 * can show a string-resource toast.
 */
package com.yy.huanju.commonView;

import android.view.View;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import service.plugin.Plugin;

public abstract class AbsStatusFragment<T extends Plugin> extends sg.bigo.core.base.BaseFragment<T> {

    public View.OnClickListener mLoadListener;

    public void checkNetToast() {
        HelloToast.showResToastAt(R.string.b16, 0);
    }

    public void setListener(View.OnClickListener listener) {
        mLoadListener = listener;
    }
}

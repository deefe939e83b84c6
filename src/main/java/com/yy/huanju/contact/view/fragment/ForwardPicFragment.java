/*
 * Lets the user pick a friend to forward a picture to, then sends the picture into that chat and
 * opens its timeline. onCreate turns off section paging and group loading on the inherited
 * presenter and reads the picture's path, url and size from the fragment arguments. A friend tap
 * converts the contact uid to a chat id on the shared handler, then goToTimelineActivity posts the
 * send and the navigation to the fragment's UI handler.
 */
package com.yy.huanju.contact.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.draravik.chat.TimelineActivity;
import com.yy.huanju.contact.presenter.FriendPresenter;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.im.bean.PictureSource;

import dora.voice.changer.R;

import app.helper.AppHelper;
import app.message.ipc.MessageIpcUtils;
import app.base.net.svc.thread.HandlerUtils;

public class ForwardPicFragment extends BaseFriendFragment {
    public static final String EXTRA_CONTENT = "extra_content";
    public static final String EXTRA_HEIGHT = "extra_height";
    public static final String EXTRA_PATH = "extra_path";
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_WIDTH = "extra_width";
    private String mContent;
    private int mHeight;
    private String mPath;
    private String mUrl;
    private int mWidth;

    private void goToTimelineActivity(long chatId) {
        // A chat id of 0 sends nothing and leaves the picker open.
        if (chatId == 0) {
            return;
        }
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The fragment may have lost its activity by the time the post runs; then nothing
                // is sent.
                if (ForwardPicFragment.this.getActivity() == null) {
                    return;
                }
                // A local file path is sent as a picture message, otherwise the remote url is forwarded.
                AppHelper.postMessageDeferred(TextUtils.isEmpty(ForwardPicFragment.this.mPath) ? AppHelper.buildPictureUrlMessage(chatId,
                            ForwardPicFragment.this.mUrl, ForwardPicFragment.this.mWidth, ForwardPicFragment.this.mHeight,
                            PictureSource.FORWARD_IMAGE.getValue()) : AppHelper.buildPictureMessage(chatId, ForwardPicFragment.this.mPath,
                            PictureSource.FORWARD_IMAGE.getValue()));

                // The timeline opens as a new task and the picking activity is finished right
                // after.
                TimelineActivity.startTimeLineActivityNewTask(getActivity(), chatId);
                ForwardPicFragment.this.getActivity().finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must run first, since it creates the presenter that is cast and
        // configured below.
        super.onCreate(bundle);
        ((FriendPresenter) this.mFriendPresenter).enableSectionPaging = false;
        ((FriendPresenter) this.mFriendPresenter).enableGroupLoad = false;
        Bundle arguments = getArguments();
        this.mContent = arguments.getString(EXTRA_CONTENT);
        this.mPath = arguments.getString(EXTRA_PATH);
        this.mUrl = arguments.getString(EXTRA_URL);
        // A missing width or height reads as 0 through getInt.
        this.mWidth = arguments.getInt(EXTRA_WIDTH);
        this.mHeight = arguments.getInt(EXTRA_HEIGHT);
        getActivity().setTitle(R.string.a6k);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View onCreateView = super.onCreateView(inflater, group, bundle);
        if (onCreateView != null) {
            onCreateView.setBackgroundColor(-1);
        }
        return onCreateView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, final long id) {
        Object item = this.mAdapter.getItem(position);
        // Rows whose item is not a ContactInfoStruct are ignored.
        if (item instanceof ContactInfoStruct) {
            final int uid = ((ContactInfoStruct) item).uid;
            // The chat id is computed on the shared handler, and goToTimelineActivity then posts
            // the UI work back to mUIHandler.
            HandlerUtils.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long chatId = MessageIpcUtils.toUnsignedLong(uid);
                    goToTimelineActivity(chatId);
                }
            });
        }
    }
}

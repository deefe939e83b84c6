package com.yy.huanju.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.contact.friends.FriendRequestAdapter;
import app.contact.friends.FriendRequestCleanupTask;
import app.contact.friends.NewFriendConfirmClickListener;
import app.contact.friends.NewFriendFragmentRefresh;
import app.contact.loader.FriendRequestHelper;
import app.contact.model.FriendRequestData;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import dora.voice.changer.R;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

/**
 * The friend requests the user received, as FriendRequestHelper loads them from the friend
 * request provider; the clear button deletes them all after a confirm dialog.
 */
public class NewFriendFragment extends BaseFragment implements FriendRequestHelper.FriendRequestListener {
    public static final int ZERO = 0;

    private FriendRequestAdapter mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.new_friend_fragment, container, false);
        mAdapter = new FriendRequestAdapter(getActivity());
        ((ListView) root.findViewById(R.id.newFriendList)).setAdapter(mAdapter);
        root.findViewById(R.id.clearRequests).setOnClickListener(new NewFriendConfirmClickListener(this));
        FriendRequestHelper helper = FriendRequestHelper.getInstance();
        helper.addListener(this);
        if (helper.requests != null) {
            onFriendRequestChange(helper.requests);
        }
        helper.reload();
        return root;
    }

    @Override
    public void onDestroyView() {
        FriendRequestHelper.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onFriendRequestChange(List<FriendRequestData> requests) {
        if (mAdapter != null) {
            mAdapter.items = new ArrayList<>(requests);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void showConfirmDialog() {
        if (mAdapter == null || mAdapter.items.isEmpty() || getFragmentManager() == null) {
            return;
        }
        CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
        builder.onPositive = new NewFriendFragmentRefresh(this);
        builder.cancelable = true;
        builder.canceledOnTouchOutside = true;
        builder.show(getFragmentManager());
    }

    /** Deletes every stored request off the main thread and empties the list at once. */
    public void clearRequestsAndReturnNull() {
        AppExecutors.getInstance().execute(TaskType.IO, new FriendRequestCleanupTask(this));
        onFriendRequestChange(new ArrayList<>());
    }
}

/*
 * Lets the user type a numeric id, checks it, and asks the protocol layer to look that user up. A
 * hit opens a screen for the found uid through GiftRouter and sends a relation stat; a miss shows
 * a toast. A progress dialog shown before the request is hidden in whichever callback fires, and
 * each callback first checks that the fragment and activity are still usable. A back-stack
 * listener added in onCreate and removed in onDestroyView keeps resetting the activity title.
 */
package com.yy.huanju.contact;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.callbacks.RennoRexUtils;
import app.login.dispatch.ProtoHelper;
import q.y.a.w1.gift.GiftRouter;
import q.y.a.roomstat.ViewPageTracker;
import app.login.YYGlobals;
import app.userinfo.aidl.UserListCallback;
import solrilin.DeviceUtils;

import kotlin.jvm.functions.Function1;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.relationchain.util.RelationStatReport;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.userinfo.UserExtraInfo;
import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import dora.voice.changer.R;

import app.service.ServiceLocator;

public class SearchFriendFragment extends BaseFragment implements View.OnClickListener, FragmentManager.OnBackStackChangedListener {

    private EditText mHelloIdEditText;
    private TextView mSearchBtn;

    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Registered here and removed in onDestroyView, so title resets follow every back-stack change
	// while the view exists.
	getActivity().getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	View contentView = inflater.inflate(R.layout.ce, container, false);
	mHelloIdEditText = (EditText) contentView.findViewById(R.id.et_hello_id);
	mSearchBtn = (TextView) contentView.findViewById(R.id.btn_search_helloid);
	getActivity().setTitle(R.string.a7j);
	mSearchBtn.setOnClickListener(this);
	mHelloIdEditText.addTextChangedListener(new TextWatcher() {
	    @Override
	    public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Whitespace-only input keeps the button disabled; for example "  " disables it while " 12
		// " enables it.
		if (s != null && !s.toString().trim().isEmpty()) {
		    // 如果 EditText 中字符串有效，将 Button 置为可点击
		    mSearchBtn.setEnabled(true);
		} else {
		    mSearchBtn.setEnabled(false);
		}
	    }

	    @Override
	    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	    }

	    @Override
	    public void afterTextChanged(Editable s) {

	    }
	});
	return contentView;
    }

    @Override
    public void onBackStackChanged() {
	// Resets the title when another fragment pushed over this one changes the back stack.
	getActivity().setTitle(R.string.a7j);
    }

    public void onClick(View v) {
	if (v == mSearchBtn) {
	    performExchangeClick();
	}
    }

    /**
     * Steps run in order: hide keyboard, require a bound service, require network, parse and check
     * the id, then show progress and send the request.
     */
    private void performExchangeClick() {
	((BaseActivity) getActivity()).hideKeyboard();

	if (!YYGlobals.isBound())
	    return;


	getActivity();
	if (!DeviceUtils.isCachedNetworkAvailable()) {
	    HelloToast.showResToastAt(R.string.b35, Toast.LENGTH_SHORT);
	    return;
	}

	int uid = -1;

	try {
	    // Non-digit or out-of-range text such as "12a" or "3000000000" throws here and is reported
	    // by the toast in the catch; a failure to parse the own account info ends up there too.
	    uid = Integer.parseInt(mHelloIdEditText.getText().toString());
	    int uidCur = Integer.parseInt(RennoRexUtils.getAccountInfo());
	    // Searching for one's own id shows a toast and sends no request.
	    if (uidCur == uid) {
		HelloToast.showResToastAt(R.string.a7g, Toast.LENGTH_SHORT);
		return;
	    }

	} catch (Exception e) {
	    HelloToast.showResToastAt(R.string.a7f, Toast.LENGTH_SHORT);
	    return;
	}

	((BaseActivity) getActivity()).showProgress(R.string.a7i);

	// Only the removed and extra-info callbacks do work; the bulk update callback is left empty.
	UserListCallback callback = new UserListCallback() {


	    @Override
	    public void onUserInfoRemoved(final int reason) throws RemoteException {
		BaseActivity activity = (BaseActivity)getActivity();
		// Skips all UI work when the fragment is detached or the activity is gone or finishing.
		if (!SearchFriendFragment.this.isDetached() && activity != null && !activity.isFinishing()) {
		    ((BaseActivity) getActivity()).hideProgress();
		    HelloToast.showResToastAt(R.string.a7e, Toast.LENGTH_SHORT);
		}

	    }

	    @Override
	    public void onUserInfosUpdated(final int[] seqList, final AppUserInfoMap[] map) throws RemoteException {

	    }

	    @Override
	    public void onUserExtraInfoUpdated(final int seq, final UserExtraInfo userInfo) throws RemoteException {
		BaseActivity activity = (BaseActivity) getActivity();
		if (!SearchFriendFragment.this.isDetached() && activity != null && !activity.isFinishing()) {
		    ((BaseActivity) getActivity()).hideProgress();
		    if (getActivity() == null) {
			return;
		    }
		    // With no router registered nothing is opened, but the stat below is still reported.
		    GiftRouter router = ServiceLocator.get(GiftRouter.class);
		    if (router != null) {
			router.openActivityForResult(getActivity(), userInfo.mUid, new Function1() {
				    @Override
				    public Object invoke(Object o) {
					// The argument is cast to the launch Intent and given extras marking the
					// search source; the return value is not used here.
					Intent it = (Intent)o;
					it.putExtra("enable_fromroom", false);
					int jump_form_source = 6;
					it.putExtra("jump_form_source", jump_form_source);
					it.putExtra("from_search_friend", true);
					return null;
				    }
			    });
		    }
		    // Reports the found uid for the search-and-add relation stat; the other fields are
		    // left null.
		    RelationStatReport.RELATION_SEARCH_ADD.new StatInfo(null,null,null,Integer.valueOf(userInfo.mUid),null,null).report();
		}
	    }

	    @Override
	    public IBinder asBinder() {
		// No binder is supplied; the callback is handed to ProtoHelper as a plain object.
		return null;
	    }
	};

	int uId = RennoRexUtils.getMyUid();
	// Sends the caller's own uid together with the parsed target id; results arrive through the
	// callback above.
	ProtoHelper.searchUserByHelloId(uId, uid, callback);
    }

    public void onResume() {
	super.onResume();
	// Records a page view under a fixed page tag each time the fragment resumes.
	ViewPageTracker.getInstance().markViewPage("T3019");
    }

    @Override
    public void onYYCreate() {
	super.onYYCreate();

    }

    public void onDestroy() {
	super.onDestroy();

	((BaseActivity)getActivity()).hideKeyboard();
    }

    @Override
    public void onDestroyView() {
	super.onDestroyView();
	// Pairs with the listener added in onCreate so the fragment stops receiving back-stack events
	// once its view is gone.
	getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(this);
    }
}

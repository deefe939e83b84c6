/*
 * Shows the common gifts from the shared GiftManager in a grid with pull-to-refresh, and hands a
 * tapped gift to the parent GiftBoardFragment for sending. The grid is refilled from
 * getCommonGifts(isFromRoom) when the view is created while bound, on each resume, and whenever
 * the manager's listener reports an update. That listener is added in onCreateView and removed in
 * onDestroyView. setSendGiftInfo must be called before taps can send, and setFromRoom before the
 * view exists for the filter to apply on the first fill.
 */
package com.yy.huanju.gift;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.yy.huanju.chat.randomcall.RandomCallModel$MatchState;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.image.HelloGiftImageView;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.FrameRelativeLayout;
import com.yy.huanju.widget.recyclerrefresh.RecyclerRefreshLayout;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftInfoV3;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.core.MainThreadHandler;

import app.font.res.TypefaceHolder;
import app.logging.Logger;
import app.login.YYGlobals;

public class CommonGiftFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private static final String TAG = "CommonGiftFragment";

    private ProgressBar mLoadingPb;
    private RecyclerRefreshLayout mRefreshView;

    private GiftAdapter mGiftAdapter;
    private GiftManager mGiftManager;

    /**
     * Passed to getCommonGifts on every fill; false until setFromRoom is called.
     */
    private boolean isFromRoom;

    /**
     * Request object rewritten on each tap; while it is null (before being set, or after
     * onDestroy) taps only log a warning.
     */
    private GiftReqHelper.SendGiftInfo mSendGiftInfo;

    private GiftManager.GiftListener mOnlineGiftListener  = new GiftManager.GiftListener() {
        @Override
        public void onGiftsUpdated(List<GiftInfoV3> gifts) {
            // Before the view exists there is no adapter, and the update is dropped without
            // finishing the refresh.
            if (mGiftAdapter == null) return;
            postDelayRefreshComplete();
            // The gifts argument is not used; the filtered list is re-read from the manager and
            // replaces the adapter contents in place.
            List<GiftInfoV3> commonGifts = mGiftManager.getCommonGifts(isFromRoom);
            mGiftAdapter.gifts.clear();
            mGiftAdapter.gifts.addAll(commonGifts);
            mGiftAdapter.notifyDataSetChanged();
            if (mLoadingPb != null) {
                mLoadingPb.setVisibility(View.GONE);
            }
        }

        @Override
        public void onGiftError(int errorCode) {
            postDelayRefreshComplete();
            // Code 201 ends the refresh and hides the spinner without a toast; any other code also
            // shows the error toast.
            if(errorCode != 201){
                HelloToast.showResToastAt(R.string.abg, Toast.LENGTH_SHORT);
            }
            if (mLoadingPb != null) {
                mLoadingPb.setVisibility(View.GONE);
            }
        }
    };

    /**
     * position indexes the adapter's own gifts list, so it matches the tapped cell; the parent
     * fragment is cast to GiftBoardFragment.
     */
    private void handleOnItemClick(int position) {
        if(mSendGiftInfo == null) {
            Logger.warn(TAG, "handleOnItemClick, mSendGiftInfo null");
            return;
        }

        GiftInfo info = mGiftAdapter.gifts.get(position);
        mSendGiftInfo.giftInfo = info;
        // Clearing giftPkgInfo makes the request carry only the tapped gift, marked with fromPage
        // 1.
        mSendGiftInfo.giftPkgInfo = null;
        mSendGiftInfo.fromPage = 1;
        GiftBoardFragment giftBoardFragment = (GiftBoardFragment) getParentFragment();
        giftBoardFragment.sendGift(mSendGiftInfo);
    }

    /**
     * Finishes the refresh animation 200 ms later on the main handler, checking the field when the
     * runnable runs.
     */
    private void postDelayRefreshComplete() {
        MainThreadHandler.MainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRefreshView != null) {
                    mRefreshView.finishRefresh();
                }
            }
        }, 200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGiftManager = GiftManager.INSTANCE;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.e3, container, false);
        mLoadingPb = (ProgressBar) rootView.findViewById(R.id.pg_loading);
        mRefreshView = (RecyclerRefreshLayout) rootView.findViewById(R.id.refresh_view);
        // Load-more is turned off; only pull-down refresh triggers a pull.
        mRefreshView.setLoadMoreModel(RecyclerRefreshLayout.LoadModel.NONE);
        mRefreshView.setRefreshHeadView(LayoutInflater.from(getContext()).inflate(R.layout.a6f, mRefreshView, false));
        mRefreshView.setOnRefreshListener(new RecyclerRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A user pull passes true, while the initial load in onCreateView passes false.
                GiftManager.INSTANCE.pullAllOnlineGift(true);
            }

            @Override
            public void onLoadMore() {

            }
        });
        GridView gridView = (GridView) rootView.findViewById(R.id.list_gift);
        gridView.setOnItemClickListener(this);
        gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mGiftAdapter = new GiftAdapter(getActivity());
        gridView.setAdapter(mGiftAdapter);
        // Registered before the pull below so its result reaches onGiftsUpdated or onGiftError.
        mGiftManager.addListener(mOnlineGiftListener);
        // When not bound no pull is made here, and the spinner stays until the listener reports.
        if (!YYGlobals.isBound()){
            mLoadingPb.setVisibility(View.VISIBLE);
        }else {
            // The cached list is read before the pull; if empty, the spinner stays until the
            // listener hides it, otherwise cached gifts show at once.
            List<GiftInfoV3> commonGifts = mGiftManager.getCommonGifts(isFromRoom);
            mGiftManager.pullAllOnlineGift(false);
            if (commonGifts.isEmpty()) {
                mLoadingPb.setVisibility(View.VISIBLE);
            } else {
                mGiftAdapter.gifts.clear();
                mGiftAdapter.gifts.addAll(commonGifts);
                mGiftAdapter.notifyDataSetChanged();
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Later taps then log and return instead of sending.
        mSendGiftInfo = null;
    }

    @Override
    public void onDestroyView() {
        GiftManager.INSTANCE.removeListener(mOnlineGiftListener);
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored when this fragment's tag equals the name of
        // RandomCallModel$MatchState.NORMAL.
        if (RandomCallModel$MatchState.NORMAL.name().equals(getTag())) {
            return;
        }

        // Also ignored once detached or without an activity, since sending goes through the parent
        // fragment.
        if (isDetached() || getActivity() == null) {
            return;
        }
        handleOnItemClick(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills from the manager on each resume; skipped when the view and its adapter were
        // never created.
        if (mGiftAdapter != null) {
            List<GiftInfoV3> commonGifts = GiftManager.INSTANCE.getCommonGifts(isFromRoom);
            mGiftAdapter.gifts.clear();
            mGiftAdapter.gifts.addAll(commonGifts);
            mGiftAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    /**
     * The fragment clears and refills the public gifts list in place and then calls
     * notifyDataSetChanged; item ids are just positions.
     */
    public class GiftAdapter extends BaseAdapter {
        public List<GiftInfoV3> gifts;
        public Context context;

        public GiftAdapter(Context context) {
            gifts = new ArrayList<GiftInfoV3>();
            this.context = context;
        }

        @Override
        public int getCount() {
            return gifts.size();
        }

        @Override
        public Object getItem(int position) {
            return gifts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GiftItemHolder holder;
            // Child views are looked up once and kept in a GiftItemHolder stored as the row's tag;
            // recycled rows reuse it.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.oc,
                        parent, false);
                holder = new GiftItemHolder();
                holder.image = (SquareNetworkImageView) convertView.findViewById(R.id.img_gift);
                holder.name = (TextView) convertView.findViewById(R.id.tv_gift_name);
                holder.cost = (TextView) convertView.findViewById(R.id.tv_cost);
                holder.coinType = (HelloGiftImageView) convertView.findViewById(R.id.tv_coin_type);
                holder.tagOne = (TextView) convertView.findViewById(R.id.tag_one);
                holder.tagTwo = (TextView) convertView.findViewById(R.id.tag_two);
                holder.cornerImage = (SquareNetworkImageView) convertView.findViewById(R.id.corner_img);
                convertView.setTag(holder);
            } else {
                holder = (GiftItemHolder) convertView.getTag();
            }
            // A FrameRelativeLayout row is given its position.
            if (convertView instanceof FrameRelativeLayout) {
                ((FrameRelativeLayout) convertView).setIndex(position);
            }
            GiftInfoV3 giftInfo = gifts.get(position);
            holder.image.setDefaultImageResId(R.drawable.b4n);
            holder.image.setImageUrl(giftInfo.mImageUrl);
            holder.name.setText(giftInfo.mName);
            holder.name.setTypeface(TypefaceHolder.numberTypeface);
            holder.coinType.setImageUrl(WalletManager.Holder.instance.getRechargeIconUrl(giftInfo.mMoneyTypeId));
            holder.cost.setText(String.valueOf(giftInfo.mMoneyCount));
            holder.cost.setTypeface(TypefaceHolder.numberTypeface);
            // The corner URL comes from the gift's superscript show parameter; an empty result
            // hides the corner so a recycled row drops its old image.
            String cornerImageUrl = SharePrefManager.getGiftCornerValue(giftInfo.mapShowParam.get("superscript"));
            if (!TextUtils.isEmpty(cornerImageUrl)) {
                holder.cornerImage.setImageUrl(cornerImageUrl);
                holder.cornerImage.setVisibility(View.VISIBLE);
            } else {
                holder.cornerImage.setVisibility(View.GONE);
            }
            // label holds up to two comma-separated tags. A missing label becomes "", whose split
            // yields one empty element, hiding both tags. Example: "new,hot" shows both; "new"
            // shows only tagOne; ",hot" shows only tagTwo; a third tag is ignored.
            String tagStr = giftInfo.mapShowParam.get("label");
            if (tagStr == null) {
                tagStr = "";
            }
            String[] tags = tagStr.split(",");
            if (tags.length > 0 && !TextUtils.isEmpty(tags[0])) {
                holder.tagOne.setVisibility(View.VISIBLE);
                holder.tagOne.setText(tags[0]);
            } else {
                holder.tagOne.setVisibility(View.GONE);
            }
            // Each branch sets visibility explicitly, so a recycled row never keeps a tag from its
            // previous gift.
            if (tags.length > 1 && !TextUtils.isEmpty(tags[1])) {
                holder.tagTwo.setVisibility(View.VISIBLE);
                holder.tagTwo.setText(tags[1]);
            } else {
                holder.tagTwo.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * Per-row view cache kept in the row's tag by getView.
     */
    public static class GiftItemHolder {
        public SquareNetworkImageView image;
        public TextView name;
        public TextView cost;
        public HelloGiftImageView coinType;
        public TextView tagOne;
        public TextView tagTwo;
        public SquareNetworkImageView cornerImage;
    }

    /**
     * Held until onDestroy; handleOnItemClick fills in the gift fields on each tap.
     */
    public void setSendGiftInfo(GiftReqHelper.SendGiftInfo sendGiftInfo) {
        mSendGiftInfo = sendGiftInfo;
    }

    public void setFromRoom(boolean fromRoom) {
        isFromRoom = fromRoom;
    }
}

/*
 * Shows the user's gift package as a three-column grid and turns a tapped entry into a send
 * request for the parent board. Data arrives only through a listener on the shared GiftPkgCache:
 * the first onVisible asks the cache for the list, a connection-state callback asks again, and
 * each answer is posted to the UI handler and either loaded into the adapter or replaced by an
 * empty view. Taps do nothing until a caller supplies a SendGiftInfo through setSendGiftInfo. The
 * click handler fills in the tapped gift and casts getParentFragment to GiftBoardFragment, so the
 * fragment must be hosted by that type.
 */
package com.yy.huanju.gift;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.image.HelloGiftImageView;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.FrameRelativeLayout;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.module.gift.GiftPkgInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import net.renvatec.listener.LinkdConnListener;

import app.navigation.page.PageNameRegistry;
import app.gift.ui.GiftPkgCache;
import app.logging.Logger;
import app.livestats.StatisManager;
import app.threading.SdkHelper;
import app.login.YYGlobals;
import app.font.res.TypefaceHolder;

/**
 * Description: 礼物包裹页
 */
public class GiftPkgFragment extends BaseFragment implements LinkdConnListener {

    private static final String TAG = "GiftPkgFragment";

    private static final int GRID_NUM_COLUMNS = 3;

    private ProgressBar mPbLoading;
    private GiftPkgAdapter mGiftPkgAdapter;

    // 标记道具列表是否已经加载完毕,防止重复加载
    private boolean mIsLoadedGiftPkgData;

    // 发送礼物信息
    private GiftReqHelper.SendGiftInfo mSendGiftInfo;

    /**
     * Clicks are dropped once the fragment is detached or has no activity, because
     * handleOnItemClick needs a live parent fragment to send through.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!isDetached() && getActivity() != null) {
                handleOnItemClick(position);
            }
        }
    };

    // 礼物列表监听
    private GiftPkgCache.PkgCacheListener mPkgListener = new GiftPkgCache.PkgCacheListenerAdapter() {
        // May be called off the UI thread, so all view work is posted to mUIHandler. Attachment is
        // checked again inside the runnable because the fragment can detach between the post and
        // the run.
        @Override
        public void onPkgListChanged(final List<GiftPkgInfo> pkgList) {
            mUIHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (isDetached() || getActivity() == null) {
                        return;
                    }
                    // 隐藏加载等待圈
                    if (mPbLoading != null) {
                        // The spinner is hidden on every list update, including refreshes started
                        // by the connection callback, which never showed it.
                        mPbLoading.setVisibility(View.GONE);
                    }

                    // A null or empty list shows the empty view and clears the adapter's current
                    // data.
                    if (pkgList == null || pkgList.isEmpty()) {
                        if (mGiftPkgAdapter != null) {
                            mGiftPkgAdapter.setNewData(new ArrayList<GiftPkgInfo>());
                        }
                        // Shows the empty view after the adapter has been cleared, so no stale
                        // gifts stay visible behind it.
                        showPkgEmptyView();
                        return;
                    }

                    if (mGiftPkgAdapter != null) {
                        // A non-empty list replaces the whole data set instead of merging with the
                        // previous items.
                        mGiftPkgAdapter.setNewData(pkgList);
                    }
                }
            });
        }

        @Override
        public void onPkgUpdated(int reason, final int result) {
            // Only reason 1 produces a toast. Other reasons, and the result value in every case,
            // are ignored here.
            if (reason == 1) {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isDetached() || getActivity() == null) {
                            return;
                        }
                        HelloToast.showResToastAt(R.string.abg, 0);
                    }
                });
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.i7 ,container, false);

        // 礼物加载等待圈
        mPbLoading = (ProgressBar) rootView.findViewById(R.id.pg_loading);

        RecyclerView rvGiftPkg = (RecyclerView) rootView.findViewById(R.id.rv_gift_pkg);
        // With three columns, a list of 7 items lays out as rows of 3, 3 and 1.
        rvGiftPkg.setLayoutManager(new GridLayoutManager(getContext(), GRID_NUM_COLUMNS));
        mGiftPkgAdapter = new GiftPkgAdapter(R.layout.oc);

        mGiftPkgAdapter.setOnItemClickListener(mOnItemClickListener);
        rvGiftPkg.setAdapter(mGiftPkgAdapter);

        // Paired with removeListener in onDestroyView, so each created view holds one registration
        // with the cache.
        GiftPkgCache.Holder.INSTANCE.addListener(mPkgListener);

        // Registration lets onLinkdConnStat trigger a refresh of the package list.
        YYGlobals.linkdClient.addListener(this);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The load flag is reset only here, not in onDestroyView. A view recreated from the back
        // stack therefore does not refetch in onVisible.
        mIsLoadedGiftPkgData = false;
        mSendGiftInfo = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SdkHelper.unregisterListener(this);
        GiftPkgCache.Holder.INSTANCE.removeListener(mPkgListener);
    }

    @Override
    public void onLinkdConnCookieChanged(int originCookiePlace, byte[] cookie) {

    }

    @Override
    public void onLinkdConnStat(int stat) {
        // State 2 requests the list again even when mIsLoadedGiftPkgData is already set, and it
        // does not show the loading spinner.
        if (stat == 2) {
            GiftPkgCache.Holder.INSTANCE.requestPkgList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisible() {
        // The page event is reported on every visibility change, even when the data is already
        // loaded.
        StatisManager.INSTANCE.reportEvent(
                "0100101",
                PageNameRegistry.buildReportParams(
                        getPageId(),
                        GiftBoardFragment.class,
                        GiftPkgFragment.class.getSimpleName(),
                        null
                )
        );
        // Fetching waits for the first visibility rather than view creation, so a package tab that
        // is never shown sends no request.
        pullGiftPkgData();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    private void handleOnItemClick(int position) {
        // Without send info from setSendGiftInfo, a tap is logged and ignored.
        if (mSendGiftInfo == null) {
            Logger.w(TAG,"handleOnItemClick mSendGiftInfo null.");
            return;
        }

        // Guards against a position that no longer has an item, for example after the list was
        // cleared.
        GiftPkgInfo giftPkgInfo = mGiftPkgAdapter.getItem(position);
        if (giftPkgInfo == null) {
            Logger.w(TAG,"handleOnItemClick giftPkgInfo null");
            return;
        }

        GiftInfoV3 giftInfo = giftPkgInfo.giftInfo;
        if (giftInfo == null) {
            Logger.w(TAG,"handleOnItemClick gift null, id=" + giftPkgInfo);
            return;
        }

        // Writes into the SendGiftInfo the caller handed over, so the caller's object also sees
        // the selected gift and package entry.
        mSendGiftInfo.giftInfo = giftInfo;
        mSendGiftInfo.giftPkgInfo = giftPkgInfo;
        // Marking the package page makes isFromGiftPkgPage return true for this request.
        mSendGiftInfo.fromPage = GiftReqHelper.SendGiftInfo.FROM_PAGE_GIFT_PKG;
        // 调送礼接口
        ((GiftBoardFragment) getParentFragment()).sendGift(mSendGiftInfo);
    }

    /**
     * 拉取背包数据
     */
    private void pullGiftPkgData() {
        // The flag is set when the request is made, not when data arrives. If no answer ever
        // comes, the spinner stays visible and onVisible will not retry.
        if (mIsLoadedGiftPkgData) {
            return;
        }

        // 开始加载显示等待圈
        if (mPbLoading != null) {
            mPbLoading.setVisibility(View.VISIBLE);
        }

        // 向服务器请求数据
        GiftPkgCache.Holder.INSTANCE.requestPkgList();

        mIsLoadedGiftPkgData = true;
    }

    /**
     * ViewStub.inflate removes the stub from the hierarchy. A second empty list therefore finds no
     * stub and returns here, and the text is only set the first time.
     */
    private void showPkgEmptyView() {
        if (getView() == null) {
            return;
        }
        ViewStub vsEmpty = (ViewStub) getView().findViewById(R.id.vs_pkg_empty);
        if (vsEmpty == null) {
            return;
        }

        vsEmpty.inflate();

        TextView tvEmpty = (TextView) getView().findViewById(R.id.tv_empty);
        if (tvEmpty == null) {
            return;
        }

        tvEmpty.setText(R.string.by9);
    }

    public void setSendGiftInfo(GiftReqHelper.SendGiftInfo sendGiftInfo) {
        mSendGiftInfo = sendGiftInfo;
    }

    /**
     * BaseQuickAdapter builds holders of the declared GiftPkgViewHolder type and calls convert to
     * bind each GiftPkgInfo.
     */
    public static class GiftPkgAdapter extends BaseQuickAdapter<GiftPkgInfo, GiftPkgAdapter.GiftPkgViewHolder> {

        public GiftPkgAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Holders are recycled, so every branch sets visibility for the corner image and both
         * tags. Otherwise a previous item's extras would show on this one.
         */
        @Override
        public void convert(GiftPkgViewHolder helper, GiftPkgInfo item) {
            View itemView = helper.itemView;
            // Passes the adapter position to the cell only when the item root is a
            // FrameRelativeLayout.
            if (itemView instanceof FrameRelativeLayout) {
                ((FrameRelativeLayout) itemView).setIndex(helper.getAdapterPosition());
            }
            helper.giftCountText.setVisibility(View.VISIBLE);
            // The owned count is shown for every item, even when its gift info is missing.
            helper.giftCountText.setText(String.valueOf(item.count));
            helper.giftImage.setDefaultImageResId(R.drawable.b4n);
            helper.giftNameText.setTypeface(TypefaceHolder.numberTypeface);
            helper.costText.setTypeface(TypefaceHolder.numberTypeface);

            GiftInfoV3 giftInfo = item.giftInfo;
            if (giftInfo != null) {
                helper.giftImage.setImageUrl(giftInfo.mImageUrl);
                helper.giftNameText.setText(giftInfo.mName);

                helper.coinTypeImage.setImageUrl(WalletManager.Holder.instance.getRechargeIconUrl(giftInfo.mMoneyTypeId));
                helper.costText.setText(String.valueOf(giftInfo.mMoneyCount));

                // The raw superscript value is passed through getGiftCornerValue, and the corner
                // image shows only if the resulting URL is non-empty.
                String cornerImageUrl = giftInfo.mapShowParam.get("superscript");
                cornerImageUrl = SharePrefManager.getGiftCornerValue(cornerImageUrl);
                if (!TextUtils.isEmpty(cornerImageUrl)) {
                    helper.cornerImage.setImageUrl(cornerImageUrl);
                    helper.cornerImage.setVisibility(View.VISIBLE);
                } else {
                    helper.cornerImage.setVisibility(View.GONE);
                }

                String scoreboardTags = giftInfo.mapShowParam.get("label");

                if (scoreboardTags == null) {
                    scoreboardTags = "";
                }
                // Comma-separated labels feed two tag slots. "hot,new" shows both tags, while
                // "hot" shows one and hides the second. An empty string splits to [""], which
                // hides both, and ",new" hides the first tag and shows the second.
                String[] scoreTags = scoreboardTags.split(",");
                if (scoreTags.length > 0 && !TextUtils.isEmpty(scoreTags[0])) {
                    helper.tagOneText.setVisibility(View.VISIBLE);
                    helper.tagOneText.setText(scoreTags[0]);
                } else {
                    helper.tagOneText.setVisibility(View.GONE);
                }
                if (scoreTags.length > 1 && !TextUtils.isEmpty(scoreTags[1])) {
                    helper.tagTwoText.setVisibility(View.VISIBLE);
                    helper.tagTwoText.setText(scoreTags[1]);
                } else {
                    helper.tagTwoText.setVisibility(View.GONE);
                }
            } else {
                // Without gift info the coin icon falls back to its default, the texts are cleared
                // and all extras are hidden.
                helper.coinTypeImage.setDefaultImageResId(R.drawable.b4p);
                helper.giftNameText.setText(null);
                helper.costText.setText(null);
                helper.tagOneText.setVisibility(View.GONE);
                helper.tagTwoText.setVisibility(View.GONE);
                helper.cornerImage.setVisibility(View.GONE);
            }
        }

        /**
         * Looks up each child view once per holder so binding does not search the hierarchy again.
         */
        public static class GiftPkgViewHolder extends BaseViewHolder {
            public SquareNetworkImageView giftImage;
            public TextView giftNameText;
            public TextView costText;
            public HelloGiftImageView coinTypeImage;
            public TextView giftCountText;

            public TextView tagOneText;
            public TextView tagTwoText;

            public SquareNetworkImageView cornerImage;

            public GiftPkgViewHolder(View itemView) {
                super(itemView);
                giftImage = itemView.findViewById(R.id.img_gift);
                giftNameText = itemView.findViewById(R.id.tv_gift_name);
                costText = itemView.findViewById(R.id.tv_cost);
                coinTypeImage = itemView.findViewById(R.id.tv_coin_type);
                giftCountText = itemView.findViewById(R.id.tv_gift_count);

                tagOneText = itemView.findViewById(R.id.tag_one);
                tagTwoText = itemView.findViewById(R.id.tag_two);

                cornerImage = itemView.findViewById(R.id.corner_img);

                GiftManager giftManager = GiftManager.INSTANCE;
            }
        }
    }
}

/*
 * Shows a grid of fortune gifts taken from the shared GiftManager singleton and hands a tapped
 * gift to the parent GiftBoardFragment for sending. When the view is created it registers a
 * listener with the manager, shows any cached fortune gifts at once and asks for a fresh pull. The
 * listener replaces the adapter's list when updates arrive and hides the spinner on success or
 * error. Pull-to-refresh starts another pull, and each result ends the refresh animation 200 ms
 * later. A tap only has an effect after setSendGiftInfo has been called, and it writes the chosen
 * gift into that object.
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

import androidx.annotation.NonNull;

import app.login.YYGlobals;
import app.navigation.page.PageNameRegistry;
import app.logging.Logger;
import app.font.res.TypefaceHolder;
import app.core.MainThreadHandler;
import app.livestats.StatisManager;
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

/**
 * 运势礼物面板
 */
public class FortuneGiftFragment extends BaseFragment implements AdapterView.OnItemClickListener {
  private static final String TAG = "FortuneGiftFragment";
  // data
  private GiftReqHelper.SendGiftInfo mSendGiftInfo;  // 送礼信息
  private GiftAdapter mGiftAdapter;
  private GiftManager mGiftManager;
  //view
  private ProgressBar mLoadingPb;
  private RecyclerRefreshLayout mRefreshView;
  /**
   * The listener is added in onCreateView and removed in onDestroyView. Both callbacks end the
   * refresh animation and hide the spinner, so a failed pull does not leave the panel loading.
   */
  private GiftManager.GiftListener mOnlineGiftListener = new GiftManager.GiftListener() {
    @Override
    public void onGiftsUpdated(List<GiftInfoV3> giftInfos) {
      // An update that arrives before the adapter exists is dropped.
      if (mGiftAdapter == null)  {
        return;
      }
      postDelayRefreshComplete();
      // The giftInfos argument is ignored; the fortune subset is read again from the manager, so
      // the grid shows only what getFortuneDisplayGifts returns.
      mGiftAdapter.updateGifts(mGiftManager.getFortuneDisplayGifts());
      if (mLoadingPb != null)  {
        mLoadingPb.setVisibility(View.GONE);
      }
    }

    @Override
    public void onGiftError(int resCode) {
      postDelayRefreshComplete();
      // Error code 201 skips the toast. Every other code shows the failure message.
      if (resCode != 201) {
        HelloToast.showToast(R.string.abg, 0);
      }
      if (mLoadingPb != null)  {
        mLoadingPb.setVisibility(View.GONE);
      }
    }
  };

  private void postDelayRefreshComplete() {
    // Finishing the refresh runs 200 ms later on the main thread. The null check covers a result
    // that arrives before the refresh view is bound.
    MainThreadHandler.handler.postDelayed(() -> {
      if (mRefreshView != null)  {
        mRefreshView.finishRefresh();
      }
    }, 200L);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mGiftManager = GiftManager.INSTANCE;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.e3, container, false);

    mLoadingPb = (ProgressBar)root.findViewById(R.id.pg_loading);

    mRefreshView = (RecyclerRefreshLayout)root.findViewById(R.id.refresh_view);
    // Only pull-to-refresh is used. Load-more is turned off, which matches the empty onLoadMore.
    mRefreshView.setLoadMoreModel(RecyclerRefreshLayout.LoadModel.NONE);
    mRefreshView.setRefreshHeadView(LayoutInflater.from(getContext()).inflate(R.layout.a6f, mRefreshView, false));
    mRefreshView.setOnRefreshListener(new RecyclerRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A user refresh passes true, while the first load in onCreateView passes false.
        GiftManager.INSTANCE.pullAllOnlineGift(true);
      }

      @Override
      public void onLoadMore() {
      }
    });
    GridView gridView = (GridView)root.findViewById(R.id.list_gift);
    gridView.setOnItemClickListener(this);
    gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    mGiftAdapter = new GiftAdapter(getActivity());
    gridView.setAdapter(mGiftAdapter);
    // The listener is registered before the pull below, so results from that pull reach the grid.
    mGiftManager.addListener(mOnlineGiftListener);
    // When not bound, no pull is made here: only the spinner shows, and the grid stays empty until
    // the listener delivers gifts.
    if (!YYGlobals.isBound())  {
      mLoadingPb.setVisibility(View.VISIBLE);
    } else  {
      // The cached list is read before the pull. If it is empty, the spinner stays until the
      // listener reports; otherwise cached gifts show at once while the pull refreshes them.
      List<GiftInfoV3> giftList = mGiftManager.getFortuneDisplayGifts();
      mGiftManager.pullAllOnlineGift(false);
      if (giftList.isEmpty())  {
        mLoadingPb.setVisibility(View.VISIBLE);
      } else  {
        mGiftAdapter.updateGifts(giftList);
      }
    }

    return root;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mSendGiftInfo = null;
  }

  @Override
  public void onDestroyView() {
    // This removes the listener straight from the manager's list, pairing with addListener in
    // onCreateView, so a destroyed view gets no further updates.
    mGiftManager.generalListeners.remove(mOnlineGiftListener);
    super.onDestroyView();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // A tap does nothing when the fragment's tag equals the NORMAL match-state name.
    if (RandomCallModel$MatchState.NORMAL.name().equals(getTag())) {
      return;
    }
    if (isDetached() || getActivity() == null) {
      return;
    }
    handleOnItemClick(position);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mGiftAdapter != null) {
      mGiftAdapter.updateGifts(GiftManager.INSTANCE.getFortuneDisplayGifts());
    }
  }

  @Override
  public void onVisible() {
    // A page-view event is reported each time the fragment becomes visible. Its parameters come
    // from the page id, the parent board class and this class's simple name.
    StatisManager.InstanceHolder.instance.reportEvent("0100042", PageNameRegistry.buildReportParams(getPageId(), GiftBoardFragment.class, FortuneGiftFragment.class.getSimpleName(), null));
  }

  @Override
  public void onYYCreate() {
    super.onYYCreate();
  }

  /**
   * This must be set before a tap can send anything. Each tap mutates this same object rather than
   * building a new one.
   */
  public void setSendGiftInfo(GiftReqHelper.SendGiftInfo sendGiftInfo)  {
    mSendGiftInfo = sendGiftInfo;
  }

  /**
   * 处理点击礼物事件
   */
  private void handleOnItemClick(int position) {
    if (mSendGiftInfo == null) {
      Logger.warn(TAG ,"handleOnItemClick, mSendGiftInfo null");
      return;
    }

    // position indexes the adapter's own list directly, so it must match what the grid currently
    // shows.
    GiftInfo giftInfo = mGiftAdapter.gifts.get(position);
    mSendGiftInfo.giftInfo = giftInfo;
    // Any package gift info left from an earlier use of the shared object is cleared, and the
    // source page is marked as 2.
    mSendGiftInfo.giftPkgInfo = null;
    mSendGiftInfo.fromPage = 2;

    ((GiftBoardFragment)getParentFragment()).sendGift(mSendGiftInfo);
  }


  /**
   * Backs the grid with its own list, which updateGifts replaces as a whole.
   */
  public class GiftAdapter extends BaseAdapter {
    public Context context;
    public List<GiftInfoV3> gifts = new ArrayList<>();

    public GiftAdapter(Context context) {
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
      ViewHolder holder = null;
      // A cell is inflated and its child views looked up once, then cached in the view tag;
      // recycled cells reuse that holder.
      if (convertView == null) {
        convertView = LayoutInflater.from(context).inflate(R.layout.oc, parent, false);
        holder = new ViewHolder();
        holder.giftImage = (SquareNetworkImageView) convertView.findViewById(R.id.img_gift);
        holder.nameText = (TextView) convertView.findViewById(R.id.tv_gift_name);
        holder.costText = (TextView) convertView.findViewById(R.id.tv_cost);
        holder.coinTypeImage = (HelloGiftImageView) convertView.findViewById(R.id.tv_coin_type);
        holder.tagOneText = (TextView) convertView.findViewById(R.id.tag_one);
        holder.tagTwoText = (TextView) convertView.findViewById(R.id.tag_two);
        holder.cornerImage = (SquareNetworkImageView) convertView.findViewById(R.id.corner_img);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      if (convertView instanceof FrameRelativeLayout) {
        ((FrameRelativeLayout) convertView).setIndex(position);
      }

      GiftInfoV3 info = gifts.get(position);
      holder.giftImage.setDefaultImageResId(R.drawable.b4n);
      holder.giftImage.setImageUrl(info.mImageUrl);
      holder.nameText.setText(info.mName);
      holder.nameText.setTypeface(TypefaceHolder.numberTypeface);

      holder.coinTypeImage.setImageUrl(WalletManager.Holder.instance.getRechargeIconUrl(info.mMoneyTypeId));
      holder.costText.setText(String.valueOf(info.mMoneyCount));
      holder.costText.setTypeface(TypefaceHolder.numberTypeface);

      // The corner badge URL comes from the "superscript" show param. An empty or missing result
      // hides the badge, so a recycled cell does not keep an old one.
      String cornerUrl = SharePrefManager.getGiftCornerValue(info.mapShowParam.get("superscript"));
      if (!TextUtils.isEmpty(cornerUrl)) {
        holder.cornerImage.setImageUrl(cornerUrl);
        holder.cornerImage.setVisibility(View.VISIBLE);
      } else {
        holder.cornerImage.setVisibility(View.GONE);
      }

      // The label is split on commas. For example, "new,hot" shows "new" and "hot"; "new" alone
      // hides tag two; a missing label becomes "", which splits to [""] and hides both tags. Each
      // branch sets visibility so recycled cells are reset.
      String pandectStr = info.mapShowParam.get("label");
      String[] values = (pandectStr == null ? "" : pandectStr).split(",");
      if ((values.length > 0) && (!TextUtils.isEmpty(values[0]))) {
        holder.tagOneText.setVisibility(View.VISIBLE);
        holder.tagOneText.setText(values[0]);
      }else {
        holder.tagOneText.setVisibility(View.GONE);
      }

      if ((values.length > 1) && (!TextUtils.isEmpty(values[1]))) {
        holder.tagTwoText.setVisibility(View.VISIBLE);
        holder.tagTwoText.setText(values[1]);
      }else {
        holder.tagTwoText.setVisibility(View.GONE);
      }

      return convertView;
    }

    /**
     * Entries are copied into the adapter's own list, so later changes to the caller's list do not
     * alter the grid. An empty input clears it.
     */
    public void updateGifts(List<GiftInfoV3> giftInfos) {
      gifts.clear();
      gifts.addAll(giftInfos);

      notifyDataSetChanged();
    }
  }

  /**
   * Caches the child views of one grid cell so getView avoids repeated lookups.
   */
  public static class ViewHolder {
    public SquareNetworkImageView giftImage;
    public TextView nameText;
    public TextView costText;
    public HelloGiftImageView coinTypeImage;
    public TextView tagOneText;
    public TextView tagTwoText;
    public SquareNetworkImageView cornerImage;
  }
}

/*
 * Shows a paged list of gift records, either received or sent depending on a byte argument:
 * pulling down loads the next page from a timestamp cursor, and pulling up reloads the newest
 * page. Each request goes through getGiftHistoryList to the gift manager. Results are copied into
 * new info objects and wrapped as GiftRecordInfo with a money count taken from the "vm_count"
 * attribute. They then pass through an Rx chain built from GiftQueryAction and GiftFilterFunc,
 * after which the adapter is either replaced or appended to. The adapter keeps mTimeStamp as the
 * timestamp of its last record, and that value is the cursor for the next history request. A link
 * connection state of 2 triggers a fresh load only when the list is still empty.
 */
package com.yy.huanju.gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.sdk.module.gift.CBPurchasedCarInfoV2;
import com.yy.sdk.module.gift.GiftInfo;
import com.yy.sdk.module.gift.GiftRevAndSendInfo;
import com.yy.sdk.module.gift.MoneyInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.AppUtils;
import app.callbacks.GiftCallbackHandler;
import app.callbacks.MainThreadDispatcher;
import app.car.listener.CarStorage;
import q.y.a.sparse.KeyedSparseArray;
import app.gift.ui.GiftFilterFunc;
import app.gift.ui.GiftPushCallbackStub;
import app.gift.ui.GiftQueryAction;
import app.core.main.gift.cache.model.GiftRecordInfo;
import app.logging.Logger;
import app.mainpage.filter.YouthModeHelper;
import app.login.dispatch.ProtoHelper;
import q.y.a.w1.gift.GiftRouter;
import app.navigation.page.PageNameRegistry;
import app.download2.DateUtils2;
import app.download2.DeviceUtils;
import app.avatarbox.loader.ContactCache;
import app.threading.SdkHelper;
import app.gift.ranking.GiftManager2;
import app.login.YYGlobals;
import app.core.AppState;
import net.renvatec.listener.LinkdConnListener;
import app.service.ServiceLocator;
import app.livestats.StatisManager;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * use pull to refresh mode.
 */
public class GiftRevAndSendFragment extends BaseFragment implements LinkdConnListener {
    private static final String TAG = "GiftRevAndSendFragment";

    /**
     * Method type values sent with each history request and kept in mMethodType; receive is the
     * default when no argument is given.
     */
    public static final byte GIFT_RECEIVE = 0;//收
    public static final byte GIFT_SEND = 1;//赠

    private static final String KEY_METHOD_TYPE = "key_method_type";

    private GiftRecordAdapter mAdapter;
    private PullToRefreshListView mGiftRevListView;

    /**
     * Same page size for both the newest-page request and the history request.
     */
    private int PAGE_SIZE = 20;
    /**
     * Timestamp of the last record in the adapter, set by setData and addData; it stays 0 until a
     * non-empty page arrives, and loadMoreHistoryData sends it as the cursor.
     */
    private long mTimeStamp;

    private Context mContext;

    /**
     * Read from the arguments in onCreateView; it also picks the row label strings, whether the
     * newest receive timestamp is saved, and whether avatar clicks report an event.
     */
    private byte mMethodType = GIFT_RECEIVE; //0-收到，1-送出

    private ProgressBar mLoadingPb;

    private TextView mEmptyView;

    /**
     * The car array argument is ignored; car details are read from CarStorage inside addLackInfo
     * instead.
     */
    public void onLackInfoLoaded(@NonNull final ArrayList<GiftRecordInfo> list, final KeyedSparseArray<CBPurchasedCarInfoV2> prcsCarInfo) {
        addLackInfo(list);
    }

    // 把预处理之后，还缺少的字段补齐
    public final void addLackInfo(ArrayList<GiftRecordInfo> list) {
        for (GiftRecordInfo info : list) {
            // Only type 0 (common gift) and type 1 (car) are filled in; records of any other type
            // are left unchanged.
            switch (info.info.mGiftType) {
                case 0: //普通礼物
                    GiftManager giftMgr = GiftManager.INSTANCE;
                    GiftInfo giftInfo = giftMgr.getGiftInfoOrPull(info.info.mGiftId, false);
                    // When the gift info is not available, title, icon, money type and unit price
                    // keep their previous values.
                    if (giftInfo != null) {
                        info.title = giftInfo.mName;
                        info.iconUrl = giftInfo.mImageUrl;
                        info.state = giftInfo.mMoneyTypeId;
                        // For common gifts this unit price overwrites the vm_count value set
                        // earlier in initDataAndUpdateAdapter, and getView later multiplies it by
                        // the gift count.
                        info.count = giftInfo.mMoneyCount;
                    }
                    // The lucky bag gift name becomes the description; an empty string here means
                    // getView adds no suffix to the tip.
                    GiftInfo luckyGiftInfo = giftMgr.getGiftInfoOrPull(info.info.getLuckyBagGiftId(), false);
                    info.description = luckyGiftInfo == null ? "" : luckyGiftInfo.mName;
                    break;
                case 1: {//座驾类
                    CarStorage carStorage = ServiceLocator.getService(CarStorage.class);
                    // If no CarStorage service is registered, the car record keeps only what was
                    // set when it was built.
                    if (carStorage != null) {
                        CBPurchasedCarInfoV2 carInfo = carStorage.getCarInfo(info.info.mGiftId);
                        if (carInfo == null) {
                            // Skips only this record's fill-in; the loop goes on with the next
                            // record.
                            continue;
                        }
                        info.title = carInfo.carName;
                        info.iconUrl = carInfo.imgUrl;
                        info.state = carInfo.vmTypeId;
                        // A vm_count already parsed from the record's attributes wins; the car's
                        // own vmCount is used only when that value is 0.
                        if (info.count == 0) {
                            info.count = carInfo.vmCount;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * get gift rev history.
     * if timestamp == 0 ,we will get newest history ;
     * else just get history list starts with this timestamp from server ;
     *
     * @param timeStamp  last ts
     * @param count      count of the request
     * @param methodType method type
     * @param lc         request result callback
     */
    private void getGiftHistoryList(long timeStamp, int count, byte methodType, final LoadCallback lc) {
        // Copies each returned item into a new GiftRevAndSendInfo before handing the list to the
        // LoadCallback. Status 200 goes to onSuccess, and any other status goes to onError with
        // that code.
        GiftPushCallbackStub callback = new GiftPushCallbackStub() {
            @Override
            public void onGiftsReceived(int res, byte method_type, final GiftRevAndSendInfo[] infos) {
                if (res == 200) {
                    final ArrayList<GiftRevAndSendInfo> giftInfos = new ArrayList<GiftRevAndSendInfo>();
                    for (GiftRevAndSendInfo rev : infos) {
                        GiftRevAndSendInfo info = new GiftRevAndSendInfo();
                        info.mUid = rev.mUid;
                        info.mTimeStamp = rev.mTimeStamp;
                        info.mGiftCount = rev.mGiftCount;
                        info.mGiftId = rev.mGiftId;
                        info.mType = rev.mType;
                        info.mGiftType = rev.mGiftType;
                        info.mOtherAttr = rev.mOtherAttr;
                        giftInfos.add(info);
                    }

                    lc.onSuccess(method_type, giftInfos);
                } else {
                    lc.onError(res);
                }
            }
        };

        GiftManager2 mgr = YYGlobals.getGiftManager();
        // Without a gift manager the request is never sent, and error code 9 is posted to the same
        // callback through MainThreadDispatcher.
        if (mgr == null) {
            Logger.warn("GiftLet", "mgr is null ");
            MainThreadDispatcher.postError(callback, 9);

            return;
        }

        try {
            // GiftCallbackHandler wraps the stub, so the manager's reply reaches onGiftsReceived
            // above.
            mgr.getGiftHistory(timeStamp, count, methodType, new GiftCallbackHandler(callback));
        } catch (RemoteException e) {
            e.printStackTrace();
            // A failed remote call is reported with the same code 9 as a missing manager.
            MainThreadDispatcher.postError(callback, 9);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the error toast and the SharedPreferences write in setData.
        mContext = context;
    }

    private void initFromArgument() {
        Bundle args = getArguments();
        if (args != null) {
            // Falls back to receive when the key is absent.
            mMethodType = args.getByte(KEY_METHOD_TYPE, GIFT_RECEIVE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the arguments before the view is built, so the first request below already uses
        // the right method type.
        initFromArgument();
        View v = inflater.inflate(R.layout.i8, container, false);

        initView(v);

        getRemoteNewData();

        return v;
    }

    private void initView(View v) {
        mAdapter = new GiftRecordAdapter(getActivity());
        mGiftRevListView = (PullToRefreshListView) v.findViewById(R.id.listView_gift_rev);
        mGiftRevListView.setHeadViewAndFootViewTextColor(Color.BLACK);
        mGiftRevListView.setListViewId(10881);
        mGiftRevListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Refreshing is turned off right away; each load callback also calls
                // onRefreshComplete on both success and error.
                refreshView.setRefreshing(false);
                //加载更多历史
                loadMoreHistoryData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshView.setRefreshing(false);

                getRemoteNewData();
            }
        });


        mLoadingPb = (ProgressBar) v.findViewById(R.id.pg_gift_rev_loading);

        mEmptyView = (TextView) v.findViewById(R.id.tv_gift_rev_empty);

        mGiftRevListView.setAdapter(mAdapter);

    }

    /**
     * Timestamp 0 asks for the newest page. On success the adapter content is replaced, because
     * isRefresh is true.
     */
    private void getRemoteNewData() {
        //获取最新
        getGiftHistoryList(0, PAGE_SIZE, mMethodType, new LoadCallback() {
            @Override
            public void onSuccess(byte method_type, final List<GiftRevAndSendInfo> infos) {
                initDataAndUpdateAdapter(true, infos);
                mGiftRevListView.onRefreshComplete();
            }

            @Override
            public void onError(int res) {
                // The refresh error shows a fixed string, while the history error below shows a
                // message built from the result code.
                Toast.makeText(mContext, getResources().getString(R.string.ba9), Toast.LENGTH_SHORT).show();

                mGiftRevListView.onRefreshComplete();
            }
        });
    }

    private void loadMoreHistoryData() {
        // Starts from the last loaded timestamp and appends the result, because isRefresh is
        // false.
        getGiftHistoryList(mTimeStamp, PAGE_SIZE, mMethodType, new LoadCallback() {
            @Override
            public void onSuccess(byte method_type, final List<GiftRevAndSendInfo> infos) {
                initDataAndUpdateAdapter(false, infos);
                mGiftRevListView.onRefreshComplete();
            }

            @Override
            public void onError(int res) {
                com.yy.huanju.util.HelloToast.showTextToastAt(app.AppUtils.getResCodeMessage(res), 0);

                mGiftRevListView.onRefreshComplete();
            }
        });
    }

    /**
     * Stores the method type in the arguments, so initFromArgument restores it when the view is
     * created.
     */
    public static GiftRevAndSendFragment newInstance(byte methodType) {
        GiftRevAndSendFragment fragment = new GiftRevAndSendFragment();
        Bundle bundle = new Bundle();
        bundle.putByte(KEY_METHOD_TYPE, methodType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getScrollToTopActionView() {
        return mGiftRevListView;
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();

        // Registered here and unregistered in onDestroy through SdkHelper.
        YYGlobals.linkdClient.addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        SdkHelper.unregisterListener(this);
    }

    @Override
    public void onLinkdConnCookieChanged(int res, byte[] cookie) {
    }

    @Override
    public void onLinkdConnStat(int stat) {
        // On state 2 the newest page is reloaded only when the adapter exists and has no rows, so
        // records already shown are not replaced.
        if (stat == 2) {
            if (mAdapter != null) {
                if (mAdapter.isEmpty()) {
                    getRemoteNewData();
                }
            }
        }
    }

    /**
     * Builds one GiftRecordInfo per server item and collects gift ids for the lookups. For
     * example, two items where one has lucky bag id 5 give three common ids, and a type 1 item
     * also adds its id to carIds.
     */
    private void initDataAndUpdateAdapter(final boolean isRefresh, @NonNull List<GiftRevAndSendInfo> list) {
        if (mAdapter == null) {
            // Before initView has run there is no adapter, so the loaded list is dropped.
            return;
        }

        final ArrayList<GiftRecordInfo> resultInfos = new ArrayList<>(list.size());

        if (!list.isEmpty()) {
            // common gift key set
            ArrayList<Integer> commonGiftIds = new ArrayList<>();
            // car id key set
            final ArrayList<Integer> carIds = new ArrayList<>();

            for (GiftRevAndSendInfo info : list) {
                commonGiftIds.add(info.mGiftId);
                int luckyBagId = info.getLuckyBagGiftId();
                // Only positive lucky bag ids are looked up; 0 or negative means there is no lucky
                // bag.
                if (luckyBagId > 0)
                    commonGiftIds.add(luckyBagId);

                GiftRecordInfo recordInfo = new GiftRecordInfo(info);
                // Car records go into carIds, and their ids have also already been added to
                // commonGiftIds above.
                if (info.mGiftType == 1) {
                    carIds.add(info.mGiftId);
                }

                recordInfo.count = getMoneyCountFromOtherAttr(info);
                resultInfos.add(recordInfo);
            }

            //一定要确保执行内存查询 filter 结束后 才触发 ui 刷新
            Observable.create(new GiftQueryAction(GiftRevAndSendFragment.this, commonGiftIds, resultInfos))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new GiftFilterFunc(GiftRevAndSendFragment.this, carIds, resultInfos))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ArrayList<GiftRecordInfo>>() {
                        @Override
                        public void call(ArrayList<GiftRecordInfo> info) {
                            // Passes the list built above rather than the value emitted by the
                            // chain.
                            updateAdapter(isRefresh, resultInfos);
                        }
                    });
        } else { // no data
            // An empty page skips the lookups. On a refresh this clears the list and shows the
            // empty view; on a history load it leaves the list as it was.
            updateAdapter(isRefresh, resultInfos);
        }
    }

    /**
     * Refresh replaces all rows; otherwise the new rows are appended after the existing ones.
     */
    private void updateAdapter(boolean isRefresh, ArrayList<GiftRecordInfo> resultInfos) {
        if (isRefresh) {
            mAdapter.setData(resultInfos);
        } else {
            mAdapter.addData(resultInfos);
        }
    }

    /**
     * Parses the "vm_count" attribute as an int; for example "12" gives 12.
     */
    private int getMoneyCountFromOtherAttr(GiftRevAndSendInfo info) {
        try {
            String moneyCountStr = info.mOtherAttr.get("vm_count");
            // A missing or empty value gives 0, and any parse failure or exception is caught and
            // also gives 0.
            return TextUtils.isEmpty(moneyCountStr) ? 0 : Integer.parseInt(moneyCountStr);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Row views cached on the row through setTag, so a recycled row skips the findViewById calls.
     */
    public static class ViewHolder {
        public HelloAvatar avatar;
        public TextView nickname;
        public TextView tips; // 内容提示
        public HelloImageView cover; // 礼物/坐骑 图片
        public TextView name; // 礼物/坐骑 名字
        public TextView price; // 价格
        public TextView time;  // 时间
    }

    public interface LoadCallback {
        void onSuccess(byte method_type, List<GiftRevAndSendInfo> infos);

        void onError(int res);
    }

    /**
     * Registers itself with ContactCache when constructed, so rows are redrawn once user info
     * loads.
     */
    public final class GiftRecordAdapter extends android.widget.BaseAdapter implements ContactCache.ContactListener {

        public Context context;
        public List<GiftRecordInfo> records;


        public GiftRecordAdapter(Context context) {
            this.context = context;
            records = new ArrayList<GiftRecordInfo>();
            ContactCache.getInstance().addListener(GiftRecordAdapter.this);
        }

        @Override
        public int getCount() {

            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position itself is used as the item id, so ids are not stable across data
            // changes.
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates and binds a new holder only when no recycled row is passed in.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.od, null);
                holder = new ViewHolder();
                holder.avatar = (HelloAvatar) convertView
                        .findViewById(R.id.ivAvatar);
                holder.nickname = (TextView) convertView
                        .findViewById(R.id.tvNickname);
                holder.tips = (TextView) convertView.findViewById(R.id.tvTips);
                holder.cover = (HelloImageView) convertView
                        .findViewById(R.id.ivCover);
                holder.name = (TextView) convertView.findViewById(R.id.tvName);
                holder.price = (TextView) convertView.findViewById(R.id.tvPrice);
                holder.time = (TextView) convertView.findViewById(R.id.tvTime);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            GiftRecordInfo giftRecord = records.get(position);

            // A gift count of 0 or less is shown and priced as 1.
            int giftCount = giftRecord.info.mGiftCount;

            // 礼物图片
            if (!TextUtils.isEmpty(giftRecord.iconUrl)) {
                int size = DeviceUtils.dpToPx(65);
                // A non-positive dp conversion loads the image without resizing.
                holder.cover.setImageUrlResized(giftRecord.iconUrl, size <= 0 ? null : new ResizeOptions(size, size));
            } else {
                holder.cover.setImageUrl(null);
            }

            // 提示/名字
            if (giftRecord.info.mGiftType == 1) {
                // For car records the tip uses j0 on the receive list and j1 otherwise, and the
                // name falls back to an empty title.
                String fromStr = getString(R.string.j1);
                if (mMethodType == GIFT_RECEIVE) {
                    fromStr = getString(R.string.j0);
                }
                holder.tips.setText(fromStr);

                // 座驾
                holder.name.setText(getString(R.string.iz, TextUtils.isEmpty(giftRecord.title) ? "" : giftRecord.title));
            } else {
                // 普通礼物
                String fromStr = getString(R.string.abw);
                if (mMethodType == GIFT_RECEIVE) {
                    fromStr = getString(R.string.abv);
                }

                // The lucky bag suffix is added through the b72 format only when a description is
                // present.
                holder.tips.setText(fromStr + (TextUtils.isEmpty(giftRecord.description) ? "" : getString(R.string.b72, giftRecord.description)));

                // 礼物
                holder.name.setText(getString(R.string.abo, TextUtils.isEmpty(
                        giftRecord.title) ? "" : giftRecord.title, String.valueOf(giftCount <= 0 ? 1 : giftCount)));
            }

            // 礼物价格
            int moneyTypeId = giftRecord.state;
            // Money types 1 and 2 show the unit price times the count, for example 10 × 3 = 30, or
            // 10 when the count is 0. Any other type shows only the currency name from
            // WalletManager, or the ab9 string if that type is unknown.
            if (moneyTypeId == 1) {
                holder.price.setText(getString(R.string.ab8, String.valueOf(giftRecord.count * (giftCount <= 0 ? 1 : giftCount))));
            } else if (moneyTypeId == 2) {
                holder.price.setText(getString(R.string.ab7, String.valueOf(giftRecord.count * (giftCount <= 0 ? 1 : giftCount))));
            } else {
                MoneyInfo moneyInfo = WalletManager.Holder.instance.getMoneyInfo(moneyTypeId);
                String name = "";
                if (moneyInfo != null) {
                    name = moneyInfo.mName;
                } else {
                    name = getString(R.string.ab9);
                }
                holder.price.setText(getString(R.string.ab_, name));
            }

            // time
            holder.time.setText(getString(R.string.ac9, DateUtils2.formatTimestamp(giftRecord.info.mTimeStamp / 1000L)));

            // The record's uid is stored as the avatar tag, so the click listener reads the
            // current row's uid when the avatar is tapped, even after the row is recycled.
            int gift_sender_uid = giftRecord.info.mUid;

            holder.avatar.setTag(gift_sender_uid);
            holder.avatar.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // When the youth mode helper handles the tap, profile navigation is skipped.
                    if (YouthModeHelper.openYouthModeIfNeeded(AppState.getTopActivity())) {
                        return;
                    }
                    Object tag = v.getTag();
                    if (tag != null && tag instanceof Integer) {
                        int uid = (Integer) tag;
                        if (getActivity() == null) {
                            return;
                        }

                        GiftRouter router = ServiceLocator.getService(GiftRouter.class);
                        if (router != null)
                            router.openActivity(getActivity(), uid);

                        // The click event is reported only for the receive list.
                        if (mMethodType == 0) {
                            StatisManager.InstanceHolder.INSTANCE.reportEvent("0100023", PageNameRegistry.
                                    buildReportParams(GiftRevAndSendFragment.this.getPageId(), GiftFragment.class,
                                            router != null ? router.getSourceTag() : "", null));
                        }
                    }
                }
            });

            // When the cache has no entry the row is blanked; onGetUserInfoCompleted redraws all
            // rows once user info arrives.
            SimpleContactStruct contactInfo = ContactCache.getInstance().getUserInfo(gift_sender_uid);

            if (contactInfo != null) {
                holder.avatar.setVisibility(View.VISIBLE);
                holder.avatar.setImageUrl(contactInfo.headiconUrl);
                holder.nickname.setText(contactInfo.nickname);
            } else {
                holder.nickname.setText("");
                holder.avatar.setImageUrl(null);
            }

            return convertView;
        }

        /**
         * Replaces the records and moves the cursor to the last record. On the receive list it
         * also saves the first record's timestamp under "key_latest_gift_rev_timestamp".
         */
        public void setData(ArrayList<GiftRecordInfo> infos) {
            if (infos == null) {
                return;
            }
            records = infos;
            if (records.size() != 0) {
                mTimeStamp = records.get(records.size() - 1).info.mTimeStamp;
                if (mMethodType == GIFT_RECEIVE) {
                    SharedPreferences.Editor editor = AppUtils.getSharedPreferences(mContext, "chatroom_info", Context.MODE_PRIVATE).edit();
                    editor.putLong("key_latest_gift_rev_timestamp", records.get(0).info.mTimeStamp);
                    editor.apply();
                }
            }
            if (records.isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
            }
            notifyDataSetChanged();
        }

        /**
         * Appends the records and moves the cursor to the new last record; an empty page leaves
         * the cursor unchanged.
         */
        public void addData(ArrayList<GiftRecordInfo> infos) {
            if (infos == null) {
                return;
            }
            records.addAll(infos);
            if (records.size() != 0) {
                mTimeStamp = records.get(records.size() - 1).info.mTimeStamp;
            }
            if (records.isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onGetUserInfoCompleted(KeyedSparseArray<ContactInfoStruct> result) {
            // Redraws every visible row, so nicknames and avatars left blank in getView are filled
            // in.
            notifyDataSetChanged();
        }

        @Override
        public void onGetUserInfoFailed(int err, int[] uids) {

        }
    }
}

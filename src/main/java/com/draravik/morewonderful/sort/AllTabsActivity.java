/*
 * Shows the user's channel tabs in a flow grid, where a tap picks one and a long press starts drag
 * reordering, and returns the list and choice to the caller. onCreate binds the views and reads
 * the list passed by startActivityFoeResult. It then wires the adapter to an ItemTouchHelper and
 * fetches the list from the server only when none was passed; a link connection callback repeats
 * that fetch. A long press enters edit mode, which swaps the back and search icons for a finish
 * text. Tapping finish sends the current channel ids to the server, and only on resCode 200 does
 * it leave edit mode and set mSortChanged, which decides whether the back and swipe-back paths
 * write a result.
 */
package com.draravik.morewonderful.sort;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.huanju.commonModel.layoutmanager.FlowDragLayoutManager;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.swipeback.SwipeBackLayout;
import com.yy.huanju.morewonderful.sort.AllTabsAdapter;
import com.yy.huanju.morewonderful.sort.ChannelItem;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import com.yy.sdk.module.search.HelloSearchDiscoveryInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.search.SearchResultAdapter;
import app.download2.ProgressDialogHelper;
import app.logging.Logger;
import app.media.transfer.DiscoveryTracker;
import app.wonderful.pcs.ChannelListManager;
import app.wonderful.pcs.GetCustomChannelIdsReq;
import app.wonderful.pcs.GetCustomChannelListAck;
import app.wonderful.pcs.GetCustomChannelStatusAck;
import app.wonderful.sort.TabDragCallback;
import app.AppUtils;
import app.threading.SdkHelper;
import app.search.aidl.SearchDiscoveryHolder;
import app.bridge.FlutterRouter;
import app.report.LoggerHolder;
import app.ipc.client.ProtoSourceHelper;
import net.renvatec.listener.LinkdConnListener;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Registers itself for link connection state in onYYCreate and unregisters in onDestroy; initView
 * also sets it as the swipe-back layout's lifecycle so onFinish is called.
 */
public class AllTabsActivity extends BaseActivity implements View.OnClickListener, SwipeBackLayout.IActivityLifecycle, LinkdConnListener {
    private static final String TAG = AllTabsActivity.class.getSimpleName();
    /**
     * Intent extra key used both for the incoming list and for the list sent back in the result.
     */
    public static final String CHANNEL_ITEMS = "channelItems";
    /**
     * Result extra carrying mSortChanged.
     */
    public static final String SORT_CHANGE = "SORT_CHANGE";
    /**
     * Passed to setSortResult when no tab was chosen; any negative value leaves out the PAGE
     * extra.
     */
    public static final int POSITION_INVAIABLE = -1;
    public static final int REQUEST_CODE_ALLTABS = 100;
    /**
     * Result code passed to setResult by setSortResult in every case.
     */
    public static final int RESULt_CODE_ALLTABS = 1000;
    /**
     * Result extra holding the tapped position, present only when a tab was picked by tapping.
     */
    public static final String PAGE = "page";
    public static final String INTERESTED_OPTION = "interested_option";
    private RecyclerView mRecyclerview;
    private ArrayList<ChannelItem> mChannelItems = new ArrayList<>();
    private ItemTouchHelper mItemTouchHelper;
    private AllTabsAdapter mAdapter;
    private RelativeLayout rltitle;
    private TextView mTvtint;
    private TextView mTvtitle;
    private ImageView mIvback;
    private ImageView mIvSearch;
    /**
     * Set only after the server accepts a reorder; once true, leaving by back or swipe-back
     * returns the list with SORT_CHANGE true.
     */
    private boolean mSortChanged = false;
    private TextView mTvFinish;
    /**
     * Holds whichever progress dialog was shown last, by finishEdit or getCustomChannelList;
     * callbacks and onDestroy dismiss it when it is non-null.
     */
    private Dialog mProgressDialog;

    /**
     * Uses REQUEST_CODE_ALLTABS so the caller's onActivityResult receives RESULt_CODE_ALLTABS with
     * the extras built in setSortResult.
     */
    public static void startActivityFoeResult(Activity activity, ArrayList<ChannelItem> channelItems) {
        Intent intent = new Intent(activity, AllTabsActivity.class);
        intent.putParcelableArrayListExtra(CHANNEL_ITEMS, channelItems);
        activity.startActivityForResult(intent, REQUEST_CODE_ALLTABS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2);
        // Order matters: views must exist before initData binds them, and handleIntent must fill
        // mChannelItems before initData wraps it and tryToGetServerData checks it for emptiness.
        initView();
        handleIntent();
        initData();
        tryToGetServerData();
    }

    private void initTopBar() {
        DefaultRightTopBar topbar = findViewById(R.id.tb_topbar);
        topbar.setCompoundDrawablesForBack(R.drawable.b79);
        topbar.setShowConnectionEnabled(true);
        topbar.setShowMainContentChild(false);
    }

    private void initView() {
        initTopBar();
        mRecyclerview = ((RecyclerView) findViewById(R.id.recycler_view));
        mTvtint = ((TextView) findViewById(R.id.tv_tint));
        rltitle = ((RelativeLayout) findViewById(R.id.rl_title));
        mTvtitle = ((TextView) findViewById(R.id.center_txt));
        mIvback = ((ImageView) findViewById(R.id.iv_back));
        mIvSearch = ((ImageView) findViewById(R.id.iv_search));
        mTvFinish = ((TextView) findViewById(R.id.tv_finish));
        mIvSearch.setOnClickListener(this);
        mTvFinish.setOnClickListener(this);
        mIvback.setOnClickListener(this);
        // Lets the swipe-back gesture reach onFinish so a confirmed reorder is still returned.
        getSwipeBackLayout().setIActivityLifecycle(this);
        // The finish text stays hidden until a long press enters edit mode.
        mTvFinish.setVisibility(View.GONE);
    }

    private void handleIntent() {
        mChannelItems = getIntent().getParcelableArrayListExtra(CHANNEL_ITEMS);
        // A missing extra yields null, replaced by an empty list so the adapter and
        // tryToGetServerData never see null.
        if (mChannelItems == null) {
            mChannelItems = new ArrayList<>();
        }
    }

    /**
     * 加载数据
     */
    private void initData() {
        mAdapter = new AllTabsAdapter(mChannelItems);
        FlowDragLayoutManager flowDragLayoutManager = new FlowDragLayoutManager();
        FlowDragLayoutManager.Config config = flowDragLayoutManager.config;
        // Sets the layout manager's orientation to 1 and requests a new layout only when the value
        // differs.
        if (1 != config.orientation) {
            config.orientation = 1;
            flowDragLayoutManager.requestLayout();
        }

        mRecyclerview.setLayoutManager(flowDragLayoutManager);
        mRecyclerview.setAdapter(mAdapter);
        // Drag gestures go through TabDragCallback over the adapter; setSortResult later reads the
        // resulting order from mAdapter.getData().
        mItemTouchHelper = new ItemTouchHelper(new TabDragCallback(mAdapter));
        mItemTouchHelper.attachToRecyclerView(mRecyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean edit = isEdit();
                Logger.e(TAG, "onItemClick: position=" + position + " edit=" + edit);
                // In edit mode a tap neither selects a tab nor closes the screen.
                if (edit) {
                    return;
                }
                String simpleName = AllTabsActivity.class.getSimpleName();
                AppUtils.reportPageEvent(AllTabsActivity.this, "0102029", AllTabsActivity.class, simpleName, null);
                // Returns the list with PAGE set to the tapped position, e.g. tapping the third
                // tab gives PAGE 2, then closes the screen.
                setSortResult(position);
                finish();
            }
        });
        //长按拖拽
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Starts dragging the pressed holder at once, then enters edit mode; returning
                // true marks the long press as handled.
                mItemTouchHelper.startDrag(mRecyclerview.getChildViewHolder(view));
                toogleEditMode(position);
                return true;
            }
        });
    }

    /**
     * 是否编辑模式
     */
    private boolean isEdit() {
        // False before initData creates the adapter.
        return mAdapter != null && ((AllTabsAdapter) mAdapter).editMode;
    }


    /**
     * 设置排序结果，page >= 0 时带上选中的tab位置
     */
    private void setSortResult(int page) {
        Intent intent = new Intent();
        // The adapter data is cast to ArrayList so it can go in as a parcelable list extra,
        // carrying the adapter's current order.
        intent.putParcelableArrayListExtra(CHANNEL_ITEMS, (ArrayList<ChannelItem>) mAdapter.getData());
        if (page >= 0) {
            intent.putExtra(PAGE, page);
        }
        // Sent with every result, including a plain tap with no confirmed reorder, where it is
        // false.
        intent.putExtra(SORT_CHANGE, mSortChanged);
        setResult(RESULt_CODE_ALLTABS, intent);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                String simpleName = DiscoveryTracker.class.getSimpleName();
                String logTag = DiscoveryTracker.class.getSimpleName();
                // The current discovery entry may be null, in which case the word sent is null and
                // the id 0.
                HelloSearchDiscoveryInfo info = SearchDiscoveryHolder.currentDiscovery();
                Bundle bundle = new Bundle();
                bundle.putString("search_discovery_word", info != null ? info.getSearchWord() : null);
                bundle.putLong("search_discovery_id", info != null ? info.getId() : 0L);
                bundle.putString("search_key_word", "");
                bundle.putString("search_type", "2");
                bundle.putInt("open_source", -1);
                // Opens the search page route with the discovery word and id, an empty keyword and
                // fixed type and source values.
                FlutterRouter.openPage("flutter://page/search", bundle);
                LoggerHolder.info(logTag, "discovery:" + info + "}", null);
                AppUtils.reportPageEvent(this, "0102005", AllTabsActivity.class, simpleName, null);
                break;
            case R.id.iv_back:
                handleBack();
                break;
            case R.id.tv_finish:
                finishEdit();
                break;
        }
    }

    private void finishEdit() {
        AppUtils.reportPageEvent(this, "0102032", AllTabsActivity.class, AllTabsActivity.class.getSimpleName(), null);
        mProgressDialog = ProgressDialogHelper.getInstance().showProgressDialog(this);
        // Ids come from mChannelItems, the list this activity holds, at the moment finish is
        // tapped.
        final List<Integer> channelIds = ChannelItem.convertToSChannelItemsId(mChannelItems);
        Logger.e(TAG, "finishEdit: mChannelItems=" + mChannelItems);
        RequestUICallback<GetCustomChannelStatusAck> callback =
                new RequestUICallback<GetCustomChannelStatusAck>() {
                    @Override
                    public void onUIResponse(GetCustomChannelStatusAck res) {
                        // Responses arriving after the activity has finished are dropped so no
                        // view is touched.
                        if (isFinished()) {
                            return;
                        }
                        if (mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }

                        Logger.e(TAG, "onUIResponse: pcs_updateCustomChannelListRes=" + res);
                        // A null response is replaced by a fresh ack object so reading resCode
                        // below does not fail.
                        if (res == null) {
                            res = new GetCustomChannelStatusAck();
                        }
                        // Only resCode 200 restores the back and search icons, hides finish, ends
                        // edit mode and marks the sort as changed; any other code leaves the
                        // screen in edit mode with the dialog dismissed.
                        if (res.resCode == 200) {
                            showSeachView(View.VISIBLE);
                            showBackView(View.VISIBLE);
                            showFinishText(View.GONE);
                            mAdapter.setEditMode(mRecyclerview, false);
                            mSortChanged = true;
                        }
                    }

                    @Override
                    public void onUITimeout() {
                        if (isFinished()) {
                            return;
                        }
                        if (mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        Logger.w(TAG, "updateCustomChannelList onUITimeout: finishEdit");
                        // On timeout the screen stays in edit mode and a short toast is shown, so
                        // finish can be tapped again.
                        showToast(R.string.buf);
                    }
                };
        // 更新服务器频道列表
        GetCustomChannelIdsReq req = new GetCustomChannelIdsReq();
        // Each request gets a new sequence id from the shared proto source before it is sent with
        // the callback.
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
        req.channelIds = channelIds;
        ProtoSourceHelper.getInstance().send(req, callback);
    }

    /**
     * 显示或隐藏完成文字
     */
    private void showFinishText(final int visity) {
        // Looks the view up again if the field is null.
        if (mTvFinish == null) {
            mTvFinish = ((TextView) this.findViewById(R.id.tv_finish));
        }

        // Only VISIBLE re-attaches the click listener and shows the view; any other value,
        // including INVISIBLE, applies GONE.
        if (visity == View.VISIBLE) {
            mTvFinish.setOnClickListener(this);
            mTvFinish.setVisibility(visity);
        } else {
            mTvFinish.setVisibility(View.GONE);
        }
    }

    /**
     * 显示或隐藏搜索view
     */
    private void showSeachView(final int visity) {
        mIvSearch.setVisibility(visity);
    }

    /**
     * 显示或隐藏返回
     */
    private void showBackView(final int visity) {
        mIvback.setVisibility(visity);
    }

    /**
     * The edit controls are shown on every long press, but the page event and setEditMode run only
     * when the adapter is not already in edit mode.
     */
    private void toogleEditMode(final int position) {
        showFinishText(View.VISIBLE);
        showSeachView(View.GONE);
        showBackView(View.GONE);
        if (mAdapter.editMode) {
            return;
        }
        Logger.e(TAG, "toogleEditMode");
        String simpleName = SearchResultAdapter.class.getSimpleName();
        HashMap<String, String> params = new HashMap<>();
        // Reports the name of the item at the pressed position in mChannelItems under the keyword
        // key.
        String category = mChannelItems.get(position).name;
        params.put("keyword", category);
        AppUtils.reportPageEvent(this, "0102031", AllTabsActivity.class, simpleName, params);
        mAdapter.setEditMode(mRecyclerview, true);
    }

    private void handleBack() {
        // Without a confirmed reorder no result is set here.
        if (mSortChanged) {
            setSortResult(POSITION_INVAIABLE);
        }
        finish();
    }

    @Override
    public void onLinkdConnStat(int stat) {
        // Only connection state 2 triggers a retry: the pending dialog is dismissed and the list
        // is fetched again if it is still empty.
        if (stat == 2) {
            if (mProgressDialog!=null){
                mProgressDialog.dismiss();
            }
            tryToGetServerData();
        }
    }

    private void tryToGetServerData() {
        // The server is asked only when nothing was passed in or loaded, e.g. an empty extra leads
        // to a fetch while a passed list of five tabs does not.
        if (mChannelItems == null || mChannelItems.size() == 0) {
            getCustomChannelList();
        }
    }

    private void getCustomChannelList() {
        mProgressDialog = ProgressDialogHelper.getInstance().showProgressDialog(this);
        ChannelListManager.getInstance().requestCustomChannelList(new RequestUICallback<GetCustomChannelListAck>() {
            @Override
            public void onUIResponse(GetCustomChannelListAck getCustomChannelListACK) {
                Logger.e(TAG, "onUIResponse: pcs_getCustomChannelListACK=" + getCustomChannelListACK);
                if (isFinished()) {
                    return;
                }
                if (getCustomChannelListACK == null) {
                    getCustomChannelListACK = new GetCustomChannelListAck();
                }
                if (mProgressDialog!=null){
                    mProgressDialog.dismiss();
                }
                // On resCode 200 the server list replaces both mChannelItems and the adapter data,
                // keeping them in step for finishEdit and toogleEditMode.
                if (getCustomChannelListACK.resCode == 200) {
                    mChannelItems = (ArrayList<ChannelItem>) ChannelItem.convertToChannelItems(getCustomChannelListACK.channelList);
                    mAdapter.setNewData(mChannelItems);
                }
            }

            @Override
            public void onUITimeout() {
                if (isFinished()) {
                    return;
                }
                if (mProgressDialog!=null){
                    mProgressDialog.dismiss();
                }
                Logger.w(TAG, "onUITimeout: ");
                showToast(R.string.buf);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerListener in onYYCreate; the dialog is dismissed so it does not
        // outlive the window.
        SdkHelper.unregisterListener(this);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onFinish() {
        // Called through the swipe-back layout; writes the result only for a confirmed reorder, as
        // handleBack does.
        if (mSortChanged) {
            setSortResult(POSITION_INVAIABLE);
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int statCode, byte[] cookie) {

    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        SdkHelper.registerListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While editing, back opens a confirm dialog and is consumed, so the activity stays open.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && isEdit()) {
            showExitDialog();
            return true;
        }

        // Outside edit mode back goes through handleBack before the default key handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            handleBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExitDialog() {
        CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
        builder.message = getString(R.string.bub);
        builder.positiveText = getString(R.string.bue);
        builder.negativeText = getString(R.string.bua);
        builder.cancelable = true;
        builder.canceledOnTouchOutside = true;
        // Confirming closes the screen without calling finishEdit, so this session's drag order is
        // not sent to the server; the lambda returns Unit.INSTANCE to satisfy the Kotlin function
        // type.
        builder.onPositive = () -> {
            finish();
            return Unit.INSTANCE;
        };
        showAlert(builder);
    }

    public void showToast(int resId) {
        // Shows the string resource as a short toast; used by both timeout paths.
        HelloToast.showResToastShort(resId);
    }
}

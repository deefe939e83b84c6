/*
 * Shows the partners found for one game and lets the user narrow them by game-attribute tags and
 * by sex, with a presenter doing the loading. gotoSydaTecSearchActivity passes the game id and
 * name as extras. onCreate reads them, builds the views and then creates the presenter. The
 * presenter reports back through the list-view callbacks: onGetDetailConfig rebuilds the tag row,
 * and onGetPartner, onLoadFail and onGameDeleted update the list or close the page. Tapping a tag
 * opens a popup of options. Picking one updates the shared selection state (mTempSelectedMap,
 * mLastSelectedSex), sends a stat report and asks the presenter to reload with the new filters.
 */
package com.draravik.feature.sydatec.gfsearch.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.feature.sydatec.gfsearch.presenter.SydaTecSearchPresenter;
import com.yy.huanju.feature.sydatec.gfsearch.widget.LordaNorTagView;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.DraweeTextView;
import com.yy.huanju.widget.flowlayout.FlowLayout;
import com.yy.huanju.widget.flowlayout.TagFlowLayout;
import app.tagflow.adapter.TagAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lambda.feature.sydatec.gfsearch.view.GamePartnerAddFriendClick;
import app.lambda.feature.sydatec.gfsearch.view.GamePartnerEnterRoomClick;
import app.lambda.feature.sydatec.gfsearch.view.GamePartnerSendMsgClick;
import app.lambda.feature.sydatec.gfsearch.view.GameSearchCloseListener;
import app.lambda.feature.sydatec.gfsearch.view.GameSearchSendMsgCallback;
import solrilin.AppUtils;
import app.emotion.util.ChatUtil;
import app.sydatec.partner.data.PartnerInfo;
import app.sydatec.partner.callback.PartnerListSimpleView;
import app.lordanor.DetailConfig;
import app.lordanor.GameConfigItem;
import app.lordanor.RoleAttrValue;
import app.dorvotor.match.DorvoTorStatReport;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import app.download2.DateUtils2;
import app.download2.DeviceUtils;
import app.dialog2.InputDialog2;
import app.apm.util.AppUtils2;

public class SydaTecSearchActivity extends BaseActivity<SydaTecSearchPresenter> implements PartnerListSimpleView {
    private final static String TAG = "SydaTecSearchActivity";

    /**
     * Attribute id given to the placeholder tag that refreshConfigTag adds when no attribute
     * config is available.
     */
    private static final int UNKNOWN_ATTR_TAG_ID = -1;
    /**
     * Attribute id 0 is how addTagView and onTagClick recognise the sex tag, so a real game
     * attribute must not use id 0.
     */
    private static final int SEX_ATTR_TAG_ID =0;
    private static final String ALL_TAG_TITLE = AppUtils2.getString2(R.string.a8w);
    private static final String UNKNOWN_ATTR_TAG_TITLE = AppUtils2.getString2(R.string.a8y);
    private static final String SEX_ATTR_TAG_TITLE = AppUtils2.getString2(R.string.a8v);
    private static final String TAG_SEX_MAN = AppUtils2.getString2(R.string.bs6);
    private static final String TAG_SEX_WOMAN = AppUtils2.getString2(R.string.bs7);

    private final static String GAME_ID = "game_id";
    private final static String GAME_NAME = "game_name";
    private int mGameId;
    /**
     * Attribute configs in tag-row order. Index i here matches mTagViews index i, and the sex tag
     * sits at index size().
     */
    private List<GameConfigItem> mRoleAttrConfigs;

    private ImageView mBackIv;
    private TextView mTitleTxt;
    private DefaultRightTopBar mTopBar;

    private SmartRefreshLayout mSrlRoomList;
    private RecyclerView mRvRoomList;
    public String mGameName;
    private TextView mTvRoomEmpty;
    private LinearLayoutManager mRoomListLayoutManager;
    public RoomSessionManager.RoomEnterCallback mEnterRoomListener;
    private GamePartnerAdapter mGamePartnerAdapter;
    private InputDialog2 mSendMsgDialog;
    private long mLastRefreshTime = System.currentTimeMillis();
    private LinearLayout mConfigTagLl;
    /**
     * Tag views in the order they were added to mConfigTagLl. refreshConfigTag clears this list
     * together with the layout so indexes stay aligned with mRoleAttrConfigs.
     */
    private List<LordaNorTagView> mTagViews = new ArrayList();
    /**
     * Maps attribute id to the chosen option text. An id with no entry means "all" for that
     * attribute. The map survives tag rebuilds, so addTagView can restore earlier choices.
     */
    private HashMap<Integer, String> mTempSelectedMap = new HashMap<>();
    /**
     * Holds the option index picked in the sex popup: 1 is man and 2 is woman, matching the order
     * the options are added in showTagSelect.
     */
    private int mLastSelectedSex = 0;  // 0代表没有性别限制
    private PopupWindow mPopupWindow;
    private FrameLayout mOutsideFl;
    /**
     * Index of the tag whose popup was opened last. It starts at -1, so the first tap never
     * matches it.
     */
    private int mLastShowTagPosition = -1;

    public static void gotoSydaTecSearchActivity(int gameId, String gameName, Context context) {
        // Returns without doing anything on a null context or a game id of 0, the same id that
        // onCreate rejects.
        if (context == null || gameId == 0) {
            return;
        }
        Intent intent = new Intent(context, SydaTecSearchActivity.class);
        intent.putExtra(GAME_ID, gameId);
        intent.putExtra(GAME_NAME, gameName);
        if (!(context instanceof Activity)) {
            //避免上下文是ApplicationContext时，启动flag错误
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onLoadFail(int code) {
        // The error code is not inspected. Passing false to both finish calls ends any running
        // refresh or load-more as failed.
        HelloToast.showResToastAt(R.string.a8s, 0);
        SmartRefreshLayout smartRefreshLayout = this.mSrlRoomList;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore(false);
            this.mSrlRoomList.finishRefresh(false);
        }
    }

    @Override
    public void onGetDetailConfig(DetailConfig detailConfig) {
        refreshConfigTag(detailConfig);
    }

    /**
     * Adds one weighted tag view to the container, with weight 1 so every tag gets an equal share.
     * Its initial text is the saved choice when one exists, otherwise the given title.
     */
    private void addTagView(int attrId, String title) {
        if (mConfigTagLl == null) {
            return;
        }
        LordaNorTagView lordaNorTagView = new LordaNorTagView(this, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.weight = 1;
        lordaNorTagView.setLayoutParams(layoutParams);
        mConfigTagLl.addView(lordaNorTagView);
        lordaNorTagView.setAttrId(attrId);
        // For ordinary attributes, a value stored in mTempSelectedMap wins over the title, so a
        // rebuilt tag row still shows what the user picked.
        if (attrId != 0) {
            // 不是性别
            String saveTag = mTempSelectedMap.get(attrId);
            lordaNorTagView.setTagText(saveTag != null ? saveTag : title, false);
        } else {
            String text = title;
            // For the sex tag, 1 shows the man text, 2 shows the woman text and 0 keeps the plain
            // title.
            if (mLastSelectedSex != 0) {
                text = mLastSelectedSex == 1 ? TAG_SEX_MAN : TAG_SEX_WOMAN;
            }
            lordaNorTagView.setTagText(text, false);
        }
        lordaNorTagView.setIsExpand(false);
        mTagViews.add(lordaNorTagView);
        // The index is looked up when the click happens, not when the tag is built, so it always
        // matches the tag's current place in mTagViews.
        lordaNorTagView.setOnClickListener(v -> showTagSelect(mTagViews.indexOf(lordaNorTagView)));
    }

    @Override
    public void onGetPartner(ArrayList<PartnerInfo> arrayList, boolean isClean, boolean isHasRoom) {
        // The empty-state text appears for a null or empty list. The adapter below still receives
        // the same list.
        if (this.mTvRoomEmpty != null) {
            if (arrayList == null || arrayList.isEmpty()) {
                this.mTvRoomEmpty.setVisibility(View.VISIBLE);
            } else {
                this.mTvRoomEmpty.setVisibility(View.GONE);
            }
        }
        // A clean load means a fresh page, and a toast is shown when partners came back but none
        // of them is in a room. Load-more is switched off after a clean page and on otherwise;
        // both spinners are then finished.
        if (isClean) {
            if (!isHasRoom && arrayList != null && arrayList.size() > 0) {
                HelloToast.showResToastAt(R.string.a8r, 0);
            }
            SmartRefreshLayout smartRefreshLayout = this.mSrlRoomList;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            SmartRefreshLayout smartRefreshLayout2 = this.mSrlRoomList;
            if (smartRefreshLayout2 != null) {
                smartRefreshLayout2.setEnableLoadMore(true);
            }
        }
        SmartRefreshLayout smartRefreshLayout3 = this.mSrlRoomList;
        if (smartRefreshLayout3 != null) {
            smartRefreshLayout3.finishRefresh();
            this.mSrlRoomList.finishLoadMore();
        }
        GamePartnerAdapter gamePartnerAdapter = this.mGamePartnerAdapter;
        if (gamePartnerAdapter != null) {
            // setNewData replaces the adapter's whole list rather than appending to it.
            gamePartnerAdapter.setNewData(arrayList);
        }
    }

    /**
     * Finds the first partner with this uid and marks it selected. On rebind, convert then shows
     * the sent text with a disabled button. The uid is also recorded with the presenter.
     * mGamePartnerAdapter must already exist, so this may only run after initView.
     */
    public final void handleSendMsgSucc(final int uid) {
        List<PartnerInfo> data = this.mGamePartnerAdapter.getData();
        for (PartnerInfo item : data) {
            if (item.profile.uid == uid) {
                item.selected = true;
                break;
            }
        }
        this.mGamePartnerAdapter.notifyDataSetChanged();
        if (this.mPresenter != null) {
            ((SydaTecSearchPresenter) this.mPresenter).addHasSendMsgUid(uid);
        }
    }

    /**
     * Setting roomId to 0 makes convert hide the room icon for this partner on the next bind.
     */
    public final void handleUidNotInRoom(int uid) {
        List<PartnerInfo> data = this.mGamePartnerAdapter.getData();
        for (PartnerInfo item : data) {
            if (item.profile.uid == uid) {
                item.profile.roomId = 0L;
                break;
            }
        }
        this.mGamePartnerAdapter.notifyDataSetChanged();
    }

    /**
     * Caches the row views looked up by id from each inflated item view, so convert can fill them
     * without searching again.
     */
    public static class GamePartnerHolder extends BaseViewHolder {
        public static final int ITEM_TYPE = 0;
        public ImageView roomIcon;
        public TextView nickNameTxt;
        public TextView sendMsgTxt;
        public DraweeTextView detailTxt;
        public HelloAvatar avatar;
        public TextView ageTxt;
        public ImageView genderIv;
        public LinearLayout genderAgeLl;

        public GamePartnerHolder(View view) {
            super(view);
            this.roomIcon =  view.findViewById(R.id.item_game_friend_info_room);
            this.nickNameTxt = view.findViewById(R.id.item_game_friend_info_nick_name);
            this.detailTxt =  view.findViewById(R.id.item_game_friend_detail);
            this.sendMsgTxt = view.findViewById(R.id.item_game_friend_send_msg);
            this.genderAgeLl = view.findViewById(R.id.item_game_friend_gender_and_age);
            this.genderIv = view.findViewById(R.id.item_game_friend_user_gender);
            this.ageTxt = view.findViewById(R.id.item_game_friend_user_age);
            this.avatar = (HelloAvatar) view.findViewById(R.id.item_game_friend_user_avatar);
        }
    }

    public interface PartnerListener {
    }

    /**
     * The partner clicks reach the activity through this holder.
     */
    public static class PartnerListenerImpl implements PartnerListener {
        public final SydaTecSearchActivity activity;

        public PartnerListenerImpl(SydaTecSearchActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Binds PartnerInfo rows to GamePartnerHolder using item layout R.layout.o2. The listener
     * field must be set before rows are bound, because the click handlers capture it.
     */
    public static class GamePartnerAdapter extends BaseQuickAdapter<PartnerInfo, GamePartnerHolder> {
        public PartnerListener listener;

        public GamePartnerAdapter() {
            super(R.layout.o2);
        }

        @Override
        public void convert(GamePartnerHolder holder, PartnerInfo data) {
            // A null item leaves the row exactly as it was last bound.
            if (data == null) {
                return;
            }
            PartnerListener partnerListener = this.listener;
            holder.avatar.setImageUrl(data.profile.avatarUrl);
            holder.avatar.setOnClickListener(new GamePartnerAddFriendClick(partnerListener, data));
            // A non-zero roomId means the partner is in a room. Only then is the room icon shown
            // and made clickable.
            if (data.profile.roomId != 0) {
                holder.roomIcon.setVisibility(View.VISIBLE);
                holder.roomIcon.setOnClickListener(new GamePartnerEnterRoomClick(partnerListener, data));
            } else {
                holder.roomIcon.setVisibility(View.GONE);
            }
            holder.nickNameTxt.setText(data.profile.nickName);
            holder.detailTxt.setText(data.profile.extras.get("signature"));

            // Disabling the button matters on recycled rows: a listener left over from an earlier
            // binding cannot fire while the button is disabled.
            if (data.selected) {
                holder.sendMsgTxt.setText(R.string.a8q);
                holder.sendMsgTxt.setEnabled(false);
            } else {
                holder.sendMsgTxt.setText(R.string.a8u);
                holder.sendMsgTxt.setEnabled(true);
                holder.sendMsgTxt.setOnClickListener(new GamePartnerSendMsgClick(partnerListener, data));
            }

            // Gender 1 and 2 each get their own background and icon. Any other value falls back to
            // the third drawable.
            holder.genderAgeLl.setBackgroundResource((data.profile.gender == 1) ? R.drawable.g5 : (data.profile.gender == 2) ? R.drawable.g6 : R.drawable.g4);
            holder.genderIv.setImageResource((data.profile.gender == 1) ? R.drawable.ar0 : (data.profile.gender == 2) ? R.drawable.aqw : R.drawable.b4m);
            // profile.age goes through getAgeFromBirthday, so the field is treated as a birthday
            // value and converted to an age before formatting.
            holder.ageTxt.setText(DateUtils2.formatAge(DateUtils2.getAgeFromBirthday(data.profile.age)));
        }
    }

    private void initView() {
        this.mTopBar = (DefaultRightTopBar) findViewById(R.id.default_bar);
        this.mBackIv = (ImageView) findViewById(R.id.game_friend_search_back_iv);
        this.mTitleTxt = (TextView) findViewById(R.id.game_friend_search_title_txt);
        this.mConfigTagLl = (LinearLayout) findViewById(R.id.game_friend_search_tag_ll);
        this.mSrlRoomList = (SmartRefreshLayout) findViewById(R.id.rrl_game_room);
        this.mOutsideFl = (FrameLayout) findViewById(R.id.fl_outside);
        // The full-screen overlay is visible only while a tag popup is shown. The popup is neither
        // focusable nor outside-touchable, so tapping this overlay is how the user closes it.
        this.mOutsideFl.setOnClickListener(v -> {
            if (this.mPopupWindow != null) {
                this.mPopupWindow.dismiss();
            }
        });
        // The presenter is created after initView returns, so each listener checks for null before
        // using it.
        this.mSrlRoomList.setOnRefreshListener(refreshLayout -> {
            if (this.mPresenter != null) {
                ((SydaTecSearchPresenter) this.mPresenter).refreshList();
            }
            this.mLastRefreshTime = System.currentTimeMillis();
        });

        this.mSrlRoomList.setOnLoadMoreListener(refreshLayout -> {
            if (this.mPresenter != null) {
                ((SydaTecSearchPresenter) this.mPresenter).loadMore();
            }
        });
        this.mGamePartnerAdapter = new GamePartnerAdapter();
        // The adapter needs this listener before any row is bound, because convert passes it into
        // every click handler.
        this.mGamePartnerAdapter.listener = new PartnerListenerImpl(this);
        this.mRvRoomList = (RecyclerView) findViewById(R.id.rv_game_room);
        this.mRoomListLayoutManager = new LinearLayoutManager(getContext());
        this.mRvRoomList.setLayoutManager(this.mRoomListLayoutManager);
        this.mRvRoomList.setAdapter(this.mGamePartnerAdapter);
        this.mRvRoomList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        this.mTvRoomEmpty = (TextView) findViewById(R.id.tv_room_empty);
        this.mBackIv.setOnClickListener(new GameSearchCloseListener(this));
        // The localized title template is filled with the game name taken from the intent.
        this.mTitleTxt.setText(AppUtils.formatString(getString(R.string.a8x), this.mGameName));
        this.mTopBar.setMainContentVisible(false);
    }

    /**
     * Rebuilds the whole tag row. Either the attribute tags in config order or a single
     * placeholder tag comes first, and the sex tag always comes last. With a null or empty config
     * only the placeholder and the sex tag are shown.
     */
    private void refreshConfigTag(DetailConfig detailConfig) {
        mTagViews.clear();
        // Clearing both the view list and the layout keeps mTagViews indexes in step with the
        // children of mConfigTagLl.
        mConfigTagLl.removeAllViewsInLayout();
        if (detailConfig == null || detailConfig.roleAttrConfigs == null || detailConfig.roleAttrConfigs.isEmpty()) {
            addTagView(UNKNOWN_ATTR_TAG_ID, UNKNOWN_ATTR_TAG_TITLE);
            addTagView(SEX_ATTR_TAG_ID, SEX_ATTR_TAG_TITLE);
            return;
        }
        this.mRoleAttrConfigs = detailConfig.roleAttrConfigs;

        for (GameConfigItem config : mRoleAttrConfigs) {
            addTagView(config.id, config.name);
        }

        addTagView(SEX_ATTR_TAG_ID, SEX_ATTR_TAG_TITLE);
    }

    /**
     * Only one send-message dialog is kept: any previous one is dismissed before the new one is
     * built. The callback receives the uid and report string, and input is limited to 50
     * characters.
     */
    public final void showSendMsgDialog(int uid, String reportStr) {
        if (isFinished()) {
            return;  // 页面已销毁，不需要弹窗
        }
        if (this.mSendMsgDialog != null) {
            this.mSendMsgDialog.dismiss();
        }

        this.mSendMsgDialog = new InputDialog2(this,  new GameSearchSendMsgCallback(this,  uid, reportStr), AppUtils2.getString2(R.string.a8o), AppUtils2.getString2(R.string.a8n), AppUtils2.getString2(R.string.a8k), AppUtils2.getString2(R.string.a8l));
        this.mSendMsgDialog.messageEdit.setHint(AppUtils2.getString2(R.string.a0z));
        this.mSendMsgDialog.setMaxLength(50);
        this.mSendMsgDialog.show();
    }

    /**
     * Opens the option popup for the tag at pos. The options are "all" followed by either the
     * attribute's values or the two sex options. The current tag text is preselected, and the
     * chosen option is applied back to the tag and the shared selection state.
     */
    private void showTagSelect(int pos) {
        if (isFinished()) {
            return;
        }

        // A second tap on the tag whose popup is open only closes it. A tap on a different tag
        // closes the old popup and opens the new one.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();;
            if (mLastShowTagPosition == pos) {
                return;
            } // 当前点击的位置与上一次的不同，则继续后面的显示流程
        }
        mLastShowTagPosition = pos;

        // Without configs, the only tags are the placeholder and sex tags, so a tap just asks the
        // presenter to load the config again. pos equal to size() is allowed through because that
        // index is the sex tag.
        if (mRoleAttrConfigs == null || mRoleAttrConfigs.size() < pos) {
            if (mPresenter != null) {
                ((SydaTecSearchPresenter) mPresenter).loadDetailConfig();
            }
            return;
        }

        LordaNorTagView tagView = mTagViews.get(pos);

        List<String> optionList = new ArrayList<>();
        optionList.add(ALL_TAG_TITLE);
        // The sex tag is the one directly after the last attribute tag. With 3 configs, pos 3 is
        // sex and pos 0 to 2 are attributes.
        if (pos == mRoleAttrConfigs.size()) {
            // 性别
            optionList.add(TAG_SEX_MAN);
            optionList.add(TAG_SEX_WOMAN);
        } else {
            // 普通标签
            for (RoleAttrValue roleAttrValue : mRoleAttrConfigs.get(pos).values) {
                optionList.add(roleAttrValue.value);
            }
        }

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fr, null);
        TagFlowLayout mFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.fl_list);

        TagAdapter<String> tagAdapter = new TagAdapter<String>(optionList) {
            @Override
            public View createView(FlowLayout parent, int position, String tag) {
                TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.fp, mFlowLayout, false);
                textView.setText(tag);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, DeviceUtils.dpToPx(30.0f));
                layoutParams.leftMargin = DeviceUtils.dpToPx(6.0f);
                layoutParams.rightMargin = DeviceUtils.dpToPx(6.0f);
                layoutParams.bottomMargin = DeviceUtils.dpToPx(8.0f);
                textView.setLayoutParams(layoutParams);
                textView.setMinWidth(DeviceUtils.dpToPx(56.0f));
                textView.setPadding(DeviceUtils.dpToPx(14.0f), 0, DeviceUtils.dpToPx(14.0f), 0);
                return textView;
            }

            @Override
            public void onSelected(int position, View view) {
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.em));
                }
            }

            @Override
            public void onUnselected(int position, View view) {
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.cl));
                }
            }
        };

        String tagText = tagView.getTagText();

        // A tag still showing its title, such as the sex title, matches no option, so "all" at
        // index 0 is preselected instead.
        if (!TextUtils.isEmpty(tagText) && optionList.contains(tagText)) {
            tagAdapter.setSelectedPositionArray(optionList.indexOf(tagText));
        } else {
            // 都没有选则默认全部
            tagAdapter.setSelectedPositionArray(0);
        }
        // Only one option can be chosen at a time, which keeps position a single index into
        // optionList.
        mFlowLayout.setMaxSelectCount(1);
        mFlowLayout.setAdapter(tagAdapter);

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                String tagText = optionList.get(position);
                int attrId = tagView.getAttrId();
                tagView.setTagText(tagText, false);

                // For the sex tag, the option index is stored directly: 0 means all, 1 man and 2
                // woman.
                if (attrId == 0) {
                    // 性别
                    mLastSelectedSex = position;

                } else {
                    // 普通标签
                    if (tagText.equals(ALL_TAG_TITLE)) {
                        // 全部
                        mTempSelectedMap.remove(tagView.getAttrId());
                    } else {
                        mTempSelectedMap.put(tagView.getAttrId(), tagText);
                    }
                }

                // Builds the report string from the sex text followed by each chosen attribute
                // value, each with a leading comma. For example, man plus one value V gives the
                // man text, then ",V". The order of values follows HashMap iteration.
                String sexTag = mLastSelectedSex == 0 ? SEX_ATTR_TAG_TITLE : (mLastSelectedSex == 1 ? TAG_SEX_MAN : TAG_SEX_WOMAN);
                StringBuilder tmp = new StringBuilder(sexTag);
                for (String tag : mTempSelectedMap.values()) {
                    tmp.append(",");
                    tmp.append(tag);
                }
                DorvoTorStatReport reportGameProfileSearch = new DorvoTorStatReport(45, null);
                reportGameProfileSearch.gameName = mGameName;
                reportGameProfileSearch.searchTags = tmp.toString();
                reportGameProfileSearch.report();


                // The presenter receives the live map and sex value, not copies taken here.
                if (mPresenter != null) {
                    ((SydaTecSearchPresenter) mPresenter).loadNewAttr(mTempSelectedMap, mLastSelectedSex);
                }

                // Dismissing here triggers the dismiss listener below, which collapses the tag and
                // hides the overlay.
                mPopupWindow.dismiss();
                return true;
            }
        });

        mPopupWindow = new PopupWindow(contentView);
        int[] location = new int[2];
        // The popup is placed at the container's screen x and just below its bottom edge, at
        // location[1] plus the container height. It spans the full width and wraps its content
        // height.
        mConfigTagLl.getLocationOnScreen(location);
        mPopupWindow.setHeight(-2);
        mPopupWindow.setWidth( -1);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
        // The expand state set here is reset in the dismiss listener, as is the overlay visibility
        // set just before showing.
        tagView.setIsExpand(true);
        mPopupWindow.setOnDismissListener(() -> {
            tagView.setIsExpand(false);
            mOutsideFl.setVisibility(View.GONE);
        });
        mOutsideFl.setVisibility(View.VISIBLE);
        mPopupWindow.showAtLocation(mConfigTagLl, Gravity.NO_GRAVITY, location[0], location[1] + mConfigTagLl.getHeight());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b0);
        this.mGameId = getIntent().getIntExtra(GAME_ID, 0);
        this.mGameName = getIntent().getStringExtra(GAME_NAME);
        // A missing game id, read as 0, is logged and the activity is asked to finish.
        if (this.mGameId == 0) {
            Logger.error(TAG, "enter game profile role, but game id is 0.");
            finish();
        }
        initView();
        this.mPresenter = new SydaTecSearchPresenter(this, this.mGameId);
    }

    /**
     * Shows a toast and closes the page when the game is reported as deleted.
     */
    @Override
    public void onGameDeleted() {
        HelloToast.showResToastAt(R.string.a8p, 0);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before the activity is torn down so its window does not outlive
        // the activity.
        if (this.mPopupWindow != null) {
            this.mPopupWindow.dismiss();
        }
        super.onDestroy();
    }
}

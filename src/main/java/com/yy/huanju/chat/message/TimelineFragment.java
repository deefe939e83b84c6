package com.yy.huanju.chat.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.draravik.commonView.imagepicker.ImageSelectorActivity;
import com.yy.huanju.chat.message.view.ChatExpandablePanel;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.datatypes.YYHistoryItem;
import com.yy.huanju.im.bean.PictureSource;
import com.yy.sdk.module.msg.FirstLevelMenuInfo;
import com.yy.sdk.module.msg.SecondLevelMenuInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.RennoRexUtils;
import app.crash.core.MiscUtils;
import app.helper.AppHelper;
import app.message.ipc.MessageIpcUtils;
import app.message.sync.MessageThreads;
import app.web.WebPageLauncher;
import chat.message.inbox.FragmentStringCallback;
import chat.message.inbox.TimelineFragmentRefreshAction;
import chat.message.inbox.TimelineTouchListener;
import kotlin.Unit;
import project.main.client.commonmodel.official.OfficialMenuConfigHelper;
import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * The message list of one chat, with a text input and the official account menu bar.
 */
public class TimelineFragment extends BaseFragment {
    public static final String KEY_CHAT_ID = "chat_id";
    private static final String TAG = "TimelineFragment";
    /** The album's answer: the picked pictures' paths. */
    private static final int REQUEST_SELECT_PICTURES = 1001;

    public long mChatId;
    public List<FirstLevelMenuInfo> mFirstLevelMenuInfos;
    public final List<MenuNode> menuNodes = new ArrayList<>();
    /** The open popup of a first-level menu entry's sub-items. */
    public PopupWindow mMenuPopup;

    private final List<YYHistoryItem> mItems = new ArrayList<>();
    private TimelineAdapter mAdapter;
    private TimelineFragmentViewModel mViewModel;
    private ListView mListView;
    private EditText mInput;
    private TextView mEmptyView;
    private ChatExpandablePanel mToolPanel;

    public static TimelineFragment newInstance(long chatId) {
        TimelineFragment fragment = new TimelineFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_CHAT_ID, chatId);
        fragment.setArguments(args);
        return fragment;
    }

    /** One slot of the official account menu bar. */
    public static class MenuNode {
        public final View itemView;
        public final TextView nameView;
        public final View indicatorView;

        public MenuNode(View itemView) {
            this.itemView = itemView;
            this.nameView = itemView.findViewById(R.id.tv_menu_name);
            this.indicatorView = itemView.findViewById(R.id.iv_menu_indicator);
        }
    }

    /** Holds the fragment for the menu bar's click listeners. */
    public static class TimelineMenuHolder {
        public final TimelineFragment fragment;

        public TimelineMenuHolder(TimelineFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** Receives the pulled official menu config for this fragment. */
    public static class OfficialMenuListener extends TimelineMenuHolder implements OfficialMenuConfigHelper.Listener2 {
        public final TimelineFragment this$0;

        public OfficialMenuListener(TimelineFragment fragment) {
            super(fragment);
            this.this$0 = fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_timeline, container, false);
        mChatId = getArguments() != null ? getArguments().getLong(KEY_CHAT_ID) : 0L;
        mListView = root.findViewById(R.id.lv_timeline);
        mInput = root.findViewById(R.id.et_chat_input);
        mEmptyView = root.findViewById(R.id.tv_empty);
        mToolPanel = root.findViewById(R.id.chat_expandable_panel);
        ViewGroup menuBar = root.findViewById(R.id.ll_official_menu);
        for (int i = 0; i < menuBar.getChildCount(); i++) {
            menuNodes.add(new MenuNode(menuBar.getChildAt(i)));
        }
        mAdapter = new TimelineAdapter(getActivity(), mItems, new chat.message.editor.MessageEditListener() {
            @Override
            public void editMessage(String text) {
                mInput.setText(text);
                mInput.setSelection(mInput.getText().length());
            }
        }, null);
        mListView.setAdapter(mAdapter);
        mListView.setOnTouchListener(new TimelineTouchListener(this));
        root.findViewById(R.id.btn_send).setOnClickListener(v -> {
            sendSpecifiedText(mInput.getText().toString());
            onClearAction();
        });
        root.findViewById(R.id.iv_chat_tools).setOnClickListener(v -> onShowAction());
        mToolPanel.setOnItemClickListener((parent, view, position, id) -> onToolClick(id));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(TimelineFragmentViewModel.class);
        MiscUtils.ensureStarted(mViewModel);
        mViewModel.getGreetingText().observeLambda(getViewLifecycleOwner(), new FragmentStringCallback(this));
        mViewModel.getGreetingSentEvent().observeLambda(getViewLifecycleOwner(), new TimelineFragmentRefreshAction(this));
        // The tools offered follow the chat's sweetness: what the pair has unlocked, and the ones always there.
        mViewModel.getChatToolItems().observe(getViewLifecycleOwner(), items -> {
            ((ChatExpandablePanel.ExpandAdapter) mToolPanel.adapter).items = items;
            mToolPanel.adapter.notifyDataSetChanged();
        });
        mViewModel.getSocoalIntimacyInfo((int) mChatId);
        // An official account's chat shows its menu bar, pulled from the server.
        if (RennoRexUtils.isOfficialUser((int) mChatId)) {
            OfficialMenuConfigHelper.getInstance().pullOfficialMenuConfig(new OfficialMenuListener(this));
        }
        pullRefresh(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageIpcUtils.markAsRead(mChatId);
    }

    public void handleTouch(View view, MotionEvent event) {
        // Touching the list closes the keyboard and the tools panel.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSoftInput();
            mToolPanel.setVisibility(View.GONE);
        }
    }

    public void onShowAction() {
        hideSoftInput();
        mToolPanel.setVisibility(mToolPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** A tool of the panel: the album picks pictures to send; while locked it opens nothing (the view model publishes the sweetness that unlocks it). */
    public void onToolClick(long toolId) {
        if (toolId != 0) {
            return;
        }
        if (mViewModel.notifyChatToolLocked("photo")) {
            return;
        }
        Intent intent = new Intent(getActivity(), ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.MAX_NUM, 9);
        startActivityForResult(intent, REQUEST_SELECT_PICTURES);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SELECT_PICTURES || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<String> paths = data.getStringArrayListExtra(ImageSelectorActivity.SELECT_IMAGE);
        if (paths == null) {
            return;
        }
        mToolPanel.setVisibility(View.GONE);
        for (String path : paths) {
            sendMessage(AppHelper.buildPictureMessage(mChatId, path, PictureSource.PHOTO_ALBUM.getValue()));
        }
    }

    /** Pops up a first-level menu entry's sub-items above it; a tap on one opens its link. */
    public void showPopup(View anchor, List<SecondLevelMenuInfo> items) {
        if (mMenuPopup != null) {
            mMenuPopup.dismiss();
        }
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        mMenuPopup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (SecondLevelMenuInfo item : items) {
            TextView view = new TextView(getContext());
            view.setText(item.menuName);
            view.setOnClickListener(v -> {
                mMenuPopup.dismiss();
                jumpToWebPage(item.jumpUrl);
            });
            list.addView(view);
        }
        mMenuPopup.showAsDropDown(anchor);
    }

    public void jumpToWebPage(String url) {
        WebPageLauncher.openWebPage(getContext(), url, "", true);
    }

    public void onClearAction() {
        mInput.setText("");
    }

    public void showContentEmptyPage(Integer count) {
        boolean empty = count == null || count == 0;
        mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mListView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public void pullRefresh(Unit unit) {
        final long chatId = mChatId;
        MessageThreads.runOnImThread(() -> {
            List<BigoMessage> messages = MessageIpcUtils.getMessageList(chatId);
            final List<YYHistoryItem> items = messages != null ? AppHelper.toYYHistoryItems(messages) : new ArrayList<>();
            mUIHandler.post(() -> {
                if (isDetach() || getView() == null) {
                    return;
                }
                mItems.clear();
                mItems.addAll(items);
                mAdapter.notifyDataSetChanged();
                mListView.setSelection(mItems.size() - 1);
                showContentEmptyPage(mItems.size());
            });
        });
    }

    public void sendSpecifiedText(String text) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return;
        }
        sendMessage(AppHelper.buildTextMessage(mChatId, text));
    }

    private void sendMessage(BigoMessage message) {
        AppHelper.postMessageDeferred(message);
        mItems.add(AppHelper.toYYMessage(message));
        mAdapter.notifyDataSetChanged();
        mListView.setSelection(mItems.size() - 1);
        showContentEmptyPage(mItems.size());
    }
}

/*
 * Shows a list of report reasons for a chat room, lets the user pick one, and sends the report to
 * a server over HTTP. The chat room id and the reported uid come from the launching intent, and
 * the reasons come from a string-array resource. The selected row index is held in a field that
 * both the list adapter and the OK button read. Tapping a row stores its index, redraws the rows
 * and enables OK. OK sends an asynchronous GET, and the callback shows a toast and, on success,
 * closes the screen.
 */
package com.draravik.chatroom.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.util.Locale;

import app.service.ServiceLocator;
import service.http.HttpService;

import app.callbacks.RennoRexUtils;
import q.y.a.roomstat.ViewPageTracker;
import app.download2.ReportUserCallback;
import app.download2.ResultCallback;
import app.logging.Logger;

public class ChatRoomReportActivity extends BaseActivity {

    /**
     * Intent extra keys. A missing extra reads back as -1, and reportUser treats -1 as "not
     * supplied" and sends nothing.
     */
    private static final String EXTRA_CHATROOM_ID = "extra_chatroom_id";
    private static final String EXTRA_CHATROOM_OWNER_UID = "extra_reportee";

    private static final String TAG = "ChatRoomReportActivity";

    private String mReportChatRoomName;
    private long mReportChatRoomId;
    private int mReportee;
    /**
     * Zero-based index into mListReport, or -1 when no reason is chosen. The adapter uses it to
     * place the check icon, and enableBtnOk uses it to enable the button.
     */
    private int mSelectItem; // report_type
    private String[] mListReport;

    private Button mBtnOk;
    private ListView mLvReport;
    private ReasonAdapter mAdapter;
    private DefaultRightTopBar mTopBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatroom_report);

        Intent intent = getIntent();
        mReportChatRoomId = intent.getLongExtra(EXTRA_CHATROOM_ID, -1);
        mReportee = intent.getIntExtra(EXTRA_CHATROOM_OWNER_UID, -1);
        Logger.e(TAG, "mReportChatRoomId = " + mReportChatRoomId);
        Logger.e(TAG, "mReportee = " + mReportee);
        mTopBar = (DefaultRightTopBar)findViewById(R.id.tb_topbar);
        mTopBar.setTitle(getString(R.string.chatroom_report_title));
        mTopBar.setCompoundDrawablesForBack(R.drawable.ic_back);

        // Reset before the adapter is attached, so the first draw shows no checked row and OK
        // starts disabled.
        mSelectItem = -1;
        mLvReport = (ListView)findViewById(R.id.list_report);
        // Must be loaded before setAdapter, because getCount and getView read this array directly.
        mListReport = getResources().getStringArray(R.array.chatroom_report_reasons);
        mAdapter = new ReasonAdapter(this);
        mLvReport.setAdapter(mAdapter);
        mLvReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // notifyDataSetChanged re-runs getView on the visible rows, so the icon moves from
                // the old row to the new one.
                mSelectItem = position;
                mAdapter.notifyDataSetChanged();
                enableBtnOk();
            }
        });

        mBtnOk = (Button)findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                reportUser();
            }
        });

        // Runs only after mBtnOk is assigned, because enableBtnOk dereferences it. With
        // mSelectItem at -1, this disables the button.
        enableBtnOk();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewPageTracker.getInstance().markViewPage("T3030");
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    private void enableBtnOk() {
        if (mSelectItem == -1)
            mBtnOk.setEnabled(false);
        else
            mBtnOk.setEnabled(true);
    }

    /**
     * The callback is wrapped in ReportUserCallback and invoked with the result. On failure the
     * activity stays open, so the user can tap OK again.
     */
    private void reportUser() {
        // If any id or the selection is still the -1 sentinel, the method returns without a
        // request or a toast.
        if (mReportee == -1 || mSelectItem == -1 || mReportChatRoomId == -1)
            return;

        int reporter = RennoRexUtils.getMyUid();
        long chatroomId = mReportChatRoomId;
        int reportee = mReportee;
        // Report types on the server are 1-based
        int reportType = mSelectItem + 1;
        ResultCallback iRequestCallBack = new ResultCallback() {
            @Override
            public void onResult(boolean success, String errorReason) {
                if (success) {
                    HelloToast.show(R.string.chatroom_report_success, Toast.LENGTH_SHORT);
                    finish();
                } else {
                    HelloToast.show(R.string.chatroom_report_failed, Toast.LENGTH_SHORT);
                }
            }
        };

        // Masking with 0xffffffffL turns each signed uid into its unsigned 32-bit value, so a uid
        // stored as -2 is sent as 4294967294. The chat room id is already a long and is sent
        // unchanged.
        ServiceLocator.get(HttpService.class).getAsync(String.format(Locale.US, "https://api.hello.example" + "/report/report_room?uid=%d&&token=%s&room_name=%s&roomid=%d&reportee=%d&type=%d",
                Long.valueOf(((long) reporter) & 0xffffffffL),
                "HUANJU",
                "default",
                Long.valueOf(chatroomId),
                Long.valueOf(((long) reportee) & 0xffffffffL),
                Integer.valueOf(reportType)), null, new ReportUserCallback(iRequestCallBack));
    }

    /**
     * Inner class, so it reads the activity's mListReport and mSelectItem live instead of keeping
     * its own copy.
     */
    public class ReasonAdapter extends BaseAdapter {

        public Context context;

        public ReasonAdapter(Context context) {
            this.context = context;
        }

        /**
         * Cached child views stored as the row's tag, so recycled rows skip findViewById.
         */
        class ViewHolder {
            TextView titleView;
            ImageView selectedIcon;
        }

        @Override
        public int getCount() {
            return mListReport.length;
        }

        @Override
        public Object getItem(int position) {
            return mListReport[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A null convertView means no recycled row is available, so a new row is inflated and
            // its holder is attached.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_chatroom_report, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.titleView = (TextView)convertView.findViewById(R.id.tv_report_content);
                viewHolder.selectedIcon = (ImageView)convertView.findViewById(R.id.iv_selected);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder)convertView.getTag();
            }

            viewHolder.titleView.setText(mListReport[position]);
            // Visibility is set in both branches because a recycled row may still show the icon
            // from its previous position.
            if (position == mSelectItem) {
                viewHolder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectedIcon.setVisibility(View.GONE);
            }

            return convertView;
        }

    }

}

/*
 * Lets the user pick a reason for reporting one song and sends that report to a server endpoint.
 * navigateFrom passes the song id and a source code as extras. onCreate fills a list from a string
 * array through the inner adapter, and each tap stores the chosen index, redraws the selection
 * icons and toggles the free-text box. reportMusic builds the request URL from the song id, the
 * user's uid and the 1-based reason type, adds the typed text for the last option and sends the
 * request asynchronously. The result either closes the screen or shows an error toast.
 */
package com.draravik.musiccenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.musiccenter.MusicReporter;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import app.callbacks.RennoRexUtils;
import app.download2.ReportMusicCallback;
import app.download2.ResultCallback;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import solrilin.AppUtils;
import solrilin.ServerConfigHelper;
import app.apm.util.AppUtils2;
import service.module.ModuleRegistry;
import service.http.HttpService;

public class ReportMusicActivity extends WhiteStatusBarActivity {
    private static final String TAG = "ReportMusicActivity";

    public static final String EXTRA_REPORT = "extra_report";
    public static final String EXTRA_SOURCE = "extra_source";

    private ReportAdapter mAdapter;
    private String[] mListReport;
    private DefaultRightTopBar mTopBar;
    private TextView mBtnOk;
    private EditText mEt;
    /**
     * Index of the chosen reason, -1 while nothing is chosen; the last index is the free-text
     * option.
     */
    private int mSelectItem;
    private long mMusicId;
    /**
     * Source code from the intent, turned into a report string by getMusicReporterSource.
     */
    private int mSource;
    private ListView mLvReport;

    public static void navigateFrom(Context context, long musicId, int source) {
        // An id of 0 is also what handleIntent reads for a missing extra, so it is rejected before
        // the screen opens.
        if (musicId == 0) {
            Logger.error(TAG, "invalid musicId, drop");
            return;
        }

        Intent intent = new Intent(context, ReportMusicActivity.class);
        intent.putExtra(EXTRA_REPORT, musicId);
        intent.putExtra(EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // Reads the extras again; onCreate has already read them, so this reloads the same values.
        handleIntent();
        mTopBar.setShowConnectionEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x8);
        handleIntent();
        mTopBar = findViewById(R.id.music_report_topbar);
        mTopBar.setTitle(getString(R.string.b_w));
        mTopBar.setTitleBold();
        mTopBar.setTitleColor(AppUtils2.getColor(R.color.gl));
        mTopBar.setCompoundDrawablesForBack(R.drawable.b7_);

        // Starts with no selection, so the OK button begins disabled.
        mSelectItem = -1;

        mLvReport = findViewById(R.id.list_report);

        mListReport = getResources().getStringArray(R.array.ac);
        mAdapter = new ReportAdapter(getApplicationContext());
        mLvReport.setAdapter(mAdapter);
        mLvReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelectItem = position;
                mAdapter.notifyDataSetChanged();

                // The text box is shown only for the last reason and is hidden again when another
                // reason is chosen.
                mEt.setVisibility(position == mListReport.length - 1 ? View.VISIBLE : View.GONE);
                enableBtnOk();
            }
        });

        mBtnOk = findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                reportMusic();
            }
        });

        mEt = findViewById(R.id.et_content);

        enableBtnOk();

        // Logged once per opening, with the current room id, the song id and the source string.
        MusicReporter.MUSIC_REPORT_SHOW.new Report(Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null, null, null,
                Long.valueOf(mMusicId), null, null, null, getMusicReporterSource(), null, null, null, null, null, null,
                null, null, null, null, 2095104).send();
    }

    private void handleIntent() {
        Intent intent = getIntent();
        mMusicId = intent.getLongExtra(EXTRA_REPORT, 0);
        mSource = intent.getIntExtra(EXTRA_SOURCE, 0);
    }

    private void enableBtnOk() {
        // Enabled as soon as any reason is chosen; the text requirement for the last reason is
        // checked only on submit.
        mBtnOk.setEnabled(mSelectItem == -1 ? false : true);
    }

    private void reportMusic() {
        if (mSelectItem == -1 || mMusicId == 0) {
            return;
        }

        // The last reason needs typed text; an empty box shows a toast and sends nothing.
        if (mSelectItem == mListReport.length - 1 && TextUtils.isEmpty(mEt.getText().toString())) {
            HelloToast.showResToastShort(R.string.ayr);
            return;
        }

        String reason;
        if (mSelectItem == mListReport.length - 1) {
            // For the free-text option, the logged reason is a fixed label followed by the typed
            // text in parentheses.
            reason = "其他" + "(" + mEt.getText().toString() + ")";
        } else {
            reason = mListReport[mSelectItem];
        }
        int reporter = RennoRexUtils.getMyUid();
        // Reason types are 1-based: the third list item (index 2) is sent as type 3.
        int type = mSelectItem + 1;
        // Only the last reason reads the typed text, which is added to the URL below.
        String inputReason = mSelectItem == mListReport.length - 1 ? mEt.getText().toString() : null;

        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, String message) {
                // Success logs the report with its reason, shows a thank-you toast and closes the
                // screen; failure keeps the screen open for another try.
                if (isSuccess) {
                    MusicReporter.MUSIC_REPORT_OK_CLICK.new Report(Long.valueOf(RoomSessionManager.getInstance().getRoomId()), null, null, null, null,
                            null, Long.valueOf(mMusicId), null, null, null,
                            getMusicReporterSource(), null, reason, null, null, null, null,
                            null, null, null, null, 2088960).send();
                    HelloToast.showResToastAt(R.string.bd7, Toast.LENGTH_SHORT);

                    finish();
                } else {
                    HelloToast.showResToastAt(R.string.bd6, Toast.LENGTH_SHORT);
                }

            }
        };

        // The uid is masked to an unsigned 32-bit value, so uid -1 appears in the URL as
        // 4294967295.
        String finalComposedUrl = AppUtils.formatLocaleString(Locale.US,
                ServerConfigHelper.resolveUrl("https://api.reports.example/report/report_music?musicId=%s&&token=%s&reporter=%d&type=%d"), mMusicId, "YOUR_TOKEN", 0XFFFFFFFFL & reporter, type);

        // The typed text is URL-encoded as UTF-8; if encoding throws, the request is sent without
        // the reason parameter.
        if (inputReason != null && !inputReason.isEmpty()) {
            try {
                finalComposedUrl += "&reason=" + URLEncoder.encode(inputReason, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        ModuleRegistry.getModule(HttpService.class).getAsync(finalComposedUrl, null, new ReportMusicCallback(resultCallback));
    }

    public class ReportAdapter extends BaseAdapter {
        public Context mContext;

        public ReportAdapter(Context con) {
            mContext = con;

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
            // Rows are recycled: a new view gets a holder stored in its tag, and a reused view
            // takes its holder back from the tag.
            ViewHolder viewHolder = null;

            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.q_, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tvContent = convertView.findViewById(R.id.tv_report_content);
                viewHolder.ivSelected = convertView.findViewById(R.id.iv_selected);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tvContent.setText(mListReport[position]);

            // Only the row at mSelectItem gets the selected icon; every other row is reset, which
            // recycled views need.
            if (position == mSelectItem) {
                viewHolder.ivSelected.setImageResource(R.drawable.aqr);
            } else {
                viewHolder.ivSelected.setImageResource(R.drawable.aqs);
            }

            return convertView;
        }

        public class ViewHolder {
            public TextView tvContent;
            public ImageView ivSelected;
        }
    }

    /**
     * Codes 1 and 2 map to their own strings; any other value, including a missing extra, reports
     * "0".
     */
    private String getMusicReporterSource() {
        if (mSource == 1) {
            return "1";
        } else if (mSource == 2) {
            return "2";
        } else {
            return "0";
        }
    }
}

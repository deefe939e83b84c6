/*
 * Shows a single-choice list of report reasons and sends a report about one target user over HTTP
 * when the confirm button is pressed. The row index in mSelectItem is shared by the adapter, which
 * draws the check icon, the row click listener and the button enabler; -1 means no reason is
 * picked. The target id comes from setUid, or from the fragment arguments when mFromRoom is false.
 * On a successful reply it shows a toast and closes the screen in one of two ways: it finishes a
 * hosting ReportUserActivity in room mode, or pops the back stack otherwise.
 */
package com.yy.huanju.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.download2.ReportUserCallback;
import app.download2.ResultCallback;

import com.draravik.MyApplication;
import com.draravik.contact.ReportUserActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.Locale;

import service.module.ModuleRegistry;
import service.http.HttpService;

public class ReportUserFragment extends BaseFragment {

    private static final String TAG = "ReportUserFragment";

    private ReportUserAdapter mAdapter;
    private ListView mLvReport;
    private Button mBtnOk;

    /**
     * Reason texts loaded from a string array in onCreateView; the adapter reads this array
     * directly, so the list must not be drawn before it is set.
     */
    private String[] mListReport;
    /**
     * Index of the chosen reason, or -1 for none; reset to -1 on every onCreateView so a recreated
     * view starts with nothing selected.
     */
    private int mSelectItem;

    /**
     * Id of the user being reported; -1 makes reportUser do nothing.
     */
    private int mReportee;

    /**
     * Decides both where mReportee comes from and how finishSelf closes the screen.
     */
    private boolean mFromRoom;
    public static final String EXTRA_REPORTEE = "extra_reportee";

    /**
     * One row per reason string; getItem returns the string and getItemId the position.
     */
    public class ReportUserAdapter extends BaseAdapter {

        public Context context;

        public ReportUserAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return mListReport.length;
        }

        @Override
        public Object getItem(int arg0) {
            return mListReport[arg0];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder {
            public TextView contentText;
            public ImageView selectedIcon;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row only when no recycled view is offered, and caches its two child views
            // in a tag so reused rows skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.q_, parent, false);

                holder = new ViewHolder();
                holder.contentText = convertView.findViewById(R.id.tv_report_content);
                holder.selectedIcon = convertView.findViewById(R.id.iv_selected);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ViewHolder vh = holder;

            vh.contentText.setText(mListReport[position]);

            // Exactly one row shows the icon, the one at mSelectItem; while mSelectItem is -1
            // every icon is hidden.
            if (position == mSelectItem) {
                vh.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                vh.selectedIcon.setVisibility(View.GONE);
            }

            return convertView;
        }
    }


    /**
     * Passes the reportee through the arguments bundle, which onCreateView reads only when room
     * mode is off.
     */
    public static ReportUserFragment newInstance(final int reportee) {
        ReportUserFragment f = new ReportUserFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_REPORTEE, reportee);
        f.setArguments(bundle);

        return f;
    }

    /**
     * The button is enabled only once a reason has been picked.
     */
    private void enableBtnOk() {
        if (mSelectItem == -1) {
            mBtnOk.setEnabled(false);
        } else {
            mBtnOk.setEnabled(true);
        }
    }

    /**
     * In room mode this is the only source of the reportee, because onCreateView then leaves the
     * arguments unread.
     */
    public void setUid(final int uid) {
        mReportee = uid;
    }

    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        activity.setTitle(R.string.b_w);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.x9, container, false);

        mSelectItem = -1;

        mLvReport = (ListView) view.findViewById(R.id.list_report);
        mListReport = getResources().getStringArray(R.array.e);

        mAdapter = new ReportUserAdapter(getContext());
        mLvReport.setAdapter(mAdapter);
        mLvReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Redrawing every row moves the check icon from the old selection to the tapped
                // one.
                mSelectItem = position;
                mAdapter.notifyDataSetChanged();

                enableBtnOk();
            }
        });

        mBtnOk = view.findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportUser();
            }
        });

        // Must run after mBtnOk is assigned above; because mSelectItem was just reset, it disables
        // the button.
        enableBtnOk();

        // Outside room mode the argument overrides any id given by setUid; a missing key yields
        // -1, which blocks reporting.
        if (getArguments() != null && !mFromRoom) {
            mReportee = getArguments().getInt(EXTRA_REPORTEE, -1);
        }


        return view;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every menu item the host added, so this screen shows no options menu.
        menu.clear();
    }

    private void finishSelf() {
        if (mFromRoom) {
            if (getActivity() instanceof ReportUserActivity) {
                ((ReportUserActivity) getActivity()).finish();
            }
        } else {
            // Both checks avoid touching a fragment manager after the fragment has left its
            // activity.
            if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                AppUtils.popBackStack(getActivity().getSupportFragmentManager());
            }
        }
    }

    private void reportUser() {
        // Both a target and a reason are required; a tap on a disabled button path or with no
        // target simply returns.
        if (mReportee == -1 || mSelectItem == -1) {
            return;
        }
        int approveUid = RennoRexUtils.getMyUid();
        int approvee = mReportee;
        // Report types are 1-based: the first row sends type 1, the third row sends type 3.
        int ratType = mSelectItem + 1;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(boolean result, String reason) {
                // Falls back to the application instance when the fragment is detached; the reply
                // is dropped only if neither context exists.
                Context context = getContext() == null ? MyApplication.instance : getContext();
                if (context == null) {
                    return;
                }
                if (result) {
                    HelloToast.showResToastAt(R.string.bd9, 0);
                    finishSelf();
                } else {
                    HelloToast.showResToastAt(R.string.bd8, 0);
                }
            }
        };
        // uids are sent as unsigned values
        String url = String.format(Locale.US,
                "https://api.report.example/report/report_user?uid=%d&&token=%s&reportee=%d&type=%d",
                approveUid & 0xffffffffL, "APP_TOKEN", approvee & 0xffffffffL, ratType);
        // Each uid is widened to long and masked before formatting, so an int uid of -2 is sent as
        // 4294967294; the reply reaches the ResultCallback above through ReportUserCallback.
        ModuleRegistry.getModule(HttpService.class).getAsync(url, null, new ReportUserCallback(callback));
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    /**
     * Takes effect only if called before onCreateView, which is where the reportee source is
     * chosen.
     */
    public void setmFromRoom(final boolean mFromRoom) {
        this.mFromRoom = mFromRoom;
    }
}

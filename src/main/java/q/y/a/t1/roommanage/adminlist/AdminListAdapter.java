package q.y.a.t1.roommanage.adminlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

import app.logging.Logger;
import app.room.call.MediaUserListener;
import app.room.session.RoomSessionListener;
import app.room.session.RoomSessionManager;
import hello.base.app.task.PendingTask;
import q.y.a.sparse.KeyedSparseArray;

/**
 * The room's admins in the admin list dialog: a row per admin uid (avatar, name, remove button).
 * The uids show first; names and avatars follow from a user info fetch (pendingTask). A remove asks
 * the room to take that admin off; the result comes back to roomUserCallback, and a success pulls
 * the admin list again, which refills this adapter.
 */
public class AdminListAdapter extends BaseAdapter {
    private static final String TAG = "AdminListAdapter";

    public final Context context;
    public final List<Integer> adminUids = new ArrayList<>();
    /** User infos of the admins by uid, as far as they are loaded. */
    public final Map<Integer, SimpleContactStruct> adminInfos = new HashMap<>();
    public Listener listener;
    public PendingTask pendingTask;
    /** The room's secondary tag name when the dialog opened (room tag view). */
    public String fromSource;

    /** Hears the del-admin result (RoomServiceImpl.onDelAdminRes reaches room callbacks as onUserJoin). */
    public final MediaUserListener roomUserCallback = new RoomSessionListener() {
        @Override
        public void onUserJoin(int resCode) {
            RoomSessionManager.getInstance().removeRoomCallback(this);
            if (resCode == 0) {
                Listener l = AdminListAdapter.this.listener;
                if (l != null) {
                    l.onAdminRemoved();
                }
                RoomSessionManager.getInstance().fetchAdminList();
            } else {
                Logger.e(TAG, "remove admin failed, resCode: " + resCode);
            }
        }
    };

    /** What the dialog hears from the list; a dialog overrides what it uses. */
    public interface Listener {
        default void onAdminRemoved() {
        }
    }

    public static final class AdminItemHolder {
        public final AdminListAdapter adapter;
        public HelloAvatar avatar;
        public TextView nameText;
        public TextView deleteButton;
        public int uid;

        public AdminItemHolder(AdminListAdapter adapter) {
            this.adapter = adapter;
        }
    }

    public AdminListAdapter(Context context) {
        this.context = context;
    }

    /** Loads the user infos of the shown admin uids; an earlier fetch still running is cancelled. */
    public void fetchAdminInfos() {
        PendingTask old = this.pendingTask;
        if (old != null) {
            old.listener = null;
            old.cancel();
        }
        PendingTask task = new PendingTask(adminUids, new PendingTask.Listener() {
            @Override
            public void onUserInfosLoaded(KeyedSparseArray<SimpleContactStruct> users) {
                for (Integer uid : adminUids) {
                    SimpleContactStruct info = users.get(uid);
                    if (info != null) {
                        adminInfos.put(uid, info);
                    }
                }
                notifyDataSetChanged();
            }
        });
        this.pendingTask = task;
        task.start();
    }

    @Override
    public int getCount() {
        return adminUids.size();
    }

    @Override
    public Object getItem(int position) {
        return adminInfos.get(adminUids.get(position));
    }

    @Override
    public long getItemId(int position) {
        return adminUids.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdminItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_room_admin, parent, false);
            holder = new AdminItemHolder(this);
            holder.avatar = convertView.findViewById(R.id.admin_avatar);
            holder.nameText = convertView.findViewById(R.id.admin_name);
            holder.deleteButton = convertView.findViewById(R.id.admin_delete);
            holder.deleteButton.setOnTouchListener(new TouchFeedbackListener(holder));
            convertView.setTag(holder);
        } else {
            holder = (AdminItemHolder) convertView.getTag();
        }
        final int uid = adminUids.get(position);
        holder.uid = uid;
        SimpleContactStruct info = adminInfos.get(uid);
        holder.avatar.setImageUrl(info != null ? info.headiconUrl : null);
        holder.nameText.setText(info != null ? info.nickname : String.valueOf(uid & 0xffffffffL));
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomSessionManager.getInstance().addRoomCallback(roomUserCallback);
                RoomSessionManager.getInstance().delAdmins(Collections.singletonList(uid));
            }
        });
        return convertView;
    }
}

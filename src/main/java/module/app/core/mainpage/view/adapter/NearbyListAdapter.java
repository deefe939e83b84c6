package module.app.core.mainpage.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yy.sdk.module.nearby.NearbyUserInfo;

import java.util.ArrayList;
import java.util.List;

import dora.voice.changer.R;

/**
 * The nearby page's rows: a user's name, age and distance, and, while the user is in a room, a
 * button to that room (its tag is the row's position).
 */
public class NearbyListAdapter extends BaseAdapter {
    /** Told when a row's room button is tapped; the view's tag is the row's position. */
    public interface OnGoToChatroomListener {
        void onGoToChatroom(View view);
    }

    public final Activity activity;
    public List<NearbyUserInfo> data = new ArrayList<>();
    public OnGoToChatroomListener listener;

    public NearbyListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public NearbyUserInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_user, parent, false);
        NearbyUserInfo info = getItem(position);
        ((TextView) view.findViewById(R.id.tv_nearby_name)).setText(info.nick_name);
        ((TextView) view.findViewById(R.id.tv_nearby_info)).setText(
                parent.getContext().getString(R.string.nearby_user_info, info.age, info.distance));
        TextView roomButton = view.findViewById(R.id.btn_nearby_room);
        roomButton.setVisibility(info.roomId != 0 ? View.VISIBLE : View.GONE);
        roomButton.setTag(position);
        roomButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGoToChatroom(v);
            }
        });
        return view;
    }
}

/*
 * Holds the state for a popup list of mic seats: the seats, the popup, the listeners and whether a
 * seat was picked. JaldeVikAdapter turns the seat list into rows, while SpinnerItemClickListener
 * and SpinnerDismissListener read and write this object's public fields. getRoomId supplies the
 * room id that both listeners put into their stats reports.
 */
package app.gift.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.apm.util.AppUtils2;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;

import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;

import dora.voice.changer.R;

import java.util.List;

public final class JaldeVikSpinner {
    /**
     * Popup that shows the list; SpinnerItemClickListener dismisses it after a pick.
     */
    public PopupWindow popupWindow;
    public OnSeatSelectedListener selectListener;
    public PopupWindow.OnDismissListener dismissListener;
    public int rowGap;
    public int columnGap;
    /**
     * Set true by SpinnerItemClickListener when a seat is chosen; SpinnerDismissListener reports a
     * dismissal without a choice only while it is still false.
     */
    public boolean selected;
    /**
     * 0 means the room id has not been looked up yet; see getRoomId.
     */
    public long roomId;
    public final Context context;
    public final View targetView;
    public final List<SimpleJaldeVikInfo> micSeats;

    /**
     * Renders one row per seat, and when the seat list is empty a single row built from
     * R.layout.ps instead of seat rows.
     */
    public static final class JaldeVikAdapter extends BaseAdapter {
        public final LayoutInflater mLayoutInflater;
        public final List<SimpleJaldeVikInfo> micSeats;

        public JaldeVikAdapter(LayoutInflater mLayoutInflater, List<SimpleJaldeVikInfo> list) {
            this.mLayoutInflater = mLayoutInflater;
            this.micSeats = list;
        }

        @Override
        public int getCount() {
            // an empty list still shows one placeholder row
            if (AppUtils2.isEmpty(this.micSeats)) {
                return 1;
            }

            List<SimpleJaldeVikInfo> list = this.micSeats;
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            List<SimpleJaldeVikInfo> list = this.micSeats;
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is the empty-list row and type 1 a seat row, matching the two layouts getView
            // inflates.
            if (AppUtils2.isEmpty(this.micSeats)) {
                return 0;
            }
            return 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if (AppUtils2.isEmpty(this.micSeats)) {
                View emptyView = this.mLayoutInflater.inflate(R.layout.ps, parent, false);
                return emptyView;
            } else {
                List<SimpleJaldeVikInfo> list = this.micSeats;
                // Each seat row shows the mic number through the format string abn and the seat's
                // nickname.
                SimpleJaldeVikInfo seat = list.get(position);
                View contentView = this.mLayoutInflater.inflate(R.layout.p4, parent, false);

                ((TextView) contentView.findViewById(R.id.tv_mic_no)).setText(contentView.getContext().getString(R.string.abn, Integer.valueOf(seat.getNo())));

                ((TextView) contentView.findViewById(R.id.tv_content)).setText(seat.getNickname());
                view = contentView;
            }
            return view;
        }
    }

    public interface OnSeatSelectedListener {
        void onSeatSelected(SimpleJaldeVikInfo simpleJaldeVikInfo);
    }

    public JaldeVikSpinner(Context context, View targetView, List<SimpleJaldeVikInfo> micSeats) {
        this.context = context;
        this.targetView = targetView;
        this.micSeats = micSeats;
    }

    public final long getRoomId() {
        // cached after the first successful lookup
        if (roomId == 0L) {
            // With no current room, roomId stays 0 and the lookup runs again on the next call.
            RoomSession room = RoomSessionManager.getInstance().getCurrentRoom();
            if (room != null) {
                roomId = ((RoomEntity) room).roomId;
            }
        }
        return roomId;
    }
}

/*
 * Shows a list of gifts as grid cells, each with an icon loaded from the gift's image URL, its
 * name and its cost count. The list is copied in at construction, and this class never changes it
 * afterwards.
 */
package app.chatroom.gift;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yy.sdk.module.prop.MelviTroGiftInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

public class GiftItemAdapter extends BaseAdapter {
    public List<MelviTroGiftInfo> gifts = new ArrayList<>();

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return (long) position;
    }

    public GiftItemAdapter(List<MelviTroGiftInfo> list) {
        // addAll copies the references into this adapter's own list, so a subList view passed in
        // is captured as it stands at this moment.
        this.gifts.addAll(list);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.gifts.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.gifts.get(position);
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Any non-null view is reused, and its tag is taken to be this adapter's holder.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.m4, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (SimpleDraweeView) view.findViewById(R.id.iv_prop);
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_prop_name);
            viewHolder.costView = (TextView) view.findViewById(R.id.tv_prop_cost);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        MelviTroGiftInfo melviTroGiftInfo = this.gifts.get(position);
        // A null entry is skipped without clearing the holder's views.
        if (melviTroGiftInfo != null) {
            viewHolder.icon.setImageURI(melviTroGiftInfo.img_url);
            viewHolder.nameView.setText(melviTroGiftInfo.name);
            // String.valueOf passes the cost to setText as text, not as a number.
            viewHolder.costView.setText(String.valueOf(melviTroGiftInfo.vm_count));
        }
        return view;
    }

    public static class ViewHolder {
        public SimpleDraweeView icon;
        public TextView nameView;
        public TextView costView;

        public ViewHolder() {
        }
    }
}

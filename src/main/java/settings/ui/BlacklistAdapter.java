/*
 * RecyclerView adapter that shows blocked contacts, one swipeable row each with name, ID, avatar
 * and a delete button. Binding a row attaches two click listeners that capture the holder, the
 * contact and the bound position. On click they forward to the adapter's BlacklistItemListener,
 * which decides what removing or opening a contact means. The adapter keeps its own copy of the
 * list, so changes to contacts need the usual RecyclerView notify calls before the rows update.
 */
package settings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.commonView.swipeitem.SwipeItemLayout;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

public class BlacklistAdapter extends RecyclerView.Adapter {
    public Context context;
    public BlacklistItemListener listener;
    public List<ContactInfoStruct> contacts = new ArrayList();

    public class BlacklistViewHolder extends RecyclerView.ViewHolder {
        // owning adapter, used by the click listeners to reach its listener
        BlacklistAdapter adapter;
        public TextView nameView;
        public HelloAvatar avatar;
        public TextView idView;
        public View contentView;
        public Button deleteButton;
        public SwipeItemLayout swipeLayout;

        public BlacklistViewHolder(@NonNull View itemView) {
            super(itemView);
            adapter = BlacklistAdapter.this;
            nameView = itemView.findViewById(R.id.tv_name);
            avatar = itemView.findViewById(R.id.hi_contact_headicon);
            idView = itemView.findViewById(R.id.tv_hello_id);
            contentView = itemView.findViewById(R.id.ll_black_item_content);
            deleteButton = itemView.findViewById(R.id.del_btn);
            swipeLayout = itemView.findViewById(R.id.sl_root);
            swipeLayout.setIsAbleSwipe(true);
        }
    }

    public BlacklistAdapter(Context context, BlacklistItemListener listener, List<ContactInfoStruct> conatcts) {
        this.context = context;
        // A null list leaves contacts empty for the caller to fill; a given list is copied in.
        if (conatcts != null) {
            this.contacts.addAll(conatcts);
        }
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Returns the position as the item id, so a row's id changes when rows above it are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BlacklistViewHolder holder = (BlacklistViewHolder) viewHolder;
        // Throws IndexOutOfBoundsException if contacts shrank without the adapter being notified.
        ContactInfoStruct contact = contacts.get(position);
        holder.nameView.setText(contact.name);
        holder.idView.setText("ID : " + contact.helloid);
        holder.avatar.setImageUrl(contact.headIconUrl);
        // The position is fixed at bind time, so if rows move without a rebind, a later click
        // reports the old index.
        holder.deleteButton.setOnClickListener(new BlacklistRemoveClickListener(holder, contact, position));
        holder.contentView.setOnClickListener(new ContactContentClickListener(holder, contact, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent for layout params but does not attach, because RecyclerView attaches
        // the row itself.
        return new BlacklistViewHolder(LayoutInflater.from(this.context)
                .inflate(R.layout.ll, parent, false));
    }
}

/*
 * Lays out room seats in a grid, one cell per entry of JaldeVikManager's memberSeats, and binds
 * each cell to its seat data and cached contact info. It listens to ContactCache from construction
 * and redraws every cell when user info arrives. In singleSelect mode a tap writes the tapped tag
 * into WeldeNixManager's state. In checkable mode each cell gets a check listener instead.
 * checkedStates and seatUids hold per-cell values keyed by grid position.
 */
package app.chatroom.gift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import app.weldenix.manager.WeldeNixManager;
import app.helper.AppHelper;
import app.jaldevik.helper.JaldeVikManager;
import q.y.a.sparse.KeyedSparseArray;
import app.avatarbox.loader.ContactCache;
import app.jaldevik.view.JaldeVikCheckView;

import app.apm.util.AppUtils2;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.widget.gridview.OptimizeGridView;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JaldeVikAdapter extends BaseAdapter implements ContactCache.ContactListener {
    public boolean checkable;
    public Set<Integer> checkedSet = new HashSet<>();
    public Map<Integer, Integer> checkedStates = new HashMap<>();
    public Context context;
    public Map<Integer, Integer> seatUids = new HashMap<>();
    public boolean singleSelect;
    /**
     * The tag holds the value to store. Mode 1 clears uidA and mode 2 clears uidB; any other mode
     * clears neither, but state still becomes 0. The change listener then gets a null button and
     * true.
     */
    public View.OnClickListener tagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() instanceof Integer) {
                Integer num = (Integer) view.getTag();
                // Clicking the current target again clears it.
                if (WeldeNixManager.getInstance().isVotingTarget(num)) {
                    int mode = WeldeNixManager.getInstance().mode;
                    if (mode != 1) {
                        if (mode == 2) {
                            WeldeNixManager.getInstance().uidB = 0;
                        }
                    } else {
                        WeldeNixManager.getInstance().uidA = 0;
                    }
                    num = 0;
                }
                WeldeNixManager.getInstance().state = num;
                JaldeVikAdapter.this.notifyDataSetChanged();
                if (JaldeVikAdapter.this.onCheckedChangeListener != null) {
                    JaldeVikAdapter.this.onCheckedChangeListener.onCheckedChanged(null, true);
                }
            }
        }
    };
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onGetUserInfoFailed(int i, int[] iArr) {
    }

    public JaldeVikAdapter(Context context2) {
        this.context = context2;
        ContactCache.getInstance().addListener(this);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return JaldeVikManager.getInstance().memberSeats.length;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        // Positions outside 0 to 7 return null whatever the array length.
        if (position < 0 || position >= 8) {
            return null;
        }
        return JaldeVikManager.getInstance().memberSeats[position];
    }

    public final void bindSeat(ViewHolder viewHolder, JaldeVikData jaldeVikData, int i) {
        SimpleContactStruct simpleContactStruct = null;
        if (!(jaldeVikData == null || jaldeVikData.getUid() == 0)) {
            // Only the first lookup of a uid asks for a refresh.
            boolean firstRequest = false;
            // Nothing in this class removes uids from checkedSet, so here a uid asks for that
            // refresh at most once.
            if (!this.checkedSet.contains(Integer.valueOf(jaldeVikData.getUid()))) {
                this.checkedSet.add(Integer.valueOf(jaldeVikData.getUid()));
                firstRequest = true;
            }
            simpleContactStruct = ContactCache.getInstance().getCachedUserInfo(jaldeVikData.getUid(), firstRequest);
        }
        viewHolder.seatView.bind(jaldeVikData, simpleContactStruct);
        if (this.checkable) {
            // A seat with no data or no cached contact loses its stored check state, so it shows
            // unchecked once its info loads.
            if (jaldeVikData == null || simpleContactStruct == null) {
                this.checkedStates.remove(Integer.valueOf(i));
            } else {
                boolean checked = true;
                // A missing or zero value counts as unchecked; any other stored value checks the
                // cell.
                if (this.checkedStates.get(Integer.valueOf(i)) == null || this.checkedStates.get(Integer.valueOf(i)).intValue() == 0) {
                    checked = false;
                }
                viewHolder.seatView.setChecked(checked);
            }
        }
        if (simpleContactStruct != null) {
            // seatUids keeps a position's contact uid only while that contact is cached, so it
            // matches what the cell shows.
            this.seatUids.put(Integer.valueOf(i), Integer.valueOf(simpleContactStruct.uid));
        } else {
            this.seatUids.remove(Integer.valueOf(i));
        }
    }

    @Override // android.widget.Adapter
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // The layout is chosen only when a cell is inflated, so checkable has to be set before
            // the grid first draws.
            if (this.checkable) {
                view = View.inflate(this.context, R.layout.mf, null);
            } else {
                view = View.inflate(this.context, R.layout.mh, null);
            }
            AppHelper.applyAccessibilityDelegate(view);
            // Each cell is a quarter of the screen width wide, with its height taken from a
            // dimension resource.
            view.setLayoutParams(new AbsListView.LayoutParams(this.context.getResources().getDisplayMetrics().widthPixels / 4, (int) AppUtils2.getDimension(R.dimen.me)));
            viewHolder.seatView = (JaldeVikCheckView) view;
            // singleSelect takes precedence over checkable. The check listener captures the
            // position at inflation, and a recycled view keeps that captured position.
            if (this.singleSelect) {
                viewHolder.seatView.setClickListener(this.tagClickListener);
            } else if (this.checkable) {
                viewHolder.seatView.setCheckListener(new SelectionCheckListener(this, position));
            }
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // getSeatData takes 1-based seat numbers, hence position + 1.
        bindSeat(viewHolder, JaldeVikManager.getInstance().getSeatData(position + 1), position);
        return view;
    }

    // Seat numbers in the list are 1-based, grid positions 0-based.
    public void refreshVisible(OptimizeGridView optimizeGridView, List<Integer> list) {
        for (Integer num : list) {
            int intValue = num.intValue();
            // Takes the first grid child to be position 0, so seat 3 maps to child 2 and position
            // 2; seats with no laid-out cell are skipped.
            View childAt = optimizeGridView.getChildAt(intValue - 1);
            ViewHolder viewHolder = childAt == null ? null : (ViewHolder) childAt.getTag();
            if (viewHolder != null) {
                bindSeat(viewHolder, JaldeVikManager.getInstance().getSeatData(intValue), intValue - 1);
            }
        }
    }

    @Override
    public void onGetUserInfoCompleted(KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
        // Any completed lookup redraws all cells, so bindSeat can pick up the newly cached info.
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public JaldeVikCheckView seatView;

        public ViewHolder() {
        }
    }
}

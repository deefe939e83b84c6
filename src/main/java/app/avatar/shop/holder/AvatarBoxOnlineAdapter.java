/*
 * Binds a list of MallAvatarFrameST items to AvatarItemHolder rows, filling image, name, validity,
 * price and a buy button whose text, background and clickability depend on type, status, stock,
 * sale window and discount window. Every time check compares an item's seconds value with
 * ServerTimeUtils' millisecond clock divided by 1000. onBindViewHolder fills the fixed parts,
 * calls bindPriceState, then may override the buy button. While a discount is active,
 * bindPriceState schedules an AvatarBindTask 1000 ms later on the holder's handler, tied to the
 * adapter's Lifecycle. Clicks on the buy button and the avatar container go to listener objects
 * built from this adapter and the item.
 */
package app.avatar.shop.holder;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import solrilin.AppUtils;
import app.download2.DateUtils2;
import app.message.ipc.MessageIpcUtils;
import app.download2.ServerTimeUtils;

import com.yy.huanju.widget.FrameRelativeLayout;
import com.yy.sdk.module.avatarbox.MallAvatarFrameST;

import dora.voice.changer.R;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import app.apm.util.AppUtils2;
import app.lifecycle.binding.HandlerDelayKt;

public final class AvatarBoxOnlineAdapter extends RecyclerView.Adapter<AvatarItemHolder> {
    public final Context context;
    /**
     * Backing data, read by position in getItemCount, getItemId and onBindViewHolder; it starts
     * empty in the constructor.
     */
    public final ArrayList<MallAvatarFrameST> avatarInfoList;
    /**
     * Passed to HandlerDelayKt.postDelayedWithLifecycle with each delayed task that bindPriceState
     * posts.
     */
    public final Lifecycle lifecycle;
    public final AvatarBoxView view;
    public final String tag = "AvatarBoxOnLineAdapter";


    /**
     * Chooses between a discounted layout (both prices shown) and a plain one (single price), and
     * sets the buy button text to match.
     */
    public final void bindPriceState(MallAvatarFrameST data, AvatarItemHolder viewHolder) {
        // The discounted path needs isOnDiscount() and an end time strictly after now. For
        // example, end 1000 with a server time of 1000500 ms gives 1000, which is not greater, so
        // the plain path runs.
        if (data.isOnDiscount() && MessageIpcUtils.toUnsignedLong(data.discountEndTime) > ServerTimeUtils.INSTANCE.getServerTimeMillis() / 1000) {
            long discountEndSeconds = MessageIpcUtils.toUnsignedLong(data.discountEndTime);
            ServerTimeUtils serverTimeUtils = ServerTimeUtils.INSTANCE;
            long nowTime = ServerTimeUtils.getServerTimeMillis() / 1000;
            viewHolder.discountGroup.setVisibility(0);
            // Remaining time in ms: with end 1060 and a server time of 1000000 ms, (1060 - 1000) *
            // 1000 = 60000 goes to formatDuration and into R.string.ir.
            viewHolder.offEndTimeText.setText(this.context.getString(R.string.ir, new Object[]{DateUtils2.formatDuration((data.discountEndTime - ServerTimeUtils.getServerTimeMillis() / 1000) * 1000L)}));
            Handler handler = viewHolder.mainHandler;
            Lifecycle adapterLifecycle = this.lifecycle;
            AvatarBindTask refreshTask = new AvatarBindTask(this, data, viewHolder);
            // onBindViewHolder clears this handler before rebinding, so a task queued here for an
            // earlier item does not survive the holder being reused.
            HandlerDelayKt.postDelayedWithLifecycle(handler, adapterLifecycle, refreshTask, 1000L);
            viewHolder.originCostContainer.setVisibility(0);
            viewHolder.originCostText.setText(String.valueOf(data.vmCount));
            viewHolder.costText.setText(String.valueOf(data.discountVmCount));
            // Status 1 picks R.string.il; any other status picks R.string.iq.
            viewHolder.buyButton.setText(1 == data.status ? R.string.il : R.string.iq);
            return;
        }
        // Visibility 4 (INVISIBLE) keeps the discount group's space, while 8 (GONE) drops the
        // original-price container from the layout.
        viewHolder.discountGroup.setVisibility(4);
        viewHolder.originCostContainer.setVisibility(8);
        viewHolder.costText.setText(String.valueOf(data.vmCount));
        // Status 1 with saleEndDate still after now gives R.string.fg; otherwise R.string.iq.
        viewHolder.buyButton.setText(1 == data.status && MessageIpcUtils.toUnsignedLong(data.saleEndDate) > ServerTimeUtils.INSTANCE.getServerTimeMillis() / 1000 ? R.string.fg : R.string.iq);
    }

    public AvatarBoxOnlineAdapter(Context mContext, Lifecycle lifecycle, AvatarBoxView mAvatarBoxOnlineView) {
        this.context = mContext;
        this.lifecycle = lifecycle;
        this.view = mAvatarBoxOnlineView;
        this.avatarInfoList = new ArrayList<>();
        // Stable ids come from getItemId, so avatarId values need to be unique within
        // avatarInfoList.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return this.avatarInfoList.size();
    }

    @Override
    public long getItemId(int position) {
        return this.avatarInfoList.get(position).avatarId;
    }

    @Override
    public void onBindViewHolder(AvatarItemHolder avatarItemHolder, int position) {
        View itemView = avatarItemHolder.itemView;
        // Only an item view that is a FrameRelativeLayout receives the adapter position as its
        // index.
        if (itemView instanceof FrameRelativeLayout) {
            ((FrameRelativeLayout) itemView).setIndex(position);
        }
        MallAvatarFrameST data = this.avatarInfoList.get(position);
        MallAvatarFrameST avatar = data;
        avatarItemHolder.avatarImage.setImageUrl(avatar.imgCoverUrl);
        avatarItemHolder.nameText.setText(avatar.avatarName);
        // Removes every callback and message queued on the holder's handler, which drops a delayed
        // task still pending from a previous bind.
        avatarItemHolder.mainHandler.removeCallbacksAndMessages(null);
        // Type 0 shows the validity, price and buy controls; any other type hides them in the else
        // branch.
        if (avatar.type == 0) {
            int validity = avatar.validity;
            // A nonzero validity fills R.string.iv. Zero falls back to the extraInfo entry
            // valid_hours parsed as an int, using 0 when it is missing or not a number ("24" gives
            // 24, "abc" gives 0).
            if (validity != 0) {
                avatarItemHolder.validityText.setText(AppUtils2.getFormattedString(R.string.iv, Integer.valueOf(validity)));
            } else {
                String validHours = avatar.extraInfo.get("valid_hours");
                Integer hours = validHours != null ? StringsKt.toIntOrNull(validHours) : null;
                avatarItemHolder.validityText.setText(AppUtils2.getFormattedString(R.string.fi, Integer.valueOf(hours != null ? hours : 0)));
            }
            avatarItemHolder.validityGroup.setVisibility(0);
            int vmTypeId = avatar.vmTypeId;
            // vmTypeId 1 sets one icon on both the current and original price; every other value
            // sets the other icon.
            if (vmTypeId == 1) {
                avatarItemHolder.coinTypeIcon.setImageResource(R.drawable.b4s);
                avatarItemHolder.originCoinTypeIcon.setImageResource(R.drawable.b4s);
            } else {
                avatarItemHolder.coinTypeIcon.setImageResource(R.drawable.b4p);
                avatarItemHolder.originCoinTypeIcon.setImageResource(R.drawable.b4p);
            }
            long discountEndSeconds = MessageIpcUtils.toUnsignedLong(avatar.discountEndTime);
            ServerTimeUtils serverTimeUtils = ServerTimeUtils.INSTANCE;
            long nowTime = ServerTimeUtils.getServerTimeMillis() / 1000;
            // bindPriceState runs before the status checks below, so the text and style those
            // checks set replace what it chose.
            bindPriceState(avatar, avatarItemHolder);
            avatarItemHolder.buyButton.setOnClickListener(new BuyAvatarClickListener(this, avatar));
            // For status 1 the checks run in this order: sale ended, sold out (remainNum <= 0),
            // not yet started. Only the case that is left makes the button clickable. Every other
            // status goes to setupBuyButton.
            if (avatar.status == 1) {
                if (MessageIpcUtils.toUnsignedLong(avatar.saleEndDate) <= ServerTimeUtils.getServerTimeMillis() / 1000) {
                    avatarItemHolder.setupBuyButton(this.context);
                } else if (avatar.remainNum <= 0) {
                    avatarItemHolder.buyButton.setText(R.string.it);
                    avatarItemHolder.buyButton.setBackgroundResource(R.drawable.cr);
                    avatarItemHolder.buyButton.setTextColor(AppUtils2.getColor2(R.color.cu));
                    avatarItemHolder.buyButton.setClickable(false);
                } else if (MessageIpcUtils.toUnsignedLong(avatar.saleStartDate) > ServerTimeUtils.getServerTimeMillis() / 1000) {
                    TextView buyButton = avatarItemHolder.buyButton;
                    String string = this.context.getString(R.string.ip);
                    // The sale start in seconds is multiplied by 1000 for formatSmartDate, and the
                    // result is placed into R.string.ip.
                    buyButton.setText(AppUtils.formatString(string, DateUtils2.formatSmartDate(MessageIpcUtils.toUnsignedLong(avatar.saleStartDate) * 1000)));
                    avatarItemHolder.buyButton.setBackgroundResource(R.drawable.ct);
                    avatarItemHolder.buyButton.setTextColor(AppUtils2.getColor2(R.color.f4));
                    avatarItemHolder.buyButton.setClickable(false);
                } else {
                    // Same test as in bindPriceState: R.string.il while a discount is still
                    // running, R.string.fg otherwise.
                    if (!avatar.isOnDiscount() || MessageIpcUtils.toUnsignedLong(avatar.discountEndTime) <= ServerTimeUtils.getServerTimeMillis() / 1000) {
                        avatarItemHolder.buyButton.setText(R.string.fg);
                    } else {
                        avatarItemHolder.buyButton.setText(R.string.il);
                    }
                    avatarItemHolder.buyButton.setBackgroundResource(R.drawable.y7);
                    avatarItemHolder.buyButton.setTextColor(AppUtils2.getColor2(R.color.f4));
                    avatarItemHolder.buyButton.setClickable(true);
                }
            } else {
                avatarItemHolder.setupBuyButton(this.context);
            }
            avatarItemHolder.group.setVisibility(0);
        } else {
            avatarItemHolder.originCostContainer.setVisibility(8);
            avatarItemHolder.discountGroup.setVisibility(4);
            avatarItemHolder.validityGroup.setVisibility(8);
            // INVISIBLE rather than GONE, so the row keeps its space for the hidden group.
            avatarItemHolder.group.setVisibility(4);
        }
        avatarItemHolder.avatarContainer.setOnClickListener(new PreviewAvatarClickListener(this, avatar));
        // A nonzero isNew shows the marker (VISIBLE); zero hides it (GONE).
        avatarItemHolder.mineRedStar.setVisibility(avatar.isNew != 0 ? 0 : 8);
    }

    @Override
    public AvatarItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the view itself, while parent still supplies
        // the layout params.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.lj, parent, false);
        return new AvatarItemHolder(itemView);
    }
}

/*
 * Binds a list of AvatarFrameInfo entries to AvatarViewHolder rows for a RecyclerView.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills it in: the in-use marker
 * and button text come from isUsing, then the image and name, then a remaining-validity label
 * worked out from expireTime against server time. Each bind also gives the holder the two
 * listeners passed to the constructor. It sets fresh click listeners that capture the row's item,
 * so the use button reports a selection and a tap on the container asks for a preview.
 */
package app.avatar.shop.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.image.HelloImageView;
import com.yy.sdk.module.avatarbox.AvatarFrameInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.message.ipc.MessageIpcUtils;
import app.download2.ServerTimeUtils;
import solrilin.DebugNotifier;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.apm.util.AppUtils2;
import app.core.AppState;

@Metadata
public final class AvatarAdapter extends RecyclerView.Adapter<AvatarViewHolder> {
    public final Context context;
    public final AvatarPreviewListener previewListener;
    public final AvatarFrameSelectListener saveListener;
    /**
     * Backing data read by getItemCount and onBindViewHolder. It starts empty and is changed by
     * assigning the field. Assigning a new list does not redraw rows by itself, because
     * RecyclerView needs a notify call for that.
     */
    public List<AvatarFrameInfo> items = new ArrayList();


    public AvatarAdapter(Context context, AvatarFrameSelectListener avatarFrameSelectListener, AvatarPreviewListener avatarPreviewListener) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(avatarFrameSelectListener, "saveAvatarBoxListener");
        Intrinsics.checkNotNullParameter(avatarPreviewListener, "applyAvatarPreviewListener");
        this.context = context;
        this.saveListener = avatarFrameSelectListener;
        this.previewListener = avatarPreviewListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    /**
     * Reads the item at position, so position must be within items. The listeners are also stored
     * on the holder, which overwrites whatever a recycled holder held before.
     */
    @Override
    public void onBindViewHolder(AvatarViewHolder viewHolder, int position) {
        AvatarViewHolder holder = viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        AvatarFrameInfo avatarFrameInfo = this.items.get(position);
        AvatarFrameSelectListener avatarFrameSelectListener = this.saveListener;
        AvatarPreviewListener avatarPreviewListener = this.previewListener;
        Intrinsics.checkNotNullParameter(avatarFrameInfo, "avatarInfo");
        Intrinsics.checkNotNullParameter(avatarFrameSelectListener, "saveAvatarBoxListener");
        Intrinsics.checkNotNullParameter(avatarPreviewListener, "applyAvatarPreviewListener");
        holder.saveListener = avatarFrameSelectListener;
        holder.previewListener = avatarPreviewListener;
        // Only isUsing == 1 counts as in use. The marker is faded by alpha rather than hidden, so
        // it keeps its space in the layout either way.
        if (avatarFrameInfo.isUsing == 1) {
            TextView usingLabel = holder.usingLabel;
            if (usingLabel != null) {
                usingLabel.setAlpha(1.0f);
            }
            TextView useButton = holder.useButton;
            if (useButton != null) {
                useButton.setText(AppUtils2.getString(R.string.io));
            }
        } else {
            TextView usingLabel = holder.usingLabel;
            if (usingLabel != null) {
                usingLabel.setAlpha(0.0f);
            }
            TextView useButton = holder.useButton;
            if (useButton != null) {
                useButton.setText(AppUtils2.getString(R.string.iw));
            }
        }
        HelloImageView helloImageView = holder.image;
        if (helloImageView != null) {
            helloImageView.setImageUrl(avatarFrameInfo.imgUrl);
        }
        TextView nameLabel = holder.nameLabel;
        if (nameLabel != null) {
            nameLabel.setText(avatarFrameInfo.avatarName);
        }
        // Validity is only computed when avatarId is non-null. A null id throws in debug builds
        // and otherwise leaves the validity label untouched.
        Integer avatarId = avatarFrameInfo.avatarId;
        int expireTime = avatarFrameInfo.expireTime;
        Context appContext = AppState.getContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getContext()");
        if (avatarId == null) {
            if (DebugNotifier.debugEnabled) {
                throw new IllegalStateException();
            }
        } else {
            // expireTime is handled as seconds. Server time in milliseconds is divided by 1000
            // before the subtraction, so remainingSeconds is the number of seconds left.
            long expireSeconds = MessageIpcUtils.toUnsignedLong(expireTime);
            ServerTimeUtils serverTimeUtils = ServerTimeUtils.INSTANCE;
            long remainingSeconds = expireSeconds - (ServerTimeUtils.getServerTimeMillis() / 1000);
            // Zero or negative remaining time hides the label with GONE (8). Positive time shows
            // it with VISIBLE (0).
            if (remainingSeconds > 0) {
                TextView validityLabel = holder.validityLabel;
                if (validityLabel != null) {
                    validityLabel.setVisibility(0);
                }
                TextView validityText = holder.validityLabel;
                if (validityText != null) {
                    // Remaining validity is shown in days, hours or minutes
                    String usageText;
                    // Strict comparisons pick the unit. Exactly 86400 seconds falls through to
                    // hours and shows 24, while 90000 seconds gives 90000 / 86400 = 1.04, which
                    // rint rounds to 1 day.
                    if (remainingSeconds > 86400L) {
                        String dayFormat = appContext.getString(R.string.iv);
                        Intrinsics.checkNotNullExpressionValue(dayFormat, "context.getString(R.string.car_board_usage_day)");
                        int days = (int) ((float) Math.rint((float) remainingSeconds / 86400));
                        usageText = String.format(dayFormat, days);
                    } else if (remainingSeconds > 3600) {
                        String hourFormat = appContext.getString(R.string.fi);
                        Intrinsics.checkNotNullExpressionValue(hourFormat, "context.getString(R.string.avatar_box_usage_hour)");
                        // rint rounds halves to even. 5400 seconds is 1.5 hours and shows 2, and
                        // 9000 seconds is 2.5 hours and also shows 2.
                        int hours = (int) ((float) Math.rint((float) remainingSeconds / 3600));
                        usageText = String.format(hourFormat, hours);
                    } else {
                        String minuteFormat = appContext.getString(R.string.fj);
                        Intrinsics.checkNotNullExpressionValue(minuteFormat, "context.getString(R.stri\u2026.avatar_box_usage_minute)");
                        // Thirty seconds or less shows 0 minutes. 90 seconds gives 1.5, which
                        // rounds to 2, and exactly 3600 seconds shows 60.
                        float minutes = remainingSeconds > ((long) 30) ? (float) Math.rint((float) remainingSeconds / 60) : 0.0f;
                        usageText = String.format(minuteFormat, (int) minutes);
                    }
                    validityText.setText(usageText);
                }
            } else {
                TextView validityLabel = holder.validityLabel;
                if (validityLabel != null) {
                    validityLabel.setVisibility(8);
                }
            }
        }
        // New listener objects are made on every bind. Each click then carries the item bound now,
        // not one from an earlier use of this recycled holder.
        TextView useButton = holder.useButton;
        if (useButton != null) {
            useButton.setOnClickListener(new SaveAvatarClickListener(avatarFrameSelectListener, avatarFrameInfo));
        }
        View container = holder.container;
        if (container != null) {
            container.setOnClickListener(new ApplyPreviewClickListener(avatarPreviewListener, avatarFrameInfo));
        }
    }

    /**
     * Inflates the row with attachToRoot set to false, because RecyclerView adds the view to
     * parent itself. The holder finds its child views in its own field initializers.
     */
    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.li, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new AvatarViewHolder(itemView);
    }

    /**
     * Only checks the holder for null and then defers to the base implementation.
     */
    @Override
    public void onViewDetachedFromWindow(AvatarViewHolder viewHolder) {
        AvatarViewHolder holder = viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
    }
}

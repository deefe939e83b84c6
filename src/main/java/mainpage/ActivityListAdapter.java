/*
 * RecyclerView adapter that shows one card per activity in the given list, which it holds by
 * reference and indexes by position. onBindViewHolder blanks the row's text, formats the
 * start-to-end date range, requests a cover image sized to the screen and hands an
 * ActivityCoverBinder to the image listener, which fills the text back in. Clicks go to
 * clickListener through ActivityItemClickListener with the activity and its position.
 */
package mainpage;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.loader.ImageUrlUtils;
import app.gameplay.proto.ActivityInfoItem;
import app.download2.DeviceUtils;
import app.download2.ImageSizeAdjuster;
import app.util.CommonUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.core.AppState;
import app.apm.util.AppUtils2;

public final class ActivityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<ActivityInfoItem> activityList;
    /**
     * Pattern comes from a string resource; the one SimpleDateFormat instance, which is not
     * thread-safe, is reused for both dates of every bind.
     */
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(AppUtils2.getString2(R.string.by2));
    /**
     * Read at bind time: rows bound while it is null get no click listener from this adapter.
     */
    public ActivityClickListener clickListener;

    public interface ActivityClickListener {
        void onItemClick(String str, int i);
    }

    public ActivityListAdapter(List<ActivityInfoItem> list) {
        this.activityList = list;
    }

    public final class ActivityViewHolder extends RecyclerView.ViewHolder {
        public final View topView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final HelloImageView coverView;
        public final TextView goToActivityView;

        public ActivityViewHolder(View view) {
            super(view);
            this.topView = view.findViewById(R.id.view_top);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.subtitleView = (TextView) view.findViewById(R.id.tv_subtitle);
            this.coverView = (HelloImageView) view.findViewById(R.id.iv_cover);
            this.goToActivityView = (TextView) view.findViewById(R.id.tv_go_to_activity);
        }
    }

    @Override
    public int getItemCount() {
        return this.activityList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ActivityViewHolder activityViewHolder = (ActivityViewHolder) viewHolder;
        // The top spacer view is hidden only for the first row, e.g. position 0 gives GONE and
        // position 3 gives VISIBLE.
        activityViewHolder.topView.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
        // Clears text left from a recycled row; ActivityCoverBinder.onLoaded sets the new text.
        activityViewHolder.titleView.setText("");
        activityViewHolder.subtitleView.setText("");
        ActivityInfoItem activityInfoItem = this.activityList.get(position);
        // Timestamps are in seconds: multiplying by 1000L gives Date's milliseconds in long
        // arithmetic, and the two formatted dates are joined with '-'.
        String concatStr = CommonUtils.concatStr(this.dateFormat.format(new Date(activityInfoItem.startTimestamp * 1000L)), '-', this.dateFormat.format(new Date(activityInfoItem.endTimestamp * 1000L)));
        // Target width in pixels, the shorter screen side less systemDpToPx(26); the same value
        // selects the URL size and is passed to ImageSizeAdjuster.
        int screenMinSide = DeviceUtils.getScreenMinSide() - DeviceUtils.systemDpToPx(26);
        HelloImageView coverView = activityViewHolder.coverView;
        String activityPicture = activityInfoItem.activityPicture;
        ActivityCoverBinder coverBinder = new ActivityCoverBinder(activityViewHolder, activityInfoItem, concatStr);
        AppState.getContext();
        String sizedUrl = ImageUrlUtils.getSuitableImageUrl(activityPicture, screenMinSide);
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setControllerListener(new ImageSizeAdjuster(coverView, screenMinSide, 0, coverBinder));
        coverView.setController(builder.setUri(sizedUrl).build());
        ActivityClickListener activityClickListener = this.clickListener;
        if (activityClickListener != null) {
            activityViewHolder.itemView.setOnClickListener(new ActivityItemClickListener(activityClickListener, activityInfoItem, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateViewChecked = CommonUtils.inflateViewChecked(viewGroup, "parent", R.layout.pb, viewGroup, false);
        return new ActivityViewHolder(inflateViewChecked);
    }
}

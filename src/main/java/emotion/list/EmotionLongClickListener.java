/*
 * Starts an emotion preview on a long press. It publishes a PreviewItem with the row's image view,
 * the item and its adapter position, then reports a statistics event with the package, room and
 * emotion IDs. Finally it marks the item as previewing, so the touch listener can end the preview
 * on release.
 */
package emotion.list;

import android.view.View;

import app.ui.binding.AvatarTextBinding2;
import app.emotion.panel.EmotionPanelViewModel;
import app.room.session.RoomSessionManager;

import com.yy.huanju.emotion.item.EmotionItem;
import com.yy.huanju.image.HelloImageView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.livestats.StatisManager;
import app.list.adapter.BindingViewHolder;

public final class EmotionLongClickListener implements View.OnLongClickListener {
    public final EmotionAdapter adapter;
    public final AvatarTextBinding2 binding;
    public final EmotionItem item;
    public final BindingViewHolder holder;

    public EmotionLongClickListener(EmotionAdapter emotionAdapter, AvatarTextBinding2 itemBinding, EmotionItem emotionItem, BindingViewHolder bindingViewHolder) {
        this.adapter = emotionAdapter;
        this.binding = itemBinding;
        this.item = emotionItem;
        this.holder = bindingViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        EmotionAdapter emotionAdapter = this.adapter;
        AvatarTextBinding2 itemBinding = this.binding;
        EmotionItem emotionItem = this.item;
        BindingViewHolder bindingViewHolder = this.holder;
        EmotionPanelViewModel viewModel = emotionAdapter.viewModel;
        HelloImageView helloImageView = itemBinding.avatarImage;
        // This is read at press time and may be RecyclerView.NO_POSITION (-1) if the holder is no
        // longer bound to an adapter item.
        int i = bindingViewHolder.getAdapterPosition();
        viewModel.previewResult.publish(new EmotionPanelViewModel.PreviewItem(helloImageView, emotionItem, i));
        int pkgId = viewModel.selectedPkgId;
        int id = emotionItem.getEmotionInfo().id;
        // LinkedHashMap keeps the keys in insertion order. Every value is sent as a string, so a
        // pkg_id of 12 becomes "12".
        Map map = new LinkedHashMap<>();
        map.put("action", String.valueOf(3));
        map.put("pkg_id", String.valueOf(pkgId));
        map.put("room_id", String.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()));
        map.put("emotion_id", String.valueOf(id));
        String message = "reportPreview: " + map;
        StatisManager.instance.reportEvent("0501028", map);
        emotionItem.setPreviewing(true);
        // Returning true consumes the long press, so no click is fired for it.
        return true;
    }
}

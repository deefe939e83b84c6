/*
 * Shows a static tip row whose go-to button opens the current user's game profile. Nothing in the
 * row depends on the item, so updateView is empty.
 */
package app.chat.item;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.yy.huanju.databean.RoomAddGameRoleTipsBean;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import app.ui.binding.TopicGotoBinding;

import dora.voice.changer.R;

public final class RoomAddGameRoleTipsHolder extends BaseHolderProxy<RoomAddGameRoleTipsBean, ViewBinding>
{
    /**
     * A constant read by GameProfileClickListener when a click arrives.
     */
    public static final int DEFAULT_INDEX = 0;
    
    public RoomAddGameRoleTipsHolder() {
        super();
    }
    
    @Override()
    public int getLayoutId() {
        return R.layout.m0;
    }
    
    @Override()
    public ViewBinding onViewBinding(View itemView) {
        TopicGotoBinding binding = TopicGotoBinding.bind(itemView);
        // The listener is stored on the button view itself. It therefore stays in effect through
        // the second binding returned below, which wraps the same views.
        binding.tvGoto.setOnClickListener(GameProfileClickListener.INSTANCE);
        // a fresh binding over the same views is returned
        TopicGotoBinding result = TopicGotoBinding.bind(itemView);
        return result;
    }
    
    @Override()
    public void updateView(RoomAddGameRoleTipsBean data, int position, View view, ViewBinding binding) {
    }
}

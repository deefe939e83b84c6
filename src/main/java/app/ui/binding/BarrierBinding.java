/*
 * Wraps a ConstraintLayout root and exposes five of its child views as final fields, so callers
 * reach them without repeated lookups. The static bind method searches the root for six required
 * children by id in a fixed order. It stops at the first one absent and throws an exception naming
 * it. Otherwise it passes the found views to the constructor, which assigns them to fields under
 * different names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class BarrierBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Refers to the same ConstraintLayout as rootView, because the constructor assigns the one
     * argument to both.
     */
    public final ConstraintLayout root;

    @NonNull
    public final TextView collectVoiceDelayPlayLeftTime;

    @NonNull
    public final HelloImageView collectVoiceItemIcon;

    @NonNull
    public final TextView collectVoiceItem;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final View collectVoiceItemSend;

    public BarrierBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier gGiftTabBarrier,
                            @NonNull TextView chatBoxTagTv, @NonNull HelloImageView commonCp2Avatar,
                            @NonNull TextView giftCpForeverName2, @NonNull TextView giftCpForeverName1,
                            @NonNull View collectVoiceItemSend) {
        // Parameters map to fields under new names: chatBoxTagTv becomes
        // collectVoiceDelayPlayLeftTime, commonCp2Avatar becomes collectVoiceItemIcon,
        // giftCpForeverName2 becomes collectVoiceItem and giftCpForeverName1 becomes textTwo.
        this.rootView = rootView;
        this.root = rootView;
        this.collectVoiceDelayPlayLeftTime = chatBoxTagTv;
        this.collectVoiceItemIcon = commonCp2Avatar;
        this.collectVoiceItem = giftCpForeverName2;
        this.textTwo = giftCpForeverName1;
        this.collectVoiceItemSend = collectVoiceItemSend;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BarrierBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so when a check breaks out of the block,
        // the message below names exactly that view.
        int id;
        missingId: {
            id = R.id.g_gift_tab_barrier;
            // findChildViewById searches the root's descendants and returns null when none has the
            // id. The result is cast to the local's declared type, so a view of another class
            // under this id throws ClassCastException instead of yielding null.
            Barrier gGiftTabBarrier = ViewBindings.findChildViewById(rootView, id);
            if (gGiftTabBarrier == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView chatBoxTagTv = ViewBindings.findChildViewById(rootView, id);
            if (chatBoxTagTv == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            HelloImageView commonCp2Avatar = ViewBindings.findChildViewById(rootView, id);
            if (commonCp2Avatar == null) {
                break missingId;
            }
            id = R.id.text_one;
            TextView giftCpForeverName2 = ViewBindings.findChildViewById(rootView, id);
            if (giftCpForeverName2 == null) {
                break missingId;
            }
            id = R.id.text_two;
            TextView giftCpForeverName1 = ViewBindings.findChildViewById(rootView, id);
            if (giftCpForeverName1 == null) {
                break missingId;
            }
            id = R.id.collect_voice_item_send;
            View collectVoiceItemSend = ViewBindings.findChildViewById(rootView, id);
            if (collectVoiceItemSend == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new BarrierBinding((ConstraintLayout) rootView, gGiftTabBarrier, chatBoxTagTv, commonCp2Avatar, giftCpForeverName2, giftCpForeverName1, collectVoiceItemSend);
        }
        // For example, if avatar_image is absent, id still holds its value, and getResourceName
        // turns it into the package-qualified name quoted in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

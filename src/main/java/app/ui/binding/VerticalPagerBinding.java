/*
 * Inflates and binds a layout holding a ChatRoomVerticalViewPager and a ConstraintLayout
 * container. The one-argument inflate passes no parent; the three-argument form inflates,
 * optionally attaches to parent, then calls bind. bind requires container and view_pager, in that
 * order, and throws naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.widget.ChatRoomVerticalViewPager;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class VerticalPagerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ChatRoomVerticalViewPager viewPager;
    @NonNull
    public final ConstraintLayout container;

    public VerticalPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ChatRoomVerticalViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.container = container;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VerticalPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerticalPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new view itself; if attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.chat_room_vertical_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerticalPagerBinding bind(@NonNull View rootView) {
        // With container present and view_pager absent, id holds R.id.view_pager when the break
        // runs, so that name ends the message.
        int id;
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ChatRoomVerticalViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout for this cast to succeed.
            return new VerticalPagerBinding((ConstraintLayout) rootView, container, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a card holding a nested top-three section and two guild text views inside a constraint
 * layout. bind finds the nested section's root and binds it with RankTopThreeBinding before
 * checking the texts. It then builds this object from all three.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * top3 is a nested binding; its own views are reached through its fields, not looked up here.
     */
    @NonNull
    public final RankTopThreeBinding top3;

    @NonNull
    public final TextView guildTitle;

    @NonNull
    public final TextView guildSummary;

    public ProfileCardBinding2(@NonNull ConstraintLayout rootView, @NonNull RankTopThreeBinding access, @NonNull TextView apptype_top_bar, @NonNull TextView tvNoRealName) {
        this.rootView = rootView;
        this.top3 = access;
        // guildTitle comes from the apptype_top_bar parameter and guildSummary from tvNoRealName,
        // following argument position.
        this.guildTitle = apptype_top_bar;
        this.guildSummary = tvNoRealName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProfileCardBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.top3;
            View accessView = ViewBindings.findChildViewById(rootView, id);
            if (accessView == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, before guild_title and
            // guild_summary are checked, so any error it raises comes first.
            RankTopThreeBinding access = RankTopThreeBinding.bind(accessView);
            id = R.id.guild_title;
            TextView apptype_top_bar = ViewBindings.findChildViewById(rootView, id);
            if (apptype_top_bar == null) {
                break missingId;
            }
            id = R.id.guild_summary;
            TextView tvNoRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRealName == null) {
                break missingId;
            }
            return new ProfileCardBinding2((ConstraintLayout) rootView, access, apptype_top_bar, tvNoRealName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

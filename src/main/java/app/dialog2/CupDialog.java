/*
 * Builds a dialog without a title from one layout and keeps references to its views so callers can
 * fill in a name, a description, an animated badge, an extra action button and a close action. The
 * two constructors do the same setup: one uses a fixed style and the other takes a theme from the
 * caller. The setters only push values into the cached views, so they work only after construction
 * has bound those views. show guards against a missing window and keeps exceptions from reaching
 * the caller.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.level.LevelAvatarView;

import dora.voice.changer.R;

import app.core.DensityUtils;

/**
 * The view fields are public, so callers can change any of these views directly as well as through
 * the setters.
 */
public class CupDialog extends Dialog {
    public LevelAvatarView avatarView;
    public TextView nameView;
    public HelloImageView nobleIcon;
    public TextView descriptionView;
    public RelativeLayout closeLayout;
    public TextView becomeNobleView;
    public ImageView closeIcon;
    public HelloImageView topBgView;

    public CupDialog(@NonNull Context context) {
        super(context, R.style.c);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of the layout being set.
        if (getWindow() != null) {
            getWindow().requestFeature(1);
        }
        // Every findViewById below resolves against this layout, so the lookups work only after
        // this line.
        setContentView(R.layout.f3);

        SquareNetworkImageView cupIcon = findViewById(R.id.dialog_cup_icon);
        avatarView = findViewById(R.id.level_avatar_view);
        nameView = findViewById(R.id.dialog_cup_name);
        nobleIcon = findViewById(R.id.noble);
        descriptionView = findViewById(R.id.dialog_cup_description);
        TextView timeView = findViewById(R.id.dialog_cup_time);
        closeLayout = findViewById(R.id.relativelayout__dialog_close);
        becomeNobleView = findViewById(R.id.tv_become_noble);
        closeIcon = findViewById(R.id.iv_dialog_close);
        topBgView = findViewById(R.id.iv_dialog_top_bg);
    }

    /**
     * Same setup as the other constructor, but the caller's theme is used instead of the fixed
     * style.
     */
    public CupDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        if (getWindow() != null) {
            getWindow().requestFeature(1);
        }
        setContentView(R.layout.f3);

        SquareNetworkImageView cupIcon = findViewById(R.id.dialog_cup_icon);
        avatarView = findViewById(R.id.level_avatar_view);
        nameView = findViewById(R.id.dialog_cup_name);
        nobleIcon = findViewById(R.id.noble);
        descriptionView = findViewById(R.id.dialog_cup_description);
        TextView timeView =  findViewById(R.id.dialog_cup_time);
        closeLayout = findViewById(R.id.relativelayout__dialog_close);
        becomeNobleView = findViewById(R.id.tv_become_noble);
        closeIcon = findViewById(R.id.iv_dialog_close);
        topBgView = findViewById(R.id.iv_dialog_top_bg);
    }

    /**
     * Applies the visibility, text and listener together. When the button is shown, the
     * description also gets a bottom margin.
     */
    public void setNobleButton(int visibility, String text, @NonNull View.OnClickListener onClickListener) {
        becomeNobleView.setVisibility(visibility);
        becomeNobleView.setText(text);
        becomeNobleView.setOnClickListener(onClickListener);
        if (visibility == View.VISIBLE) {
            ViewGroup.LayoutParams layoutParams = descriptionView.getLayoutParams();
            // The margin is only adjusted when the description sits in a LinearLayout. With any
            // other parent its layout is left untouched.
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                params.bottomMargin = DensityUtils.dp2px(15.0F);
                // The params are set back on the view so that the changed margin takes effect in
                // the next layout pass.
                descriptionView.setLayoutParams(params);
            }
        }
    }

    public void setNameAndDescription(String name, String description) {
        nameView.setText(name);
        descriptionView.setText(description);
    }

    /**
     * Builds a Fresco drawee controller for the uri with auto-play turned on, so an animated image
     * starts as soon as it loads. The icon is made visible only once the controller is attached.
     */
    public void setNobleIcon(Uri uri) {
        AbstractDraweeControllerBuilder abstractDraweeControllerBuilder = Fresco.newDraweeControllerBuilder().setUri(uri);
        abstractDraweeControllerBuilder.setAutoPlayAnimations(true);
        AbstractDraweeController abstractDraweeController = abstractDraweeControllerBuilder.build();
        nobleIcon.setController(abstractDraweeController);
        nobleIcon.setVisibility(View.VISIBLE);
    }

    public void setCloseListener(View.OnClickListener onClickListener) {
        // The listener goes on the close container rather than on the icon, so taps anywhere in
        // that area count.
        closeLayout.setOnClickListener(onClickListener);
    }

    @Override
    public void show() {
        try {
            // The dialog is shown only when it has a window. Any exception from Dialog.show is
            // printed instead of thrown, and the dialog then simply stays hidden.
            if (getWindow() != null) {
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * A banner that shows a guild's icon, name, short id and level badge inside a constraint layout.
 * Each setter stores its value and refreshes the matching child view, except the guild id, which
 * is only stored. The constructor inflates the layout, fills the views from the initial field
 * values and sets a click listener built with this banner on the inflated view.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.core.AppState;

import app.ui.gift.GuildBannerClickListener;

import app.util.CommonUtils;

public final class ContactGuildBanner extends ConstraintLayout {
    public static final int DEFAULT_LEVEL = 0;
    /**
     * Level 0 is the default and also what setLevel uses for out-of-range input.
     */
    public int level = DEFAULT_LEVEL;

    public String name = "";

    public String icon = "";

    public String shortId = "";

    public String guildId = "";

    public HelloImageView iconView;

    public TextView nameView;

    public TextView shortIdView;

    public ImageView labelView;

    public ContactGuildBanner(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public final String getGuildId() {
        return guildId;
    }

    public final String getIcon() {
        return icon;
    }

    public final int getLevel() {
        return level;
    }

    public final String getName() {
        return name;
    }

    public final String getShortId() {
        return shortId;
    }

    /**
     * An empty URL is skipped, so setting "" leaves the previous image in place.
     */
    public final void loadIcon() {
        if (icon.length() > 0) {
            iconView.setImageUrl(icon);
        }
    }


    /**
     * The short id is put into a string resource format, not shown as it is.
     */
    public final void updateShortIdText() {
        shortIdView.setText(AppUtils2.getFormattedString(R.string.af_, shortId));
    }

    /**
     * Stored only; no child view shows the guild id.
     */
    public final void setGuildId(String id) {
        guildId = id;
    }

    public final void setIcon(String value) {
        icon = value;
        loadIcon();
    }

    /**
     * Values outside 0 to 5 become 0: for example, 7 and -1 both give 0, while 5 is kept.
     */
    public final void setLevel(int value) {
        level = value < 0 || value > 5 ? 0 : value;
        updateLevelLabel();
    }

    public final void setName(String value) {
        name = value;
        nameView.setText(value);
    }

    public final void setShortId(String value) {
        shortId = value;
        updateShortIdText();
    }

    /**
     * Looks up a drawable by the name "guild_icon_level_" followed by the level, in the
     * application package; level 3 looks for guild_icon_level_3. getIdentifier returns 0 when
     * there is no such drawable.
     */
    public final void updateLevelLabel() {
        int identifier = getContext().getResources().getIdentifier(CommonUtils.newBuilderStr("guild_icon_level_").append(level).toString(), "drawable", AppState.getContext().getPackageName());
        labelView.setBackground(AppUtils2.getDrawable2(identifier));
    }


    /**
     * Field initializers run after super returns, so the views are filled with the empty strings
     * and level 0 above.
     */
    public ContactGuildBanner(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.uq, this, true);
        this.iconView = (HelloImageView) view.findViewById(R.id.iv_guild_icon);
        this.nameView = (TextView) view.findViewById(R.id.tv_guild_name);
        this.shortIdView = (TextView) view.findViewById(R.id.tv_guild_id);
        this.labelView = (ImageView) view.findViewById(R.id.iv_guild_label);
        this.nameView.setText(this.name);
        loadIcon();
        updateShortIdText();
        updateLevelLabel();
        view.setOnClickListener(new GuildBannerClickListener(this));
    }
}

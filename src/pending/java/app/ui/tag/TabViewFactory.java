package app.ui.tag;

import android.view.View;

import b0.Metadata;

@Metadata
public interface TabViewFactory {
    /**
     * Return null to leave this child out of the provider's items.
     */
    TabViewHolder create(View view);
}

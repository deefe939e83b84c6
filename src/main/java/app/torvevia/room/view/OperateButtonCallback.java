/*
 * Setters through which an operate button's enabled state, prefix image, text and sub text are
 * changed.
 */
package app.torvevia.room.view;

import kotlin.Metadata;

@Metadata
public interface OperateButtonCallback {
    void setOperateEnabled(boolean enabled);

    void setPrefixImageResId(int resId);

    void setSubText(String text);

    void setText(String text);
}

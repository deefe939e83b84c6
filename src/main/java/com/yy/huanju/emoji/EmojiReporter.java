/*
 * Lists the emoji-panel actions to report, each with its own integer action code. It also holds
 * string constants for report keys, source codes and sticker types. Callers read an action's code
 * through getAction. The nested Creator has no members and holds no state.
 */
package com.yy.huanju.emoji;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public enum EmojiReporter {
    /**
     * Action codes run from 1 to 4. getAction returns these codes, not the enum ordinal, which
     * starts at 0.
     */
    ACTION_EMOJI_PANEL_SHOW(1),
    ACTION_EMOJI_PANEL_CLICK(2),
    ACTION_EMOTION_PANEL_CLICK_SEND(3),
    ACTION_EMOTION_MANAGE_EXPOSURE(4);
    
    public static final String KEY_ACTION = "action";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_STICKER_TYPE = "sticker_type";
    /**
     * Source codes are strings, unlike the int action codes, and are not in declaration order:
     * publish moment is "2" and moment comment is "3".
     */
    public static final String SOURCE_CHAT_ROOM = "1";
    public static final String SOURCE_IM = "4";
    public static final String SOURCE_MOMENT_COMMENT = "3";
    public static final String SOURCE_PUBLISH_MOMENT = "2";
    public static final String STICKER_TYPE_CUSTOM = "custom";
    public static final String STICKER_TYPE_EMOJI = "emoji";
    public static final String STICKER_TYPE_LITTLE_OCTOPUS = "little_octopus";
    public static final String STICKER_TYPE_SAY_HELLO = "say_hello";
    private static final String TAG = "EmojiReporter";
    public static final Creator Creator = new Creator(null);
    private final int action;

    private EmojiReporter(int action) {
        this.action = action;
    }

    public final int getAction() {
        return this.action;
    }

    public static final class Creator {
        public Creator(DefaultConstructorMarker $constructor_marker) {
        }
    }
}

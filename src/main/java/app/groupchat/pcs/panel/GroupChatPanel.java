/*
 * Declares the operations of a group chat panel. These cover showing it through a FragmentManager,
 * reading and fetching RoomTagInfo state, listing PanelItems by a type byte, dispatching
 * PanelEvents and reacting to PanelFlags. Methods that take a Continuation and return Object
 * follow Kotlin's suspend-function convention, so callers await the Integer, RoomTagInfo or
 * PanelResult through that Continuation.
 */
package app.groupchat.pcs.panel;

import androidx.fragment.app.FragmentManager;

import app.room.tag.model.PanelEvent;
import app.room.tag.model.PanelItem;
import app.room.tag.model.RoomTagInfo;
import app.room.tag.proto.PanelResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface GroupChatPanel {

    void applyMode(byte mode, int value);

    /**
     * The callback receives two Boolean values and returns Unit.
     */
    void confirmAction(long id, Function2<? super Boolean, ? super Boolean, Unit> callback, boolean flag);

    void dismiss();

    void dispatchEvent(PanelEvent event);

    String describe(byte type, long id);

    void enterRoom(long roomId);

    String formatLabel(Byte type);

    Object fetchCount(long id, byte type, Continuation<? super Integer> continuation);

    Object fetchDefaultState(Continuation<? super RoomTagInfo> continuation);

    Object fetchResult(long id, byte type, long value, int count, Continuation<? super PanelResult> continuation);

    Object fetchRoomInfo(long roomId, Continuation<? super RoomTagInfo> continuation);

    void init();

    boolean isAvailable(byte type);

    List<PanelItem> listItems(byte type);

    /**
     * Receives the immutable PanelFlags pair together with a separate enabled switch.
     */
    void onFlagsChanged(boolean enabled, PanelFlags flags);

    RoomTagInfo peekState();

    void refresh();

    void release();

    void setMode(byte mode);

    void setRoomName(long roomId, String name);

    void setTitle(String title);

    void showPanel(FragmentManager fragmentManager, int id);

    void showFragment(FragmentManager fragmentManager, int id, String tag, Class<?> cls);

    RoomTagInfo getState();
}

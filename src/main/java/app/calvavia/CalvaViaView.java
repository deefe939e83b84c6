package app.calvavia;

import service.component.registry.Component;

import kotlin.Metadata;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragment;

/**
 * Access to the room fragments taking part in room sliding.
 */
@Metadata
public interface CalvaViaView extends Component {
    /**
     * Returns the fragment of the room currently shown in the slide.
     */
    ChatRoomFragment getCurrentRoomFragment();

    /**
     * Position of the current room fragment.
     */
    int getCurrentRoomFragmentPosition();

    /**
     * Get ChatRoomFragment by slide position.
     */
    ChatRoomFragment getChatRoomFragment(int targetPosition);

    /**
     * Whether the fragment for the target position should be added immediately.
     */
    boolean shouldIImmediateAdd(int targetPosition);

    /**
     * Tries to slide to the next room.
     *
     * @return whether the slide was done
     */
    boolean trySlideToNext(boolean hasSourceContent);
}

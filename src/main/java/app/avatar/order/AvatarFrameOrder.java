/*
 * Sorts avatar frames so that frames with a larger isUsing value come first, through one shared
 * stateless instance.
 */
package app.avatar.order;

import com.yy.sdk.module.avatarbox.AvatarFrameInfo;

import java.util.Comparator;

public final class AvatarFrameOrder implements Comparator {
    public static final AvatarFrameOrder INSTANCE = new AvatarFrameOrder();
    @Override
    public final int compare(Object first, Object second) {
        AvatarFrameInfo firstFrame = (AvatarFrameInfo) first;
        AvatarFrameInfo secondFrame = (AvatarFrameInfo) second;
        // Gives a descending order: with isUsing 1 for first and 0 for second, 0 - 1 = -1 puts
        // first ahead.
        return secondFrame.isUsing - firstFrame.isUsing;
    }
}

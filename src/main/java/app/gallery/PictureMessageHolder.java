/*
 * Process-wide mutable list of picture messages, shared through one static field.
 */
package app.gallery;

import com.yy.huanju.datatypes.YYPictureMessage;

import java.util.ArrayList;

public final class PictureMessageHolder {

    public static ArrayList<YYPictureMessage> pictures = new ArrayList<>();
}

/*
 * Holds a fixed static set of three type codes, the strings "1", "2" and "3"; the instance field
 * is null.
 */
package app.chatroom.welcome.protocol;

public final class WelcomeTextTypes {

    public static final WelcomeTextTypes instance = null;

    public static final androidx.collection.ArraySet<String> types;

    static {
        androidx.collection.ArraySet<String> set = new androidx.collection.ArraySet<>(0);
        types = set;
        set.add("1");
        set.add("2");
        set.add("3");
    }
}

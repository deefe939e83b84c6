/*
 * Single-method callback that passes one String to whoever implements it.
 */
package chat.message.editor;

public interface MessageEditListener {
    void editMessage(String str);
}

/*
 * Callback interface with three methods: one takes a String and two take nothing.
 */
package chat.message.toolpanel;

public interface ChatToolListener {
    void enterTieTiePage(String str);

    void openExpandPanel();

    void sayHello();
}

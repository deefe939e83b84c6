/*
 * Declares one callback through which an implementer shows a first-charge guide.
 */
package app.chatroom.gift;

public interface FirstChargeGuideView {
    void showFirstChargeGuide();
}

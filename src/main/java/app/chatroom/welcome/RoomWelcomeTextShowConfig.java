/*
 * Plain mutable record of two timestamp and count pairs, one for welcome text and one for close
 * text, with no checks and zero defaults; toString prints all four fields in declaration order.
 */
package app.chatroom.welcome;

public final class RoomWelcomeTextShowConfig {

    public long showWelcomeTextTimestamp;

    public int showWelcomeTextCount;

    public long showCloseTextTimestamp;

    public int showCloseTextCount;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RoomWelcomeTextShowConfig(showWelcomeTextTimestamp=");
        sb.append(this.showWelcomeTextTimestamp);
        sb.append(", showWelcomeTextCount=");
        sb.append(this.showWelcomeTextCount);
        sb.append(", showCloseTextTimestamp=");
        sb.append(this.showCloseTextTimestamp);
        sb.append(", showCloseTextCount=");
        sb.append(this.showCloseTextCount);
        sb.append(')');
        return sb.toString();
    }
}

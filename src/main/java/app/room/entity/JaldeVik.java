package app.room.entity;

/**
 * One mic seat of the room session: its number, who sits there and what the seat allows.
 */
public class JaldeVik {
    public final int no;
    public int uid;
    public boolean occupied;
    public boolean speaking;
    public boolean micEnable;
    public boolean musicEnable;
    public boolean playing;

    public JaldeVik(int no) {
        this.no = no;
    }
}

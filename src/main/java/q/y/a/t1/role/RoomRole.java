package q.y.a.t1.role;

/**
 * The current user's role in the room as bits: 1 owner, 2 viewer, 4 on mic, 8 admin. A viewer
 * going on mic trades bit 2 for bit 4, so an admin is 10 off mic and 12 on mic.
 */
public class RoomRole {
    public int roleBits;

    public boolean isOnMic() {
        return (roleBits & 4) != 0;
    }

    public boolean isAdmin() {
        return (roleBits & 8) != 0;
    }

    public void setOnMic(boolean onMic) {
        if (onMic) {
            roleBits = (roleBits & ~2) | 4;
        } else {
            roleBits = (roleBits & ~4) | ((roleBits & 1) == 0 ? 2 : 0);
        }
    }

    public void setAdmin(boolean admin) {
        roleBits = admin ? roleBits | 8 : roleBits & ~8;
    }

    @Override
    public String toString() {
        return "RoomRole{roleBits=" + roleBits + '}';
    }
}

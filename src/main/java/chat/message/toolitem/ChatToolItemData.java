/*
 * Value describing one chat tool entry: a numeric id, name and icon resource ids, and a changeable
 * isLocked flag. The mask constructor fills in defaults bit by bit, and equals, hashCode and
 * toString cover all four fields.
 */
package chat.message.toolitem;

public final class ChatToolItemData{
    public final long id;
    public final int nameRes;
    public final int iconRes;
    public boolean isLocked;

    /**
     * Takes every value as given; no mask is applied.
     */
    public ChatToolItemData(long id, int nameRes, int iconRes, boolean isLocked) {
        this.id = id;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.isLocked = isLocked;
    }

    /**
     * Mask 15 sets all four bits, which gives id 0, both resource ids 0 and isLocked true.
     */
    public ChatToolItemData() {
        this(0L, 0, 0, false, 15);
    }

    /**
     * Each set bit replaces its argument: 1 zeroes id, 2 zeroes nameRes, 4 zeroes iconRes, and 8
     * forces isLocked to true. Example: mask 5 with (9, 7, 3, false) gives id 0, nameRes 7,
     * iconRes 0, unlocked.
     */
    public ChatToolItemData(long id, int nameRes, int iconRes, boolean isLocked, int mask) {
        id = (mask & 1) != 0 ? 0 : id;
        nameRes = (mask & 2) != 0 ? 0 : nameRes;
        iconRes = (mask & 4) != 0 ? 0 : iconRes;
        isLocked = (mask & 8) != 0 ? true : isLocked;
        this.id = id;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.isLocked = isLocked;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatToolItemData)) {
            return false;
        }
        ChatToolItemData chatToolItemData = (ChatToolItemData) obj;
        if (this.id != chatToolItemData.id) {
            return false;
        }
        if (this.nameRes != chatToolItemData.nameRes) {
            return false;
        }
        if (this.iconRes != chatToolItemData.iconRes) {
            return false;
        }
        return this.isLocked == chatToolItemData.isLocked;
    }

    /**
     * Folds id, nameRes, iconRes and isLocked with a multiplier of 31; because isLocked is
     * mutable, the hash changes when it is toggled.
     */
    public int hashCode() {
        return (((((Long.hashCode(this.id) * 31) + this.nameRes) * 31) + this.iconRes) * 31) + (this.isLocked ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChatToolItemData(id=");
        sb.append(this.id);
        sb.append(", nameRes=");
        sb.append(this.nameRes);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(", isLocked=");
        sb.append(this.isLocked);
        sb.append(')');
        return sb.toString();
    }

    /**
     * An item with isLocked left at its default, true (mask bit 8).
     */
    public ChatToolItemData(long id, int nameRes, int iconRes) {
        this(id, nameRes, iconRes, false, 8);
    }
}

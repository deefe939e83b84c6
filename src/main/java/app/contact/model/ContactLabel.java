package app.contact.model;

@kotlin.Metadata
public final class ContactLabel {
    /**
     * Text fields start as empty strings rather than null, so callers can append them directly.
     */
    public String title = "";

    public String subtitle = "";

    public String detail = "";

    public int index;

    public int count;

    // The contact a moment page shows: uid, name, avatar, gender and hello id of its owner.
    public int uid;

    public String name;

    public String headIconUrl;

    public int gender;

    public String helloId;
}

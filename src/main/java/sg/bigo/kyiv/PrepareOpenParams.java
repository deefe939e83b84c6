package sg.bigo.kyiv;

import java.io.Serializable;

/** What a Flutter page is opened with: the identifier its open was prepared under. */
public class PrepareOpenParams implements Serializable {
    private static final long serialVersionUID = 1L;
    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}

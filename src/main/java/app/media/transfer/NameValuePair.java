/*
 * Mutable holder for one string name and its string value; either may be null.
 */
package app.media.transfer;

public class NameValuePair {
    public String name;
    public String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

/*
 * Plain holder for five public status fields, with no behavior.
 */
package app.contact.db;

public class ContactStatus {
    public int code;
    public int kind;
    public int level;
    public String label;
    public int rank;
}

/*
 * Carries a request outcome and prints it as, for example, {success= true, statusCode= 200, msg=
 * ok}; a null msg prints as null.
 */
package app.stats.model;

public class Result2 {
    public String msg;
    public boolean success;
    public int statusCode;

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("success= ");
        sb.append(this.success);
        sb.append(", statusCode= ");
        sb.append(this.statusCode);
        sb.append(", msg= ");
        return sb.append(this.msg).append("}").toString();
    }
}

/*
 * Holds three strings together as one value, with no null checks.
 */
package app.util.pair;

public class TextTriple {
    public String text1;
    public String text2;
    public String text3;

    public TextTriple(String t1, String t2, String t3) {
        text1 = t1;
        text2 = t2;
        text3 = t3;
    }
}

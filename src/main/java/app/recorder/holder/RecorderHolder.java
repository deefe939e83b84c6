/*
 * Holds one static, mutable instance field, which is null until assigned.
 */
package app.recorder.holder;

public class RecorderHolder {
    public static RecorderHolder instance;
}

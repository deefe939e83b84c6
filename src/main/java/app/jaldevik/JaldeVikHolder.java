/*
 * Singleton holder with a static Integer seat number, null until assigned.
 */
package app.jaldevik;

public final class JaldeVikHolder {
    public static final JaldeVikHolder instance = new JaldeVikHolder();
    public static Integer cachedSeatNum;
}

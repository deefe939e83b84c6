/*
 * Empty marker type for password update result receivers; callers cast it before use.
 */
package q.y.a.h5.password;

public interface PasswordUpdateTarget {
}

/*
 * Identity values a host supplies: a package name, two sid values and a user id.
 */
package sg.bigo.media.audioplayer;

public interface IAudioPlayerClientIntf {
    String getPackageName();

    int getSubSid();

    int getTopSid();

    int getUid();
}

/*
 * Two plain constants, METHOD and Filed, with no other members.
 */
package sg.bigo.inject;

public enum InjectEnum$targetInsn {
  METHOD,
  Filed
}

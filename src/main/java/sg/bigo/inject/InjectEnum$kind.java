/*
 * Three plain constants: UNKNOWN, CALL and EXECUTION, with no other members.
 */
package sg.bigo.inject;

public enum InjectEnum$kind {
  UNKNOWN,
  CALL,
  EXECUTION
}

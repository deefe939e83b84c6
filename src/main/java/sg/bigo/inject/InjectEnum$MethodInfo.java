/*
 * Four plain constants: METHOD_ID, METHOD_NAME, CLASS_NAME and isABS_CLASS.
 */
package sg.bigo.inject;

public enum InjectEnum$MethodInfo {
  METHOD_ID,
  METHOD_NAME,
  CLASS_NAME,
  isABS_CLASS
}

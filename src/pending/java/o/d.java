/*
 * Single callback that turns an e value into a result and may throw.
 */
package o;

public interface d<TTaskResult, TContinuationResult> {
  TContinuationResult a(e<TTaskResult> task) throws Exception;
}

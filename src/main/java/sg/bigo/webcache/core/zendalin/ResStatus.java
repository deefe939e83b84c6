/*
 * Two resource states, used by WebResInfo.resStatus.
 */
package sg.bigo.webcache.core.zendalin;

public enum ResStatus
{
	DELETE,
	UPDATE
}

/*
 * Web app states, decodable from int codes by declaration order.
 */
package sg.bigo.webcache.core.webapp.models;

/**
 * @Package: sg.bigo.webcache.core.webapp.models
 * @Description: web app status
 */
public enum  AppStatus
{
	NEWEST,
	REINSTALL,
	PATCH,
	AVAILABLE;
	
	/**
	 * 0 gives NEWEST, 3 gives AVAILABLE, anything else throws.
	 */
	public static AppStatus valueOf(int value)
	{
		if (value < 0 || value >= values().length)
			throw new IndexOutOfBoundsException("Invalid ordinal");
		return values()[value];
	}
}

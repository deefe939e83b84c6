/*
 * Mutable holder for a cached response's body bytes, MIME type, encoding and header map, filled
 * through setters and read through getters; every field starts null.
 */
package sg.bigo.webcache.core.cache.model;

import java.util.Map;

public class CacheReponse
{
	private byte[] resByte;
	private String resMime;
	private String resEncoding;
	private Map<String, String> resHeader;
	
	public byte[] getResByte() {return resByte;}
	public String getResEncoding() {return resEncoding;}
	public Map<String, String> getResHeader() {return resHeader;}
	public String getResMime() {return resMime;}
	
	public void setResByte(byte[] resByte)
	{
		// Keeps the caller's array itself, so later changes to it show through here.
		this.resByte = resByte;
	}
	
	public void setResEncoding(String resEncoding)
	{
		this.resEncoding = resEncoding;
	}
	
	public void setResHeader(Map<String, String> resHeader)
	{
		this.resHeader = resHeader;
	}
	
	public void setResMime(String resMime)
	{
		this.resMime = resMime;
	}
	
}

/*
 * Exposes one native method, backed by the bspatch-lib library that loads when the class
 * initializes.
 */
package sg.bigo.webcache.core.bspatch;

public class PatchUtil
{
	static {
		System.loadLibrary("bspatch-lib");
	}
	
	//native function
	public static native void patchBundle(String oldPath, String patchPath, String newPath); 
}

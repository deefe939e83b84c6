/*
 * Holds two shared static camera callbacks, one for preview surface lifecycle events and one for
 * preview frames. Every handler body is empty, so events delivered to them have no effect.
 */
package app.camera.callback;

import android.hardware.Camera;
import android.view.SurfaceHolder;

public class CameraCallbacks {
	public static final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
		
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			
		}
	};
	
	public static final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
		
		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			
		}
	};
}

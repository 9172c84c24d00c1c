/*
 * Creates the shared camera database helper in Utils when the application starts, before
 * activities use it.
 */
package talbevan.com.ipcam;

import android.app.Application;

import talbevan.com.ipcam.ultil.DBHelperCameraList;
import talbevan.com.ipcam.ultil.Utils;

public class CameraApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Utils.dbHelperCameraList = new DBHelperCameraList(this);
	}
}

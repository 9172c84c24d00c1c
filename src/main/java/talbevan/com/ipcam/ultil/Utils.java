package talbevan.com.ipcam.ultil;

/**
 * Static state shared across activities for the life of the process.
 */
public class Utils {

	/**
	 * Created by the Application class at start.
	 */
	public static DBHelperCameraList dbHelperCameraList;
	/**
	 * Place in the gallery of the camera chosen for viewing.
	 */
	public static int group;
}

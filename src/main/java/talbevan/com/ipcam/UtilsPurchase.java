/*
 * Holds in-app purchase constants: the request code, the one paid SKU and the public key. It also
 * has thin wrappers that log a message at info or error level through android.util.Log.
 */
package talbevan.com.ipcam;

import android.util.Log;

public class UtilsPurchase {
	
	public static final int RC_REQUEST = 10001;
	public static final String SKU_IPCAM = "fullversion";
	public static String[] SKUS_PAID = {SKU_IPCAM};
	
	public static String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
	
	public static void print_log(String TAG, String mesage) {
		Log.i(TAG, mesage);
	}
	
	public static void print_error_log(String TAG, String mesage) {
		Log.e(TAG, mesage);
	}

}

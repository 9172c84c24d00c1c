package talbevan.com.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import talbevan.com.ipcam.Object.Item_Camera;

import java.util.ArrayList;

/**
 * Shows each camera's name in the given row layout; it holds the caller's list itself.
 */
public class Adapter_Item_Camera extends ArrayAdapter<Item_Camera> {

	public Adapter_Item_Camera(Context context, int resource, ArrayList<Item_Camera> list_camera) {
		// ArrayAdapter shows each item's toString(), which Item_Camera returns as the camera's
		// name.
		super(context, resource, list_camera);
	}
}

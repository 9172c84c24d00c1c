/*
 * Holds one saved camera's row: its id, its name and whether it is in the gallery.
 */
package talbevan.com.ipcam.Object;

public class Item_Camera {

	public int mId;
	public String mName;
	public boolean mInGallery;

	public Item_Camera(int id, String name, boolean inGallery) {
		mId = id;
		mName = name;
		mInGallery = inGallery;
	}

	// The row text of the list.
	@Override
	public String toString() {
		return mName;
	}
}

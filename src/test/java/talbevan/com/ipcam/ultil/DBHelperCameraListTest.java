/*
 * Checks that a camera's group counts only gallery cameras with a smaller id as cameras join,
 * leave or are deleted.
 */
package talbevan.com.ipcam.ultil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DBHelperCameraListTest {

	@Test
	public void group_counts_only_earlier_cameras_in_the_gallery() {
		DBHelperCameraList db = Utils.dbHelperCameraList;
		db.add_camera("Door");
		db.add_camera("Yard");
		db.add_camera("Gate");
		assertEquals(0, db.update_and_view_camera(1));
		assertEquals(1, db.update_and_view_camera(3));
		// Camera 2 sits between 1 and 3, so camera 3's group rises to 2.
		assertEquals(1, db.update_and_view_camera(2));
		assertEquals(2, db.view_camera_frommanage(3));
		db.update_not_show_camera(1);
		assertEquals(1, db.view_camera_frommanage(3));
		db.delete_camera(2);
		assertEquals(0, db.view_camera_frommanage(3));
	}
}

/*
 * Drives ManageCameras through Robolectric against the real database helper, checking the listed
 * names, the action dialog on each row, the round trip through EditCamera, gallery grouping,
 * delete confirmation and closing. The tests rely on camera ids starting at 1 within each test.
 * The manager finishes itself before it opens the editor or a camera view, so a fresh manager is
 * opened after each such step.
 */
package talbevan.com.ipcam;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import libs.ipcam.cameraapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import talbevan.com.ipcam.ultil.Utils;

@RunWith(RobolectricTestRunner.class)
public class ManageCamerasTest {

	/**
	 * Inserts the names before building the activity, so the list shows them; with no names it
	 * reopens over the rows already saved.
	 */
	private ManageCameras open(String... names) {
		for (String name : names) {
			Utils.dbHelperCameraList.add_camera(name);
		}
		return Robolectric.setupActivity(ManageCameras.class);
	}

	private List<String> names(ManageCameras manager) {
		ListView list = manager.findViewById(R.id.list);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			// Reads each row's text as the adapter renders it, which is the camera name.
			names.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
		}
		return names;
	}

	/**
	 * Clicks a row, then a button in the action dialog that the click opens.
	 */
	private void click_row(ManageCameras manager, int position, int button) {
		((ListView) manager.findViewById(R.id.list)).performItemClick(null, position, 0);
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
	}

	private void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs queued main-thread work so the answer's effect is visible before asserting.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Follows the intent the finished manager started into EditCamera, checks its prefilled name
	 * and saves a new one. It then returns the names listed by the manager that the editor starts
	 * again.
	 */
	private List<String> save(ManageCameras manager, String shown, String name) {
		assertTrue(manager.isFinishing());
		EditCamera editor = Robolectric.buildActivity(EditCamera.class, shadowOf(manager).getNextStartedActivity()).setup().get();
		EditText edit = editor.findViewById(R.id.edit_camera_name);
		assertEquals(shown, edit.getText().toString());
		edit.setText(name);
		editor.findViewById(R.id.btn_edit_camera_save).performClick();
		assertTrue(editor.isFinishing());
		Intent back = shadowOf(editor).getNextStartedActivity();
		assertEquals(ManageCameras.class.getName(), back.getComponent().getClassName());
		return names(Robolectric.buildActivity(ManageCameras.class, back).setup().get());
	}

	@Test
	public void lists_every_camera_by_name() {
		assertEquals(asList("Door", "Yard"), names(open("Door", "Yard")));
	}

	@Test
	public void add_edit_and_clone_save_through_the_editor() {
		ManageCameras manager = open("Door", "Yard");
		manager.findViewById(R.id.btt_add_camera).performClick();
		// The added camera Gate gets id 3 and shows last.
		assertEquals(asList("Door", "Yard", "Gate"), save(manager, "", "Gate"));
		manager = open();
		click_row(manager, 1, R.id.btn_selectanaction_edit);
		assertEquals(asList("Door", "Garage", "Gate"), save(manager, "Yard", "Garage"));
		manager = open();
		click_row(manager, 0, R.id.btn_selectanaction_clonecamera);
		// Cloning Door prefills its name, but saving inserts a fourth camera instead of renaming.
		assertEquals(asList("Door", "Garage", "Gate", "Door 2"), save(manager, "Door", "Door 2"));
	}

	@Test
	public void view_puts_the_camera_in_the_gallery_when_needed_and_sets_its_group() {
		ManageCameras manager = open("Door", "Yard", "Gate");
		// Row 2 is camera 3; no earlier camera is in the gallery, so its group is 0.
		click_row(manager, 2, R.id.btn_selectanaction_viewcamera);
		assertTrue(Utils.dbHelperCameraList.get_camera(3).mInGallery);
		assertEquals(0, Utils.group);
		assertTrue(manager.isFinishing());
		Utils.dbHelperCameraList.update_and_view_camera(1);
		// Camera 1 is now in the gallery before camera 3, so the group becomes 1.
		click_row(open(), 2, R.id.btn_selectanaction_viewcamera);
		assertEquals(1, Utils.group);
	}

	@Test
	public void delete_removes_the_camera_only_on_yes() {
		ManageCameras manager = open("Door", "Yard");
		click_row(manager, 0, R.id.btn_selectanaction_delete);
		// Answering no keeps both cameras.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, Utils.dbHelperCameraList.get_list_camera_for_manage().size());
		click_row(manager, 0, R.id.btn_selectanaction_delete);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(asList("Yard"), names(manager));
		assertEquals(asList("Yard"), names(open()));
	}

	@Test
	public void cancel_closes_the_dialog_and_changes_nothing() {
		ManageCameras manager = open("Door");
		click_row(manager, 0, R.id.btn_selectanaction_cancel);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(manager.isFinishing());
		assertEquals(asList("Door"), names(manager));
	}

	@Test
	public void camera_view_and_back_close_the_manager() {
		ManageCameras manager = open();
		manager.findViewById(R.id.btt_camera_view).performClick();
		assertTrue(manager.isFinishing());
		manager = open();
		manager.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(manager.isFinishing());
	}
}

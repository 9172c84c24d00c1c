/*
 * Uses the extras Edit, Clone, CameraID and Manage to either rename a saved camera or insert a new
 * one; edit and clone prefill the name from the database. Saving writes through the shared helper
 * in Utils, reopens the manager if asked, then closes.
 */
package talbevan.com.ipcam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import talbevan.com.ipcam.ultil.Utils;

import libs.ipcam.cameraapp.R;

/**
 * Adds, edits or clones a camera, as ManageCameras asks through its extras.
 */
public class EditCamera extends Activity {

	private EditText edit_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_camera);
		final Intent intent = getIntent();
		final boolean edit = intent.getBooleanExtra("Edit", false);
		final int CameraID = intent.getIntExtra("CameraID", -1);
		edit_name = findViewById(R.id.edit_camera_name);
		if (edit || intent.getBooleanExtra("Clone", false)) {
			// Needs the CameraID of a saved camera; the default -1 matches no row.
			edit_name.setText(Utils.dbHelperCameraList.get_camera(CameraID).mName);
		}
		findViewById(R.id.btn_edit_camera_save).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String name = edit_name.getText().toString();
				// A clone is saved as a new camera, since only Edit leads to a rename.
				if (edit) {
					Utils.dbHelperCameraList.rename_camera(CameraID, name);
				} else {
					Utils.dbHelperCameraList.add_camera(name);
				}
				// The manager finished itself when it opened this editor.
				if (intent.getBooleanExtra("Manage", false)) {
					startActivity(new Intent(EditCamera.this, ManageCameras.class));
				}
				finish();
			}
		});
	}
}

/*
 * Shows the cameras loaded from Utils.dbHelperCameraList in a landscape ListView and lets the user
 * act on one entry. Tapping a row opens a custom dialog whose choices edit, view, clone or delete
 * that camera. Add, edit and clone all go through edit_camera, which starts EditCamera and closes
 * this screen. Viewing stores the database result in the shared static Utils.group before
 * finishing. Deleting changes the database first, then the in-memory list and the adapter.
 */
package talbevan.com.ipcam;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;

import talbevan.com.adapter.Adapter_Item_Camera;
import talbevan.com.ipcam.Object.Item_Camera;
import talbevan.com.ipcam.ultil.Utils;

import java.util.ArrayList;

import libs.ipcam.cameraapp.R;

public class ManageCameras extends Activity {
	private static final String TAG = "Camera Manager";

    /**
     * The adapter is built with this same list object, so removing an entry and calling
     * notifyDataSetChanged updates the visible rows.
     */
    private ArrayList<Item_Camera> List_camera;
    private ListView list_viewcamera;
    private Adapter_Item_Camera Adapter;
    private Button btn_camera_view;
    private Button btn_add_camera;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.list_camera);
		 // SENSOR_LANDSCAPE exists from API 9 (Gingerbread); older devices get the fixed landscape
		 // orientation instead.
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
	    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
	    	} else {
	    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	    	}	
		 // Loaded once per creation; after that, the list changes only through the delete handler
		 // in dialog_option.
		 List_camera = Utils.dbHelperCameraList.get_list_camera_for_manage();
		 btn_camera_view = findViewById(R.id.btt_camera_view);
		 btn_add_camera = findViewById(R.id.btt_add_camera);
		 btn_camera_view.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					finish_managecameras();
				}
			});
		 btn_add_camera.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					edit_camera(false,false,1);
				}
			});
		 list_viewcamera = findViewById(R.id.list);
		 Adapter = new Adapter_Item_Camera(this, camviewer.mobi.for_jvc.R.layout.item_listcamera, List_camera);
		 list_viewcamera.setAdapter(Adapter);
		 list_viewcamera.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				dialog_option(position);
			}
		});
	}
	 /**
	  * Builds and shows the action dialog for one row. Each handler reads
	  * List_camera.get(position) only when clicked, so the index must still point at the same
	  * camera by then.
	  */
	 private void dialog_option(final int position){
		final Dialog dialog = new Dialog(this,R.style.ActivityDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_selectanaction);
        dialog.show();
        
        View btn_edit = dialog.findViewById(R.id.btn_selectanaction_edit);
        btn_edit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dialog.dismiss();
				edit_camera(true,false, List_camera.get(position).mId);
			}
		});
        
        View btn_viewcamera = dialog.findViewById(R.id.btn_selectanaction_viewcamera);
        btn_viewcamera.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Cameras already in the gallery go through view_camera_frommanage, the others
				// through update_and_view_camera; both get the camera id, and either result
				// becomes Utils.group before this screen closes.
				if(List_camera.get(position).mInGallery){
					Utils.group = Utils.dbHelperCameraList.view_camera_frommanage(List_camera.get(position).mId);
					dialog.dismiss();
					finish_managecameras();
				}
				else{
					dialog.dismiss();
					Utils.group = Utils.dbHelperCameraList.update_and_view_camera(List_camera.get(position).mId);
					finish_managecameras();
				}
			}
		});
        
        View btn_clonecamera = dialog.findViewById(R.id.btn_selectanaction_clonecamera);
        btn_clonecamera.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dialog.dismiss();
				edit_camera(false,true, List_camera.get(position).mId);
			}
		});
        
        View btn_delete_camera = dialog.findViewById(R.id.btn_selectanaction_delete);
        btn_delete_camera.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dialog.dismiss();
				// A second dialog asks for confirmation; nothing is deleted unless Yes is pressed,
				// and No only closes it.
				AlertDialog.Builder dialogdelete = new AlertDialog.Builder(ManageCameras.this);
				dialogdelete.setTitle("Are you sure you want to delete "+List_camera.get(position).mName+" ?");
				dialogdelete.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Both database calls run before the list entry is removed, because each
						// still reads mId from List_camera.get(position).
						Utils.dbHelperCameraList.delete_camera(List_camera.get(position).mId);
						Utils.dbHelperCameraList.update_not_show_camera(List_camera.get(position).mId);
						List_camera.remove(position);
						Adapter.notifyDataSetChanged();
					}
				});
				
				dialogdelete.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					
					}
				});
				dialogdelete.show();
						
			}
		});
        
        View btn_cancel = dialog.findViewById(R.id.btn_selectanaction_cancel);
        btn_cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dialog.dismiss();
			}
		});
	}
	
	 /**
	  * Encodes the mode as extras for EditCamera, with Manage set to true in every case. Clone
	  * gives Edit=false, Clone=true and CameraID. Edit gives Edit=true, Clone=false and CameraID.
	  * Add gives Edit=false and Clone=false with no CameraID. This screen finishes right after
	  * starting EditCamera.
	  */
	 private void edit_camera(boolean edit,boolean clone , int CameraID){
		 
		 Intent intent = new Intent(this, EditCamera.class);
	     intent.putExtra("Manage", true);
	     if(clone){
	        	intent.putExtra("Edit", false);
	        	intent.putExtra("Clone", clone);
	        	intent.putExtra("CameraID", CameraID);
	     }
	     else{
	     if(edit){
	        	intent.putExtra("Clone", clone);
	        	intent.putExtra("Edit", edit);
	        	intent.putExtra("CameraID", CameraID);
	     }
	     else{
	        	intent.putExtra("Edit", edit);
	        	intent.putExtra("Clone", clone);
	     }
	     } 
	        startActivity(intent);
	        finish();
	    }
	    

	    /**
	     * On Back, finish is called here first, and the event is then still passed to super.
	     */
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event){  
	        if(keyCode == KeyEvent.KEYCODE_BACK){
	        	finish_managecameras();
	        }
	        return super.onKeyDown(keyCode, event);
	    }
	 
	    
	private void finish_managecameras(){
		 
		 finish();
	    }

	 @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        
	    }


}

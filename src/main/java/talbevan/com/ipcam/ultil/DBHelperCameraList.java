/*
 * Stores cameras in one SQLite table and maps its rows to Item_Camera, ordered by id. The manager
 * reads and edits rows here; a camera's gallery group is computed on demand by counting gallery
 * cameras with a smaller id, so it shifts when earlier cameras join, leave or are deleted.
 */
package talbevan.com.ipcam.ultil;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import talbevan.com.ipcam.Object.Item_Camera;

import java.util.ArrayList;

/**
 * The saved cameras. A camera's group is its place among the cameras in the gallery, in id order.
 */
public class DBHelperCameraList extends SQLiteOpenHelper {

	public DBHelperCameraList(Context context) {
		super(context, "cameras.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// New rows start outside the gallery through the default 0.
		db.execSQL("CREATE TABLE camera (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, in_gallery INTEGER DEFAULT 0)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private void exec(String sql, Object... args) {
		getWritableDatabase().execSQL(sql, args);
	}

	private ArrayList<Item_Camera> query_cameras(String where, String... args) {
		ArrayList<Item_Camera> list = new ArrayList<Item_Camera>();
		// A non-empty where must start with a space, because it is appended directly after the
		// table name.
		Cursor c = getReadableDatabase().rawQuery("SELECT id, name, in_gallery FROM camera" + where + " ORDER BY id", args);
		while (c.moveToNext()) {
			list.add(new Item_Camera(c.getInt(0), c.getString(1), c.getInt(2) == 1));
		}
		c.close();
		return list;
	}

	public ArrayList<Item_Camera> get_list_camera_for_manage() {
		return query_cameras("");
	}

	public Item_Camera get_camera(int id) {
		// The id must exist; otherwise the empty list has no first element.
		return query_cameras(" WHERE id = ?", String.valueOf(id)).get(0);
	}

	public void add_camera(String name) {
		exec("INSERT INTO camera (name) VALUES (?)", name);
	}

	public void rename_camera(int id, String name) {
		exec("UPDATE camera SET name = ? WHERE id = ?", name, id);
	}

	public int view_camera_frommanage(int id) {
		// Example: with cameras 1 and 3 in the gallery, camera 3 gets group 1 and camera 1 gets
		// group 0.
		return (int) DatabaseUtils.longForQuery(getReadableDatabase(),
				"SELECT COUNT(*) FROM camera WHERE in_gallery = 1 AND id < ?", new String[] {String.valueOf(id)});
	}

	public int update_and_view_camera(int id) {
		exec("UPDATE camera SET in_gallery = 1 WHERE id = ?", id);
		return view_camera_frommanage(id);
	}

	public void delete_camera(int id) {
		exec("DELETE FROM camera WHERE id = ?", id);
	}

	public void update_not_show_camera(int id) {
		exec("UPDATE camera SET in_gallery = 0 WHERE id = ?", id);
	}
}

/*
 * Checks that FileTxt creates fps.txt in a temporary folder, writes a number there and reads it
 * back. It also checks that the UtilsPurchase log helpers log at info and error level under the
 * given tag.
 */
package talbevan.com.ipcam.ultil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import talbevan.com.ipcam.UtilsPurchase;

@RunWith(RobolectricTestRunner.class)
public class FileTxtTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void fps_file_is_created_written_and_read_back() {
		File file = new File(folder.getRoot(), "fps.txt");
		new FileTxt().CreateFile(file.getPath());
		assertTrue(file.exists());
		// WriteToFile is given the folder, not the file path, and the test expects it to write
		// fps.txt there.
		FileTxt.WriteToFile("25", folder.getRoot().getPath(), null);
		assertEquals(25, FileTxt.ReadFile(file.getPath(), null));
		PrintStream stderr = System.err;
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		// Standard error is captured so that the message printed for the missing file can be
		// checked, then restored.
		System.setErr(new PrintStream(err));
		assertThrows(NullPointerException.class, () -> FileTxt.ReadFile(file.getPath() + ".none", null));
		System.setErr(stderr);
		assertTrue(err.toString().contains("FileNotFound"));
	}

	@Test
	public void log_helpers_log_at_info_and_error_under_the_tag() {
		UtilsPurchase.print_log("cam", "a");
		UtilsPurchase.print_error_log("cam", "b");
		// The test expects the entries in call order, so index 0 is the first call.
		assertEquals(Log.INFO, ShadowLog.getLogsForTag("cam").get(0).type);
		assertEquals(Log.ERROR, ShadowLog.getLogsForTag("cam").get(1).type);
	}
}

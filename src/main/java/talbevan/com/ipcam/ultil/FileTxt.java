/*
 * Small text-file helpers: create an empty file, write a string to fps.txt inside a directory, and
 * read a file's first line as an int.
 */
package talbevan.com.ipcam.ultil;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class FileTxt {

	public void CreateFile(String path){
		try {
			new File(path).createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		}
	public static void WriteToFile(String data_write,String path,Context context) 
	 { 
	  try { 
			// Here path is a directory and the data always goes to fps.txt inside it; FileWriter
			// opened without the append flag replaces any earlier contents.
			FileWriter fstream = new FileWriter(path+"/"+"fps.txt");
	  
		    fstream.append(data_write);
	  		fstream.close();
		} catch (IOException e) { 
	 		e.printStackTrace(); 
		} 
	 } 
	public static int ReadFile(String path, Context context) {
	 File file = new File(path);  
	 String str_rate = null;
		try {
		  BufferedReader br = new BufferedReader(new FileReader(file), 2048);
		    str_rate = br.readLine();
		    br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Only the first line is parsed, so a file whose first line is "30" gives 30; text that is
		// not a whole number makes parseInt throw NumberFormatException.
		return Integer.parseInt(str_rate.toString());
	 }
}

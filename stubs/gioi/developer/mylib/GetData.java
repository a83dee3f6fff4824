package gioi.developer.mylib;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

/** Stand-in for a library: GETs a URL and parses its JSON, null on any failure. */
public class GetData {
	public static JSONObject getData(String url) {
		try {
			Scanner mScanner = new Scanner(new URL(url).openStream(), "UTF-8");
			return new JSONObject(mScanner.useDelimiter("\\A").next());
		} catch (Exception e) {
			return null;
		}
	}
}

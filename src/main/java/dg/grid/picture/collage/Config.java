/*
 * Holds the app's shared static settings: ad keys, the share message, and the storage folder and
 * file names that MyMenu reads and may overwrite at startup.
 */
package dg.grid.picture.collage;

public class Config {

	// Admob
	public static String keyAdmob = "";

	// startapp
	public static String keyStartapp = "YOUR_STARTAPP_APP_ID";

	// Share
	public static String linkShare = "Game hay lắm các bạn ạ, có chức năng lưu điểm online, rồi so sánh điểm cao trong top, nếu trong top thì còn được thưởng nữa. Mình cũng được nhận thưởng vài lần rồi nè. Cùng chơi nào các bạn. Tải game ở đây nhé: https://play.google.com/store/apps/details?id=";

	/*
	 * Path
	 */
	public static String PATH_FILE_ROOT = "mnt/sdcard/Pictures_GridPictureCollage/";
	/**
	 * Working folder. If MyMenu cannot create PATH_FILE_ROOT, it points both this and the root at
	 * the app's external storage path.
	 */
	public static String PATH_FILE_TMP = "mnt/sdcard/GridPictureCollage_LOG/";
	/**
	 * Placeholder file name that MyMenu joins to PATH_FILE_TMP and creates empty if missing.
	 */
	public static String NAME_FILE_TMP_DOWNLOAD = "NAME_FILE_TMP_DOWNLOAD.png";
	public static String NAME_PHOTO_SAVE = "Photo";
}

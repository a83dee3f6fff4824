package dg.grid.picture.collage;

public class Constant {
	/**
	 * Base for the category lists. FragmentImage appends type, "/", folder and "/list.php", so it
	 * must end with a slash. The system property "link.api.image" points it at another server.
	 */
	public static final String LINK_API_IMAGE = System.getProperty("link.api.image", "http://203.0.113.10/API/Android/");
	public static final String LINK_FRAME = LINK_API_IMAGE+"Frame/GridPictureCollage_SPS/";
	public static final String LINK_BACKGROUND = LINK_API_IMAGE+"Background/list_background_GridPictureCollage_SPS.php";
	public static final String LINK_STICKER = LINK_API_IMAGE+"Sticker/list_sticker_GridPictureCollage_SPS.php";
	public static final String LINK_MOREAPP = "https://play.google.com/store/apps/developer?id=Example+Developer";
	public static final String LINK_FANPAGE = "https://fanpage.example/";
	public static final String EMAIL_FEEDBACK = "mailto:feedback@mail.example";

	public static final String TYPE_BACKGROUND = "Background";
	public static final String TYPE_STICKER = "Sticker";
	public static final String TYPE_FRAME = "Frame";
	public static final String TYPE_CLIPING = "TYPE_CLIPING";
	
	public static final String NAME_THUMB = "thumb";
	
	/**
	 * Same values as MotionEvent.ACTION_DOWN and ACTION_UP.
	 */
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
}

/*
 * Holds mutable static int ids named after views, buttons and options, listed in no value order.
 * Several names differ only in case or separators and still carry separate ids. For example,
 * btnSave is 0x7f0a0131, btn_save is 0x7f0a0162, imgSave is 0x7f0a02f9 and img_save is 0x7f0a0332,
 * so a field has to be matched by its exact spelling.
 */
package app.resources;

public abstract class IdResources {


	public static int crop_image_menu_crop =0x7f0a01d9;


	public static int dashLayout =0x7f0a01e0;

	public static int fl_canvas =0x7f0a0286;
	public static int arrow =0x7f0a00ef;

	public static int cropImageView =0x7f0a01d8;

	public static int ImageView_image =0x7f0a0008;

	/**
	 * CropProgressBar, progressBar and llProgressBar are three distinct ids (0x7f0a0005,
	 * 0x7f0a049f, 0x7f0a0397). Swapping one for another changes which item is addressed.
	 */
	public static int CropProgressBar =0x7f0a0005;
	public static int CropOverlayView =0x7f0a0004;

	public static int appbar_text =0x7f0a00d7;

	public static int img_delete =0x7f0a0312;
	public static int txt_info =0x7f0a05ca;
	public static int btnBack =0x7f0a0125;
	public static int img_top_active =0x7f0a033c;
	public static int img_save =0x7f0a0332;
	public static int btnManual =0x7f0a012e;
	public static int btnCircle =0x7f0a0126;
	public static int btnSave =0x7f0a0131;
	public static int btnAuto =0x7f0a0124;
	public static int btnRectangle =0x7f0a0130;

	public static int toolbar =0x7f0a0591;
	public static int recyclerView =0x7f0a04b7;

	public static int llProgressBar =0x7f0a0397;
	public static int ll_container =0x7f0a039e;

	public static int imgSave =0x7f0a02f9;
	public static int btn_gallery =0x7f0a0151;
	public static int btn_camera =0x7f0a0142;
	public static int img_camera =0x7f0a030a;
	public static int img_gallery =0x7f0a031a;

	public static int btn_save =0x7f0a0162;
	public static int btn_cont =0x7f0a0146;
	public static int btn_home =0x7f0a0154;
	public static int btn_share =0x7f0a0164;
	public static int img_wallpaper =0x7f0a0340;
	public static int img_back =0x7f0a0300;
	public static int pbText =0x7f0a0475;
	public static int progressBar =0x7f0a049f;
	public static int bottom_toolbar =0x7f0a0119;
	public static int btns_layout =0x7f0a0174;
	public static int appBarLayout =0x7f0a00cb;
	public static int native_small_layout =0x7f0a0410;
	public static int native_big_layout =0x7f0a040c;
	public static int native_banner_layout =0x7f0a040a;
	public static int tv_back =0x7f0a05a7;
	public static int name =0x7f0a0408;

	public static int alert_btn_cancel =0x7f0a00b4;
	public static int alert_btn_save =0x7f0a00b5;
	public static int txt_delete_desc =0x7f0a05c0;
	public static int txt_save =0x7f0a05e4;
	public static int image =0x7f0a02ed;
	public static int onTouch =0x7f0a0450;

	public static int fitCenter =0x7f0a027c;

	public static int centerInside =0x7f0a0199;
	/**
	 * on (0x7f0a044c) and off (0x7f0a0448) are two unrelated ids rather than a boolean pair;
	 * neither can be derived from the other.
	 */
	public static int off =0x7f0a0448;
	public static int on =0x7f0a044c;
	public static int centerCrop =0x7f0a0198;

	public static int center =0x7f0a0197;

	public static int oval =0x7f0a0465;
	public static int rectangle =0x7f0a04b2;
	public static int rectangleHorizontalOnly =0x7f0a04b3;
	public static int rectangleVerticalOnly =0x7f0a04b4;

	public static int ic_rotate_right_24 =0x7f0a02e4;
	public static int ic_flip_24_vertically =0x7f0a02e1;
	public static int ic_flip_24_horizontally =0x7f0a02e0;
	/**
	 * ic_flip_24 here is 0x7f0a02df, while StringResources holds background_remover_ic_flip_24 as
	 * 0x7f1400c1. The holding class, not the name, decides which kind of id a caller gets.
	 */
	public static int ic_flip_24 =0x7f0a02df;
	public static int ic_rotate_left_24 =0x7f0a02e3;

}

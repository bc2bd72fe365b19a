/*
 * Describes attribute sets, each as an int array of attribute ids plus int index fields naming
 * positions in that array. A reader takes array[index] to get one attribute's id, so an index only
 * means something with its own array. The BackgroundRemoverTheme set has two entries drawn from
 * R.attr, and the background_remover_CropImageView set has 71 literal ids. Every field and every
 * array element can be reassigned at run time, and all readers see the change.
 */
package app.resources;

public abstract class StyleableResources {


	/**
	 * This BackgroundRemoverTheme is an array, while StyleResources.BackgroundRemoverTheme is a
	 * single int; the two share a name but hold unrelated values. The element order fixes the two
	 * indexes below: position 0 is the background_remover_CropImageView attribute and position 1
	 * is the image_cropper_CropImageView one.
	 */
	public static int[] BackgroundRemoverTheme = new int[] {
			app.resources.R.attr.background_remover_CropImageView,
			app.resources.R.attr.image_cropper_CropImageView
	};
	/**
	 * BackgroundRemoverTheme[BackgroundRemoverTheme_image_cropper_CropImageView] is
	 * R.attr.image_cropper_CropImageView. Reordering the array without swapping these two indexes
	 * makes each lookup read the other attribute.
	 */
	public static int BackgroundRemoverTheme_image_cropper_CropImageView =1;
	public static int BackgroundRemoverTheme_background_remover_CropImageView =0;


	/**
	 * The 71 ids run from 0x7f030088 to 0x7f0300ce in steps of one, with none skipped, so the
	 * element at index i equals 0x7f030088 + i. For example, index 41 gives 0x7f030088 + 0x29 =
	 * 0x7f0300b1. R.attr.background_remover_CropImageView, used above, is a single attribute id,
	 * whereas this array is the list of ids inside the set.
	 */
	public static int[] background_remover_CropImageView = new int[] {
			0x7f030088,
			0x7f030089,
			0x7f03008a,
			0x7f03008b,
			0x7f03008c,
			0x7f03008d,
			0x7f03008e,
			0x7f03008f,
			0x7f030090,
			0x7f030091,
			0x7f030092,
			0x7f030093,
			0x7f030094,
			0x7f030095,
			0x7f030096,
			0x7f030097,
			0x7f030098,
			0x7f030099,
			0x7f03009a,
			0x7f03009b,
			0x7f03009c,
			0x7f03009d,
			0x7f03009e,
			0x7f03009f,
			0x7f0300a0,
			0x7f0300a1,
			0x7f0300a2,
			0x7f0300a3,
			0x7f0300a4,
			0x7f0300a5,
			0x7f0300a6,
			0x7f0300a7,
			0x7f0300a8,
			0x7f0300a9,
			0x7f0300aa,
			0x7f0300ab,
			0x7f0300ac,
			0x7f0300ad,
			0x7f0300ae,
			0x7f0300af,
			0x7f0300b0,
			0x7f0300b1,
			0x7f0300b2,
			0x7f0300b3,
			0x7f0300b4,
			0x7f0300b5,
			0x7f0300b6,
			0x7f0300b7,
			0x7f0300b8,
			0x7f0300b9,
			0x7f0300ba,
			0x7f0300bb,
			0x7f0300bc,
			0x7f0300bd,
			0x7f0300be,
			0x7f0300bf,
			0x7f0300c0,
			0x7f0300c1,
			0x7f0300c2,
			0x7f0300c3,
			0x7f0300c4,
			0x7f0300c5,
			0x7f0300c6,
			0x7f0300c7,
			0x7f0300c8,
			0x7f0300c9,
			0x7f0300ca,
			0x7f0300cb,
			0x7f0300cc,
			0x7f0300cd,
			0x7f0300ce
	};
	/**
	 * Indexes 0 to 70 go one per attribute name in character-code order, so uppercase sorts before
	 * lowercase: cropTouchRadius is 46 and cropperLabelText is 47 because 'T' precedes 'p'. Adding
	 * or removing an attribute shifts every later index. The array must change at the same
	 * position, or each lookup past it reads a neighbour's attribute.
	 */
	public static int background_remover_CropImageView_background_remover_back_btn =0;
	public static int background_remover_CropImageView_background_remover_bg_main =1;
	public static int background_remover_CropImageView_background_remover_bottom_bar =2;
	public static int background_remover_CropImageView_background_remover_btn_home =3;
	public static int background_remover_CropImageView_background_remover_btn_save =4;
	public static int background_remover_CropImageView_background_remover_btn_share =5;
	public static int background_remover_CropImageView_background_remover_camera_app_bg =6;
	public static int background_remover_CropImageView_background_remover_camera_app_tint =7;
	public static int background_remover_CropImageView_background_remover_camera_bg =8;
	public static int background_remover_CropImageView_background_remover_camera_ic =9;
	/**
	 * cornerShape (10), cropCornerRadius (23) and cropShape (41) are three separate attributes,
	 * with ids 0x7f030092, 0x7f03009f and 0x7f0300b1.
	 */
	public static int background_remover_CropImageView_background_remover_cornerShape =10;
	public static int background_remover_CropImageView_background_remover_cropAspectRatioX =11;
	public static int background_remover_CropImageView_background_remover_cropAspectRatioY =12;
	public static int background_remover_CropImageView_background_remover_cropAutoZoomEnabled =13;
	public static int background_remover_CropImageView_background_remover_cropBackgroundColor =14;
	public static int background_remover_CropImageView_background_remover_cropBorderCornerColor =15;
	public static int background_remover_CropImageView_background_remover_cropBorderCornerLength =16;
	public static int background_remover_CropImageView_background_remover_cropBorderCornerOffset =17;
	public static int background_remover_CropImageView_background_remover_cropBorderCornerThickness =18;
	public static int background_remover_CropImageView_background_remover_cropBorderLineColor =19;
	public static int background_remover_CropImageView_background_remover_cropBorderLineThickness =20;
	public static int background_remover_CropImageView_background_remover_cropCenterMoveEnabled =21;
	public static int background_remover_CropImageView_background_remover_cropCornerCircleFillColor =22;
	public static int background_remover_CropImageView_background_remover_cropCornerRadius =23;
	public static int background_remover_CropImageView_background_remover_cropFixAspectRatio =24;
	public static int background_remover_CropImageView_background_remover_cropFlipHorizontally =25;
	public static int background_remover_CropImageView_background_remover_cropFlipVertically =26;
	public static int background_remover_CropImageView_background_remover_cropGuidelines =27;
	public static int background_remover_CropImageView_background_remover_cropGuidelinesColor =28;
	public static int background_remover_CropImageView_background_remover_cropGuidelinesThickness =29;
	public static int background_remover_CropImageView_background_remover_cropInitialCropWindowPaddingRatio =30;
	/**
	 * Height comes before width by name: cropMaxCropResultHeightPX is 31 and
	 * cropMaxCropResultWidthPX is 32. Swapping the two indexes exchanges the axes.
	 */
	public static int background_remover_CropImageView_background_remover_cropMaxCropResultHeightPX =31;
	public static int background_remover_CropImageView_background_remover_cropMaxCropResultWidthPX =32;
	public static int background_remover_CropImageView_background_remover_cropMaxZoom =33;
	public static int background_remover_CropImageView_background_remover_cropMinCropResultHeightPX =34;
	public static int background_remover_CropImageView_background_remover_cropMinCropResultWidthPX =35;
	public static int background_remover_CropImageView_background_remover_cropMinCropWindowHeight =36;
	public static int background_remover_CropImageView_background_remover_cropMinCropWindowWidth =37;
	public static int background_remover_CropImageView_background_remover_cropMultiTouchEnabled =38;
	public static int background_remover_CropImageView_background_remover_cropSaveBitmapToInstanceState =39;
	public static int background_remover_CropImageView_background_remover_cropScaleType =40;
	public static int background_remover_CropImageView_background_remover_cropShape =41;
	public static int background_remover_CropImageView_background_remover_cropShowCropOverlay =42;
	public static int background_remover_CropImageView_background_remover_cropShowLabel =43;
	public static int background_remover_CropImageView_background_remover_cropShowProgressBar =44;
	public static int background_remover_CropImageView_background_remover_cropSnapRadius =45;
	public static int background_remover_CropImageView_background_remover_cropTouchRadius =46;
	public static int background_remover_CropImageView_background_remover_cropperLabelText =47;
	public static int background_remover_CropImageView_background_remover_cropperLabelTextColor =48;
	public static int background_remover_CropImageView_background_remover_cropperLabelTextSize =49;
	public static int background_remover_CropImageView_background_remover_first_page_text_color =50;
	public static int background_remover_CropImageView_background_remover_gallery_app_bg =51;
	public static int background_remover_CropImageView_background_remover_gallery_app_tint =52;
	public static int background_remover_CropImageView_background_remover_gallery_bg =53;
	public static int background_remover_CropImageView_background_remover_gallery_ic =54;
	public static int background_remover_CropImageView_background_remover_home_img =55;
	public static int background_remover_CropImageView_background_remover_ic_done =56;
	public static int background_remover_CropImageView_background_remover_ic_home =57;
	public static int background_remover_CropImageView_background_remover_ic_save =58;
	public static int background_remover_CropImageView_background_remover_ic_share =59;
	public static int background_remover_CropImageView_background_remover_pop_up_bg_pop_up =60;
	public static int background_remover_CropImageView_background_remover_pop_up_cancel_btn =61;
	public static int background_remover_CropImageView_background_remover_pop_up_cancel_ic =62;
	public static int background_remover_CropImageView_background_remover_pop_up_icon =63;
	public static int background_remover_CropImageView_background_remover_pop_up_save_btn =64;
	public static int background_remover_CropImageView_background_remover_pop_up_save_ic =65;
	public static int background_remover_CropImageView_background_remover_rw_bg =66;
	public static int background_remover_CropImageView_background_remover_tint_cancel =67;
	public static int background_remover_CropImageView_background_remover_tint_home =68;
	public static int background_remover_CropImageView_background_remover_tint_save =69;
	/**
	 * 70 is the last index and matches the final element, 0x7f030088 + 70 = 0x7f0300ce. An
	 * attribute sorting after tint_share would take index 71 and need a 72nd element.
	 */
	public static int background_remover_CropImageView_background_remover_tint_share =70;
};

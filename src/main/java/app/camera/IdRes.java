/*
 * Holds named integer values as public static, non-final fields, so any code can change them. The
 * values rise with the field order, which follows character codes, so uppercase letters sort
 * before lowercase ones. Runs of related names are often consecutive, but not always, so look each
 * one up by its field.
 */
package app.camera;

public abstract class IdRes {

    /**
     * The four action entries form two consecutive pairs, 2131361868 and 2131361869, then
     * 2131361902 and 2131361903, with a gap of 33 between the pairs.
     */
    public static int action_camera_to_preview = 2131361868;
    public static int action_camera_to_video = 2131361869;
    public static int action_video_to_camera = 2131361902;
    public static int action_video_to_preview = 2131361903;
    public static int add_text_color_picker_recycler_view = 2131361938;
    public static int add_text_done_tv = 2131361939;
    public static int add_text_edit_text = 2131361940;
    public static int alert_btn_cancel = 2131361972;
    public static int alert_btn_save = 2131361973;
    public static int arrowRadioButton = 2131362032;
    public static int bg_camera = 2131362061;
    public static int bg_view_guideline = 2131362065;
    public static int brushRadioButton = 2131362083;
    /**
     * The btn values run from 2131362087 to 2131362104 with 2131362094, 2131362096 and 2131362097
     * absent. btnTimer10 (2131362102) comes before btnTimer3 (2131362103).
     */
    public static int btnExposure = 2131362087;
    public static int btnFlash = 2131362088;
    public static int btnFlashAuto = 2131362089;
    public static int btnFlashOff = 2131362090;
    public static int btnFlashOn = 2131362091;
    public static int btnGallery = 2131362092;
    public static int btnGrid = 2131362093;
    public static int btnRecordVideo = 2131362095;
    public static int btnSettings = 2131362098;
    public static int btnSwitchCamera = 2131362099;
    public static int btnTakePicture = 2131362100;
    public static int btnTimer = 2131362101;
    public static int btnTimer10 = 2131362102;
    public static int btnTimer3 = 2131362103;
    public static int btnTimerOff = 2131362104;
    public static int cameraFragment = 2131362172;
    public static int camera_mode_holder = 2131362175;
    public static int camera_mode_tab = 2131362176;
    public static int close_btn = 2131362224;
    public static int color_picker_view = 2131362235;
    public static int flExposure = 2131362437;
    public static int fragmentNavHost = 2131362444;
    public static int grant_access = 2131362474;
    public static int grids = 2131362478;
    /**
     * The twelve hdCamera fields here are consecutive, 2131362492 to 2131362503. hdcameraBtnShare
     * follows at 2131362504 because lowercase c sorts after uppercase C.
     */
    public static int hdCameraBtnBack = 2131362492;
    public static int hdCameraContainer = 2131362493;
    public static int hdCameraContainerBgBottom = 2131362494;
    public static int hdCameraGuideline = 2131362495;
    public static int hdCameraImgClose = 2131362496;
    public static int hdCameraImgGallery = 2131362497;
    public static int hdCameraImgRedo = 2131362498;
    public static int hdCameraImgSave = 2131362499;
    public static int hdCameraImgSaveImgCamera = 2131362500;
    public static int hdCameraImgUndo = 2131362501;
    public static int hdCameraPagerPhotos = 2131362502;
    public static int hdCameraRvConstraintTools = 2131362503;
    public static int hdcameraBtnShare = 2131362504;
    public static int imagePlay = 2131362543;
    public static int imagePreview = 2131362544;
    public static int imgFilterView = 2131362550;
    public static int imgSticker = 2131362554;
    public static int imgToolIcon = 2131362555;
    public static int img_back = 2131362560;
    public static int img_delete = 2131362578;
    public static int layoutRoot = 2131362655;
    public static int lineRadioButton = 2131362699;
    public static int lineView = 2131362700;
    public static int llFlashOptions = 2131362710;
    public static int llProgressBar = 2131362711;
    public static int llTimerOptions = 2131362712;
    public static int nav_host = 2131362835;
    public static int ovalRadioButton = 2131362918;
    public static int pbText = 2131362933;
    public static int photoEditorView = 2131362943;
    public static int previewFragment = 2131362962;
    public static int progressBar = 2131362975;
    public static int rectRadioButton = 2131362993;
    public static int rvColors = 2131363035;
    public static int rvEmoji = 2131363036;
    public static int rvFilterView = 2131363037;
    public static int sbOpacity = 2131363046;
    public static int sbSize = 2131363047;
    public static int shapeColors = 2131363081;
    public static int shapeOpacity = 2131363082;
    public static int shapeRadioGroup = 2131363083;
    public static int shapeSize = 2131363084;
    public static int shapeType = 2131363085;
    public static int sliderExposure = 2131363108;
    public static int tvCountDown = 2131363237;
    public static int txtBrushSize = 2131363242;
    public static int txtClose = 2131363243;
    public static int txtCurrentTool = 2131363244;
    public static int txtDone = 2131363245;
    public static int txtEmoji = 2131363246;
    public static int txtFilterName = 2131363247;
    public static int txtOpacity = 2131363248;
    public static int txtShapeSize = 2131363249;
    public static int txtTool = 2131363250;
    public static int txt_delete_desc = 2131363264;
    public static int videoFragment = 2131363322;
    public static int video_rec_curr_timer = 2131363324;
    public static int viewBg2 = 2131363326;
    public static int viewFinder = 2131363327;
    public static int view_shoot_flash = 2131363330;

}

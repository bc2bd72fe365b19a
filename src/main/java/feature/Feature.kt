/*
 * Lists the home screen's tools as enum constants. Each pairs a drawer icon and title resource
 * with an analytics name and a launcher lambda. A caller invokes action with the current activity
 * and the remote-config keys, and each lambda here forwards them to its module's entry point. The
 * action type is nullable, but every constant declared here supplies a lambda.
 */
package feature

import androidx.appcompat.app.AppCompatActivity
import app.res.DrawableRes
import app.res.StringRes
import com.helper.ads.library.core.utils.ConfigKeys
import com.library.wallpaper.ui.WallpaperActivity
import com.velberel.module.backgroundremover.SelectionActivity
import com.velberel.module.hdcamerapro.HDCameraMainActivity

/**
 * The tools of the home screen, in drawer order: each has its drawer icon and title, the name its
 * clicks are logged under, and the action that opens it with the modules' remote-config keys.
 */
enum class Feature(
    val iconRes: Int,
    val titleRes: Int,
    val analyticsName: String,
    val action: ((AppCompatActivity, ConfigKeys?) -> Unit)?
) {
    OPEN_CAMERA(DrawableRes.ic_open_camera, StringRes.str_open_camera, "open_camera", { a, k -> HDCameraMainActivity.start(a, k) }),
    BG_CHANGER(DrawableRes.ic_bg_changer, StringRes.bg_changer, "bg_changer", { a, k -> SelectionActivity.start(a, k) }),
    /**
     * Ignores the config keys and shows a selection dialog instead of starting an activity.
     */
    MAKE_ME_OLD(DrawableRes.ic_make_me_old, StringRes.str_make_me_old, "make_me_old", { a, _ -> app.res.AgingSelectionDialog.show(a) }),
    /**
     * Besides the config keys, passes null and three fixed remote-config key names for the
     * backend's request limits.
     */
    CLOTHES_CHANGER(DrawableRes.ic_clothes_changer, StringRes.clothes_changer, "clothes_changer", { a, k -> lib.module.galberio.GalbeRioMainActivity.start(a, k, null, com.example.apibackend.common.ApiBackendRemoteKeys("multi_request_count", "is_daily_request_enabled", "daily_request_count")) }),
    /**
     * The only tool that needs non-null keys: when the keys are null the lambda does nothing and
     * the hair and beard screen is not opened.
     */
    HAIR_AND_BEARD(DrawableRes.ic_hair_beard_changer, StringRes.str_make_hair, "hair_and_beard", { a, k -> k?.let { com.example.hairandbeardmodule.HairAndBeardMainActivity.start(a, it) } }),
    MAKE_UP(DrawableRes.ic_make_up, StringRes.str_make_me_up, "make_up", { a, k -> com.example.makeupmodule.MakeUpMainActivity.start(a, k) }),
    TOON_ME(DrawableRes.ic_toon_me_drawer, StringRes.str_toon_me, "toon_me", { a, k -> lib.module.cartonifymodule.presentation.CartonifyMainActivity.start(a, k) }),
    /**
     * Uses the same three key names as the clothes changer; this module starts through its
     * Launcher object rather than a companion start.
     */
    PHOTO_ANIMATE(DrawableRes.ic_photo_animate, StringRes.str_hc_open_photo_animate, "photo_animate", { a, k -> com.example.photoanimatemodule.WeldaRexMainActivity.Launcher.start(a, k, com.example.apibackend.common.ApiBackendRemoteKeys("multi_request_count", "is_daily_request_enabled", "daily_request_count")) }),
    OBJECT_REMOVER(DrawableRes.ic_object_remover_drawer, StringRes.object_remover, "object_remover", { a, k -> lib.module.objectremovermodule.presentation.GalnoRioMainActivity.start(a, k) }),
    COOL_TEMPLATES(DrawableRes.ic_cool_templates, StringRes.cool_templates, "cool_templates", { a, k -> lib.module.selvizo.SelviZoMainActivity.start(a, k) }),
    COLLAGE_MAKER(DrawableRes.ic_collage_maker, StringRes.collage_maker_str, "collage_maker", { a, k -> lib.module.collagemodule.CollageMainActivity.start(a, k) }),
    WALLPAPER(DrawableRes.ic_wallpaper, StringRes.wallpaper, "wallpaper", { a, k -> WallpaperActivity.start(a, k) })
}

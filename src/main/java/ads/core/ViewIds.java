/*
 * Maps view names to fixed int constants that callers read statically. The fields are not final,
 * so an assignment made anywhere is seen by all later readers.
 */
package ads.core;

/**
 * Declared abstract, so it cannot be instantiated directly. The fields are listed in alphabetical
 * order, and their values rise in that same order.
 */
public abstract class ViewIds {
    public static int ad_layout = 2131361921;
    public static int back_button = 2131362044;
    public static int background_layer = 2131362047;
    public static int border_layer = 2131362067;
    public static int close = 2131362220;
    public static int container = 2131362251;
    public static int container_back = 2131362252;
    public static int container_front = 2131362253;
    public static int ic_no_wifi_dialog = 2131362530;
    public static int mediation_debugger = 2131362785;
    public static int no_connect_ok_btn = 2131362869;
    public static int no_connection_body = 2131362870;
    public static int no_connection_header = 2131362871;
    public static int on_resumed_container = 2131362897;
    public static int pager = 2131362923;
    public static int root = 2131363027;
    public static int settings = 2131363080;
}

/*
 * Maps dimension names to fixed int constants, in two groups: names with a dp_ prefix and names
 * with an sp_ prefix. Each field is public, static and not final, so a write from anywhere changes
 * the value every reader sees afterward. Within each group the fields are ordered by the name read
 * as text, not by the number in the name, and the values rise in that same order.
 */
package ads.core;

/**
 * Declared abstract, so it cannot be created with new. Callers read the fields statically, for
 * example DimenIds.dp_16.
 */
public abstract class DimenIds {
    /**
     * Because of the text ordering, dp_1, dp_10 and dp_100 come first, followed by dp_12, and the
     * values go up by exactly one from each field to the next through dp_96. A new entry placed by
     * numeric order would break that pattern.
     */
    public static int dp_1 = 2131165368;
    public static int dp_10 = 2131165369;
    public static int dp_100 = 2131165370;
    public static int dp_12 = 2131165371;
    public static int dp_120 = 2131165372;
    public static int dp_134 = 2131165373;
    public static int dp_14 = 2131165374;
    public static int dp_150 = 2131165375;
    public static int dp_16 = 2131165376;
    public static int dp_160 = 2131165377;
    public static int dp_18 = 2131165378;
    public static int dp_180 = 2131165379;
    public static int dp_19 = 2131165380;
    public static int dp_2 = 2131165381;
    public static int dp_20 = 2131165382;
    public static int dp_200 = 2131165383;
    public static int dp_22 = 2131165384;
    public static int dp_23 = 2131165385;
    public static int dp_24 = 2131165386;
    public static int dp_240 = 2131165387;
    public static int dp_25 = 2131165388;
    public static int dp_250 = 2131165389;
    public static int dp_26 = 2131165390;
    public static int dp_28 = 2131165391;
    public static int dp_280 = 2131165392;
    public static int dp_3 = 2131165393;
    public static int dp_30 = 2131165394;
    public static int dp_32 = 2131165395;
    public static int dp_36 = 2131165396;
    public static int dp_38 = 2131165397;
    public static int dp_4 = 2131165398;
    public static int dp_40 = 2131165399;
    public static int dp_42 = 2131165400;
    public static int dp_44 = 2131165401;
    public static int dp_46 = 2131165402;
    public static int dp_48 = 2131165403;
    public static int dp_5 = 2131165404;
    public static int dp_50 = 2131165405;
    public static int dp_52 = 2131165406;
    public static int dp_53 = 2131165407;
    public static int dp_54 = 2131165408;
    public static int dp_56 = 2131165409;
    public static int dp_58 = 2131165410;
    public static int dp_6 = 2131165411;
    public static int dp_60 = 2131165412;
    public static int dp_62 = 2131165413;
    public static int dp_64 = 2131165414;
    public static int dp_70 = 2131165415;
    public static int dp_72 = 2131165416;
    public static int dp_78 = 2131165417;
    public static int dp_8 = 2131165418;
    public static int dp_80 = 2131165419;
    public static int dp_9 = 2131165420;
    public static int dp_90 = 2131165421;
    public static int dp_95 = 2131165422;
    public static int dp_96 = 2131165423;
    /**
     * The sp_ group starts at its own higher base value and follows the same text ordering, so
     * sp_10 through sp_19 come before sp_20.
     */
    public static int sp_10 = 2131166156;
    public static int sp_11 = 2131166157;
    public static int sp_12 = 2131166158;
    public static int sp_13 = 2131166159;
    public static int sp_14 = 2131166160;
    public static int sp_15 = 2131166161;
    public static int sp_16 = 2131166162;
    public static int sp_17 = 2131166163;
    public static int sp_18 = 2131166164;
    public static int sp_19 = 2131166165;
    public static int sp_20 = 2131166166;
    public static int sp_22 = 2131166167;
    public static int sp_24 = 2131166168;
    public static int sp_26 = 2131166169;
    public static int sp_28 = 2131166170;
    public static int sp_32 = 2131166172;
    public static int sp_35 = 2131166173;
}

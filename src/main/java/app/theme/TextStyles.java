/*
 * Holds named int values in an abstract class with static, non-final fields, so each read fetches
 * the current value rather than a constant fixed at compile time.
 */
package app.theme;

public abstract class TextStyles {
    public static int Dialog = 2132083014;
    /**
     * From Weight through Weight_900_24 the values rise by one per field in declaration order;
     * Dialog stands apart.
     */
    public static int Weight = 2132083597;
    public static int Weight_300 = 2132083598;
    public static int Weight_300_16 = 2132083599;
    public static int Weight_300_24 = 2132083600;
    public static int Weight_400 = 2132083601;
    public static int Weight_400_14 = 2132083602;
    public static int Weight_400_16 = 2132083603;
    public static int Weight_400_20 = 2132083604;
    public static int Weight_400_22 = 2132083605;
    public static int Weight_400_28 = 2132083606;
    public static int Weight_500 = 2132083607;
    public static int Weight_500_16 = 2132083608;
    public static int Weight_600 = 2132083609;
    public static int Weight_600_14 = 2132083610;
    public static int Weight_600_18 = 2132083611;
    public static int Weight_900 = 2132083612;
    public static int Weight_900_24 = 2132083613;
}

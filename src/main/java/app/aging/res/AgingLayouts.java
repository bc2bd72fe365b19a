/*
 * Maps each of the aging feature's seven layout names to its integer resource id through static
 * fields set once in the static initializer. The values are distinct and rise in field order.
 */
package app.aging.res;

public abstract class AgingLayouts {
    public static int activity_aging_main;
    public static int fragment_aging_compare;
    public static int fragment_aging_final;
    public static int fragment_aging_first;
    public static int fragment_aging_main;
    public static int fragment_aging_second;
    public static int fragment_aging_third;

    static {
        activity_aging_main = 2131558428;
        fragment_aging_compare = 2131558579;
        fragment_aging_final = 2131558580;
        fragment_aging_first = 2131558581;
        fragment_aging_main = 2131558582;
        fragment_aging_second = 2131558583;
        fragment_aging_third = 2131558584;
    }
}

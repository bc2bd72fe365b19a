/*
 * Immutable value of three Android resource ids (icon, title, text) for a static notification,
 * compared and hashed by all three.
 */
package app.ads;

public final class StaticNotificationParams {
    public final int iconRes;
    public final int textRes;
    public final int titleRes;

    /**
     * Arguments come in icon, title, text order, which differs from the field declaration order,
     * so pass them by position with care.
     */
    public StaticNotificationParams(int iconRes, int titleRes, int textRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StaticNotificationParams) && this.iconRes == ((StaticNotificationParams) obj).iconRes && this.titleRes == ((StaticNotificationParams) obj).titleRes && this.textRes == ((StaticNotificationParams) obj).textRes;
    }

    public int hashCode() {
        // Standard 31-multiplier combination; icon 1, title 2 and text 3 give ((1*31)+2)*31+3 =
        // 1026.
        return (((Integer.hashCode(this.iconRes) * 31) + Integer.hashCode(this.titleRes)) * 31) + Integer.hashCode(this.textRes);
    }

    public String toString() {
        return "StaticNotificationParams(iconRes=" + this.iconRes + ", titleRes=" + this.titleRes + ", textRes=" + this.textRes + ")";
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getTextRes() {
        return this.textRes;
    }
}

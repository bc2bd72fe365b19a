/*
 * Callback that receives a rating as a whole number of stars.
 */
package app.ads;

public interface RateCallback {
    void onValue(int stars);
}

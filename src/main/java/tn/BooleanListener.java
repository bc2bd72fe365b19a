/*
 * Callback interface with a single method that receives a boxed Boolean.
 */
package tn;

public interface BooleanListener {
    void onChanged(Boolean bool);
}

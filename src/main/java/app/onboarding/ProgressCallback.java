/*
 * Contract for reporting fractional progress updates and a completion signal.
 */
package app.onboarding;

public interface ProgressCallback {
  public abstract void onComplete();

  public abstract void onProgress(float progress);
}

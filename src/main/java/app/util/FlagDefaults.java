/*
 * Holds one shared FlagProviderImpl instance, created when the class loads, as the default
 * FlagProvider.
 */
package app.util;

import app.impl.FlagProviderImpl;

public abstract class FlagDefaults {

  public static final FlagProvider defaultFlags = new FlagProviderImpl();
}

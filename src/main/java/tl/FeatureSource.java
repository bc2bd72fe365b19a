/*
 * Declares a source that exposes an enabled flag, a state, a score and a fetch call that takes a
 * continuation.
 */
package tl;

import cq.Continuation;
import runtime.util.UnitValue;
import timing.State;

public interface FeatureSource {

    Boolean isEnabled();

    State getState();

    Double getScore();

    Object fetch(Continuation continuation);

    public abstract class DefaultFetcher {
        /**
         * Ignores both of its arguments and returns the shared UnitValue instance.
         */
        public static Object fetchDefault(FeatureSource featureSource, Continuation continuation) {
            return UnitValue.instance;
        }
    }
}

package kotlin.jvm.internal;

import kotlin.reflect.shaded.KClassifier;

public interface ClassOwner extends KClassifier {
    /**
     * Returns the Java class behind this classifier.
     */
    Class getJClass();
}

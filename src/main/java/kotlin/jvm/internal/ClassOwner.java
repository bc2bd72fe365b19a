/*
 * Classifier backed by a Java Class, exposed through getJClass.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KClassifier;

public interface ClassOwner extends KClassifier {
    Class getJClass();
}

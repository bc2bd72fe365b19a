/*
 * Fallback reflection behavior: function and property references are returned unchanged, classes
 * and packages get thin wrapper objects, and lambdas are rendered from their first generic
 * interface.
 */
package kotlin.jvm.internal;

import kotlin.reflect.shaded.KClass;
import kotlin.reflect.shaded.KClassifier;
import kotlin.reflect.shaded.KFunction;
import kotlin.reflect.shaded.KMutableProperty0;
import kotlin.reflect.shaded.KMutableProperty1;
import kotlin.reflect.shaded.KProperty0;
import kotlin.reflect.shaded.KProperty1;

public class ReflectionFactory {

    public KFunction function(FunctionRef f) {
        return f;
    }

    public KClass classOf(Class c) {
        return new ClassRef(c);
    }

    public KClassifier packageOf(Class jClass, String moduleName) {
        return new PackageRef(jClass, moduleName);
    }

    public KMutableProperty0 mutableProperty0(MutableProperty0Ref property) {
        return property;
    }

    public KMutableProperty1 mutableProperty1(MutableProperty1Ref property) {
        return property;
    }

    public KProperty0 property0(Property0Ref property) {
        return property;
    }

    public KProperty1 property1(Property1Ref property) {
        return property;
    }

    public String renderLambda(FunctionBase lambda) {
        // The first interface's generic string loses a leading kotlin.jvm.functions. prefix, so
        // kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> becomes
        // Function1<java.lang.String, kotlin.Unit>; other text is returned unchanged.
        String content = lambda.getClass().getGenericInterfaces()[0].toString();
        String prefix = "kotlin.jvm.functions.";
        if (content.startsWith(prefix)) {
            content = content.substring(prefix.length());
        }
        return content;
    }

    public String renderType(TypeRef type) {
        // Types render the same way as lambdas, through their first generic interface.
        return renderLambda(type);
    }
}

/*
 * Static entry point for reflection on callable references and classes. Every method forwards to
 * one ReflectionFactory, which is chosen once when the class loads.
 */
package kotlin.jvm.internal;

import kotlin.reflect.shaded.KClass;
import kotlin.reflect.shaded.KClassifier;
import kotlin.reflect.shaded.KFunction;
import kotlin.reflect.shaded.KMutableProperty0;
import kotlin.reflect.shaded.KMutableProperty1;
import kotlin.reflect.shaded.KProperty0;
import kotlin.reflect.shaded.KProperty1;

public abstract class ReflectFacade {
    public static final ReflectionFactory factory;
    public static final KClass[] EMPTY_K_CLASSES;

    static {
        // Loads the full reflection implementation by name. If loading, instantiating or casting
        // it fails with one of the caught exceptions, fact stays null and the plain
        // ReflectionFactory is used, which returns references unchanged.
        ReflectionFactory fact = null;
        try {
            fact = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        factory = fact == null ? new ReflectionFactory() : fact;
        // A shared zero-length array for empty results.
        EMPTY_K_CLASSES = new KClass[0];
    }

    public static KFunction function(FunctionRef kotlinFunction) {
        return factory.function(kotlinFunction);
    }

    public static KClass classOf(Class jClass) {
        return factory.classOf(jClass);
    }

    public static KClassifier packageOf(Class jClass) {
        // Package references built here always get an empty module name.
        return factory.packageOf(jClass, "");
    }

    public static KMutableProperty0 mutableProperty0(MutableProperty0Ref property) {
        return factory.mutableProperty0(property);
    }

    public static KMutableProperty1 mutableProperty1(MutableProperty1Ref property) {
        return factory.mutableProperty1(property);
    }

    public static KProperty0 property0(Property0Ref property) {
        return factory.property0(property);
    }

    public static KProperty1 property1(Property1Ref property) {
        return factory.property1(property);
    }

    public static String renderLambda(FunctionBase lambda) {
        return factory.renderLambda(lambda);
    }

    public static String renderType(TypeRef type) {
        return factory.renderType(type);
    }
}

/*
 * Property view of KCallable that adds const and lateinit flags and nests a getter function type.
 */
package kotlin.reflect.shaded;

public interface KProperty extends KCallable {

    interface KPropertyGetter extends KFunction {
    }

    boolean isConst();

    boolean isLateinit();
}

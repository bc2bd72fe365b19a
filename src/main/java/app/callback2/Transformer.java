package app.callback2;

import kotlin.reflect.shaded.i_2;

public interface Transformer extends BaseCallback {
    /**
     * Receives a value for the given property of the given owner object.
     */
    void consume(Object thisRef, i_2 property, Object value);

    /**
     * Produces the value for the given property of the given owner object.
     */
    Object transform(Object thisRef, i_2 property);
}

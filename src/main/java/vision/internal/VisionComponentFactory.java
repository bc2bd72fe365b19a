package vision.internal;

import com.google.mlkit.vision.common.internal.a_2;

import components.ComponentContainer;
import components.ComponentFactory;

/**
 * Singleton component factory that builds an a_2 from the set of a_2.a_3 instances registered in
 * the given container.
 */
public final class VisionComponentFactory implements ComponentFactory {
    public static final VisionComponentFactory INSTANCE = new VisionComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new a_2(componentContainer.setOf(a_2.a_3.class));
    }
}

package factory;

/**
 * Marker type whose nested final classes each expose one shared static instance.
 */
public interface FactoryRegistry {

    final class ViewModelFactory implements FactoryRegistry {

        /**
         * Created eagerly when the class loads; compare instances by identity.
         */
        public static final ViewModelFactory instance = new ViewModelFactory();
    }

    final class ViewFactory implements FactoryRegistry {

        public static final ViewFactory instance = new ViewFactory();
    }

    final class ActivityFactory implements FactoryRegistry {

        public static final ActivityFactory instance = new ActivityFactory();
    }

    final class FragmentFactory implements FactoryRegistry {

        public static final FragmentFactory instance = new FragmentFactory();
    }

    final class ServiceFactory implements FactoryRegistry {

        public static final ServiceFactory instance = new ServiceFactory();
    }
}

package factory;

/**
 * A rewarded ad's load status, as RewardAdLoader reports it; each nested final class exposes one
 * shared static instance.
 */
public interface FactoryRegistry {

    final class Retrying implements FactoryRegistry {

        /**
         * Created eagerly when the class loads; compare instances by identity.
         */
        public static final Retrying instance = new Retrying();
    }

    final class Loading implements FactoryRegistry {

        public static final Loading instance = new Loading();
    }

    final class Failed implements FactoryRegistry {

        public static final Failed instance = new Failed();
    }

    final class OutOfService implements FactoryRegistry {

        public static final OutOfService instance = new OutOfService();
    }

    final class Loaded implements FactoryRegistry {

        public static final Loaded instance = new Loaded();
    }
}

// Stands in for the measurement SDK's service host, which holds its components: the flag
// configuration, the scheduler, the session, the stored preferences, the event repository and the
// log; identity() gives the app identity, serviceClient() the service client. checkCreated and
// checkSchedulerCreated are its "component created" checks. No measurement service is reached.
package measurement;

public final class MeasurementHost {
    public final Config config = new Config();
    public final Scheduler scheduler = new Scheduler();
    public final StoredPrefs prefs = new StoredPrefs();
    public final EventRepository repository = new EventRepository();
    public final MeasurementLog log = new MeasurementLog();
    public final Session session;
    private final String appId;
    private final ServiceClient client;

    public MeasurementHost(String appId) {
        this.appId = appId;
        this.session = new Session(this);
        this.client = new ServiceClient(appId);
    }

    public Identity identity() {
        return new Identity(appId);
    }

    public ServiceClient serviceClient() {
        return client;
    }

    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkSchedulerCreated(Scheduler scheduler) {
        checkCreated(scheduler);
    }

    public static final class Identity {
        private final String appId;

        Identity(String appId) {
            this.appId = appId;
        }

        public String appId() {
            return appId;
        }
    }

    /** The flag configuration: reads a string, long, int or double flag for an app. */
    public static final class Config {
        public Object getString(String appId, FlagKey key) {
            return key.value;
        }

        public Object getLong(String appId, FlagKey key) {
            return key.value;
        }

        public Object getInt(String appId, FlagKey key) {
            return key.value;
        }

        public Object getDouble(String appId, FlagKey key) {
            return key.value;
        }
    }
}

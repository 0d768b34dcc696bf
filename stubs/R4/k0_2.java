// Stands in for the measurement SDK's service host, which holds its components: I the flag
// configuration, L the scheduler, R the session, Q the stored preferences, M the repository,
// logger the log; o() gives the app identity (S() = app id), r() the service client. d and e are
// its "component created" checks. No measurement service is reached.
package R4;

public final class k0_2 {
    public final Config I = new Config();
    public final f0_2 L = new f0_2();
    public final P0_2 Q = new P0_2();
    public final c1_2 M = new c1_2();
    public final Logger logger = new Logger();
    public final z0_2 R;
    private final String appId;
    private final R0_2 client;

    public k0_2(String appId) {
        this.appId = appId;
        this.R = new z0_2(this);
        this.client = new R0_2(appId);
    }

    public Identity o() {
        return new Identity(appId);
    }

    public R0_2 r() {
        return client;
    }

    public static void d(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void e(f0_2 scheduler) {
        d(scheduler);
    }

    public static final class Identity {
        private final String appId;

        Identity(String appId) {
            this.appId = appId;
        }

        public String S() {
            return appId;
        }
    }

    /** The flag configuration: W, T, R and Q read a string, long, int and double flag. */
    public static final class Config {
        public Object W(String appId, u_2 key) {
            return key.value;
        }

        public Object T(String appId, u_2 key) {
            return key.value;
        }

        public Object R(String appId, u_2 key) {
            return key.value;
        }

        public Object Q(String appId, u_2 key) {
            return key.value;
        }
    }
}

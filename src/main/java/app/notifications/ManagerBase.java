/*
 * Gives measurement components checked access to the host's shared objects. Each accessor casts
 * host to MeasurementHost and passes the field to a creation check before returning it. The
 * worker-thread check is forwarded to the host's scheduler once that scheduler has passed its own
 * check.
 */
package app.notifications;

import measurement.ServiceComponent;
import measurement.StoredPrefs;
import measurement.EventRepository;
import measurement.Scheduler;
import measurement.MeasurementHost;
import measurement.Session;

public abstract class ManagerBase extends ServiceComponent {
	@Override
	public final void checkOnWorkerThread() {
		// checkSchedulerCreated checks the scheduler before its checkOnWorkerThread() is called.
		Scheduler scheduler = ((MeasurementHost) host).scheduler;
		MeasurementHost.checkSchedulerCreated(scheduler);
		scheduler.checkOnWorkerThread();
	}

	/**
	 * Each require accessor passes its field through MeasurementHost.checkCreated before returning it.
	 */
	public final Session requireSession() {
		// The host is cast once into a local, so the checked field and the returned field are read
		// from the same host reference.
		MeasurementHost app = (MeasurementHost) host;
		MeasurementHost.checkCreated(app.session);
		return app.session;
	}

	public final StoredPrefs requirePrefs() {
		MeasurementHost app = (MeasurementHost) host;
		MeasurementHost.checkCreated(app.prefs);
		return app.prefs;
	}

	public final EventRepository requireRepository() {
		MeasurementHost app = (MeasurementHost) host;
		MeasurementHost.checkCreated(app.repository);
		return app.repository;
	}

    public ManagerBase(MeasurementHost host) {
        super(host);
    }
};

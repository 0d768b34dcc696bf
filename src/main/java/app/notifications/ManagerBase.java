package app.notifications;

import E2.f_2;
import R4.P0_2;
import R4.c1_2;
import R4.f0_2;
import R4.k0_2;
import R4.z0_2;

public abstract class ManagerBase extends f_2 {
	@Override
	public final void L() {
		// k0_2.e checks the scheduler before its L() is called.
		f0_2 scheduler = ((k0_2) D).L;
		k0_2.e(scheduler);
		scheduler.L();
	}

	/**
	 * Each require accessor passes its field through k0_2.d before returning it.
	 */
	public final z0_2 requireSession() {
		k0_2 app = (k0_2) D;
		k0_2.d(app.R);
		return app.R;
	}

	public final P0_2 requirePrefs() {
		k0_2 app = (k0_2) D;
		k0_2.d(app.Q);
		return app.Q;
	}

	public final c1_2 requireRepository() {
		k0_2 app = (k0_2) D;
		k0_2.d(app.M);
		return app.M;
	}

    public ManagerBase(k0_2 host) {
        super(host);
    }
};

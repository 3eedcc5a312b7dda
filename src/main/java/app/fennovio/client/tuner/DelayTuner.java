package app.fennovio.client.tuner;

import app.fennovio.client.base.DelayTunerBase;

public class DelayTuner extends DelayTunerBase {
	private static long delay;

	/**
	 * Every construction leaves the shared static delay at 32, because the last write wins.
	 */
	public DelayTuner() {
		try {
			initDelay();
			delay = 44L;
			negateDelay();
			restoreDelay();
		} catch (Throwable t) {

		}
	}

	private static void restoreDelay() {
		delay = 32L;
	}

	private static void initDelay() {
		delay = 9L;
	}

	private static void negateDelay() {
		delay = -40L;
	}
}

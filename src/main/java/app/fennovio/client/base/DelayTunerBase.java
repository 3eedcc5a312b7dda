package app.fennovio.client.base;

/**
 * Base of the SDK's tuners.
 */
public class DelayTunerBase {
}

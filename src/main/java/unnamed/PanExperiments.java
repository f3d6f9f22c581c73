/*
 * Holds one string Flag, created once at class load under a fixed key.
 */
package unnamed;

public final class PanExperiments {
	public static final Flag EXPERIMENT_ID = Flag.ofString("gads:pan:experiment_id", "");
}

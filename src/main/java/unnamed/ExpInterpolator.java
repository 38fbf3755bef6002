/*
 * Animation interpolator that stretches input over eight units of an exponential ease curve,
 * scaled so input 1 maps to 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ExpInterpolator implements Interpolator {

	public static final float scale;

	public static final float offset;

	static {
		scale = 1 / computeCurve(1.f);
		offset = 1.f - scale * computeCurve(1.f);
	}

	public static float computeCurve(float x) {
		x *= 8.f;
		return (x < 1.f) ? (x - (1.f - (float) Math.exp(-x))) :
				(0.36787945f + .63212055f * (1.f - (float) Math.exp(1.f - x)));
	}

	@Override
	public float getInterpolation(float input) {
		float curve = scale * computeCurve(input);
		// Offset is added only to positive values, so input 0 stays exactly 0.
		return curve > 0.f ? curve + offset : curve;
	}
}

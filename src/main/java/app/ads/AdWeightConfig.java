package app.ads;

import android.text.TextUtils;

import java.util.Map;
import java.util.Random;

/**
 * Per-key string settings. Each lookup falls back to the "default" entry when the key is absent.
 */
public class AdWeightConfig {
	/**
	 * 1-enable, anything else-disable
	 */
	Map flags;

	Map ratios;

	Map weights;

	public boolean isFlagEnabled(String key) {
		boolean b = false;
		if (flags == null)
			return b;
		// A missing key and a missing "default" give null, which is treated as disabled. A
		// non-numeric value throws NumberFormatException.
		String mode = flags.containsKey(key) ? (String) flags.get(key) : (String) flags.get("default");
		if (!TextUtils.isEmpty(mode)) {
			switch (Integer.parseInt(mode)) {
			case 1:
				b = true;
				break;
			}
		}
		return b;
	}

	/**
	 * Picks a 1-based slot from three "a|b|c" weights
	 *
	 * @param key key of the weights entry
	 * @return
	 */
	public int pickWeightedIndex(String key) {
		// With no weights, or a malformed, non-positive or non-three-part entry, the result is
		// slot 1.
		if (weights == null)
			return 1;
		String value = weights.containsKey(key) ? (String) weights
				.get(key) : (String) weights.get("default");
		if (!TextUtils.isEmpty(value)) {
			String[] r = value.split("\\|");
			if (r != null && r.length == 3) {
				int c = 0;
				for (String x : r) {
					c += Integer.parseInt(x);
				}
				if (c <= 0)
					return 1;
				// Example "2|0|3": c=5, t is 0..4. t<2 gives slot 1, 2..4 gives slot 3, and the
				// zero-weight slot is skipped.
				int t = new Random().nextInt(c);
				int acc = 0;
				for (int j = 0; j < r.length; j++) {
					int a = Integer.parseInt(r[j]);
					if (a > 0) {
						acc += a;
						if (t < acc)
							return j + 1;
					}
				}
			}
		}
		return 1;
	}

	/**
	 * Hits with probability x/(x+y) for an "x|y" entry
	 *
	 * @param key key of the ratios entry
	 * @return
	 */
	public boolean rollProbability(String key) {
		boolean b = false;
		if (ratios == null)
			return b;
		String value = ratios.containsKey(key) ? (String) ratios
				.get(key) : (String) ratios.get("default");
		if (!TextUtils.isEmpty(value)) {
			String[] m = value.split("\\|");
			if (m != null && m.length == 2) {
				int a = Integer.parseInt(m[0]);
				int n = Integer.parseInt(m[1]);
				// Example "1|3": r=4 and the roll hits when nextInt(4) is 0, so a quarter of the
				// time. A sum of 0 or less never hits.
				int r = a + n;
				if (r > 0) {
					b = a > new Random().nextInt(r);
				}
			}
		}
		return b;
	}
}

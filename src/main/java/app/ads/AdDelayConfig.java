/*
 * Turns string settings from three maps into random show decisions and delays. Each lookup falls
 * back to the "default" entry when the key is absent. shouldShow draws against "x|y" probabilities
 * once the skipRemaining countdown reaches zero. pickDelay takes its mode from getFlagValue and
 * its bounds from a "low-high" range.
 */
package app.ads;

import java.util.Map;
import java.util.Random;

public class AdDelayConfig {
    boolean defaultValue;
    /**
     * x|y: show with probability x/(x+y)
     */
    Map probabilities;

    /**
     *         0-no delay
     * 1-random between low-high
     * 2-high
     * 3-returns -1
     */
    Map modes;
    Map delayRanges;


    int skipRemaining;

    public boolean shouldShow(String key) {
        boolean b = defaultValue;
        // While skipRemaining is positive, each call only counts it down by one and returns
        // defaultValue with no random draw.
        if (skipRemaining > 0) {
            skipRemaining--;
        } else {
            if (probabilities == null) {
                // With no probability map this is a fair draw: nextInt(100) gives 0..99, and 50 of
                // those values are below 50.
                b = new Random().nextInt(100) < 50;
            } else {
                String value = probabilities.containsKey(key) ? (String) probabilities.get(key) : (String) probabilities.get("default");
                String[] parts = value.split("\\|");
                // A value that does not split into exactly two parts leaves b at defaultValue.
                if (parts != null && parts.length == 2) {
                    int x = Integer.parseInt(parts[0]);
                    int y = Integer.parseInt(parts[1]);
                    // For "1|3", nextInt(4) gives 0..3 and only 0 is below 1, so b is true a
                    // quarter of the time.
                    b = new Random().nextInt(x + y) < x;
                }
            }
        }
        return b;
    }

    /**
     * Gives 0 without modes. The value must parse as an int.
     */
    public int getFlagValue(String key) {
        if (modes == null)
            return 0;
        String value =  modes.containsKey(key) ? (String) modes.get(key) : (String) modes.get("default");
        return Integer.parseInt(value);
    }

    public int pickDelay(String key) {
        int delay = 0;
        if (delayRanges == null) {
            // nextInt(2000) gives 0..1999, and % 1501 folds 1501..1999 back to 0..498, so the
            // delay is 500..2000, with 500..998 twice as likely. For example, 1700 % 1501 = 199,
            // giving 699.
            delay = new Random().nextInt(2000) % (2000 - 500 + 1) + 500;
        } else {
            int mode = getFlagValue(key);
            String range = delayRanges.containsKey(key) ? (String) delayRanges.get(key) : (String) delayRanges.get("default");
            String[] parts = range.split("-");
            // A range that does not split into two parts returns 0 whatever the mode.
            if (parts != null && parts.length == 2) {
                int low = Integer.parseInt(parts[0]);
                int high = Integer.parseInt(parts[1]);
                // A mode outside 0..3 matches no case and leaves delay at 0.
                switch (mode) {
                    case 0:
                        return 0;
                    case 1:
                        // For "300-800", nextInt(800) % 501 gives 0..500, so the delay is
                        // 300..800; high must be positive or nextInt throws.
                        delay = new Random().nextInt(high) % (high - low + 1) + low;
                        break;
                    case 2:
                        delay = high;
                        break;
                    case 3:
                        delay = -1;
                        break;
                }
            }
        }
        return delay;
    }
}

package app.ads;

import com.cosmo.lib.model.AdBase;

/**
 * Adds a type, unit, placement and clicked flag to AdBase's fields.
 */
public class AdInfo extends AdBase {
    public int adType;
    public String adUnit;
    public boolean clicked = false;

    public String placement;

}

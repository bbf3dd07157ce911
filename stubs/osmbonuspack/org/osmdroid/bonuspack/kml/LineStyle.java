// Stand-in for osmbonuspack's KML styles (org.osmdroid.bonuspack is not served by any registry):
// the LineStyle part of a KML style.
package org.osmdroid.bonuspack.kml;

public class LineStyle extends ColorStyle {
    public float mWidth;

    public LineStyle(int color, float width) {
        super(color);
        mWidth = width;
    }
}

// Stand-in for osmbonuspack's KML model (org.osmdroid.bonuspack is not served by any registry):
// a <Placemark> and its geometry.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

public class KmlPlacemark extends KmlFeature {
    public KmlGeometry mGeometry;

    public KmlPlacemark() {
    }

    /** A shallow copy: the copy shares the geometry until one of them is given another. */
    @Override
    public KmlPlacemark clone() {
        try {
            return (KmlPlacemark) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public BoundingBox getBoundingBox() {
        return mGeometry == null ? null : mGeometry.getBoundingBox();
    }

    @Override
    public Overlay buildOverlay(MapView map, Style defaultStyle, Styler styler, KmlDocument kmlDocument) {
        if (mGeometry == null) return null;
        Overlay overlay = mGeometry.buildOverlay(map, defaultStyle, styler, this, kmlDocument);
        if (styler != null) styler.onFeature(overlay, this);
        return overlay;
    }

    @Override
    void writeAsKML(StringBuilder out) {
        out.append("<Placemark>");
        writeCommon(out);
        if (mGeometry != null) mGeometry.writeAsKML(out);
        out.append("</Placemark>\n");
    }
}

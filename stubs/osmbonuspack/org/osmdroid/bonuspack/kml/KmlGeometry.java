// Stand-in for osmbonuspack's KML model (org.osmdroid.bonuspack is not served by any registry):
// the common part of KML geometries and their osmdroid overlays.
package org.osmdroid.bonuspack.kml;

import java.util.ArrayList;
import java.util.List;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.OverlayWithIW;
import org.osmdroid.views.overlay.Overlay;

public abstract class KmlGeometry {
    public String mId;
    /** The geometry's points; null for a multi-geometry, whose points lie in its items. */
    public ArrayList<GeoPoint> mCoordinates;

    public abstract Overlay buildOverlay(MapView map, Style defaultStyle, KmlFeature.Styler styler,
                                         KmlPlacemark kmlPlacemark, KmlDocument kmlDocument);

    public BoundingBox getBoundingBox() {
        return mCoordinates == null || mCoordinates.isEmpty() ? null : BoundingBox.fromGeoPoints(mCoordinates);
    }

    abstract void writeAsKML(StringBuilder out);

    /** The placemark's own style from its document, else the default style. */
    static Style styleOf(Style defaultStyle, KmlPlacemark placemark, KmlDocument document) {
        Style style = placemark != null && document != null ? document.getStyle(placemark.mStyle) : null;
        return style != null ? style : defaultStyle;
    }

    static void describe(OverlayWithIW overlay, KmlPlacemark placemark) {
        if (placemark == null) return;
        overlay.setId(placemark.mId);
        overlay.setTitle(placemark.mName);
        overlay.setSnippet(placemark.mDescription);
        overlay.setRelatedObject(placemark);
    }

    static void writeCoordinates(StringBuilder out, List<GeoPoint> points) {
        out.append("<coordinates>");
        for (GeoPoint p : points) {
            out.append(p.getLongitude()).append(',').append(p.getLatitude());
            if (p.getAltitude() != 0.0) out.append(',').append(p.getAltitude());
            out.append(' ');
        }
        out.append("</coordinates>");
    }
}

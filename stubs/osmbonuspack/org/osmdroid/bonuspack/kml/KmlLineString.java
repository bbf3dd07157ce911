// Stand-in for osmbonuspack's KML model (org.osmdroid.bonuspack is not served by any registry):
// a <LineString>, drawn as an osmdroid Polyline.
package org.osmdroid.bonuspack.kml;

import java.util.ArrayList;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;

public class KmlLineString extends KmlGeometry {
    public KmlLineString() {
        mCoordinates = new ArrayList<>();
    }

    /**
     * The styler argument is ignored and the default styling always applies, unlike osmbonuspack,
     * which calls the styler's onLineString instead of the default styling.
     */
    @Override
    public Overlay buildOverlay(MapView map, Style defaultStyle, KmlFeature.Styler styler,
                                KmlPlacemark kmlPlacemark, KmlDocument kmlDocument) {
        Polyline polyline = new Polyline(map);
        polyline.setPoints(mCoordinates);
        applyDefaultStyling(polyline, defaultStyle, kmlPlacemark, kmlDocument, map);
        return polyline;
    }

    public void applyDefaultStyling(Polyline lineStringOverlay, Style defaultStyle, KmlPlacemark kmlPlacemark,
                                    KmlDocument kmlDocument, MapView map) {
        Style style = styleOf(defaultStyle, kmlPlacemark, kmlDocument);
        if (style != null && style.mLineStyle != null) {
            lineStringOverlay.getOutlinePaint().setColor(style.mLineStyle.mColor);
            lineStringOverlay.getOutlinePaint().setStrokeWidth(style.mLineStyle.mWidth);
        }
        describe(lineStringOverlay, kmlPlacemark);
    }

    @Override
    void writeAsKML(StringBuilder out) {
        out.append("<LineString>");
        writeCoordinates(out, mCoordinates);
        out.append("</LineString>");
    }
}

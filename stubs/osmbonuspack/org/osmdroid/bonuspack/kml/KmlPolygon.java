// Stand-in for osmbonuspack's KML model (org.osmdroid.bonuspack is not served by any registry):
// a <Polygon> with its holes, drawn as an osmdroid Polygon.
package org.osmdroid.bonuspack.kml;

import java.util.ArrayList;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polygon;

public class KmlPolygon extends KmlGeometry {
    public ArrayList<ArrayList<GeoPoint>> mHoles;

    public KmlPolygon() {
        mCoordinates = new ArrayList<>();
    }

    /**
     * The styler argument is ignored and the default styling always applies, unlike osmbonuspack,
     * which calls the styler's onPolygon in place of the default styling when a styler is given.
     */
    @Override
    public Overlay buildOverlay(MapView map, Style defaultStyle, KmlFeature.Styler styler,
                                KmlPlacemark kmlPlacemark, KmlDocument kmlDocument) {
        Polygon polygon = new Polygon(map);
        polygon.setPoints(mCoordinates);
        if (mHoles != null) polygon.setHoles(mHoles);
        applyDefaultStyling(polygon, defaultStyle, kmlPlacemark, kmlDocument, map);
        return polygon;
    }

    public void applyDefaultStyling(Polygon polygonOverlay, Style defaultStyle, KmlPlacemark kmlPlacemark,
                                    KmlDocument kmlDocument, MapView map) {
        Style style = styleOf(defaultStyle, kmlPlacemark, kmlDocument);
        if (style != null) {
            if (style.mLineStyle != null) {
                polygonOverlay.getOutlinePaint().setColor(style.mLineStyle.mColor);
                polygonOverlay.getOutlinePaint().setStrokeWidth(style.mLineStyle.mWidth);
            }
            if (style.mPolyStyle != null) polygonOverlay.getFillPaint().setColor(style.mPolyStyle.mColor);
        }
        describe(polygonOverlay, kmlPlacemark);
    }

    @Override
    void writeAsKML(StringBuilder out) {
        out.append("<Polygon><outerBoundaryIs><LinearRing>");
        writeCoordinates(out, mCoordinates);
        out.append("</LinearRing></outerBoundaryIs>");
        if (mHoles != null) {
            for (ArrayList<GeoPoint> hole : mHoles) {
                out.append("<innerBoundaryIs><LinearRing>");
                writeCoordinates(out, hole);
                out.append("</LinearRing></innerBoundaryIs>");
            }
        }
        out.append("</Polygon>");
    }
}

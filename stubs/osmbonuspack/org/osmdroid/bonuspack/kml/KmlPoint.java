// Stand-in for osmbonuspack's KML model (org.osmdroid.bonuspack is not served by any registry):
// a <Point>, drawn as an osmdroid Marker.
package org.osmdroid.bonuspack.kml;

import android.graphics.drawable.BitmapDrawable;
import java.util.ArrayList;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

public class KmlPoint extends KmlGeometry {
    public KmlPoint() {
        mCoordinates = new ArrayList<>();
    }

    /**
     * The styler argument is ignored and the default styling always applies, unlike osmbonuspack,
     * which calls the styler's onPoint instead of the default styling.
     */
    @Override
    public Overlay buildOverlay(MapView map, Style defaultStyle, KmlFeature.Styler styler,
                                KmlPlacemark kmlPlacemark, KmlDocument kmlDocument) {
        Marker marker = new Marker(map);
        if (!mCoordinates.isEmpty()) marker.setPosition(mCoordinates.get(0));
        applyDefaultStyling(marker, defaultStyle, kmlPlacemark, kmlDocument, map);
        return marker;
    }

    public void applyDefaultStyling(Marker marker, Style defaultStyle, KmlPlacemark kmlPlacemark,
                                    KmlDocument kmlDocument, MapView map) {
        Style style = styleOf(defaultStyle, kmlPlacemark, kmlDocument);
        if (style != null && style.mIcon != null) {
            marker.setIcon(new BitmapDrawable(map.getContext().getResources(), style.mIcon));
        }
        describe(marker, kmlPlacemark);
    }

    @Override
    void writeAsKML(StringBuilder out) {
        out.append("<Point>");
        writeCoordinates(out, mCoordinates);
        out.append("</Point>");
    }
}

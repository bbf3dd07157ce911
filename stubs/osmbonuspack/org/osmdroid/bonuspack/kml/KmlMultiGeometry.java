// Stand-in for osmbonuspack's KML model (org.osmdroid.bonuspack is not served by any registry):
// a <MultiGeometry>, drawn as a folder of its items' overlays.
package org.osmdroid.bonuspack.kml;

import java.util.ArrayList;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.FolderOverlay;
import org.osmdroid.views.overlay.Overlay;

public class KmlMultiGeometry extends KmlGeometry {
    public ArrayList<KmlGeometry> mItems = new ArrayList<>();

    public KmlMultiGeometry() {
    }

    @Override
    public Overlay buildOverlay(MapView map, Style defaultStyle, KmlFeature.Styler styler,
                                KmlPlacemark kmlPlacemark, KmlDocument kmlDocument) {
        FolderOverlay folder = new FolderOverlay();
        for (KmlGeometry item : mItems) {
            folder.add(item.buildOverlay(map, defaultStyle, styler, kmlPlacemark, kmlDocument));
        }
        return folder;
    }

    @Override
    public BoundingBox getBoundingBox() {
        BoundingBox box = null;
        for (KmlGeometry item : mItems) {
            BoundingBox itemBox = item.getBoundingBox();
            if (itemBox != null) box = box == null ? itemBox.clone() : box.concat(itemBox);
        }
        return box;
    }

    @Override
    void writeAsKML(StringBuilder out) {
        out.append("<MultiGeometry>");
        for (KmlGeometry item : mItems) item.writeAsKML(out);
        out.append("</MultiGeometry>");
    }
}

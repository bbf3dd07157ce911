// Stand-in for osmbonuspack's KML model (org.osmdroid.bonuspack is not served by any registry):
// a <Document> or <Folder> and the features it holds.
package org.osmdroid.bonuspack.kml;

import java.util.ArrayList;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.FolderOverlay;
import org.osmdroid.views.overlay.Overlay;

public class KmlFolder extends KmlFeature {
    public ArrayList<KmlFeature> mItems = new ArrayList<>();

    public KmlFolder() {
    }

    public boolean add(KmlFeature item) {
        return mItems.add(item);
    }

    @Override
    public BoundingBox getBoundingBox() {
        BoundingBox box = null;
        for (KmlFeature item : mItems) {
            BoundingBox itemBox = item.getBoundingBox();
            if (itemBox != null) box = box == null ? itemBox.clone() : box.concat(itemBox);
        }
        return box;
    }

    @Override
    public Overlay buildOverlay(MapView map, Style defaultStyle, Styler styler, KmlDocument kmlDocument) {
        FolderOverlay folder = new FolderOverlay();
        folder.setName(mName);
        folder.setDescription(mDescription);
        for (KmlFeature item : mItems) {
            Overlay overlay = item.buildOverlay(map, defaultStyle, styler, kmlDocument);
            if (overlay != null) folder.add(overlay);
        }
        // Unlike osmbonuspack's KmlFolder, which enables the folder overlay from the feature's
        // visibility when no styler is given, this stub has no visibility and never sets the
        // enabled state.
        if (styler != null) styler.onFeature(folder, this);
        return folder;
    }

    @Override
    void writeAsKML(StringBuilder out) {
        out.append("<Folder>");
        writeCommon(out);
        writeItems(out);
        out.append("</Folder>\n");
    }

    void writeItems(StringBuilder out) {
        for (KmlFeature item : mItems) item.writeAsKML(out);
    }
}

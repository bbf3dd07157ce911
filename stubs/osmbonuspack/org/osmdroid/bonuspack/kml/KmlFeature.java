// Stand-in for osmbonuspack's KML model (org.osmdroid.bonuspack is not served by any registry):
// the common part of folders and placemarks.
package org.osmdroid.bonuspack.kml;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

public abstract class KmlFeature implements Cloneable {
    public String mId;
    public String mName;
    public String mDescription;
    /** Id of the feature's style in its document, without the leading '#'. */
    public String mStyle;

    /** Called on each overlay built from a feature, after its default styling. */
    public interface Styler {
        void onFeature(Overlay overlay, KmlFeature kmlFeature);
    }

    /** @return the box around the feature's coordinates, or null when it has none */
    public abstract BoundingBox getBoundingBox();

    public abstract Overlay buildOverlay(MapView map, Style defaultStyle, Styler styler, KmlDocument kmlDocument);

    abstract void writeAsKML(StringBuilder out);

    void writeCommon(StringBuilder out) {
        if (mName != null) out.append("<name>").append(KmlDocument.escape(mName)).append("</name>");
        if (mDescription != null) {
            out.append("<description>").append(KmlDocument.escape(mDescription)).append("</description>");
        }
        if (mStyle != null) out.append("<styleUrl>#").append(KmlDocument.escape(mStyle)).append("</styleUrl>");
    }
}

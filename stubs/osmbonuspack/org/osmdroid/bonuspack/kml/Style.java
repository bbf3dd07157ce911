// Stand-in for osmbonuspack's KML style (org.osmdroid.bonuspack is not served by any registry):
// the line, fill and icon parts of a KML <Style> that the app builds, reads and writes.
package org.osmdroid.bonuspack.kml;

import android.graphics.Bitmap;

public class Style {
    public LineStyle mLineStyle;
    public ColorStyle mPolyStyle;
    /** Icon of point placemarks; not read from files (icons are not loaded). */
    public Bitmap mIcon;

    public Style() {
    }

    public Style(Bitmap icon, int lineColor, float lineWidth, int fillColor) {
        mIcon = icon;
        mLineStyle = new LineStyle(lineColor, lineWidth);
        mPolyStyle = new ColorStyle(fillColor);
    }

    void writeAsKML(StringBuilder out, String id) {
        out.append("<Style id=\"").append(KmlDocument.escape(id)).append("\">");
        if (mLineStyle != null) {
            out.append("<LineStyle><color>").append(ColorStyle.toKmlColor(mLineStyle.mColor))
                .append("</color><width>").append(mLineStyle.mWidth).append("</width></LineStyle>");
        }
        if (mPolyStyle != null) {
            out.append("<PolyStyle><color>").append(ColorStyle.toKmlColor(mPolyStyle.mColor))
                .append("</color></PolyStyle>");
        }
        out.append("</Style>\n");
    }
}

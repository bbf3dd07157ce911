// Stand-in for osmbonuspack's KML styles (org.osmdroid.bonuspack is not served by any registry):
// a colour of a KML style part (PolyStyle), as an Android ARGB int.
package org.osmdroid.bonuspack.kml;

public class ColorStyle {
    public int mColor;

    public ColorStyle(int color) {
        mColor = color;
    }

    /** KML writes colours as aabbggrr. */
    static int parseKmlColor(String text) {
        long abgr = Long.parseLong(text.trim(), 16);
        int a = (int) (abgr >> 24) & 0xFF, b = (int) (abgr >> 16) & 0xFF;
        int g = (int) (abgr >> 8) & 0xFF, r = (int) abgr & 0xFF;
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    static String toKmlColor(int argb) {
        int a = (argb >>> 24) & 0xFF, r = (argb >> 16) & 0xFF, g = (argb >> 8) & 0xFF, b = argb & 0xFF;
        return String.format("%02x%02x%02x%02x", a, b, g, r);
    }
}

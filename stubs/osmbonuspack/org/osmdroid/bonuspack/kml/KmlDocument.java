// Stand-in for osmbonuspack's KmlDocument (org.osmdroid.bonuspack is not served by any registry):
// reads a KML stream (Document, Folder, Placemark, Point, LineString, LinearRing, Polygon,
// MultiGeometry, Style, StyleMap) into the model, keeps the document's styles and writes it back.
package org.osmdroid.bonuspack.kml;

import android.content.Context;
import android.util.Log;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.zip.ZipFile;
import javax.xml.parsers.DocumentBuilderFactory;
import org.osmdroid.util.GeoPoint;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class KmlDocument {
    private static final String TAG = "KmlDocument";

    public KmlFolder mKmlRoot = new KmlFolder();
    private final LinkedHashMap<String, Style> mStyles = new LinkedHashMap<>();
    /** StyleMap id to the id of its "normal" style. */
    private final LinkedHashMap<String, String> mStyleMaps = new LinkedHashMap<>();
    private int mLastStyleId = 0;

    public KmlDocument() {
    }

    /** Adds a style under a new id and returns the id. */
    public String addStyle(Style style) {
        String id;
        do {
            id = Integer.toString(++mLastStyleId);
        } while (mStyles.containsKey(id));
        mStyles.put(id, style);
        return id;
    }

    public void putStyle(String id, Style style) {
        mStyles.put(id, style);
    }

    /** @return the style of a style id or url ("#id"), following a StyleMap; null when unknown */
    public Style getStyle(String styleUrl) {
        if (styleUrl == null) return null;
        String id = styleUrl.startsWith("#") ? styleUrl.substring(1) : styleUrl;
        String mapped = mStyleMaps.get(id);
        return mStyles.get(mapped != null ? mapped : id);
    }

    /** Style ids in the order they were added. */
    public Set<String> getStylesList() {
        return mStyles.keySet();
    }

    /**
     * Reads KML from the stream into mKmlRoot (the children of a top Document or Folder become
     * its items).
     * @param kmzContainer not used: KMZ resources (icons) are not read
     * @return false when the stream is not well-formed XML
     */
    public boolean parseKMLStream(InputStream stream, ZipFile kmzContainer) {
        Element kml;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            kml = factory.newDocumentBuilder().parse(stream).getDocumentElement();
        } catch (Exception e) {
            Log.e(TAG, "Cannot parse KML", e);
            return false;
        }
        ArrayList<Element> top = children(kml);
        if (top.size() == 1 && (is(top.get(0), "Document") || is(top.get(0), "Folder"))) {
            readFolder(top.get(0), mKmlRoot);
        } else {
            readFolder(kml, mKmlRoot);
        }
        return true;
    }

    /** The file [fileName] in the app's "kml" folder of its internal storage. */
    public File getDefaultPathForAndroid(Context context, String fileName) {
        File folder = new File(context.getFilesDir(), "kml");
        folder.mkdirs();
        return new File(folder, fileName);
    }

    public boolean saveAsKML(File file) {
        StringBuilder out = new StringBuilder();
        out.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        out.append("<kml xmlns=\"http://www.opengis.net/kml/2.2\">\n<Document>\n");
        mKmlRoot.writeCommon(out);
        // Only plain styles are written and StyleMaps kept in mStyleMaps are not, so they are lost
        // on save, whereas osmbonuspack keeps StyleMaps among its styles and writes them.
        for (java.util.Map.Entry<String, Style> style : mStyles.entrySet()) {
            if (style.getValue() != null) style.getValue().writeAsKML(out, style.getKey());
        }
        mKmlRoot.writeItems(out);
        out.append("</Document>\n</kml>\n");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(out.toString());
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Cannot save KML to " + file, e);
            return false;
        }
    }

    private void readFolder(Element element, KmlFolder folder) {
        for (Element child : children(element)) {
            String name = child.getLocalName();
            switch (name) {
                case "name": folder.mName = child.getTextContent().trim(); break;
                case "description": folder.mDescription = child.getTextContent().trim(); break;
                case "Style": readStyle(child); break;
                case "StyleMap": readStyleMap(child); break;
                case "Document":
                case "Folder": {
                    KmlFolder sub = new KmlFolder();
                    sub.mId = attr(child, "id");
                    readFolder(child, sub);
                    folder.add(sub);
                    break;
                }
                case "Placemark": folder.add(readPlacemark(child)); break;
                // Children not named here, such as GroundOverlay, are skipped in this stub,
                // whereas osmbonuspack reads ground overlays into its model.
                default: break;
            }
        }
    }

    private KmlPlacemark readPlacemark(Element element) {
        KmlPlacemark placemark = new KmlPlacemark();
        placemark.mId = attr(element, "id");
        for (Element child : children(element)) {
            switch (child.getLocalName()) {
                case "name": placemark.mName = child.getTextContent().trim(); break;
                case "description": placemark.mDescription = child.getTextContent().trim(); break;
                case "styleUrl": {
                    String url = child.getTextContent().trim();
                    placemark.mStyle = url.startsWith("#") ? url.substring(1) : url;
                    break;
                }
                case "Style": {
                    // an inline style gets an id of its own
                    placemark.mStyle = addStyle(parseStyle(child));
                    break;
                }
                // Children that are not geometries, such as ExtendedData, are dropped here, while
                // osmbonuspack keeps a placemark's extended data.
                default: {
                    KmlGeometry geometry = readGeometry(child);
                    if (geometry != null) placemark.mGeometry = geometry;
                }
            }
        }
        return placemark;
    }

    private KmlGeometry readGeometry(Element element) {
        KmlGeometry geometry;
        switch (element.getLocalName()) {
            case "Point": geometry = new KmlPoint(); break;
            case "LineString":
            case "LinearRing": geometry = new KmlLineString(); break;
            case "Polygon": {
                KmlPolygon polygon = new KmlPolygon();
                for (Element boundary : children(element)) {
                    ArrayList<GeoPoint> ring = coordinatesIn(boundary);
                    if (is(boundary, "outerBoundaryIs")) {
                        polygon.mCoordinates = ring;
                    } else if (is(boundary, "innerBoundaryIs")) {
                        if (polygon.mHoles == null) polygon.mHoles = new ArrayList<>();
                        polygon.mHoles.add(ring);
                    }
                }
                polygon.mId = attr(element, "id");
                return polygon;
            }
            case "MultiGeometry": {
                KmlMultiGeometry multi = new KmlMultiGeometry();
                multi.mId = attr(element, "id");
                for (Element child : children(element)) {
                    KmlGeometry item = readGeometry(child);
                    if (item != null) multi.mItems.add(item);
                }
                return multi;
            }
            default: return null;
        }
        geometry.mId = attr(element, "id");
        geometry.mCoordinates = coordinatesIn(element);
        return geometry;
    }

    /** The points of the first <coordinates> element under [element]. */
    private static ArrayList<GeoPoint> coordinatesIn(Element element) {
        ArrayList<GeoPoint> points = new ArrayList<>();
        org.w3c.dom.NodeList list = element.getElementsByTagNameNS("*", "coordinates");
        if (list.getLength() == 0) return points;
        for (String tuple : list.item(0).getTextContent().trim().split("\\s+")) {
            if (tuple.isEmpty()) continue;
            String[] parts = tuple.split(",");
            double lon = Double.parseDouble(parts[0]);
            double lat = Double.parseDouble(parts[1]);
            points.add(parts.length > 2 ? new GeoPoint(lat, lon, Double.parseDouble(parts[2])) : new GeoPoint(lat, lon));
        }
        return points;
    }

    private void readStyle(Element element) {
        String id = attr(element, "id");
        if (id != null) mStyles.put(id, parseStyle(element));
    }

    private Style parseStyle(Element element) {
        Style style = new Style();
        for (Element part : children(element)) {
            Element color = first(part, "color");
            // Only LineStyle and PolyStyle are read, so an IconStyle is skipped and a style never
            // gets an icon from KML, unlike osmbonuspack, which reads IconStyle.
            if (is(part, "LineStyle")) {
                Element width = first(part, "width");
                style.mLineStyle = new LineStyle(
                    color != null ? ColorStyle.parseKmlColor(color.getTextContent()) : 0xFFFFFFFF,
                    width != null ? Float.parseFloat(width.getTextContent().trim()) : 1f);
            } else if (is(part, "PolyStyle")) {
                style.mPolyStyle = new ColorStyle(
                    color != null ? ColorStyle.parseKmlColor(color.getTextContent()) : 0xFFFFFFFF);
            }
        }
        return style;
    }

    private void readStyleMap(Element element) {
        String id = attr(element, "id");
        for (Element pair : children(element)) {
            Element key = first(pair, "key");
            Element url = first(pair, "styleUrl");
            if (id != null && key != null && url != null && "normal".equals(key.getTextContent().trim())) {
                String target = url.getTextContent().trim();
                mStyleMaps.put(id, target.startsWith("#") ? target.substring(1) : target);
            }
        }
    }

    private static ArrayList<Element> children(Element element) {
        ArrayList<Element> result = new ArrayList<>();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) result.add((Element) n);
        }
        return result;
    }

    private static Element first(Element element, String localName) {
        for (Element child : children(element)) if (is(child, localName)) return child;
        return null;
    }

    private static boolean is(Element element, String localName) {
        return localName.equals(element.getLocalName());
    }

    private static String attr(Element element, String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

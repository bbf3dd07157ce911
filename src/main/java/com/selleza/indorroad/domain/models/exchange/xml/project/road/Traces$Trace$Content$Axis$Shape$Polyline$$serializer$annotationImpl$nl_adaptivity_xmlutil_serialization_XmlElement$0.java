/*
 * Wraps a single boolean in an object that implements the XmlElement annotation interface, so it
 * can be handed around wherever that annotation is expected. value() returns the stored flag, and
 * equals, hashCode and toString follow the annotation contract for that one member.
 */
package com.selleza.indorroad.domain.models.exchange.xml.project.road;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import nl.adaptivity.xmlutil.serialization.XmlElement;

public final class Traces$Trace$Content$Axis$Shape$Polyline$$serializer$annotationImpl$nl_adaptivity_xmlutil_serialization_XmlElement$0
        implements XmlElement {

    private final boolean flag;

    public Traces$Trace$Content$Axis$Shape$Polyline$$serializer$annotationImpl$nl_adaptivity_xmlutil_serialization_XmlElement$0(
            boolean flag) {
        this.flag = flag;
    }

    // default value: true
    public Traces$Trace$Content$Axis$Shape$Polyline$$serializer$annotationImpl$nl_adaptivity_xmlutil_serialization_XmlElement$0(
            boolean flag, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0 of defaultsMask picks the default: mask 1 with flag false gives value true, while
        // mask 0 keeps the passed flag.
        this((defaultsMask & 1) != 0 ? true : flag);
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return XmlElement.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof XmlElement)) return false;

        // Equality holds against any XmlElement implementation, not only this class, because it
        // compares value() results.
        return value() == ((XmlElement) other).value();
    }

    // annotation hash: 127 * member name hash ^ member value hash
    @Override
    public final int hashCode() {
        return (127 * "value".hashCode()) ^ Boolean.hashCode(flag);
    }

    @Override
    public final String toString() {
        return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=" + flag + ")";
    }

    @Override
    public final boolean value() {
        return flag;
    }
}

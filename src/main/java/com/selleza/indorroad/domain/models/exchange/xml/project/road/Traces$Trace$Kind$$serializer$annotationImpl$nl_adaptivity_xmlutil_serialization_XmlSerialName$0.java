package com.selleza.indorroad.domain.models.exchange.xml.project.road;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import nl.adaptivity.xmlutil.serialization.XmlSerialName;

public final class Traces$Trace$Kind$$serializer$annotationImpl$nl_adaptivity_xmlutil_serialization_XmlSerialName$0
        implements XmlSerialName {

    private final String ns;
    private final String pfx;
    private final String v;

    public Traces$Trace$Kind$$serializer$annotationImpl$nl_adaptivity_xmlutil_serialization_XmlSerialName$0(
            String namespace, String prefix, String value) {
        this.ns = namespace;
        this.pfx = prefix;
        this.v = value;
    }

    // default value of each member: ZXC\u0001VBNBVCXZ
    public Traces$Trace$Kind$$serializer$annotationImpl$nl_adaptivity_xmlutil_serialization_XmlSerialName$0(
            String namespace, String prefix, String value, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "ZXC\u0001VBNBVCXZ" : namespace,
                (defaultsMask & 2) != 0 ? "ZXC\u0001VBNBVCXZ" : prefix,
                (defaultsMask & 4) != 0 ? "ZXC\u0001VBNBVCXZ" : value);
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return XmlSerialName.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof XmlSerialName)) return false;
        XmlSerialName name = (XmlSerialName) other;

        if (!Intrinsics.areEqual(namespace(), name.namespace())) return false;
        if (!Intrinsics.areEqual(prefix(), name.prefix())) return false;
        if (!Intrinsics.areEqual(value(), name.value())) return false;

        return true;
    }

    // annotation hash: sum of (127 * member name hash ^ member value hash)
    @Override
    public final int hashCode() {
        return ((127 * "namespace".hashCode()) ^ ns.hashCode())
                + ((127 * "prefix".hashCode()) ^ pfx.hashCode())
                + ((127 * "value".hashCode()) ^ v.hashCode());
    }

    @Override
    public final String namespace() {
        return ns;
    }

    @Override
    public final String prefix() {
        return pfx;
    }

    @Override
    public final String toString() {
        return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(" +
                "namespace=" + ns + ", " +
                "prefix=" + pfx + ", " +
                "value=" + v + ")";
    }

    @Override
    public final String value() {
        return v;
    }
}

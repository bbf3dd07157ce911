package com.selleza.indorroad.domain.models.exchange.xml.project.facilities.pipe;

import java.lang.annotation.Annotation;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import nl.adaptivity.xmlutil.serialization.XmlSerialName;

public final class PortalInfo$Material$$serializer$annotationImpl$nl_adaptivity_xmlutil_serialization_XmlSerialName$0
    implements XmlSerialName {
  private final String namespace;
  private final String prefix;
  private final String value;

  public PortalInfo$Material$$serializer$annotationImpl$nl_adaptivity_xmlutil_serialization_XmlSerialName$0(
      String namespace, String prefix, String value) {
    this.namespace = namespace;
    this.prefix = prefix;
    this.value = value;
  }

  // Bits set in mask select the default value for the matching parameter.
  public PortalInfo$Material$$serializer$annotationImpl$nl_adaptivity_xmlutil_serialization_XmlSerialName$0(
      String namespace, String prefix, String value, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "ZXC\u0001VBNBVCXZ" : namespace,
        (mask & 2) != 0 ? "ZXC\u0001VBNBVCXZ" : prefix,
        (mask & 4) != 0 ? "ZXC\u0001VBNBVCXZ" : value);
  }

  @Override
  public final Class<? extends Annotation> annotationType() {
    return XmlSerialName.class;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof XmlSerialName)) return false;
    XmlSerialName name = (XmlSerialName) other;
    if (!Objects.equals(namespace(), name.namespace())) return false;
    if (!Objects.equals(prefix(), name.prefix())) return false;
    if (!Objects.equals(value(), name.value())) return false;
    return true;
  }

  // Annotation contract: sum of (127 * member name hash) ^ member value hash.
  @Override
  public final int hashCode() {
    return (namespace.hashCode() ^ 0x7075825) + (prefix.hashCode() ^ 0x4c4966e)
        + (value.hashCode() ^ 0x4f9c270f);
  }

  @Override
  public final String namespace() {
    return namespace;
  }

  @Override
  public final String prefix() {
    return prefix;
  }

  @Override
  public final String toString() {
    return "@nl.adaptivity.xmlutil.serialization.XmlSerialName(namespace=" + namespace + ", prefix="
        + prefix + ", value=" + value + ")";
  }

  @Override
  public final String value() {
    return value;
  }
}

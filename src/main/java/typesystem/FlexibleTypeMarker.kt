/*
 * Marker for flexible types, usable wherever a SimpleTypeMarker is expected.
 */
package typesystem

interface FlexibleTypeMarker : SimpleTypeMarker

/*
 * Two modes of the zone editor's side area: ranges or map.
 */
package unnamed;

/**
 * What the zone editor shows beside its zone list: the zones' ranges, or the map of the zones.
 */
public enum ZoneEditorMode {
    RANGES,
    MAP
}

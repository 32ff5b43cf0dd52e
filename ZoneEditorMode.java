package unnamed; public enum ZoneEditorMode {}

package unnamed; public enum ZoneDimension {}

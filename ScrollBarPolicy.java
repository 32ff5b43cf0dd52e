package unnamed; public enum ScrollBarPolicy {}

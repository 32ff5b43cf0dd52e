package unnamed; public enum NavigationKey {}

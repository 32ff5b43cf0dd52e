package unnamed; public interface MenuPopulator { void populate(Menu m); }

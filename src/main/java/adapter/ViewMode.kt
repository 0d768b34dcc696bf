package adapter

/** How PosterAdapter lays out its posters. */
enum class ViewMode { GRID, LIST }

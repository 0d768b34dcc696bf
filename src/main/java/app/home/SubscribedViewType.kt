package app.home

/** How SubscribedAdapter lays out its cards: a small row card, a large row card, or a grid cell. */
enum class SubscribedViewType { SMALL, LARGE, GRID }

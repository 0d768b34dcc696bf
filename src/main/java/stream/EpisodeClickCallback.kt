package stream

/** What the episode list does with a picked episode (ContentAdapter kind 3). */
interface EpisodeClickCallback : Function1<Any?, Any?>

package callbacks

/** A button action with no argument (the episode header's share and quality buttons: PlayerCallback). */
interface ClickAction : () -> Unit

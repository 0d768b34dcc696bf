package common

import actions.CommentActionHandler
import app.player.PlayerFragment

/** The player's comment sender under the name PlayerEventHandler builds it by. */
class FragmentCallback(fragment: PlayerFragment, kind: Int) : CommentActionHandler(fragment, kind)

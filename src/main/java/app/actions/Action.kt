package app.actions

/** An action a view hands on to its owner, e.g. the intro's sign-in button. */
fun interface Action {
    fun perform()
}

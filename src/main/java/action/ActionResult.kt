package action

/** Outcome of MainViewModel.register (sign-up then log-in): success, or the reason. */
data class ActionResult(val success: Boolean, val message: String?)

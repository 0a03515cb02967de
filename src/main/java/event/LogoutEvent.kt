package event

/** Posted on the event bus once the user has logged out or cancelled the account. */
class LogoutEvent

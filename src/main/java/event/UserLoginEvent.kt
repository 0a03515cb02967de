package event

/** Posted on the event bus once a user has logged in. */
class UserLoginEvent

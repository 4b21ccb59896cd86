package app.feed2

/** The state of the event video form: NoneState (idle), QueuedEvent (upload queued) or another upload state. */
abstract class PlayerState

package o3

/**
 * Base of the app's own failures (sign-in, image and video loading, upload); each subclass gives
 * its user-facing message.
 */
abstract class ApiException : Exception()

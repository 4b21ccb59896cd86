package app.firebase

/**
 * Equality compares keys and auth by their list contents.
 */
data class OrchestraDef(val id: String, val name: String, val keys: List<*>, val auth: List<*>)

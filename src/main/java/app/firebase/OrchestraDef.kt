/*
 * Immutable holder of keys, id, auth list and name, exposed as Java fields.
 */
package app.firebase

data class OrchestraDef(@JvmField val keys: List<*>, @JvmField val id: String, @JvmField val auth: List<*>, @JvmField val name: String)

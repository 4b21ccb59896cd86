// Library names: maps-compose's camera and marker states under the names app.map.CameraController
// (CameraPositionState; updatePosition is its position setter) and app.map.LatLngHolder
// (MarkerState; selectedLocation is R8's inlined state behind its position). Kotlin callers; the
// members are mended in the line to position.
package app.map

typealias CameraController = com.google.maps.android.compose.CameraPositionState
typealias LatLngHolder = com.google.maps.android.compose.MarkerState

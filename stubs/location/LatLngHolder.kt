// Library names: maps-compose's MarkerState under the name location.LatLngHolder (as
// app.map.LatLngHolder) that app/ui/screens/ScreenContentLambda2.kt uses for a marker's position.
package location

typealias LatLngHolder = com.google.maps.android.compose.MarkerState

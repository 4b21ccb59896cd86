// Library names: media3's Player under the R8 name t4.z_2, read off its callers, which name it a
// player (app/ui2/ActionHandler, app/screens/ConcertScreenLambda); app/ui2/ConcertJoinSection only
// hands it on.
package t4

typealias z_2 = androidx.media3.common.Player

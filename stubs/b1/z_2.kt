// Library name: the type of the controller that ta/f8_2's kind 3 hands to app.screens.EventTapAction
// (class not identified; no member of it is called): a plain holder. Nothing in the tree creates
// that kind.
package b1

class z_2

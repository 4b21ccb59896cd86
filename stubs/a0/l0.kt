// Library name: the R8 lambda class of one of DragGestureNode's drag callbacks (see stubs/u/DragGestureNode.kt):
// a plain holder.
package a0

class l0

// Library name: the R8 lambda class of one of DragGestureNode's drag callbacks, in the R8 package ta
// beside the merged ta/f8_2 (see stubs/u/DragGestureNode.kt): a plain holder.
package ta

class c8_2

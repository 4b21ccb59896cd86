// Library names: the handle that a library effect of app/ui2/DispatchLambda (kind 16) keeps beside
// a state, its library class not identified: a plain holder.
package media

class ResourceHandle

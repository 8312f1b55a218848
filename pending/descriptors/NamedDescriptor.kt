/*
 * A named, annotated descriptor that can test for a match against any object.
 */
package descriptors

interface NamedDescriptor<T> : Named, Annotated {

  val name: String

  fun matches(other: Any?): Boolean
}

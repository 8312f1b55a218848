/*
 * A marker type that adds nothing beyond what Annotated supplies.
 */
package descriptors

interface DescriptorMarker : Annotated

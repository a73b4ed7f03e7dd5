/*
 * When invoked, copies the attributes with defaultType set from n() on typeNode.l(), or null when
 * l() returns null, and isRaw from annotationOwner.x(), then returns resolver.b for the type
 * parameter with them.
 */
package app.types.attributes

import dt.j_2
import eu.j1_2
import ns.a1_2

class JavaTypeAttributesLambda(
    private val outerContext: TypeContext,
    private val typeParameter: a1_2,
    private val attributes: JavaTypeAttributes,
    private val typeNode: j1_2,
    private val annotationOwner: j_2
) : () -> Any? {

    override fun invoke(): Any? {
        val resolver = outerContext.resolver
        val classifier = typeNode.l()
        val newAttributes = attributes.copy(
            defaultType = classifier?.n()
        ).copy(
            isRaw = annotationOwner.x()
        )
        return resolver.b(typeParameter, newAttributes)
    }
}

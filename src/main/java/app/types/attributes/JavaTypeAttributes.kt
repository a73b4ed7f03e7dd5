/*
 * Immutable set of settings for converting a Java type, changed only by copying. copy keeps usage
 * and isForAnnotationParameter fixed and lets the other four values be replaced; withFlexibility
 * is a shortcut over copy. Two instances that differ only in their visited type parameters compare
 * equal and hash alike.
 */
package app.types.attributes

import eu.r0_2
import eu.x1_2
import ns.a1_2

class JavaTypeAttributes(
    val usage: x1_2,
    val flexibility: TypeFlexibility = TypeFlexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<a1_2>? = null,
    val defaultType: r0_2? = null,
) {

    /**
     * Refers to the same set as visitedTypeParameters without its element type, and is fixed at
     * construction.
     */
    val typeArgs: Set<*>? = visitedTypeParameters

    fun copy(
        flexibility: TypeFlexibility = this.flexibility,
        isRaw: Boolean = this.isRaw,
        visitedTypeParameters: Set<a1_2>? = this.visitedTypeParameters,
        defaultType: r0_2? = this.defaultType,
    ): JavaTypeAttributes =
        JavaTypeAttributes(
            usage,
            flexibility,
            isRaw,
            isForAnnotationParameter,
            visitedTypeParameters,
            defaultType,
        )

    fun withFlexibility(flexibility: TypeFlexibility) = copy(flexibility = flexibility)

    // Equality and hash leave visitedTypeParameters out.
    override fun equals(other: Any?): Boolean {
        // Null and any other type compare unequal.
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == defaultType && other.usage == usage && other.flexibility == flexibility &&
                other.isRaw == isRaw && other.isForAnnotationParameter == isForAnnotationParameter
    }

    override fun hashCode(): Int {
        // A null defaultType hashes to 0. Each step multiplies the running value by 31, adds the
        // next field's hash and adds the running value again, which is 32 times plus the field
        // hash; booleans count as 1 or 0. Example: with h = 0 and a usage hash of 5, result is 5,
        // and with flexibility hashing to 2, result1 is 32 × 5 + 2 = 162.
        val h = defaultType.hashCode()
        val result = h * 31 + usage.hashCode() + h
        val result1 = result * 31 + flexibility.hashCode() + result
        val result2 = result1 * 31 + (if (isRaw) 1 else 0) + result1
        return result2 * 31 + (if (isForAnnotationParameter) 1 else 0) + result2
    }

    override fun toString(): String =
        "JavaTypeAttributes(howThisTypeIsUsed=$usage, flexibility=$flexibility, isRaw=$isRaw," +
                " isForAnnotationParameter=$isForAnnotationParameter, visitedTypeParameters=$visitedTypeParameters," +
                " defaultType=$defaultType)"
}

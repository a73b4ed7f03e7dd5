/*
 * Value type for a list of Topic items whose equality ignores order.
 */
package topics

import java.util.Objects

public class Topics(
    public val topics: List<Topic>,
) {
    override fun equals(other: Any?): Boolean =
        when (other) {
            null -> false
            !is Topics -> false
            else -> {
                // Two lists match when their sizes and distinct elements agree. For example, [a,
                // a, b] equals [a, b, b]: both have size 3 and the set {a, b}. hashCode hashes the
                // same pair, which keeps it consistent with equals.
                this.topics.size == other.topics.size &&
                    this.topics.toHashSet() == other.topics.toHashSet()
            }
        }

    override fun hashCode(): Int =
        Objects.hash(this.topics.size, this.topics.toHashSet())

    override fun toString(): String =
        "Topics=${this.topics}"
}

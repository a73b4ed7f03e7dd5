/*
 * Static helpers for looking up a child by name, finding a serializer by reflection and building
 * JavaTypeAttributes.
 */
package app.types.attributes

import at.e0_2
import cv.b_2
import eu.x1_2
import lr.w0_2
import nt.c_2
import nt.f_2

import java.lang.reflect.InvocationTargetException

object TypeHelpers {
    @JvmStatic
    fun childByName(name: String, parent: c_2): c_2 =
        parent.c(f_2.h(name))

    // Calls the instance's "serializer" method reflectively, passing the given serializers.
    @JvmStatic
    fun findSerializer(instance: Any, vararg modifiers: b_2<*>): b_2<*>? {
        return try {
            // getDeclaredMethod sees only methods declared on the instance's own class, matched by
            // one b_2 parameter per passed serializer; a missing method or a non-b_2 result gives
            // null.
            instance::class.java
                .getDeclaredMethod("serializer", *(Array(modifiers.size) { b_2::class.java }))
                .invoke(instance, *modifiers) as? b_2<*>
        } catch (e: NoSuchMethodException) {
            null
        } catch (e: InvocationTargetException) {
            // A throwing serializer method has its cause rethrown in a new
            // InvocationTargetException, whose message falls back to the original's; without a
            // cause the original is rethrown.
            e.cause?.let { throw InvocationTargetException(it, it.message ?: e.message) } ?: throw e
        }
    }

    @JvmStatic
    fun createAttributes(
        howThisTypeIsUsed: x1_2,
        isForAnnotationParameter: Boolean = false,
        isRaw: Boolean = false,
        upperBoundOfTypeParameter: e0_2? = null,
    ): JavaTypeAttributes {
        return JavaTypeAttributes(
            howThisTypeIsUsed,
            isRaw = isRaw,
            isForAnnotationParameter = isForAnnotationParameter,
            visitedTypeParameters = upperBoundOfTypeParameter?.let { w0_2.b(it) }
        )
    }
}

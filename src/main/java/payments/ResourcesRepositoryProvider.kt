/*
 * Supplies one process-wide al.b_2 built from Resources. It is kept in the static field al.b_2.e
 * and created under the al.b_2.d lock.
 */
package payments

import android.content.res.Resources

class ResourcesRepositoryProvider constructor(
    val resourcesProvider: ResourcesProvider
) : jp.d_2<Any> {
    override fun get(): Any? = getInstance(resourcesProvider.get() as Resources)

    companion object {
        @JvmStatic
        fun getInstance(resources: Resources): al.b_2 {
            val lock = al.b_2.d
            // args are built on every call, even when an instance already exists and they go
            // unused.
            val args = al.b_2.c_2(resources)
            var instance: al.b_2? = al.b_2.e
            if (instance == null) {
                synchronized(lock) {
                    // Reading the field again inside the lock stops two racing threads from each
                    // creating an instance. The Resources from the call that creates it are kept
                    // for the rest of the process.
                    instance = al.b_2.e
                    if (instance == null) {
                        val created = al.b_2(args)
                        al.b_2.e = created
                        instance = created
                    }
                }
            }
            return instance!!
        }
    }
}

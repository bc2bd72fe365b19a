/*
 * Serves RandomBase's bounded long draws and its Java Random view from the calling thread's
 * ThreadLocalRandom, fetched anew on each call.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomcore.RandomBase

class ThreadLocalRandomAdapter : RandomBase() {

    override fun nextLong(bound: Long): Long =
        ThreadLocalRandom.current().nextLong(bound)

    override fun nextLong(origin: Long, bound: Long): Long =
        ThreadLocalRandom.current().nextLong(origin, bound)

    override fun asJavaRandom(): Random =
        ThreadLocalRandom.current()
}

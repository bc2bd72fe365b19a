/*
 * hasNext takes a Continuation, the suspending shape; next takes nothing.
 */
package channel;

import kotlin.coroutines.Continuation;

public interface ChannelIterator {
    Object hasNext(Continuation c);

    Object next();
}

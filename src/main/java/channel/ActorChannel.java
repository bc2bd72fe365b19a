/*
 * Joins CoroutineScope and SendChannel; asChannel returns the sending side as a SendChannel.
 */
package channel;

import kotlinx.coroutines.CoroutineScope;

public interface ActorChannel extends CoroutineScope, SendChannel {
    SendChannel asChannel();
}

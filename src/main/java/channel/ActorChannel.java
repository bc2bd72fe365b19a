package channel;

import core.Scope;

/**
 * Combines an actor's scope with its send side, and asChannel exposes that send side.
 */
public interface ActorChannel extends Scope, SendChannel {
    SendChannel asChannel();
}

/*
 * Property reference with one parameter and no bound receiver; ReceiverConstants.NO_RECEIVER fills
 * the receiver slot.
 */
package kotlin.jvm.internal;

public abstract class NoReceiverProperty1Ref extends Property1Ref {
    public NoReceiverProperty1Ref(Class owner, String name, String signature, int flags) {
        super(ReceiverConstants.NO_RECEIVER, owner, name, signature, flags);
    }
}

/*
 * Base for callable references, storing arity, owning class, bound receiver, name, signature and
 * packed flags. Equality and hashing cover all seven fields, with receiver and owner compared
 * null-tolerantly. toString renders through ReflectFacade.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public abstract class CallableRef implements FunctionBase, Serializable {
    public final int arity;
    public final Class owner;
    public final Object receiver;
    public final int flags;
    public final String name;
    public final String signature;

    public final boolean isTopLevel;

    public CallableRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // lowest bit marks a top-level declaration, the remaining bits are kept as flags
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        // The shift drops the top-level bit, so flags 5 (binary 101) gives isTopLevel true and
        // stored flags 2; the stored value no longer equals the raw constructor argument.
        this.flags = flags >> 1;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CallableRef)) {
            return false;
        }

        CallableRef that = (CallableRef) other;
        // Two references match only if every field matches, the receiver included, so the same
        // function bound to different receivers is unequal.
        return isTopLevel == that.isTopLevel &&
                arity == that.arity &&
                flags == that.flags &&
                Guards.areEqual(receiver, that.receiver) &&
                Guards.areEqual(owner, that.owner) &&
                name.equals(that.name) &&
                signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        int result = receiver != null ? receiver.hashCode() : 0;
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + name.hashCode();
        result = 31 * result + signature.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = 31 * result + (isTopLevel ? 1231 : 1237);
        result = 31 * result + arity;
        result = 31 * result + flags;
        return result;
    }

    @Override
    public String toString() {
        return ReflectFacade.renderLambda(this);
    }
}

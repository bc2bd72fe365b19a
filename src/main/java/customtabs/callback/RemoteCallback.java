/*
 * Defines a Binder callback contract of eleven methods, each sent as its own numbered transaction
 * with its arguments flattened into a Parcel. On the sending side Stub.asInterface wraps a remote
 * IBinder in a Proxy, whose methods write the interface token, then the arguments in a fixed
 * order, then call transact with a per-method code. On the receiving side Stub.onTransact checks
 * that token, switches on the same code and reads the arguments back in the same order before
 * calling the abstract method a subclass implements. ParcelHelper supplies the shared encoding for
 * Bundle and Uri values that may be null, so both sides must agree on its one-int presence flag.
 */
package customtabs.callback;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    /**
     * Built when the class loads by turning each '$' into '.'. The result is the token every Proxy
     * call writes and Stub checks, and the key under which Stub registers itself, so changing it
     * on one side only makes every incoming call fail enforceInterface.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    /**
     * onMessageChannelReady, onPostMessage and onExtraCommand go out as blocking two-way calls
     * whose remote exceptions are rethrown to the caller; all the other callbacks are one-way and
     * do not wait for the receiver.
     */
    void onMessageChannelReady(Bundle extras) throws RemoteException;

    void onExtraCallback(int first, int second, int third, int fourth, int fifth, Bundle extras) throws RemoteException;

    void onWarmupDone(Bundle extras) throws RemoteException;

    void onLayoutChanged(int navigationEvent, Bundle extras) throws RemoteException;

    void onSecondaryEvent(Bundle extras) throws RemoteException;

    void onTertiaryEvent(Bundle extras) throws RemoteException;

    void onPostMessage(String message, Bundle extras) throws RemoteException;

    void onRelationshipValidated(int relation, Uri origin, boolean result, Bundle extras) throws RemoteException;

    void onNavigationEvent(String message, Bundle extras) throws RemoteException;

    /**
     * The only callback with a result; the Bundle travels back in the reply parcel and arrives as
     * null when the receiver returns null.
     */
    Bundle onExtraCommand(String commandName, Bundle args) throws RemoteException;

    void onSizeChanged(int width, int height, Bundle extras) throws RemoteException;

    /**
     * Receiving-side base class; the constructor registers this object under DESCRIPTOR, so
     * asInterface called on it in the same process returns it directly instead of a Proxy.
     */
    abstract class Stub extends Binder implements RemoteCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the binder itself when it is a local RemoteCallback
         * registered under DESCRIPTOR; otherwise it wraps the binder in a new Proxy on each call,
         * so every method call on the result crosses the Binder.
         */
        public static RemoteCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof RemoteCallback)) {
                return new Proxy(binder);
            }
            return (RemoteCallback) localInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int callbackName, Parcel commandCode, Parcel in, int flags) throws RemoteException {
            String message = DESCRIPTOR;
            // Codes in the user range must begin with the token; enforceInterface reads it and
            // fails when it differs from DESCRIPTOR, and reading it also moves the position past
            // it before the argument reads below.
            if (callbackName >= IBinder.FIRST_CALL_TRANSACTION && callbackName <= IBinder.LAST_CALL_TRANSACTION) {
                commandCode.enforceInterface(message);
            }
            // INTERFACE_TRANSACTION asks which interface this binder serves, so the descriptor is
            // written into the reply.
            if (callbackName == IBinder.INTERFACE_TRANSACTION) {
                in.writeString(message);
                return true;
            }
            switch (callbackName) {
                // Codes 2 to 12 match the constants Proxy passes to transact; any other code,
                // including 1, falls through to Binder's default handling.
                case 2:
                    onLayoutChanged(commandCode.readInt(), (Bundle) ParcelHelper.readParcelable(commandCode, Bundle.CREATOR));
                    return true;
                case 3:
                    onNavigationEvent(commandCode.readString(), (Bundle) ParcelHelper.readParcelable(commandCode, Bundle.CREATOR));
                    return true;
                // Only codes 4, 5 and 7 write a reply, matching the Proxy methods that pass a
                // reply parcel and call readException; the other codes arrive one-way and have no
                // reply to fill.
                case 4:
                    onMessageChannelReady((Bundle) ParcelHelper.readParcelable(commandCode, Bundle.CREATOR));
                    in.writeNoException();
                    return true;
                case 5:
                    onPostMessage(commandCode.readString(), (Bundle) ParcelHelper.readParcelable(commandCode, Bundle.CREATOR));
                    in.writeNoException();
                    return true;
                case 6:
                    // Read order is int relation, flagged Uri, int boolean where any nonzero means
                    // true, then flagged Bundle; a null origin arrives as a single 0 flag and no
                    // Uri is created.
                    onRelationshipValidated(commandCode.readInt(), (Uri) ParcelHelper.readParcelable(commandCode, Uri.CREATOR), commandCode.readInt() != 0, (Bundle) ParcelHelper.readParcelable(commandCode, Bundle.CREATOR));
                    return true;
                case 7:
                    Bundle onExtraCommand = onExtraCommand(commandCode.readString(), (Bundle) ParcelHelper.readParcelable(commandCode, Bundle.CREATOR));
                    in.writeNoException();
                    // The result follows writeNoException because Proxy calls readException before
                    // reading the Bundle; flag 1 is PARCELABLE_WRITE_RETURN_VALUE, and a null
                    // result is sent as a lone 0.
                    ParcelHelper.writeParcelable(in, onExtraCommand, 1);
                    return true;
                case 8:
                    // Java evaluates arguments left to right, so the first readInt becomes width
                    // and the second height, as Proxy wrote them.
                    onSizeChanged(commandCode.readInt(), commandCode.readInt(), (Bundle) ParcelHelper.readParcelable(commandCode, Bundle.CREATOR));
                    return true;
                case 9:
                    onWarmupDone((Bundle) ParcelHelper.readParcelable(commandCode, Bundle.CREATOR));
                    return true;
                case 10:
                    // Left-to-right evaluation binds the five readInt calls to first through fifth
                    // in the order Proxy wrote them, before the Bundle.
                    onExtraCallback(commandCode.readInt(), commandCode.readInt(), commandCode.readInt(), commandCode.readInt(), commandCode.readInt(), (Bundle) ParcelHelper.readParcelable(commandCode, Bundle.CREATOR));
                    return true;
                case 11:
                    onSecondaryEvent((Bundle) ParcelHelper.readParcelable(commandCode, Bundle.CREATOR));
                    return true;
                case 12:
                    onTertiaryEvent((Bundle) ParcelHelper.readParcelable(commandCode, Bundle.CREATOR));
                    return true;
                default:
                    return super.onTransact(callbackName, commandCode, in, flags);
            }
        }

        /**
         * Sending-side wrapper around a remote binder. Each method takes a Parcel from the pool
         * and recycles it in finally, so the parcel goes back even when transact throws.
         */
        public static class Proxy implements RemoteCallback {
            public IBinder binder;

            public Proxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public void onSecondaryEvent(Bundle extras) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.writeParcelable(obtain, extras, 0);
                    // Flag 1 is FLAG_ONEWAY: the call does not wait for the receiver, so no reply
                    // parcel is passed and exceptions thrown remotely are not reported back.
                    binder.transact(11, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onTertiaryEvent(Bundle extras) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.writeParcelable(obtain, extras, 0);
                    binder.transact(12, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onSizeChanged(int width, int height, Bundle extras) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(width);
                    obtain.writeInt(height);
                    ParcelHelper.writeParcelable(obtain, extras, 0);
                    // Width is written before height; Stub reads them in that order.
                    binder.transact(8, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onLayoutChanged(int navigationEvent, Bundle extras) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(navigationEvent);
                    ParcelHelper.writeParcelable(obtain, extras, 0);
                    binder.transact(2, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onPostMessage(String message, Bundle extras) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                // A reply parcel is needed because this call is two-way (flag 0): it blocks until
                // the receiver's onTransact returns, and readException rethrows an exception the
                // receiver recorded.
                Parcel localParcel = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(message);
                    ParcelHelper.writeParcelable(obtain, extras, 0);
                    binder.transact(5, obtain, localParcel, 0);
                    localParcel.readException();
                } finally {
                    localParcel.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onMessageChannelReady(Bundle extras) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel localParcel = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.writeParcelable(obtain, extras, 0);
                    // Two-way like onPostMessage, so the caller learns of a remote exception
                    // through readException.
                    binder.transact(4, obtain, localParcel, 0);
                    localParcel.readException();
                } finally {
                    localParcel.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onRelationshipValidated(int relation, Uri origin, boolean result, Bundle extras) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(relation);
                    ParcelHelper.writeParcelable(obtain, origin, 0);
                    // The boolean is sent as 1 or 0; Stub treats any nonzero value as true.
                    obtain.writeInt(result ? 1 : 0);
                    ParcelHelper.writeParcelable(obtain, extras, 0);
                    binder.transact(6, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, so passing a Proxy through another Binder
                // call hands over the original remote object.
                return binder;
            }

            @Override
            public void onExtraCallback(int first, int second, int third, int fourth, int fifth, Bundle extras) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(first);
                    obtain.writeInt(second);
                    obtain.writeInt(third);
                    obtain.writeInt(fourth);
                    obtain.writeInt(fifth);
                    ParcelHelper.writeParcelable(obtain, extras, 0);
                    binder.transact(10, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public Bundle onExtraCommand(String commandName, Bundle args) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel localParcel = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(commandName);
                    ParcelHelper.writeParcelable(obtain, args, 0);
                    binder.transact(7, obtain, localParcel, 0);
                    localParcel.readException();
                    // The Bundle is decoded only after readException, so a remote failure surfaces
                    // as an exception before any decoding; a 0 flag yields null.
                    return (Bundle) ParcelHelper.readParcelable(localParcel, Bundle.CREATOR);
                } finally {
                    localParcel.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onNavigationEvent(String message, Bundle extras) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(message);
                    ParcelHelper.writeParcelable(obtain, extras, 0);
                    binder.transact(3, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onWarmupDone(Bundle extras) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.writeParcelable(obtain, extras, 0);
                    binder.transact(9, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * Shared encoding for values that may be null; readParcelable and writeParcelable just
     * delegate to the nullable variants, so every Bundle and Uri on both sides carries the
     * presence int.
     */
    static abstract class ParcelHelper {
        public static Object readParcelable(Parcel in, Parcelable.Creator creator) {
            return readNullableParcelable(in, creator);
        }

        public static void writeParcelable(Parcel out, Parcelable p, int parcelableFlags) {
            writeNullableParcelable(out, p, parcelableFlags);
        }

        // A leading int flag tells whether a value follows.
        public static Object readNullableParcelable(Parcel in, Parcelable.Creator creator) {
            Object p = null;
            // Any nonzero flag counts as present; with 0 nothing more is read and null comes back.
            if (in.readInt() != 0) {
                p = creator.createFromParcel(in);
            }
            return p;
        }

        /**
         * Writes 1 followed by the object's own fields, or a lone 0 for null; a null Bundle
         * therefore takes one four-byte int and reads back as null.
         */
        public static void writeNullableParcelable(Parcel out, Parcelable p, int parcelableFlags) {
            if (p != null) {
                out.writeInt(1);
                p.writeToParcel(out, parcelableFlags);
                return;
            }
            out.writeInt(0);
        }
    }
}

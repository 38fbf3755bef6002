/*
 * Rebuilds a BodyHandlerEntry from a Parcel by reading a strong binder and turning it into a
 * ParcelableBodyHandler through Stub.asInterface. That gives null for a null binder, the local
 * object within the same process, and a Proxy2 otherwise.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.entity.BodyHandlerEntry;

public final class BodyHandlerEntryCreator implements Parcelable.Creator<BodyHandlerEntry> {
     
     public BodyHandlerEntry createFromParcel(Parcel source) {
        BodyHandlerEntry holder = new BodyHandlerEntry();
        holder.b = ParcelableBodyHandler.Stub.asInterface(source.readStrongBinder());

        return holder;
    }

     
    public BodyHandlerEntry[] newArray(int size) {
        return new BodyHandlerEntry[size];
    }

}

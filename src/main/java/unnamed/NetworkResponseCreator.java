/*
 * A Parcelable.Creator that rebuilds a NetworkResponse by delegating to NetworkResponse.b and
 * allocates NetworkResponse arrays. The untyped interface methods forward to the typed helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.NetworkResponse;

public final class NetworkResponseCreator implements Parcelable.Creator {
   public NetworkResponse readResponse(Parcel parcel) {
      return NetworkResponse.b(parcel);
   }

   public NetworkResponse[] newResponseArray(int size) {
      return new NetworkResponse[size];
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      return this.readResponse(parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return this.newResponseArray(size);
   }
}

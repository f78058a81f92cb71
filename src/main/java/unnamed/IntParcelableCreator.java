/*
 * Creator that reads a zzzi holding one int, read field by field up to the end position from wy.s.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzzi;

public final class IntParcelableCreator implements Parcelable.Creator {
  @Override
  public final  Object[] newArray(int size) {
    return new zzzi[size];
  }

  @Override
  public final  Object createFromParcel(Parcel parcel) {
    int end = wy.s(parcel);
    // The value stays 0 when no header gives 2 from wy.j; other headers go to wy.r.
    int value = 0;
    while (parcel.dataPosition() < end) {
      int header = wy.m(parcel);
      if (wy.j(header) != 2) {
        wy.r(parcel, header);
      } else {
        value = wy.o(parcel, header);
      }
    }
    wy.i(parcel, end);
    return new zzzi(value);
  }
}

/*
 * Rebuilds a Status from a Parcel laid out as tagged fields. ParcelReader.beginRead gives the end
 * of the object's data, and the loop reads headers until dataPosition reaches that end. The field
 * id in each header picks the target: 1 is the status code, 2 the message, 3 the PendingIntent and
 * 1000 the version code. Any other id is skipped, and fields not present keep their 0 or null
 * defaults.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int statusCode = 0;
        int headerLength = ParcelReader.beginRead(in);
        PendingIntent pendingIntent = null;
        String errorMessage = null;
        int versionCode = 0;
        while (in.dataPosition() < headerLength) {
            int nextHeader = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(nextHeader)) {
                case 1:
                    statusCode = ParcelReader.readInt(in, nextHeader);
                    break;
                case 2:
                    errorMessage = ParcelReader.readString(in, nextHeader);
                    break;
                case 3:
                    pendingIntent = ParcelReader.readParcelable(in, nextHeader, PendingIntent.CREATOR);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(in, nextHeader);
                    break;
                default:
                    ParcelReader.skipField(in, nextHeader);
                    break;
            }
        }
        ParcelReader.finishRead(in, headerLength);
        // The Status arguments are in the order version, code, message, intent, which is not the
        // order of the field ids.
        return new Status(versionCode, statusCode, errorMessage, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}

/*
 * Server side of a binder interface that reports mute reasons. asInterface turns a binder into a
 * MuteReason, and dispatchTransaction answers incoming calls by code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MuteThisAdReasonStub extends BinderBase implements MuteReason {

	public MuteThisAdReasonStub() {
		super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
	}

	public static MuteReason asInterface(IBinder binder) {
		if(binder == null) {
			return null;
		} else {
			IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
			// A binder in the same process returns its own local object; otherwise calls go
			// through a proxy over the binder.
			return (MuteReason)(localInterface instanceof MuteReason?(MuteReason)localInterface:new MuteThisAdReasonProxy(binder));
		}
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		String result;
		switch(code) {
		case 1:
			result = this.getReason();
			break;
		case 2:
			result = this.getOtherReason();
			break;
		default:
			return false;
		}

		// The exception header is written before the string, in the order a binder reply is read.
		// Codes other than 1 and 2 return false and write nothing.
		reply.writeNoException();
		reply.writeString(result);
		return true;
	}
}

package parcel.creators;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.common.StreamKey;
import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.identitycredentials.ClearRegistryRequest;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.Credential;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.identitycredentials.GetCredentialResponse;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationRequest;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzon;

import parcelutil.IconFactory;
import transport.TransportException;
import validation.IndexValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Single file keeping multiple Parcelable creators; the kind given to the constructor selects the created type.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    public final int kind;

    public MultiParcelCreator(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        switch (this.kind) {
            default: {
                int validate = IconFactory.readObjectEnd(parcel);
                int bool = 0;
                while (parcel.dataPosition() < validate) {
                    int dataSize = parcel.readInt();
                    switch ((char) dataSize) {
                        case '\u0001': {
                            bool = IconFactory.readInt(dataSize, parcel);
                            break;
                        }
                        default: {
                            IconFactory.skipField(dataSize, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(validate, parcel);
                return new GetPhoneNumberHintIntentRequest(bool);
            }
            case 0:
                return new ParcelImpl(parcel);
            case 1: {
                String string = parcel.readString();
                Transport transport;
                try {
                    Transport parsed = Transport.fromString(string);
                    transport = parsed;
                } catch (TransportException e) {
                    IndexValidator.handleException(e);
                    transport = null;
                }

                return transport;
            }
            case 2: {
                int dataSize5 = IconFactory.readObjectEnd(parcel);

                while (parcel.dataPosition() < dataSize5) {
                    int validate3 = parcel.readInt();
                    IconFactory.skipField(validate3, parcel);
                }

                IconFactory.ensureAtEnd(dataSize5, parcel);
                return new ClearRegistryRequest();
            }
            case 3: {
                int validate1 = IconFactory.readObjectEnd(parcel);
                boolean boolean1 = false;

                while (parcel.dataPosition() < validate1) {
                    int dataSize1 = parcel.readInt();
                    switch ((char) dataSize1) {
                        case '\u0001': {
                            boolean1 = IconFactory.readBoolean(dataSize1, parcel);
                            break;
                        }
                        default: {
                            IconFactory.skipField(dataSize1, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(validate1, parcel);
                return new ClearRegistryResponse(boolean1);
            }
            case 4: {
                int validate2 = IconFactory.readObjectEnd(parcel);
                String string1 = null;

                Bundle bundle = null;
                while (parcel.dataPosition() < validate2) {
                    int dataSize = parcel.readInt();
                    switch ((char) dataSize) {
                        case '\u0001': {
                            string1 = IconFactory.readString(dataSize, parcel);
                            break;
                        }
                        case '\u0002': {
                            bundle = IconFactory.readBundle(dataSize, parcel);
                            break;
                        }
                        default: {
                            IconFactory.skipField(dataSize, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(validate2, parcel);
                return new Credential(string1, bundle);
            }
            case 5: {
                int end = IconFactory.readObjectEnd(parcel);
                String string1 = "";
                String string5 = "";
                String string6 = "";
                Bundle bundle2 = null;
                Bundle bundle3 = null;
                String string4 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001': {
                            string1 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0002': {
                            bundle2 = IconFactory.readBundle(header, parcel);
                            break;
                        }
                        case '\u0003': {
                            bundle3 = IconFactory.readBundle(header, parcel);
                            break;
                        }
                        case '\u0004': {
                            string4 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0005': {
                            string5 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0006': {
                            string6 = IconFactory.readString(header, parcel);
                            break;
                        }
                        default:
                            IconFactory.skipField(header, parcel);
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new CredentialOption(string1, bundle2, bundle3, string4, string5, string6);
            }
            case 6: {
                int end = IconFactory.readObjectEnd(parcel);
                ArrayList list1 = null;
                Bundle bundle2 = null;
                String string3 = null;
                ResultReceiver receiver4 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001': {
                            list1 = IconFactory.readTypedList(parcel, header, CredentialOption.CREATOR);
                            break;
                        }
                        case '\u0002': {
                            bundle2 = IconFactory.readBundle(header, parcel);
                            break;
                        }
                        case '\u0003': {
                            string3 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0004': {
                            receiver4 = (ResultReceiver) IconFactory.readParcelable(parcel, header, ResultReceiver.CREATOR);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new GetCredentialRequest(list1, bundle2, string3, receiver4);
            }
            case 7: {
                int end = IconFactory.readObjectEnd(parcel);
                Credential credential = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001': {
                            credential = (Credential) IconFactory.readParcelable(parcel, header, Credential.CREATOR);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new GetCredentialResponse(credential);
            }
            case 8: {
                int end = IconFactory.readObjectEnd(parcel);
                PendingIntent intent = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001': {
                            intent = (PendingIntent) IconFactory.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new PendingGetCredentialHandle(intent);
            }
            case 9: {
                int end = IconFactory.readObjectEnd(parcel);
                PendingIntent intent = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001': {
                            intent = (PendingIntent) IconFactory.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new PendingImportCredentialsHandle(intent);
            }
            case 10: {
                int end = IconFactory.readObjectEnd(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    IconFactory.skipField(header, parcel);
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new RegisterExportResponse();
            }
            case 11: {
                int end = IconFactory.readObjectEnd(parcel);
                List list5 = Collections.EMPTY_LIST;
                String string3 = "";
                String string4 = "";
                byte[] bytes1 = null;
                byte[] bytes2 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001': {
                            bytes1 = IconFactory.readByteArray(header, parcel);
                            break;
                        }
                        case '\u0002': {
                            bytes2 = IconFactory.readByteArray(header, parcel);
                            break;
                        }
                        case '\u0003': {
                            string3 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0004': {
                            string4 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0005': {
                            list5 = IconFactory.readStringList(header, parcel);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new RegistrationRequest(bytes1, bytes2, string3, string4, list5);
            }
            case 12: {
                int end = IconFactory.readObjectEnd(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    IconFactory.skipField(header, parcel);
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new RegistrationResponse();
            }
            case 13: {
                int end = IconFactory.readObjectEnd(parcel);
                byte byte2 = -1;
                byte byte3 = -1;
                int int4 = 0;
                CameraPosition position5 = null;
                byte byte6 = -1;
                byte byte7 = -1;
                byte byte8 = -1;
                byte byte9 = -1;
                byte byte10 = -1;
                byte byte11 = -1;
                byte byte12 = -1;
                byte byte14 = -1;
                byte byte15 = -1;
                Float float16 = null;
                Float float17 = null;
                LatLngBounds bounds18 = null;
                byte byte19 = -1;
                Integer integer20 = null;
                String string21 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002': {
                            byte2 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\u0003': {
                            byte3 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\u0004': {
                            int4 = IconFactory.readInt(header, parcel);
                            break;
                        }
                        case '\u0005': {
                            position5 = (CameraPosition) IconFactory.readParcelable(parcel, header, CameraPosition.CREATOR);
                            break;
                        }
                        case '\u0006': {
                            byte6 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\u0007': {
                            byte7 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\b': {
                            byte8 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\t': {
                            byte9 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\n': {
                            byte10 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\u000b': {
                            byte11 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\f': {
                            byte12 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\u000e': {
                            byte14 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\u000f': {
                            byte15 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\u0010': {
                            float16 = IconFactory.readFloatObject(header, parcel);
                            break;
                        }
                        case '\u0011': {
                            float17 = IconFactory.readFloatObject(header, parcel);
                            break;
                        }
                        case '\u0012': {
                            bounds18 = (LatLngBounds) IconFactory.readParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        }
                        case '\u0013': {
                            byte19 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\u0014': {
                            integer20 = IconFactory.readIntegerObject(header, parcel);
                            break;
                        }
                        case '\u0015': {
                            string21 = IconFactory.readString(header, parcel);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);

                return new GoogleMapOptions(byte2, byte3, int4, position5, byte6, byte7, byte8, byte9, byte10, byte11, byte12, byte14, byte15, float16, float17, bounds18, byte19, integer20, string21);
            }
            case 14: {
                int end = IconFactory.readObjectEnd(parcel);
                String string3 = null;
                LatLng latLng4 = null;
                Integer integer5 = null;
                StreetViewSource source11 = null;
                StreetViewPanoramaCamera camera2 = null;
                byte byte6 = 0;
                byte byte7 = 0;
                byte byte8 = 0;
                byte byte9 = 0;
                byte byte10 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002': {
                            camera2 = (StreetViewPanoramaCamera) IconFactory.readParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                            break;
                        }
                        case '\u0003': {
                            string3 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0004': {
                            latLng4 = (LatLng) IconFactory.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case '\u0005': {
                            integer5 = IconFactory.readIntegerObject(header, parcel);
                            break;
                        }
                        case '\u0006': {
                            byte6 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\u0007': {
                            byte7 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\b': {
                            byte8 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\t': {
                            byte9 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\n': {
                            byte10 = IconFactory.readByte(header, parcel);
                            break;
                        }
                        case '\u000b': {
                            source11 = (StreetViewSource) IconFactory.readParcelable(parcel, header, StreetViewSource.CREATOR);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new StreetViewPanoramaOptions(camera2, string3, latLng4, integer5, byte6, byte7, byte8, byte9, byte10, source11);
            }
            case 15: {
                int end = IconFactory.readObjectEnd(parcel);
                String string2 = null;
                String string3 = null;
                zzon parcelable4 = null;
                String string7 = null;
                zzbf parcelable8 = null;
                zzbf parcelable10 = null;
                zzbf parcelable12 = null;
                long long5 = 0L;
                long long9 = 0L;
                long long11 = 0L;
                boolean boolean6 = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002': {
                            string2 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0003': {
                            string3 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0004': {
                            parcelable4 = (zzon) IconFactory.readParcelable(parcel, header, zzon.CREATOR);
                            break;
                        }
                        case '\u0005': {
                            long5 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        case '\u0006': {
                            boolean6 = IconFactory.readBoolean(header, parcel);
                            break;
                        }
                        case '\u0007': {
                            string7 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\b': {
                            parcelable8 = (zzbf) IconFactory.readParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        }
                        case '\t': {
                            long9 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        case '\n': {
                            parcelable10 = (zzbf) IconFactory.readParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        }
                        case '\u000b': {
                            long11 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        case '\f': {
                            parcelable12 = (zzbf) IconFactory.readParcelable(parcel, header, zzbf.CREATOR);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);

                return new zzae(string2, string3, parcelable4, long5, boolean6, string7, parcelable8, long9, parcelable10, long11, parcelable12);
            }
            case 16: {
                int end = IconFactory.readObjectEnd(parcel);
                Bundle bundle1 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001': {
                            bundle1 = IconFactory.readBundle(header, parcel);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new zzaj(bundle1);
            }
            case 17: {
                int end = IconFactory.readObjectEnd(parcel);
                Bundle bundle2 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002': {
                            bundle2 = IconFactory.readBundle(header, parcel);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new zzbe(bundle2);
            }
            case 18: {
                int end = IconFactory.readObjectEnd(parcel);
                long long5 = 0L;
                String string2 = null;
                zzbe parcelable3 = null;
                String string4 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002': {
                            string2 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0003': {
                            parcelable3 = (zzbe) IconFactory.readParcelable(parcel, header, zzbe.CREATOR);
                            break;
                        }
                        case '\u0004': {
                            string4 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0005': {
                            long5 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);

                return new zzbf(string2, parcelable3, string4, long5);
            }
            case 19: {
                int end = IconFactory.readObjectEnd(parcel);
                String string1 = null;
                long long2 = 0L;
                int int3 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001': {
                            string1 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0002': {
                            long2 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        case '\u0003': {
                            int3 = IconFactory.readInt(header, parcel);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);

                return new zzno(string1, long2, int3);
            }
            case 20: {
                int end = IconFactory.readObjectEnd(parcel);
                int int1 = 0;
                String string2 = null;
                Double double8 = null;
                Float float5 = null;
                String string6 = null;
                String string7 = null;
                Long longObject4 = null;
                long long3 = 0L;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001': {
                            int1 = IconFactory.readInt(header, parcel);
                            break;
                        }
                        case '\u0002': {
                            string2 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0003': {
                            long3 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        case '\u0004': {
                            longObject4 = IconFactory.readLongObject(header, parcel);
                            break;
                        }
                        case '\u0005': {
                            float5 = IconFactory.readFloatObject(header, parcel);
                            break;
                        }
                        case '\u0006': {
                            string6 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0007': {
                            string7 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\b': {
                            double8 = IconFactory.readDoubleObject(header, parcel);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new zzon(int1, string2, long3, longObject4, float5, string6, string7, double8);
            }
            case 21: {
                int end = IconFactory.readObjectEnd(parcel);
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string8 = null;
                String string12 = null;
                String string19 = null;
                Boolean booleanObject21 = null;
                long long6 = 0L;
                long long7 = 0L;
                long long13 = 0L;
                long long14 = 0L;
                long long22 = 0L;
                long long29 = 0L;
                long long34 = 0L;
                boolean boolean9 = true;
                boolean boolean10 = false;
                boolean boolean16 = true;
                int int15 = 0;
                boolean boolean18 = false;
                boolean boolean28 = false;
                int int32 = 0;
                long long11 = -2147483648L;
                String string25 = "";
                String string26 = "";
                String string27 = null;
                String string31 = "";
                String string36 = "";
                int int30 = 100;
                ArrayList list23 = null;
                String string24 = null;
                String string35 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002': {
                            string2 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0003': {
                            string3 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0004': {
                            string4 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0005': {
                            string5 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0006': {
                            long6 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        case '\u0007': {
                            long7 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        case '\b': {
                            string8 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\t': {
                            boolean9 = IconFactory.readBoolean(header, parcel);
                            break;
                        }
                        case '\n': {
                            boolean10 = IconFactory.readBoolean(header, parcel);
                            break;
                        }
                        case '\u000b': {
                            long11 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        case '\f': {
                            string12 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\r': {
                            long13 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        case '\u000e': {
                            long14 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        case '\u000f': {
                            int15 = IconFactory.readInt(header, parcel);
                            break;
                        }
                        case '\u0010': {
                            boolean16 = IconFactory.readBoolean(header, parcel);
                            break;
                        }
                        case '\u0012': {
                            boolean18 = IconFactory.readBoolean(header, parcel);
                            break;
                        }
                        case '\u0013': {
                            string19 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0015': {
                            booleanObject21 = IconFactory.readBooleanObject(header, parcel);
                            break;
                        }
                        case '\u0016': {
                            long22 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        case '\u0017': {
                            list23 = IconFactory.readStringList(header, parcel);
                            break;
                        }
                        case '\u0018': {
                            string24 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0019': {
                            string25 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u001a': {
                            string26 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u001b': {
                            string27 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u001c': {
                            boolean28 = IconFactory.readBoolean(header, parcel);
                            break;
                        }
                        case '\u001d': {
                            long29 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        case '\u001e': {
                            int30 = IconFactory.readInt(header, parcel);
                            break;
                        }
                        case '\u001f': {
                            string31 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case ' ': {
                            int32 = IconFactory.readInt(header, parcel);
                            break;
                        }
                        case '"': {
                            long34 = IconFactory.readLong(header, parcel);
                            break;
                        }
                        case '#': {
                            string35 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '$': {
                            string36 = IconFactory.readString(header, parcel);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);

                return new zzo(string2, string3, string4, string5, long6, long7, string8, boolean9, boolean10, long11, string12, long13, long14, int15, boolean16, boolean18, string19, booleanObject21, long22, list23, string24, string25, string26, string27, boolean28, long29, int30, string31, int32, long34, string35, string36);
            }
            case 22:
                return new DrmInitData(parcel);
            case 23:
                return new Metadata(parcel);
            case 24:
                return new StreamKey(parcel);
            case 25: {
                String key = parcel.readString();
                key.getClass();

                int count = parcel.readInt();
                Map<String, String> extras = new LinkedHashMap<>(count);

                for(int index = 0; index < count; ++index) {
                    String extraKey = parcel.readString();
                    extraKey.getClass();
                    String extraValue = parcel.readString();
                    extraValue.getClass();
                    extras.put(extraKey, extraValue);
                }

                return new MemoryCache.Key(key, extras);
            }
            case 26: {
                int end = IconFactory.readObjectEnd(parcel);
                boolean boolean3 = false;
                boolean boolean4 = false;
                boolean boolean8 = false;
                boolean boolean10 = false;
                ArrayList list1 = null;
                String string2 = null;
                Account account5 = null;
                String string6 = null;
                String string7 = null;
                Bundle bundle9 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001': {
                            list1 = IconFactory.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        }
                        case '\u0002': {
                            string2 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0003': {
                            boolean3 = IconFactory.readBoolean(header, parcel);
                            break;
                        }
                        case '\u0004': {
                            boolean4 = IconFactory.readBoolean(header, parcel);
                            break;
                        }
                        case '\u0005': {
                            account5 = (Account) IconFactory.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        }
                        case '\u0006': {
                            string6 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0007': {
                            string7 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\b': {
                            boolean8 = IconFactory.readBoolean(header, parcel);
                            break;
                        }
                        case '\t': {
                            bundle9 = IconFactory.readBundle(header, parcel);
                            break;
                        }
                        case '\n': {
                            boolean10 = IconFactory.readBoolean(header, parcel);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new AuthorizationRequest(list1, string2, boolean3, boolean4, account5, string6, string7, boolean8, bundle9, boolean10);
            }
            case 27: {
                int end = IconFactory.readObjectEnd(parcel);
                String string1 = null;
                String string2 = null;
                String string3 = null;
                ArrayList list4 = null;
                GoogleSignInAccount account5 = null;
                PendingIntent intent6 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001': {
                            string1 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0002': {
                            string2 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0003': {
                            string3 = IconFactory.readString(header, parcel);
                            break;
                        }
                        case '\u0004': {
                            list4 = IconFactory.readStringList(header, parcel);
                            break;
                        }
                        case '\u0005': {
                            account5 = (GoogleSignInAccount) IconFactory.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        }
                        case '\u0006': {
                            intent6 = (PendingIntent) IconFactory.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new AuthorizationResult(string1, string2, string3, list4, account5, intent6);
            }
            case 28: {
                int end = IconFactory.readObjectEnd(parcel);
                PendingIntent intent = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001': {
                            intent = (PendingIntent) IconFactory.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        default: {
                            IconFactory.skipField(header, parcel);
                        }
                    }
                }

                IconFactory.ensureAtEnd(end, parcel);
                return new BeginSignInResult(intent);
            }
        }
    }

    @Override
    public final Object[] newArray(int size)
    {
        switch (this.kind) {
            default:
                return new GetPhoneNumberHintIntentRequest[size];
            case 0:
                return new ParcelImpl[size];
            case 1:
                return new Transport[size];
            case 2:
                return new ClearRegistryRequest[size];
            case 3:
                return new ClearRegistryResponse[size];
            case 4:
                return new Credential[size];
            case 5:
                return new CredentialOption[size];
            case 6:
                return new GetCredentialRequest[size];
            case 7:
                return new GetCredentialResponse[size];
            case 8:
                return new PendingGetCredentialHandle[size];
            case 9:
                return new PendingImportCredentialsHandle[size];
            case 10:
                return new RegisterExportResponse[size];
            case 11:
                return new RegistrationRequest[size];
            case 12:
                return new RegistrationResponse[size];
            case 13:
                return new GoogleMapOptions[size];
            case 14:
                return new StreetViewPanoramaOptions[size];
            case 15:
                return new zzae[size];
            case 16:
                return new zzaj[size];
            case 17:
                return new zzbe[size];
            case 18:
                return new zzbf[size];
            case 19:
                return new zzno[size];
            case 20:
                return new zzon[size];
            case 21:
                return new zzo[size];
            case 22:
                return new DrmInitData[size];
            case 23:
                return new Metadata[size];
            case 24:
                return new StreamKey[size];
            case 25:
                return new MemoryCache.Key[size];
            case 26:
                return new AuthorizationRequest[size];
            case 27:
                return new AuthorizationResult[size];
            case 28:
                return new BeginSignInResult[size];
        }
    }
}

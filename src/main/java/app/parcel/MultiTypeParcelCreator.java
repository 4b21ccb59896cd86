/*
 * Rebuilds one of thirty object types from a Parcel, choosing the type by the kind fixed at
 * construction, and makes arrays of that same type. For most kinds, createFromParcel reads a
 * header that yields an end position. It then loops over tagged fields up to that position,
 * routing each tag to a typed ParcelReader call and skipping tags it does not know, before passing
 * the collected values to the target constructor. The remaining kinds hand the Parcel straight to
 * the type's own Parcel constructor. The two methods share only kind, and both send any value
 * outside 0 to 28 to ChapterFrame.
 */
package app.parcel;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.navigation.NavBackStackEntryState;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.blockstore.DeleteBytesRequest;
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

import parcelutil.ParcelReader;

import java.util.ArrayList;

// One creator for several parcelable types; kind selects which type is built.
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both methods, so one instance only ever builds, and
     * makes arrays of, a single type.
     */
    public final int kind;

    /**
     * Any int is accepted with no range check; an unknown kind silently selects the ChapterFrame
     * branch in both methods.
     */
    public MultiTypeParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch reads from the Parcel's current position onward, and the bytes it expects depend
     * entirely on kind, so a Parcel written for another type is misread rather than rejected.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // The header read returns the position where this object's fields stop; the loop
                // below compares dataPosition against it to know when to quit.
                int end = ParcelReader.readHeader(parcel);
                // Fields absent from the parcel keep these defaults (null strings, false, 0), so
                // the constructor always receives a full argument set even from a sparse parcel.
                int field6 = 0;
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                // Runs while data remain before end; if end equals the starting position, no
                // iteration runs and the object is built entirely from defaults.
                while (parcel.dataPosition() < end) {
                    // Each field begins with one int, and the whole int, not just its id, is
                    // passed on to the reader call.
                    int readInt = parcel.readInt();
                    // The char cast keeps only the low 16 bits as the field id; for example,
                    // 0x00100004 casts to 4 and fills field4.
                    switch ((char) readInt) {
                        case 1:
                            field1 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(readInt, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readInt(readInt, parcel);
                            break;
                        // Unknown ids are skipped rather than rejected, so parcels with extra
                        // fields still parse; without the skip, the next readInt would start in
                        // the middle of that field's data.
                        default:
                            ParcelReader.skipField(readInt, parcel);
                            break;
                    }
                }
                // Called after the loop with the same end value, once dataPosition has reached or
                // passed it.
                ParcelReader.checkEnd(end, parcel);
                // Arguments go in field-id order 1 to 6, so field6, declared first, is passed
                // last.
                return new GetSignInIntentRequest(field1, field2, field3, field4, field5, field6);
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                int field6 = 0;
                PendingIntent pendingIntent = null;
                String field2 = null;
                String field3 = null;
                // Raw ArrayList filled by readStringList; it stays null when id 4 is absent.
                ArrayList list = null;
                String field5 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            // The nested PendingIntent is rebuilt through its CREATOR, which
                            // receives the parcel and the header int.
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        case 2:
                            field2 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 4:
                            list = ParcelReader.readStringList(readInt, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readInt(readInt, parcel);
                            break;
                        default:
                            ParcelReader.skipField(readInt, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // When id 1 is missing, the request is built with a null PendingIntent; nothing
                // here rejects that.
                return new SaveAccountLinkingTokenRequest(pendingIntent, field2, field3, list, field5, field6);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only id 1 is kept, and every other id is skipped, so a parcel lacking id 1
                    // yields a result holding null.
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new SaveAccountLinkingTokenResult(pendingIntent);
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                int field3 = 0;
                SignInPassword signInPassword = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The if chain acts as a switch: id 1 reads a nested SignInPassword, 2 a
                    // string, 3 an int, and anything else is skipped.
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        // The nested SignInPassword is parsed by its own CREATOR, so its inner
                        // fields are not handled in this branch.
                        signInPassword = (SignInPassword) ParcelReader.readParcelable(parcel, readInt, SignInPassword.CREATOR);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipField(readInt, parcel);
                        } else {
                            field3 = ParcelReader.readInt(readInt, parcel);
                        }
                    } else {
                        field2 = ParcelReader.readString(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // field3 defaults to 0 and field2 to null when ids 3 and 2 are absent.
                return new SavePasswordRequest(signInPassword, field2, field3);
            }
            case 4: {
                // Same layout as kind 2, a single PendingIntent at id 1, but wrapped in a
                // SavePasswordResult instead.
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new SavePasswordResult(pendingIntent);
            }
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                Uri uri = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                // Nine ids map in order to the nine constructor arguments; ids 5 and 9 are nested
                // parcelables and the other seven are strings.
                PublicKeyCredential publicKeyCredential = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 5:
                            // The Uri is rebuilt through Uri.CREATOR; when id 5 is absent, the
                            // credential gets a null Uri.
                            uri = (Uri) ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 6:
                            field6 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.readString(readInt, parcel);
                            break;
                        case 9:
                            // Read through the nested type's CREATOR; a missing id 9 leaves this
                            // argument null.
                            publicKeyCredential = (PublicKeyCredential) ParcelReader.readParcelable(parcel, readInt, PublicKeyCredential.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(readInt, parcel);
                            break;
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new SignInCredential(field1, field2, field3, field4, uri, field6, field7, field8, publicKeyCredential);
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                // field2 is declared first but passed second; the id, not the declaration order,
                // decides which string goes where.
                String field2 = null;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readString(readInt, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        field2 = ParcelReader.readString(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new SignInPassword(field1, field2);
            }
            case 7: {
                // Kinds 7 and 8 read the same two fields, a string list at id 1 and a boolean at
                // id 2, and differ only in the type returned.
                int end = ParcelReader.readHeader(parcel);
                ArrayList list = null;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        list = ParcelReader.readStringList(readInt, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        field2 = ParcelReader.readBoolean(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new DeleteBytesRequest(list, field2);
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList list = null;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        list = ParcelReader.readStringList(readInt, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        field2 = ParcelReader.readBoolean(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Mirrors kind 7 field for field; a change to one layout does not carry over to
                // the other.
                return new RetrieveBytesRequest(list, field2);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                // Unlike the other defaults, this one is not null: when id 3 is absent, the
                // StoreBytesData receives this key instead.
                String key = "com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY";
                boolean field2 = false;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        bytes = ParcelReader.readByteArray(readInt, parcel);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readBoolean(readInt, parcel);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        key = ParcelReader.readString(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // bytes stays null when id 1 is absent, and no check here rejects that.
                return new StoreBytesData(bytes, field2, key);
            }
            case 10: {
                // Kinds 10 through 14 share one layout, a Bundle at id 1, and differ only in the
                // wrapper class returned.
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        // The Bundle is read through ParcelReader with the header int, like the
                        // other tagged fields, rather than with a bare parcel read.
                        bundle = ParcelReader.readBundle(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new ClearRestoreCredentialRequest(bundle);
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        bundle = ParcelReader.readBundle(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new CreateRestoreCredentialRequest(bundle);
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        bundle = ParcelReader.readBundle(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new CreateRestoreCredentialResponse(bundle);
            }
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        bundle = ParcelReader.readBundle(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new GetRestoreCredentialRequest(bundle);
            }
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        bundle = ParcelReader.readBundle(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new GetRestoreCredentialResponse(bundle);
            }
            case 15: {
                // No header or tagged loop here: a string comes first, then a bare int, and
                // swapping these reads would misparse the parcel.
                String readString = parcel.readString();
                // Calling getClass on a null string throws NullPointerException, so a null string
                // fails here instead of reaching AppInfoTable.
                readString.getClass();
                // parcel.readInt() is evaluated only after the string above, which keeps the
                // string-then-int order the layout needs.
                return new AppInfoTable(parcel.readInt(), readString);
            }
            case 16:
                // Calling getClass on a null parcel throws NullPointerException before the
                // constructor is reached.
                parcel.getClass();
                return new NavBackStackEntryState(parcel);
            case 17:
                // This kind and kinds 18, 19 and 24 to 28, plus the default, pass the whole Parcel
                // to the type's own constructor, which alone decides the layout.
                return new EventMessage(parcel);
            case 18:
                return new PictureFrame(parcel);
            case 19:
                return new VorbisComment(parcel);
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                // A boolean at id 1 and an int at id 2; missing fields give false and 0.
                boolean field1 = false;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readBoolean(readInt, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        field2 = ParcelReader.readInt(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new ModuleAvailabilityResponse(field1, field2);
            }
            case 21: {
                // Same single-PendingIntent layout as kinds 2 and 4, wrapped in a different result
                // type.
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                // The order is the reverse of kind 20, an int at id 1 and a boolean at id 2, so
                // the two branches must not be merged.
                int field1 = 0;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(readInt, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        field2 = ParcelReader.readBoolean(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                return new ModuleInstallResponse(field1, field2);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field5 = 0;
                // Ids 3 and 4 are boxed Long values, so when absent they stay null rather than
                // becoming 0.
                Long field3 = null;
                Long field4 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    // Ids 1, 2 and 5 are ints; id 5 is tested last in the chain and its value is
                    // also passed last.
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(readInt, parcel);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readInt(readInt, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readLongObject(readInt, parcel);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readLongObject(readInt, parcel);
                    } else if (fieldId != 5) {
                        ParcelReader.skipField(readInt, parcel);
                    } else {
                        field5 = ParcelReader.readInt(readInt, parcel);
                    }
                }
                ParcelReader.checkEnd(end, parcel);
                // Argument order is field1, field2, field3, field4, field5, matching the ids
                // rather than the declaration order of the locals.
                return new ModuleInstallStatusUpdate(field1, field2, field3, field4, field5);
            }
            case 24:
                return new IcyHeaders(parcel);
            case 25:
                return new IcyInfo(parcel);
            case 26:
                return new HlsTrackMetadataEntry(parcel);
            case 27:
                return new ApicFrame(parcel);
            case 28:
                return new BinaryFrame(parcel);
            // Any kind above 28 or below 0 lands here, so a wrong kind produces an attempt to
            // parse a ChapterFrame rather than an error.
            default:
                return new ChapterFrame(parcel);
        }
    }

    /**
     * Returns a new array of the kind's type whose size slots are all null; a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Case numbers here must stay paired with createFromParcel; a type added to one switch but
        // not the other falls to the ChapterFrame default.
        switch (this.kind) {
            case 0:
                return new GetSignInIntentRequest[size];
            case 1:
                return new SaveAccountLinkingTokenRequest[size];
            case 2:
                return new SaveAccountLinkingTokenResult[size];
            case 3:
                return new SavePasswordRequest[size];
            case 4:
                return new SavePasswordResult[size];
            case 5:
                return new SignInCredential[size];
            case 6:
                return new SignInPassword[size];
            case 7:
                return new DeleteBytesRequest[size];
            case 8:
                return new RetrieveBytesRequest[size];
            case 9:
                return new StoreBytesData[size];
            case 10:
                return new ClearRestoreCredentialRequest[size];
            case 11:
                return new CreateRestoreCredentialRequest[size];
            case 12:
                return new CreateRestoreCredentialResponse[size];
            case 13:
                return new GetRestoreCredentialRequest[size];
            case 14:
                return new GetRestoreCredentialResponse[size];
            case 15:
                return new AppInfoTable[size];
            case 16:
                return new NavBackStackEntryState[size];
            case 17:
                return new EventMessage[size];
            case 18:
                return new PictureFrame[size];
            case 19:
                return new VorbisComment[size];
            case 20:
                return new ModuleAvailabilityResponse[size];
            case 21:
                return new ModuleInstallIntentResponse[size];
            case 22:
                return new ModuleInstallResponse[size];
            case 23:
                return new ModuleInstallStatusUpdate[size];
            case 24:
                return new IcyHeaders[size];
            case 25:
                return new IcyInfo[size];
            case 26:
                return new HlsTrackMetadataEntry[size];
            case 27:
                return new ApicFrame[size];
            case 28:
                return new BinaryFrame[size];
            // Mirrors the default in createFromParcel, so any unmatched kind still gets an array
            // type that matches the objects it builds.
            default:
                return new ChapterFrame[size];
        }
    }
}

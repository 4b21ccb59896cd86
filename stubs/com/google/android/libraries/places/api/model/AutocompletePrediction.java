// Stand-in for the Places SDK's AutocompletePrediction: one search suggestion. The stand-in
// client never returns one.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public abstract class AutocompletePrediction {
    public abstract String getPlaceId();

    public abstract SpannableString getSecondaryText(CharacterStyle matchStyle);
}

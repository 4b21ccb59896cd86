/*
 * Text span that, at each draw, applies its alpha to the paint and then sets the paint's shader
 * from shaderState's current value.
 */
package text.style;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import encoders.Encoder;

import app.eventdetail.ShaderHolder;

import text2.PaintSupport;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public float alpha;
    public Encoder brushRef;
    public ParcelableSnapshotMutableState stateHolder;
    public ShaderHolder shaderState;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        PaintSupport.applyAlpha(textPaint, this.alpha);
        // shaderState must be set before drawing; a null holder throws NullPointerException here.
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}

/*
 * Confirm handler for a time picker: it copies the hour and minute from TimePickerState into the
 * Date held in dateState, then hides the picker through visibleState. Both kinds run the same
 * steps.
 */
package app.ui2;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableState;

public final class TimeSettingLambda implements Function0 {
    public final int kind;
    public TimePickerState settings;
    public MutableState dateState, visibleState;

    public TimeSettingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Calendar calendar = Calendar.getInstance();
                // dateState must hold a non-null Date; year, month, day, seconds and milliseconds
                // are kept from it.
                calendar.setTime((Date) this.dateState.getValue());
                // HOUR_OF_DAY takes 0 to 23: with a stored 10:15:42 and the picker at 18:30, the
                // result is 18:30:42 on the same day.
                calendar.set(Calendar.HOUR_OF_DAY, this.settings.getHour());
                calendar.set(Calendar.MINUTE, this.settings.getMinute());
                Date time = calendar.getTime();
                // A new Date is stored and the old one is left unchanged, so the state receives a
                // different value.
                this.dateState.setValue(time);
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime((Date) this.dateState.getValue());
                calendar.set(Calendar.HOUR_OF_DAY, this.settings.getHour());
                calendar.set(Calendar.MINUTE, this.settings.getMinute());
                Date time = calendar.getTime();
                this.dateState.setValue(time);
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}

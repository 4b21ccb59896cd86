/*
 * Both kinds run the same steps. When the picker has a selection, its milliseconds are read in UTC
 * to get year, month and day. A new date is built for that day in the default time zone. Its time
 * of day is copied from the stored date and written back. The picker is closed whether or not
 * anything was picked.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.material3.DatePickerState;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/*
 * Applies the picked day to the stored date, keeping its hour and minute, then closes the picker.
 */
public final class UpdateTimeAction implements Function0 {
    public final int kind;
    public DatePickerState source;
    public MutableState dateState;
    public MutableState pickerOpen;

    public UpdateTimeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DatePickerState datePickerState = source;
                MutableState dateState = this.dateState;
                MutableState showDatePicker = pickerOpen;
                // Null means nothing is picked, and then only the close step below runs.
                Number selectedMs = datePickerState.getSelectedDateMillis();
                if (selectedMs != null) {
                    long ms = selectedMs.longValue();
                    // The day is read in UTC because the picker's selection is a UTC midnight;
                    // read in a zone behind UTC it would fall on the previous day.
                    Calendar pickedCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    pickedCal.setTimeInMillis(ms);
                    Calendar newCal = Calendar.getInstance();
                    // Clearing first stops the current time of day from leaking into the new date
                    // before the stored fields are copied.
                    newCal.clear();
                    newCal.set(pickedCal.get(Calendar.YEAR), pickedCal.get(Calendar.MONTH), pickedCal.get(Calendar.DAY_OF_MONTH));
                    Calendar existingCal = Calendar.getInstance();
                    // dateState must hold a non-null Date, since setTime throws on null.
                    existingCal.setTime((Date) dateState.getValue());
                    // Hour and minute come from the stored date; seconds and milliseconds stay zero.
                    newCal.set(Calendar.HOUR_OF_DAY, existingCal.get(Calendar.HOUR_OF_DAY));
                    newCal.set(Calendar.MINUTE, existingCal.get(Calendar.MINUTE));
                    // A new Date object is stored, so observers of the state see a change.
                    dateState.setValue(newCal.getTime());
                }
                // The picker closes on every call, including when no day was selected.
                showDatePicker.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Same as kind 0, so a change to one branch should be made in both.
            default: {
                DatePickerState datePickerState = source;
                MutableState dateState = this.dateState;
                MutableState showDatePicker = pickerOpen;
                Number selectedMs = datePickerState.getSelectedDateMillis();
                if (selectedMs != null) {
                    long ms = selectedMs.longValue();
                    Calendar pickedCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    pickedCal.setTimeInMillis(ms);
                    Calendar newCal = Calendar.getInstance();
                    newCal.clear();
                    newCal.set(pickedCal.get(Calendar.YEAR), pickedCal.get(Calendar.MONTH), pickedCal.get(Calendar.DAY_OF_MONTH));
                    Calendar existingCal = Calendar.getInstance();
                    existingCal.setTime((Date) dateState.getValue());
                    newCal.set(Calendar.HOUR_OF_DAY, existingCal.get(Calendar.HOUR_OF_DAY));
                    newCal.set(Calendar.MINUTE, existingCal.get(Calendar.MINUTE));
                    dateState.setValue(newCal.getTime());
                }
                showDatePicker.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}

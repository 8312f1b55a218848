package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Spinner adapter over dictionary values (id types, genders, staff types ...). The item
 * listeners of the screens keep the chosen row in selectedPosition / selectedIndex, which the
 * screens read when they submit.
 */
public class DictSpinnerAdapter<T> extends ArrayAdapter<T> {

    /** Row last chosen in the spinner; 0 (the first row) until the user picks one. */
    public int selectedPosition;

    /** Row last chosen, as kept by the organisation and registration screens. */
    public int selectedIndex;

    public DictSpinnerAdapter(@NonNull Context context, @LayoutRes int layoutId, @NonNull T[] items) {
        super(context, layoutId, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public DictSpinnerAdapter(@NonNull Context context, @NonNull T[] items) {
        this(context, android.R.layout.simple_spinner_item, items);
    }
}

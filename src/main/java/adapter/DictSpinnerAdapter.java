package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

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

    /**
     * The row layouts, kept for the rows of null entries: the organisation screens give one null
     * entry per option whose name they do not hold, shown as an empty label.
     */
    private final int layoutId;
    private int dropDownLayoutId;

    public DictSpinnerAdapter(@NonNull Context context, @LayoutRes int layoutId, @NonNull T[] items) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public DictSpinnerAdapter(@NonNull Context context, @NonNull T[] items) {
        this(context, android.R.layout.simple_spinner_item, items);
    }

    @Override
    public void setDropDownViewResource(@LayoutRes int resource) {
        super.setDropDownViewResource(resource);
        dropDownLayoutId = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (getItem(position) != null) {
            return super.getView(position, convertView, parent);
        }
        return emptyLabel(layoutId, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        if (getItem(position) != null) {
            return super.getDropDownView(position, convertView, parent);
        }
        return emptyLabel(dropDownLayoutId, convertView, parent);
    }

    private View emptyLabel(int layout, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        if (view instanceof TextView) {
            ((TextView) view).setText("");
        }
        return view;
    }
}

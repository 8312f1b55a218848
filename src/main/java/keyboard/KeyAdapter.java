package keyboard;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Keys of a number pad in a grid. Each item's "name" is the key: a digit is handed on as it is,
 * "back" as BACK_COMMAND, and an empty name is a blank key that does nothing.
 */
public class KeyAdapter extends BackCommandHolder {

    public final Context context;

    public final List<Map<String, String>> items;

    public KeyAdapter(Context context, List<Map<String, String>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        key.setGravity(Gravity.CENTER);
        key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (56 * context.getResources().getDisplayMetrics().density)));
        String name = items.get(position).get("name");
        if ("back".equals(name)) {
            key.setText("\u232B");
            key.setOnClickListener(v -> onKey(BACK_COMMAND));
        } else if (name == null || name.isEmpty()) {
            key.setText("");
            key.setOnClickListener(null);
        } else {
            key.setText(name);
            key.setOnClickListener(v -> onKey(name));
        }
        return key;
    }

    void onKey(String cmd) {
        if (listener != null) {
            listener.onCommand(cmd);
        }
    }
}
